/*
 * Signals rejected credentials when calling the content repository; every constructor passes its
 * arguments unchanged to ContentServicesException, which wraps the code in a ContentServicesError.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions due to invalid credentials.
 * 
 */
@SinceLC("9.0.0")
public class CSAuthenticationException extends ContentServicesException
{
    private static final long serialVersionUID = -1639057507247058499L;

    public CSAuthenticationException(DSCError error)
    {
        super(error);
    }

    public CSAuthenticationException(int errorCode)
    {
        super(errorCode);
    }

    /**
     * The message is kept as the error's first parameter: it becomes the text when the code has no
     * bundle entry, otherwise it fills {0} in that entry.
     */
    public CSAuthenticationException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSAuthenticationException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    public CSAuthenticationException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    public CSAuthenticationException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
