/*
 * Checked exception for an invocation the server refused because authentication failed; as a
 * DSCException it must be caught or declared.
 */
package com.adobe.idp.dsc;

/**
 * The server refused the invocation: the caller's authentication failed.
 */
public class DSCAuthenticationException extends DSCException
{
    static final long serialVersionUID = 1L;

    public DSCAuthenticationException(String aMessage)
    {
        super(aMessage);
    }

    public DSCAuthenticationException(Throwable aCause)
    {
        super(aCause);
    }

    /**
     * Its getMessage reports the error's coded message rather than a plain text.
     */
    public DSCAuthenticationException(DSCError aError)
    {
        super(aError);
    }

    public DSCAuthenticationException(DSCError aError, Throwable aCause)
    {
        super(aError, aCause);
    }
}
