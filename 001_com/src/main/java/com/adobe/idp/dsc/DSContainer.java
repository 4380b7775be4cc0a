package com.adobe.idp.dsc;

import com.adobe.idp.dsc.management.ArchiveStore;
import com.adobe.idp.dsc.registry.component.impl.ComponentRegistryImpl;
import com.adobe.idp.dsc.registry.connector.ConnectorRegistry;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.transaction.TransactionTemplate;

/**
 * The container that hosts the server-side components: its registries, archive store and
 * transactions. The host installs the one instance with setInstance; server-side code reaches it
 * through getInstance.
 */
public class DSContainer
{
    private static DSContainer m_instance;

    private ArchiveStore m_archiveStore;

    private final ComponentRegistryImpl m_componentRegistry = new ComponentRegistryImpl();

    private ServiceRegistry m_serviceRegistry;

    private EndpointRegistry m_endpointRegistry;

    private ConnectorRegistry m_connectorRegistry;

    private SecurityProfileManager m_securityProfileManager;

    /**
     * Whether the calling code runs inside the container. The project has no container process of
     * its own: the host that installs an instance (the stand-in server) serves the components it
     * hosts, while client code in the same process keeps to its configured transport, so this is
     * false.
     */
    public static boolean isAvailable()
    {
        return false;
    }

    public static synchronized DSContainer getInstance()
    {
        if (m_instance == null)
        {
            throw new InvalidStateException("No container installed");
        }
        return m_instance;
    }

    public static synchronized void setInstance(DSContainer aContainer)
    {
        m_instance = aContainer;
    }

    public TransactionTemplate getTransactionTemplate()
    {
        return new TransactionTemplate();
    }

    public ArchiveStore getArchiveStore()
    {
        return m_archiveStore;
    }

    public void setArchiveStore(ArchiveStore aArchiveStore)
    {
        m_archiveStore = aArchiveStore;
    }

    public ComponentRegistryImpl getInternalComponentRegistry()
    {
        return m_componentRegistry;
    }

    public ServiceRegistry getInternalServiceRegistry()
    {
        return m_serviceRegistry;
    }

    public void setInternalServiceRegistry(ServiceRegistry aServiceRegistry)
    {
        m_serviceRegistry = aServiceRegistry;
    }

    public EndpointRegistry getEndpointRegistry()
    {
        return m_endpointRegistry;
    }

    public void setEndpointRegistry(EndpointRegistry aEndpointRegistry)
    {
        m_endpointRegistry = aEndpointRegistry;
    }

    public ConnectorRegistry getConnectorRegistry()
    {
        return m_connectorRegistry;
    }

    public void setConnectorRegistry(ConnectorRegistry aConnectorRegistry)
    {
        m_connectorRegistry = aConnectorRegistry;
    }

    public SecurityProfileManager getSecurityProfileManager()
    {
        return m_securityProfileManager;
    }

    public void setSecurityProfileManager(SecurityProfileManager aSecurityProfileManager)
    {
        m_securityProfileManager = aSecurityProfileManager;
    }
}
