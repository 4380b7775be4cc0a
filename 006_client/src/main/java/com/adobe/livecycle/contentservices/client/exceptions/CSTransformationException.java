/*
 * Signals failures converting content or formatting metadata for the content repository; the
 * constructors delegate to ContentServicesException, so the resulting text comes from
 * ContentServicesError's lookup of the code.
 */
package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.idp.dsc.DSCError;
import com.adobe.livecycle.SinceLC;

/**
 * Represents exceptions related to transforming data into the correct format (such as converting content or formatting
 * metadata)
 * 
 */
@SinceLC("9.0.0")
public class CSTransformationException extends ContentServicesException
{
    private static final long serialVersionUID = 1125664320092250757L;

    public CSTransformationException(DSCError error)
    {
        super(error);
    }

    /**
     * With a code alone the text is the bundle entry for that code, or the entry for code 1000 if
     * none exists.
     */
    public CSTransformationException(int errorCode)
    {
        super(errorCode);
    }

    public CSTransformationException(int errorCode, String message)
    {
        super(errorCode, message);
    }

    public CSTransformationException(int errorCode, String message, Throwable t)
    {
        super(errorCode, message, t);
    }

    public CSTransformationException(int errorCode, Object[] args, Throwable t)
    {
        super(errorCode, args, t);
    }

    public CSTransformationException(int errorCode, Throwable t)
    {
        super(errorCode, t);
    }
}
