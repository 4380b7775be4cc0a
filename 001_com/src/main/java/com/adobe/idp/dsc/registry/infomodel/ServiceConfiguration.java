/*
 * Read view of one configuration (version) of a service: its identity and versions, descriptor,
 * pool settings, parameters, operations and state flags.
 */
package com.adobe.idp.dsc.registry.infomodel;

import com.adobe.idp.dsc.registry.OperationNotFoundException;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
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

    /**
     * Versions are short here but int in CreateServiceConfigurationInfo and
     * ModifyServiceConfigurationInfo.
     */
    short getMajorVersion();

    short getMinorVersion();

    Date getUpdateTime();

    /**
     * Lookups by name declare a checked not-found exception instead of returning null, and
     * getOperation below does the same.
     */
    ConfigParameter getConfigParameter(String aParamName) throws ConfigParameterNotFoundException;

    String getComponentId();

    String getComponentVersion();

    ConfigParameter[] getConfigParameters();

    String getLockedByUser();

    Operation getOperation(String aName) throws OperationNotFoundException;

    boolean getOrchestrateable();

    String getRunAsConfiguration();

    boolean getStartWithComponent();

    int getState();

    String getType();

    boolean isActive();

    boolean isLocked();

    boolean isMonitoringEnabled();

    boolean isRunning();

    boolean isStopped();

    String getDescription();
}
