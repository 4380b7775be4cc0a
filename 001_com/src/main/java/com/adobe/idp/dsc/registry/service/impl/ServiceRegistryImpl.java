package com.adobe.idp.dsc.registry.service.impl;

import com.adobe.idp.dsc.registry.service.ServiceRegistry;

/**
 * Base of the container's service registry: the container installs one, and server-side
 * callers reach it through getInstance.
 */
public abstract class ServiceRegistryImpl implements ServiceRegistry
{
    public static ServiceRegistry getInstance()
    {
        return InternalServiceRegistry.getInstance();
    }
}
