package com.adobe.idp.dsc.registry.connector.client;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.RegistryServiceCall;
import com.adobe.idp.dsc.registry.connector.ConnectorRegistry;
import com.adobe.idp.dsc.registry.infomodel.Connector;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;

import java.util.HashMap;

/**
 * A client-side ConnectorRegistry that forwards each call as an operation on the connector
 * registry service through a ServiceClientFactory.
 */
public class ConnectorRegistryClient
    implements ConnectorRegistry
{

    public ConnectorRegistryClient(ServiceClientFactory clientServiceFactory)
    {
        m_serviceClientFactory = clientServiceFactory;
    }

    /**
     * @see ConnectorRegistry#getConnector(String)
     */
    public Connector getConnector(String aConnectorId) throws RegistryException {
        return (Connector)call("getConnector", aConnectorId, Connector.class);
    }

    /**
     * The endpoint definition of a connector: an endpoint holding the configuration parameters an
     * endpoint of that connector takes.
     * @throws DSCRuntimeException if the connector is not deployed
     */
    public Endpoint getEndpointDefinition(String aConnectorId) {
        try {
            return (Endpoint)call("getEndpointDefinition", aConnectorId, Endpoint.class);
        } catch (RegistryException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    private Object call(String operationName, String aConnectorId, Class aType) throws RegistryException {
        HashMap input = new HashMap(1);
        input.put("connector-id", aConnectorId);
        return RegistryServiceCall.call(m_serviceClientFactory, "system.connector_registry", operationName, input, aType);
    }

    private ServiceClientFactory m_serviceClientFactory;
}
