/*
 * Unchecked exception for an invocation refused because authorization failed; as a
 * DSCRuntimeException it needs no throws clause.
 */
package com.adobe.idp.dsc;

/**
 * The server refused the invocation: the caller's authorization failed.
 */
public class DSCAuthorizationException extends DSCRuntimeException
{
    static final long serialVersionUID = 1L;

    public DSCAuthorizationException(String aMessage)
    {
        super(aMessage);
    }

    public DSCAuthorizationException(Throwable aCause)
    {
        super(aCause);
    }

    /**
     * Given a DSCError, getMessage reports that error's message in place of a plain text.
     */
    public DSCAuthorizationException(DSCError aError)
    {
        super(aError);
    }

    public DSCAuthorizationException(DSCError aError, Throwable aCause)
    {
        super(aError, aCause);
    }
}
