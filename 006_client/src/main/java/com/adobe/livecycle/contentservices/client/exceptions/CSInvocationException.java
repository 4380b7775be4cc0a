/*
 * Signals a software error raised while running a content repository operation; all six
 * constructors forward to ContentServicesException, which turns the code into a
 * ContentServicesError.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions resulting from a software error while executing an operation into the content repository.
 * 
 */
@SinceLC("9.0.0")
public class CSInvocationException extends ContentServicesException
{
    private static final long serialVersionUID = 1223652290023741136L;

    public CSInvocationException(DSCError error)
    {
        super(error);
    }

    public CSInvocationException(int errorCode)
    {
        super(errorCode);
    }

    /**
     * Passing only a code and message stores the message as parameter {0}, so a bundle entry for
     * the code takes precedence over it as the text.
     */
    public CSInvocationException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSInvocationException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    public CSInvocationException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    public CSInvocationException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
