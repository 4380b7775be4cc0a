package standin.docserver.handlers;

import com.adobe.idp.dsc.filter.FilterResult;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.ServiceConfigurationNotFoundException;
import com.adobe.idp.dsc.registry.ServiceNotFoundException;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.endpoint.ModifyEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ConfigParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointCategoryImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceImpl;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;
import com.adobe.idp.dsc.registry.service.impl.ServiceRegistryImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in of the container's service and endpoint registries, in memory: services with
 * their configurations, endpoints and endpoint categories. It serves what the server-side
 * application manager (runtime values export and import) asks of them; the registry operations
 * nothing here calls are refused.
 */
public class ContainerRegistries extends ServiceRegistryImpl implements EndpointRegistry {

    private final Map<String, ServiceImpl> services = new LinkedHashMap<String, ServiceImpl>();
    private final Map<String, ServiceConfigurationImpl> configs = new LinkedHashMap<String, ServiceConfigurationImpl>();
    private final List<EndpointImpl> endpoints = new ArrayList<EndpointImpl>();
    private final Map<String, EndpointCategoryImpl> categories = new LinkedHashMap<String, EndpointCategoryImpl>();
    private long nextEndpointId = 1;

    /** Deploys a service with one configuration. */
    public synchronized void register(ServiceImpl service, ServiceConfigurationImpl config) {
        services.put(service.getId(), service);
        configs.put(key(config.getServiceId(), config.getMajorVersion(), config.getMinorVersion()), config);
    }

    private static String key(String serviceId, int major, int minor) {
        return serviceId + "/" + major + "." + minor;
    }

    public synchronized Service getService(String aServiceId) throws RegistryException {
        Service service = services.get(aServiceId);
        if (service == null) {
            throw new ServiceNotFoundException(aServiceId);
        }
        return service;
    }

    public synchronized ServiceConfiguration getServiceConfiguration(String aServiceId, int aMajorVersion, int aMinorVersion) throws RegistryException {
        ServiceConfiguration config = configs.get(key(aServiceId, aMajorVersion, aMinorVersion));
        if (config == null) {
            throw new ServiceConfigurationNotFoundException(key(aServiceId, aMajorVersion, aMinorVersion));
        }
        return config;
    }

    public synchronized List getServiceConfigurations(Service aService) {
        List<ServiceConfiguration> list = new ArrayList<ServiceConfiguration>();
        for (ServiceConfigurationImpl config : configs.values()) {
            if (config.getServiceId().equals(aService.getId())) {
                list.add(config);
            }
        }
        return list;
    }

    /** Sets the configuration's parameters given as text, its strategy and run-as user. */
    public synchronized ServiceConfiguration modifyConfiguration(ModifyServiceConfigurationInfo aInfo) throws RegistryException {
        ServiceConfigurationImpl config = (ServiceConfigurationImpl) getServiceConfiguration(aInfo.getServiceId(), aInfo.getMajorVersion(), aInfo.getMinorVersion());
        try {
            for (Map.Entry<String, String> param : aInfo.getConfigParametersAsText().entrySet()) {
                ((ConfigParameterImpl) config.getConfigParameter(param.getKey())).setTextValue(param.getValue());
            }
        } catch (ConfigParameterNotFoundException e) {
            throw new RegistryException(e);
        }
        config.setRequestProcessingStrategy(aInfo.getRequestProcessingStrategy());
        config.setRunAsConfiguration(aInfo.getRunAsConfiguration());
        config.setUpdateTime(new Date());
        return config;
    }

    public synchronized Service modifyService(ModifyServiceInfo aInfo) throws RegistryException {
        ServiceImpl service = (ServiceImpl) getService(aInfo.getId());
        service.setSecurityEnabled(aInfo.isSecurityEnabled());
        return service;
    }

