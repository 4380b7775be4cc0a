package com.adobe.idp.dsc.registry;

/**
 * No service configuration with the given id is registered.
 */
public class ServiceConfigurationNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public ServiceConfigurationNotFoundException(String aId)
    {
        super("service configuration " + aId);
    }
}
