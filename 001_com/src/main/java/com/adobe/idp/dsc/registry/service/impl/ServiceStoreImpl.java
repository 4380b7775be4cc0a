package com.adobe.idp.dsc.registry.service.impl;

import com.adobe.idp.dsc.registry.service.ServiceStore;

/**
 * The service store over the registry's persistent store; services that are part of an
 * application are kept with it.
 */
public class ServiceStoreImpl implements ServiceStore
{
    private final boolean m_applicationStore;

    public ServiceStoreImpl(boolean aApplicationStore)
    {
        m_applicationStore = aApplicationStore;
    }

    public boolean isApplicationStore()
    {
        return m_applicationStore;
    }
}
