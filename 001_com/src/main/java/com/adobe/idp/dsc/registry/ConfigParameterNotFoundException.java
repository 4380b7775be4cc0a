package com.adobe.idp.dsc.registry;

import com.adobe.idp.dsc.DSCException;

/**
 * The configuration parameter named is not in the service's configuration.
 */
public class ConfigParameterNotFoundException extends DSCException
{
    static final long serialVersionUID = -1470092817561384215L;

    public ConfigParameterNotFoundException(String aServiceId, String aName)
    {
        super("configuration parameter " + aName + " of " + aServiceId);
    }
}
