package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions due to a denial of permissions to perform an operation into the content repository. The
 * current user may not have the required permissions to execute a particular operation.
 * 
 */
@SinceLC("9.0.0")
public class CSAccessDeniedException extends ContentServicesException
{
    /**
     * Changing this value stops instances serialized with it from deserializing.
     */
    private static final long serialVersionUID = -6661550906034194561L;

    public CSAccessDeniedException(DSCError error)
    {
        super(error);
    }

    public CSAccessDeniedException(int errorCode)
    {
        super(errorCode);
    }

    public CSAccessDeniedException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSAccessDeniedException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    /**
     * args fill the placeholders of the text looked up for errorCode; t may be null here and adds
     * only its stack trace.
     */
    public CSAccessDeniedException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    public CSAccessDeniedException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
