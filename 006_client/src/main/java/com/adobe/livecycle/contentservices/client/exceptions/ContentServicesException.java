package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.ExceptionStackTrace;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The class that represents errors common to the LiveCycle content repository and the Content Services WS
 * client.
 * 
 */
@SinceLC("9.0.0")
public class ContentServicesException extends DSCException implements Serializable
{

    private static final long serialVersionUID = 2211283245912349883L;

    /**
     * 
     * @param error
     *            An object of type DSCError
     */
    public ContentServicesException(DSCError error)
    {
        // The error is used as given; getErrorCode and the message text come from it.
        super(error);
    }

    /**
     * Returns the error code of this exception.
     * 
     * @return An int representing the error code
     */
    public int getErrorCode()
    {
        return this.getError().getErrorCode();
    }

    /**
     * Initializes a new instance of the ContentServicesException class representing exceptions common to the LiveCycle
     * content repository and the Content Services WS client, with the given error code
     * 
     * @param errorCode
     *            An integer representing the error code
     */
    public ContentServicesException(int errorCode)
    {
        super(new ContentServicesError(errorCode));
    }

    /**
     * Initializes a new instance of the ContentServicesException class representing exceptions common to the LiveCycle
     * content repository and the Content Services WS client, with the given error code and error message
     * 
     * @param errorCode
     *            An integer representing the error code
     * @param message
     *            the error message
     */
    public ContentServicesException(int errorCode, String message)
    {
        // message is passed as the sole placeholder argument for the text looked up by errorCode,
        // not as the text itself, unless that code has no text.
        super(new ContentServicesError(errorCode, message));
    }

    /**
     * Initializes a new instance of the ContentServicesException class with the given error code, error message, and
     * stack trace
     * 
     * @param errorCode
     * @param message
     * @param t
     */
    public ContentServicesException(int errorCode, String message, Throwable t)
    {
        // The cause's message is not appended here; only its stack trace is attached.
        super(new ContentServicesError(errorCode, message), new ExceptionStackTrace(t));
    }

    /**
     * Initializes a new instance of the ContentServicesException class with the given error code, arguments, and stack
     * trace.
     * 
     * @param errorCode
     *            An int representing the error code
     * @param args
     *            An Object[] containing the arguments
     * @param t
     *            An object extending the Throwable class containing the stack trace
     */
    public ContentServicesException(int errorCode, Object[] args, Throwable t)
    {
        // args fill the looked-up text's placeholders; the cause contributes only a stack trace,
        // and t may be null.
        super(new ContentServicesError(errorCode, args));
        // Set the cause stack trace (if available): 
        if (t != null)
        {
            super.setCauseStackTrace(new ExceptionStackTrace(t).getStackTrace());
        }
    }

    /**
     * Initializes a new instance of the ContentServicesException class representing exceptions common to the LiveCycle
     * content repository and the Content Services WS client, with the given error code and stack trace
     * 
     * @param errorCode
     *            An int representing the error code
     * @param t
     *            An object extending the Throwable class which represents the stack trace
     */
    public ContentServicesException(int errorCode, Throwable t)
    {
        // The cause's localized message is appended to the text on a new line, and its stack trace
        // is attached.
        super(new ContentServicesError(errorCode, t), new ExceptionStackTrace(t));
    }

}
