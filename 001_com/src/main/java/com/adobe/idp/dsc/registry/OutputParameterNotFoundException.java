package com.adobe.idp.dsc.registry;

/**
 * The output parameter named is not in the operation's descriptor.
 */
public class OutputParameterNotFoundException extends RegistryException
{
    static final long serialVersionUID = -6016389311472730517L;

    public OutputParameterNotFoundException(String aServiceId, String aOperationName, String aName)
    {
        super("output parameter " + aName + " of " + aServiceId + "." + aOperationName);
    }
}
