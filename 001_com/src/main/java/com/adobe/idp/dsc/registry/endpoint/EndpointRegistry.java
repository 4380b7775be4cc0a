package com.adobe.idp.dsc.registry.endpoint;

import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.EndpointNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;

import java.util.List;

/**
 * The registry of the endpoints (connector bindings) of services and of their categories.
 */
public interface EndpointRegistry
{
    /**
     * The endpoints of a service; a null connector id or operation name matches all.
     */
    List getServiceEndpoints(String aServiceId, String aConnectorId, String aOperationName) throws RegistryException;

    /**
     * The endpoints whose properties (serviceId, name, connectorId ...) meet the filter.
     */
    List getEndpointsBySearchFilter(DefaultPropertyFilter aFilter);

    Endpoint getEndpoint(long aId) throws EndpointNotFoundException;

    void remove(Endpoint aEndpoint) throws EndpointNotFoundException;

    Endpoint createEndpoint(CreateEndpointInfo aInfo) throws RegistryException;

    Endpoint modifyEndpoint(ModifyEndpointInfo aInfo) throws RegistryException;

    EndpointCategory getEndpointCategory(String aId) throws EndpointCategoryNotFoundException;

    EndpointCategory createEndpointCategory(CreateEndpointCategoryInfo aInfo) throws RegistryException;
}
