/*
 * Keeps deployed connectors in a map keyed by the id given to deploy; both methods are
 * synchronized on the registry, so a lookup never sees a half-done deploy.
 */
package com.adobe.idp.dsc.registry.connector.impl;

import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.connector.ConnectorRegistry;
import com.adobe.idp.dsc.registry.infomodel.Connector;

import java.util.HashMap;
import java.util.Map;

/**
 * The container's registry of deployed connectors, by connector id.
 */
public class ConnectorRegistryImpl implements ConnectorRegistry
{
    private final Map<String, Connector> m_connectors = new HashMap<String, Connector>();

    public synchronized void deploy(String aConnectorId, Connector aConnector)
    {
        // Deploying under an id already present replaces the earlier connector.
        m_connectors.put(aConnectorId, aConnector);
    }

    public synchronized Connector getConnector(String aConnectorId) throws RegistryException
    {
        Connector _connector = m_connectors.get(aConnectorId);
        // An unknown id throws the general RegistryException, not a dedicated not-found type.
        if (_connector == null)
        {
            throw new RegistryException("connector " + aConnectorId);
        }
        return _connector;
    }
}
