package com.adobe.idp.dsc.registry.service;

import com.adobe.idp.dsc.registry.RegistryException;

/**
 * The service has no configuration that is running.
 */
public class NoActiveServiceConfigurationException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public NoActiveServiceConfigurationException(String aServiceId)
    {
        super("no active configuration of service " + aServiceId);
    }
}
