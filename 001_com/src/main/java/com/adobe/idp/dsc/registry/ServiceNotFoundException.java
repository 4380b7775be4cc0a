package com.adobe.idp.dsc.registry;

/**
 * The service named is not in the registry.
 */
public class ServiceNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public ServiceNotFoundException(String aMessage)
    {
        super(aMessage);
    }
}
