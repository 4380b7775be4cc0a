package standin.docserver.handlers;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.ModifyEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the endpoint registry service ("system.endpoint_registry"): hands each operation on
 * to the container stand-in's endpoint registry (ContainerRegistries). A registry failure reaches
 * the client as the cause of an invocation failure.
 */
public class systemendpoint_registryHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        ContainerRegistries registry = ApplicationHost.get().registries();
        Map<String, Object> outputs = new HashMap<String, Object>();
        try {
            if ("getServiceEndpoints".equals(operation)) {
                outputs.put("endpoints", new ArrayList<Object>(registry.getServiceEndpoints((String) inputs.get("service-id"),
                    (String) inputs.get("connector-id"), (String) inputs.get("operation-name"))));
            } else if ("getEndpointsBySearchFilter".equals(operation)) {
                outputs.put("endpoints", new ArrayList<Object>(registry.getEndpointsBySearchFilter((DefaultPropertyFilter) inputs.get("filter"))));
            } else if ("getEndpoint".equals(operation)) {
                outputs.put("endpoint", registry.getEndpoint((Long) inputs.get("endpoint-id")));
            } else if ("remove".equals(operation)) {
                registry.remove((Endpoint) inputs.get("endpoint"));
            } else if ("createEndpoint".equals(operation)) {
                outputs.put("endpoint", registry.createEndpoint((CreateEndpointInfo) inputs.get("endpoint-info")));
            } else if ("modifyEndpoint".equals(operation)) {
                outputs.put("endpoint", registry.modifyEndpoint((ModifyEndpointInfo) inputs.get("endpoint-info")));
            } else if ("getEndpointCategory".equals(operation)) {
                outputs.put("endpoint-category", registry.getEndpointCategory((String) inputs.get("endpoint-category-id")));
            } else if ("createEndpointCategory".equals(operation)) {
                outputs.put("endpoint-category", registry.createEndpointCategory((CreateEndpointCategoryInfo) inputs.get("endpoint-category-info")));
            } else {
                throw new UnsupportedOperationException("system.endpoint_registry." + operation);
            }
        } catch (RegistryException e) {
            throw new DSCInvocationException(e);
        }
        return outputs;
    }
}
