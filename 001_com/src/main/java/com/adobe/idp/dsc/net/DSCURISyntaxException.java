package com.adobe.idp.dsc.net;

import com.adobe.idp.dsc.DSCRuntimeException;

/**
 * The transport failed with the java.net exception of the same name, which is the cause.
 */
public class DSCURISyntaxException extends DSCRuntimeException
{
    static final long serialVersionUID = 1L;

    public DSCURISyntaxException(Throwable aCause)
    {
        super(aCause);
    }
}
