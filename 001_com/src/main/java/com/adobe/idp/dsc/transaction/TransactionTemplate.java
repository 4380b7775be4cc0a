package com.adobe.idp.dsc.transaction;

import com.adobe.idp.dsc.DSCException;

/**
 * Runs a TransactionCallback inside a transaction of the container. The propagation type says
 * whether the callback joins the caller's transaction (0) or runs in a new one (3). The
 * container's transaction manager is not part of the project: the stores this runs against are
 * in memory and have nothing to commit or roll back, so the callback runs directly and its
 * exceptions pass through.
 */
public class TransactionTemplate
{
    private int m_propagationType;

    public void setPropagationType(int aPropagationType)
    {
        m_propagationType = aPropagationType;
    }

    public Object execute(TransactionCallback aCallback) throws DSCException
    {
        return aCallback.doInTransaction(new TransactionContext(m_propagationType));
    }
}
