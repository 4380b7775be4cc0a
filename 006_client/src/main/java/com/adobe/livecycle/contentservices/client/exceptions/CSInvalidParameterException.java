/*
 * Signals a bad argument given to a content repository operation; its constructors add no
 * behaviour and forward straight to ContentServicesException, which builds the
 * ContentServicesError holding the code.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions due to an invalid parameter being passed to an operation into the content repository.
 * 
 */
@SinceLC("9.0.0")
public class CSInvalidParameterException extends ContentServicesException
{
    private static final long serialVersionUID = 4475314072312388057L;

    public CSInvalidParameterException(DSCError error)
    {
        super(error);
    }

    public CSInvalidParameterException(int errorCode)
    {
        super(errorCode);
    }

    public CSInvalidParameterException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSInvalidParameterException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    /**
     * The args fill the {n} placeholders of the code's message, and when t is null no cause stack
     * trace is recorded.
     */
    public CSInvalidParameterException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    public CSInvalidParameterException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
