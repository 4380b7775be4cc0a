package com.adobe.idp.dsc.net;

import com.adobe.idp.dsc.DSCRuntimeException;

/**
 * The transport failed with the java.net exception of the same name, which is the cause.
 */
public class DSCProtocolException extends DSCRuntimeException
{
    static final long serialVersionUID = 1L;

    public DSCProtocolException(Throwable aCause)
    {
        super(aCause);
    }
}
