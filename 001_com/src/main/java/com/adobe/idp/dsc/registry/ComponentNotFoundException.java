package com.adobe.idp.dsc.registry;

/**
 * No component with the given id (and version) is deployed.
 */
public class ComponentNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public ComponentNotFoundException(String aComponentId)
    {
        super("component " + aComponentId);
    }
}
