package com.adobe.idp.dsc.registry.component.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;

/**
 * Client of the component registry service, through the given factory.
 */
public class ComponentRegistryClient implements ComponentRegistry
{
    private ServiceClientFactory m_factory;

    public ComponentRegistryClient(ServiceClientFactory aFactory)
    {
        m_factory = aFactory;
    }
}
