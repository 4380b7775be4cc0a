package com.adobe.idp.dsc.transaction;

/**
 * The transaction a TransactionCallback runs in, with the propagation it was started with.
 */
public class TransactionContext
{
    private final int m_propagationType;

    public TransactionContext(int aPropagationType)
    {
        m_propagationType = aPropagationType;
    }

    public int getPropagationType()
    {
        return m_propagationType;
    }
}
