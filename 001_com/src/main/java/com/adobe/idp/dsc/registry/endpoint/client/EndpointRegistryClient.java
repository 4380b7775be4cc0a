/*
 * Each method packs its arguments into a HashMap under fixed input names and sends them through
 * call to the system.endpoint_registry service, casting the first output value of the expected
 * type. Methods declaring RegistryException pass on any registry failure the service reports.
 * Those declaring a narrower not-found type rethrow that type and wrap every other registry
 * failure in a DSCRuntimeException. getEndpointsBySearchFilter declares none and wraps all. When
 * no output value has the expected type, the method returns null.
 */
package com.adobe.idp.dsc.registry.endpoint.client;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.EndpointNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.RegistryServiceCall;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.endpoint.ModifyEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;

import java.util.HashMap;
import java.util.List;

/**
 * A client-side EndpointRegistry that forwards each call as an operation on the endpoint registry
 * service through a ServiceClientFactory. A registry failure the service reports is thrown as
 * itself; any other failure as a DSCRuntimeException.
 */
public class EndpointRegistryClient
    implements EndpointRegistry
{

    public EndpointRegistryClient(ServiceClientFactory clientServiceFactory)
    {
        m_serviceClientFactory = clientServiceFactory;
    }

    /**
     * @see EndpointRegistry#getServiceEndpoints(String, String, String)
     */
    public List getServiceEndpoints(String aServiceId, String aConnectorId, String aOperationName)
        throws RegistryException {
        HashMap input = new HashMap(3);
        input.put("service-id", aServiceId);
        // A null connector id or operation name goes into the map as null, which HashMap accepts.
        input.put("connector-id", aConnectorId);
        input.put("operation-name", aOperationName);
        return (List)call("getServiceEndpoints", input, List.class);
    }

    /**
     * @see EndpointRegistry#getEndpointsBySearchFilter(DefaultPropertyFilter)
     */
    public List getEndpointsBySearchFilter(DefaultPropertyFilter aFilter) {
        HashMap input = new HashMap(1);
        input.put("filter", aFilter);
        try {
            return (List)call("getEndpointsBySearchFilter", input, List.class);
        } catch (RegistryException ex) {
            // The interface method declares no checked exception, so any RegistryException the
            // service sends back is wrapped.
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * @see EndpointRegistry#getEndpoint(long)
     */
    public Endpoint getEndpoint(long aId) throws EndpointNotFoundException {
        HashMap input = new HashMap(1);
        // The primitive id is boxed as a Long to go into the map.
        input.put("endpoint-id", Long.valueOf(aId));
        try {
            return (Endpoint)call("getEndpoint", input, Endpoint.class);
        } catch (EndpointNotFoundException ex) {
            // Only EndpointNotFoundException is declared, so it is rethrown as is; it must be
            // caught before its supertype RegistryException, since the reverse order does not
            // compile.
            throw ex;
        } catch (RegistryException ex) {
            // Any other registry failure cannot pass the narrower throws clause and is wrapped.
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * @see EndpointRegistry#remove(Endpoint)
     */
    public void remove(Endpoint aEndpoint) throws EndpointNotFoundException {
        HashMap input = new HashMap(1);
        input.put("endpoint", aEndpoint);
        try {
            // The result is ignored; with Object.class the first output value matches if there is
            // one, and no output at all simply yields null.
            call("remove", input, Object.class);
        } catch (EndpointNotFoundException ex) {
            throw ex;
        } catch (RegistryException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * @see EndpointRegistry#createEndpoint(CreateEndpointInfo)
     */
    public Endpoint createEndpoint(CreateEndpointInfo aInfo) throws RegistryException {
        HashMap input = new HashMap(1);
        input.put("endpoint-info", aInfo);
        // RegistryException is declared here, so any registry failure the service reports passes
        // on unwrapped.
        return (Endpoint)call("createEndpoint", input, Endpoint.class);
    }

    /**
     * @see EndpointRegistry#modifyEndpoint(ModifyEndpointInfo)
     */
    public Endpoint modifyEndpoint(ModifyEndpointInfo aInfo) throws RegistryException {
        HashMap input = new HashMap(1);
        input.put("endpoint-info", aInfo);
        return (Endpoint)call("modifyEndpoint", input, Endpoint.class);
    }

    /**
     * @see EndpointRegistry#getEndpointCategory(String)
     */
    public EndpointCategory getEndpointCategory(String aId) throws EndpointCategoryNotFoundException {
        HashMap input = new HashMap(1);
        input.put("endpoint-category-id", aId);
        try {
            return (EndpointCategory)call("getEndpointCategory", input, EndpointCategory.class);
        } catch (EndpointCategoryNotFoundException ex) {
            // As in getEndpoint, the declared not-found type is rethrown and other registry
            // failures are wrapped.
            throw ex;
        } catch (RegistryException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * @see EndpointRegistry#createEndpointCategory(CreateEndpointCategoryInfo)
     */
    public EndpointCategory createEndpointCategory(CreateEndpointCategoryInfo aInfo) throws RegistryException {
        HashMap input = new HashMap(1);
        input.put("endpoint-category-info", aInfo);
        return (EndpointCategory)call("createEndpointCategory", input, EndpointCategory.class);
    }

    /**
     * Invokes the operation and returns the first output value of the given type, or null if none
     * is of it.
     */
    private Object call(String operationName, HashMap input, Class aType) throws RegistryException {
        // All operations go to one service name; a failure whose cause is not a RegistryException
        // arrives already wrapped as a DSCRuntimeException by RegistryServiceCall.
        return RegistryServiceCall.call(m_serviceClientFactory, "system.endpoint_registry", operationName, input, aType);
    }

    /**
     * Set only by the constructor and not checked; a null factory fails with a
     * NullPointerException at the first call.
     */
    private ServiceClientFactory m_serviceClientFactory;
}
