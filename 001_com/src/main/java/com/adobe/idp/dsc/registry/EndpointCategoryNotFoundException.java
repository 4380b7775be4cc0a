package com.adobe.idp.dsc.registry;

/**
 * No endpoint category with the given id is registered.
 */
public class EndpointCategoryNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public EndpointCategoryNotFoundException(String aId)
    {
        super("endpoint category " + aId);
    }
}
