package com.adobe.idp.dsc.registry;

/**
 * The input parameter named is not in the operation's descriptor.
 */
public class InputParameterNotFoundException extends RegistryException
{
    static final long serialVersionUID = 3620441867125307762L;

    public InputParameterNotFoundException(String aServiceId, String aOperationName, String aName)
    {
        super("input parameter " + aName + " of " + aServiceId + "." + aOperationName);
    }
}
