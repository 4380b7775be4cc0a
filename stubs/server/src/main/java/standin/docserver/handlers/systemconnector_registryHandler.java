package standin.docserver.handlers;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointImpl;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the connector registry service ("system.connector_registry"): the connectors are
 * those deployed in the container stand-in's connector registry. A connector's endpoint definition
 * here is an endpoint of that connector with no configuration parameters of its own (the stand-in
 * holds no connector descriptors).
 */
public class systemconnector_registryHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        String connectorId = (String) inputs.get("connector-id");
        Map<String, Object> outputs = new HashMap<String, Object>();
        try {
            if ("getConnector".equals(operation)) {
                outputs.put("connector", ApplicationHost.get().connectors().getConnector(connectorId));
            } else if ("getEndpointDefinition".equals(operation)) {
                ApplicationHost.get().connectors().getConnector(connectorId);
                EndpointImpl definition = new EndpointImpl();
                definition.setConnectorId(connectorId);
                definition.setConfigParameters(new ConfigParameter[0]);
                outputs.put("endpoint", definition);
            } else {
                throw new UnsupportedOperationException("system.connector_registry." + operation);
            }
        } catch (RegistryException e) {
            throw new DSCInvocationException(e);
        }
        return outputs;
    }
}
