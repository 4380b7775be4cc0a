/*
 * Read view of a registered endpoint: the connector and category it uses, the service and
 * operation it names, its parameters and mappings, and whether it is enabled.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface Endpoint
{

    EndpointCategory getCategory();

    ConfigParameter[] getConfigParameters();

    String getConnectorId();

    String getCreatedBy();

    String getDescription();

    long getId();

    InputParameterMapping[] getInputParameterMappings();

    String getName();

    String getOperationName();

    OutputParameterMapping[] getOutputParameterMappings();

    String getServiceId();

    boolean isEnabled();

    java.util.Date getUpdateTime();
}