    public synchronized ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigValuesAsStrings, boolean aOverrideEndpointCreation) throws RegistryException {
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId(aInfo.getServiceId());
        config.setMajorVersion((short) aInfo.getMajorVersion());
        config.setMinorVersion((short) aInfo.getMinorVersion());
        config.setComponentId(aInfo.getComponentId());
        config.setComponentVersion(aInfo.getComponentVersion());
        config.setDescriptor(aInfo.getDescriptor());
        config.setRunAsConfiguration(aInfo.getRunAsConfiguration());
        config.setState(1);
        configs.put(key(config.getServiceId(), config.getMajorVersion(), config.getMinorVersion()), config);
        return config;
    }

    public synchronized ServiceConfiguration start(ServiceConfiguration aService) throws RegistryException {
        ServiceConfigurationImpl config = (ServiceConfigurationImpl) getServiceConfiguration(aService.getServiceId(), aService.getMajorVersion(), aService.getMinorVersion());
        config.setState(2);
        return config;
    }

    public synchronized List getServiceEndpoints(String aServiceId, String aConnectorId, String aOperationName) {
        List<Endpoint> list = new ArrayList<Endpoint>();
        for (EndpointImpl e : endpoints) {
            if (e.getServiceId().equals(aServiceId) && (aConnectorId == null || aConnectorId.equals(e.getConnectorId()))
                && (aOperationName == null || aOperationName.equals(e.getOperationName()))) {
                list.add(e);
            }
        }
        return list;
    }

    public synchronized Endpoint createEndpoint(CreateEndpointInfo aInfo) throws RegistryException {
        EndpointImpl e = new EndpointImpl();
        e.setId(nextEndpointId++);
        e.setServiceId(aInfo.getServiceId());
        e.setConnectorId(aInfo.getConnectorId());
        endpoints.add(e);
        return apply(e, aInfo);
    }

    public synchronized Endpoint modifyEndpoint(ModifyEndpointInfo aInfo) throws RegistryException {
        for (EndpointImpl e : endpoints) {
            if (e.getId() == aInfo.getId()) {
                return apply(e, aInfo);
            }
        }
        throw new RegistryException("endpoint " + aInfo.getId());
    }

    private Endpoint apply(EndpointImpl e, CreateEndpointInfo aInfo) throws RegistryException {
        e.setName(aInfo.getName());
        e.setDescription(aInfo.getDescription());
        e.setEnabled(aInfo.isEnabled());
        e.setOperationName(aInfo.getOperationName());
        e.setCreatedBy(aInfo.getCreatedBy());
        e.setCategory(getEndpointCategory(aInfo.getCategoryId()));
        List<ConfigParameter> params = new ArrayList<ConfigParameter>();
        for (Map.Entry<String, String> p : aInfo.getConfigParametersAsText().entrySet()) {
            ConfigParameterImpl param = new ConfigParameterImpl();
            param.setName(p.getKey());
            param.setTextValue(p.getValue());
            params.add(param);
        }
        e.setConfigParameters(params.toArray(new ConfigParameter[0]));
        e.setUpdateTime(new Date());
        return e;
    }

    public synchronized EndpointCategory getEndpointCategory(String aId) throws EndpointCategoryNotFoundException {
        EndpointCategory category = categories.get(aId);
        if (category == null) {
            throw new EndpointCategoryNotFoundException(aId);
        }
        return category;
    }

    public synchronized EndpointCategory createEndpointCategory(CreateEndpointCategoryInfo aInfo) throws RegistryException {
        EndpointCategoryImpl category = new EndpointCategoryImpl();
        category.setId(aInfo.getId());
        category.setDescription(aInfo.getDescription());
        categories.put(aInfo.getId(), category);
        return category;
    }

    private static UnsupportedOperationException refused(String operation) {
        return new UnsupportedOperationException("container service registry: " + operation);
    }

    public ServiceConfiguration createConfiguration(CreateServiceConfigurationInfo aInfo) {
        throw refused("createConfiguration");
    }

    public void removeConfiguration(ServiceConfiguration aConfig) {
        throw refused("removeConfiguration");
    }

    public List getServiceConfigurations() {
        throw refused("getServiceConfigurations");
    }

    public List getServiceConfigurationsForSpecificationId(String aSpecificationId) {
        throw refused("getServiceConfigurationsForSpecificationId");
    }

    public FilterResult getServiceConfigurations(PagingFilter aFilter) {
        throw refused("getServiceConfigurations");
    }

    public List getServiceConfigurations(Component aComponent) {
        throw refused("getServiceConfigurations");
    }

    public ServiceConfiguration getHeadActiveConfiguration(String aServiceId) throws RegistryException {
        throw new RegistryException("no active configuration of " + aServiceId);
    }

    public ServiceConfiguration stop(ServiceConfiguration aService) {
        throw refused("stop");
    }

    public ServiceConfiguration createAndDeploy(Component aComponent, String aServiceId, int aMajorVersion, int aMinorVersion, String aDescriptor, Map aConfigParameters) {
        throw refused("createAndDeploy");
    }

    public ServiceConfiguration createAndDeploy(Component aComponent, String aCategoryId, String aServiceId, int aMajorVersion, int aMinorVersion, String aType, String aDescriptor, Map aConfigParamsAsStrings) {
        throw refused("createAndDeploy");
    }

    public ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigParamsAsStrings) throws RegistryException {
        return createAndDeploy(aInfo, aConfigParamsAsStrings, false);
    }

    public ServiceConfiguration deploy(ServiceConfiguration aConfig) {
        throw refused("deploy");
    }

    public ServiceConfiguration undeploy(ServiceConfiguration aServiceConfig) {
        throw refused("undeploy");
    }

    public Map getClientLibAsMap(String aServiceId, int aMajorVersion, int aMinorVersion) {
        throw refused("getClientLibAsMap");
    }

    public ServiceConfiguration unlock(ServiceConfiguration aConfig) {
        throw refused("unlock");
    }
}
