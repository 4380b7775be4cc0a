package com.adobe.idp.dsc.registry.service;

import com.adobe.idp.dsc.registry.RegistryException;

/**
 * The service store failed to read or write.
 */
public class ServiceStoreException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public ServiceStoreException(String aMessage)
    {
        super(aMessage);
    }
}
