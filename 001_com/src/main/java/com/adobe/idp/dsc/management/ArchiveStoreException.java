package com.adobe.idp.dsc.management;

import com.adobe.idp.dsc.DSCException;

/**
 * An archive is not in the store or cannot be read.
 */
public class ArchiveStoreException extends DSCException
{
    static final long serialVersionUID = 1L;

    public ArchiveStoreException(String aMessage)
    {
        super(aMessage);
    }

    public ArchiveStoreException(String aMessage, Throwable aCause)
    {
        super(aMessage, aCause);
    }
}
