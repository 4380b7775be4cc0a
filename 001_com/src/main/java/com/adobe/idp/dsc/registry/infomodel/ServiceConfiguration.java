package com.adobe.idp.dsc.registry.infomodel;

public interface ServiceConfiguration
{
    String getDescriptor();

    ServicePoolConfiguration getPoolConfiguration();

    int getRequestProcessingStrategy();

    String getServiceId();

    boolean isAllowDefaultEndpoints();

    String[] getEndpointsToCreate();

    boolean isPartOfApplication();
}
