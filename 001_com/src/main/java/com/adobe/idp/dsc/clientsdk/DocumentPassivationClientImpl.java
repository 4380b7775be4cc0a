package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.DocumentPassivationClient;

/**
 * The passivation client of a ServiceClientFactory: URI content is passivated through the
 * services that factory invokes.
 */
class DocumentPassivationClientImpl implements DocumentPassivationClient
{
    private final ServiceClientFactory m_factory;

    DocumentPassivationClientImpl(ServiceClientFactory aFactory)
    {
        m_factory = aFactory;
    }

    ServiceClientFactory getServiceClientFactory()
    {
        return m_factory;
    }
}
