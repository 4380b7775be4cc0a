package com.adobe.idp.dsc.registry;

/**
 * No service with the given id is registered.
 */
public class ServiceNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public ServiceNotFoundException(String aServiceId)
    {
        super("service " + aServiceId);
    }
}
