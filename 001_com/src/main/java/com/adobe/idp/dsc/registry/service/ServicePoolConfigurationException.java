package com.adobe.idp.dsc.registry.service;

import com.adobe.idp.dsc.DSCRuntimeException;

/**
 * A service's pool configuration could not be read or written.
 */
public class ServicePoolConfigurationException extends DSCRuntimeException
{
    static final long serialVersionUID = -6904018325116271430L;

    public ServicePoolConfigurationException(Throwable aCause)
    {
        super(aCause);
    }
}
