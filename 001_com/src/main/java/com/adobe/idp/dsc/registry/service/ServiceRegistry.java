/*
 * Declares the operations on services and their configurations. These cover lookup by id, by
 * version, by component or service and through a paging filter, creating and removing
 * configurations, and the state changes start, stop, deploy, undeploy and unlock. Changes come in
 * through ModifyServiceInfo and ModifyServiceConfigurationInfo. Most calls throw
 * RegistryException, but the list queries and the filtered query declare no checked exceptions.
 */
package com.adobe.idp.dsc.registry.service;

import com.adobe.idp.dsc.filter.FilterResult;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;

import java.util.List;
import java.util.Map;

/**
 * The registry of services and their configurations (versions), and their deployment.
 */
public interface ServiceRegistry
{
    Service getService(String aServiceId) throws RegistryException;

    Service modifyService(ModifyServiceInfo aService) throws RegistryException;

    ServiceConfiguration createConfiguration(CreateServiceConfigurationInfo aInfo) throws RegistryException;

    void removeConfiguration(ServiceConfiguration aConfig) throws RegistryException;

    /**
     * Lists and maps use raw types, so this interface does not fix their element types.
     */
    List getServiceConfigurations();

    List getServiceConfigurationsForSpecificationId(String aSpecificationId);

    FilterResult getServiceConfigurations(PagingFilter aFilter);

    List getServiceConfigurations(Component aComponent);

    List getServiceConfigurations(Service aService);

    ServiceConfiguration getHeadActiveConfiguration(String aServiceId) throws RegistryException;

    ServiceConfiguration getServiceConfiguration(String aServiceId, int aMajorVersion, int aMinorVersion) throws RegistryException;

    /**
     * State changes take a configuration and return a ServiceConfiguration. The interface does not
     * say whether it is the same object, so callers should use the returned one.
     */
    ServiceConfiguration start(ServiceConfiguration aService) throws RegistryException;

    ServiceConfiguration stop(ServiceConfiguration aService) throws RegistryException;

    /**
     * There are four createAndDeploy overloads: two take the component and identity values
     * directly, and two take a CreateServiceConfigurationInfo. The last one adds a flag for
     * overriding endpoint creation.
     */
    ServiceConfiguration createAndDeploy(Component aComponent, String aServiceId, int aMajorVersion, int aMinorVersion, String aDescriptor, Map aConfigParameters) throws RegistryException;

    ServiceConfiguration createAndDeploy(Component aComponent, String aCategoryId, String aServiceId, int aMajorVersion, int aMinorVersion, String aType, String aDescriptor, Map aConfigParamsAsStrings) throws RegistryException;

    ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigParamsAsStrings) throws RegistryException;

    ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigValuesAsStrings, boolean aOverrideEndpointCreation) throws RegistryException;

    ServiceConfiguration deploy(ServiceConfiguration aConfig) throws RegistryException;

    ServiceConfiguration modifyConfiguration(ModifyServiceConfigurationInfo aInfo) throws RegistryException;

    ServiceConfiguration undeploy(ServiceConfiguration aServiceConfig) throws RegistryException;

    Map getClientLibAsMap(String aServiceId, int aMajorVersion, int aMinorVersion) throws RegistryException;

    ServiceConfiguration unlock(ServiceConfiguration aConfig) throws RegistryException;
}
