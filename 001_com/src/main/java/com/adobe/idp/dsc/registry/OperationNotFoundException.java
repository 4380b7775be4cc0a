package com.adobe.idp.dsc.registry;

/**
 * The operation named is not in the service's configuration.
 */
public class OperationNotFoundException extends RegistryException
{
    static final long serialVersionUID = 8215931240357188921L;

    public OperationNotFoundException(String aServiceId, String aName)
    {
        super("operation " + aName + " of " + aServiceId);
    }
}
