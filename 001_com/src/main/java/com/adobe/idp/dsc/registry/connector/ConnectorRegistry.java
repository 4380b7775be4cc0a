package com.adobe.idp.dsc.registry.connector;

import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Connector;

/**
 * The registry of the connectors (endpoint kinds) deployed in the container.
 */
public interface ConnectorRegistry
{
    Connector getConnector(String aConnectorId) throws RegistryException;
}
