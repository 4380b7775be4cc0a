/*
 * Signals a failure to reach or talk to the content repository; each constructor only delegates to
 * the matching ContentServicesException constructor, so message building lives in
 * ContentServicesError.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions that occur due to a communication error with the content repository.
 * 
 */
@SinceLC("9.0.0")
public class CSCommunicationException extends ContentServicesException
{
    private static final long serialVersionUID = -4072902655888835963L;

    public CSCommunicationException(DSCError error)
    {
        super(error);
    }

    public CSCommunicationException(int errorCode)
    {
        super(errorCode);
    }

    public CSCommunicationException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSCommunicationException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    public CSCommunicationException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    /**
     * Besides recording the cause's stack trace, the error appends the cause's localized message
     * on its own line after the error text.
     */
    public CSCommunicationException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
