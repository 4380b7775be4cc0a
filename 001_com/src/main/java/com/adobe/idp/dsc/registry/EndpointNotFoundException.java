package com.adobe.idp.dsc.registry;

/**
 * No endpoint with the given id is registered.
 */
public class EndpointNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public EndpointNotFoundException(String aId)
    {
        super("endpoint " + aId);
    }
}
