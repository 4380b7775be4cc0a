package com.adobe.idp.applicationmanager.handler.impl;

/**
 * <p>Exception thrown when an operation of the resource mapping store fails.</p>
 *
 */
public class ResourceMappingStoreException extends Exception
{
    /**
     * <p>Serial version id used for serialization/deser.</p>
     */
    private static final long serialVersionUID = 424939337408426815L;

    /**
     * <p>Creates an instance of ResourceMappingStoreException.</p>
     */
    public ResourceMappingStoreException()
    {
        // This is a checked exception: every ResourceMappingStore method declares it, so callers
        // must catch or rethrow it.
        super();
    }

    /**
     * <p>Creates an instance of ResourceMappingStoreException using the supplied error message and
     * nested throwable.</p>
     * 
     * @param msg the supplied error message
     * @param nestedThrowable the nested Throwable
     */
    public ResourceMappingStoreException(String msg, Throwable nestedThrowable)
    {
        // ResourceMappingStoreImpl uses this form. It prefixes the message with "Internal error: "
        // and keeps the persistence exception as the cause.
        super(msg, nestedThrowable);
    }

    /**
     * <p>Creates an instance of ResourceMappingStoreException using the supplied error message.</p>
     * 
     * @param msg the supplied error message
     */
    public ResourceMappingStoreException(String msg)
    {
        super(msg);
    }

    /**
     * <p>Creates an instance of ResourceMappingStoreException using the supplied nested throwable.</p>
     * 
     * @param nestedThrowable the nested Throwable
     */
    public ResourceMappingStoreException(Throwable nestedThrowable)
    {
        super(nestedThrowable);
    }
}
