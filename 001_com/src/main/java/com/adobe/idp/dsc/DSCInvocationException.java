package com.adobe.idp.dsc;

/**
 * Thrown to the client when the invoked service operation failed: the cause is the exception
 * the operation threw.
 */
public class DSCInvocationException extends DSCException
{
    static final long serialVersionUID = 1394883150738262227L;

    public DSCInvocationException(Throwable aCause)
    {
        super(aCause);
    }

    public DSCInvocationException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }

    public DSCInvocationException(DSCError aError, Throwable aCause)
    {
        super(aError, aCause);
    }
}
