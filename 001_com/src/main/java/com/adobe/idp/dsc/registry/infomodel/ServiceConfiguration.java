package com.adobe.idp.dsc.registry.infomodel;

import com.adobe.idp.dsc.registry.OperationNotFoundException;

import java.util.Date;

public interface ServiceConfiguration
{
    String getDescriptor();

    ServicePoolConfiguration getPoolConfiguration();

    int getRequestProcessingStrategy();

    String getServiceId();

    boolean isAllowDefaultEndpoints();

    String[] getEndpointsToCreate();

    boolean isPartOfApplication();

    short getMajorVersion();

    short getMinorVersion();

    Date getUpdateTime();

    String getDescription();

    boolean isRunning();

    Operation getOperation(String aName) throws OperationNotFoundException;
}
