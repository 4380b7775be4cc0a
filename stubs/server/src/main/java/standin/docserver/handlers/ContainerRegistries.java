package standin.docserver.handlers;

import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.filter.FilterResult;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.filter.Sort;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.EndpointNotFoundException;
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
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ConfigParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointCategoryImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.InputParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.OperationImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.OutputParameterImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceImpl;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;
import com.adobe.idp.dsc.registry.service.NoActiveServiceConfigurationException;
import com.adobe.idp.dsc.registry.service.ServiceConfigurationFilter;
import com.adobe.idp.dsc.registry.service.impl.ServiceRegistryImpl;
import com.adobe.workflow.template.document.ProcessTemplateDocumentFactory;
import com.adobe.workflow.template.document.VariableTemplate;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Plain stand-in of the container's service and endpoint registries, in memory: services with
 * their configurations, endpoints and endpoint categories. It serves what the server-side
 * application manager (runtime values export and import, the orchestration TLO handler) and the
 * service registry handler (systemservice_registryHandler) ask of them; the registry operations
 * nothing here calls are refused. The first configuration created or registered for a service id
 * also creates the service (with a new uuid). A configuration of an
 * orchestration (type WKF) gets, as the workflow engine would give it, an operation "invoke" whose
 * input and output parameters are the process template's input and output variables, and a
 * configuration parameter for each configuration variable. A configuration is created inactive
 * (state 0); deploy stops it (1), start runs it (2) once deployed, stop stops it, undeploy makes
 * it inactive; a deployed configuration is not removed. Removing the last configuration of a
 * service removes its endpoints; a service is removed only once it has no configuration. The
 * compatible configuration of a version is the active one of its major version with the highest
 * minor version not below it; the head configuration of a service is its highest version, active or not. A locked configuration names the user who locked it. A service has no client library here, so its library map is
 * empty. A filter selects by equal property values (serviceId, type, orchestrateable), keeps the
 * newest version of each service when head only, and sorts by service id.
 */
public class ContainerRegistries extends ServiceRegistryImpl implements EndpointRegistry {

    private final Map<String, ServiceImpl> services = new LinkedHashMap<String, ServiceImpl>();
    private final Map<String, ServiceConfigurationImpl> configs = new TreeMap<String, ServiceConfigurationImpl>();
    private final List<EndpointImpl> endpoints = new ArrayList<EndpointImpl>();
    private final Map<String, EndpointCategoryImpl> categories = new LinkedHashMap<String, EndpointCategoryImpl>();
    private long nextEndpointId = 1;

    /** Deploys a service with one configuration. */
    public synchronized void register(ServiceImpl service, ServiceConfigurationImpl config) {
        services.put(service.getId(), service);
        configs.put(key(config.getServiceId(), config.getMajorVersion(), config.getMinorVersion()), config);
    }

    /** Registers a configuration as it is (a deployed process, say), with its service if new. */
    public synchronized void register(ServiceConfigurationImpl config) {
        if (!services.containsKey(config.getServiceId())) {
            ServiceImpl service = new ServiceImpl();
            service.setId(config.getServiceId());
            service.setUuid(UUID.randomUUID().toString());
            services.put(service.getId(), service);
        }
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
        if (aInfo.getDescriptor() != null) {
            config.setDescriptor(aInfo.getDescriptor());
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
        // The configuration values and the endpoint-creation flag are ignored here, so the
        // configuration keeps only the parameters its descriptor gives it and no endpoints are
        // created. The real registry applies the given values and, unless told otherwise, creates
        // the service's default endpoints.
        return deploy(createConfiguration(aInfo));
    }

    public synchronized ServiceConfiguration start(ServiceConfiguration aService) throws RegistryException {
        if (!((ServiceConfigurationImpl) getServiceConfiguration(aService.getServiceId(), aService.getMajorVersion(), aService.getMinorVersion())).isActive()) {
            throw new RegistryException("service configuration is not deployed: " + key(aService.getServiceId(), aService.getMajorVersion(), aService.getMinorVersion()));
        }
        return setState(aService, 2);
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

    /** The endpoints whose properties equal the filter's values (conditions joined by their connectives). */
    public synchronized List getEndpointsBySearchFilter(DefaultPropertyFilter aFilter) {
        List<Endpoint> list = new ArrayList<Endpoint>();
        for (EndpointImpl e : endpoints) {
            if (HandlerSupport.satisfies(aFilter.getConditionList(), c -> matches(c, e))) {
                list.add(e);
            }
        }
        return list;
    }

    private static boolean matches(Condition c, Endpoint e) {
        if (c.getOperator() != null && c.getOperator() != Operator.EQUALS) {
            throw refused("endpoint filter operator " + c.getOperator());
        }
        try {
            for (PropertyDescriptor p : Introspector.getBeanInfo(Endpoint.class).getPropertyDescriptors()) {
                if (p.getName().equals(c.getProperty())) {
                    Object value = p.getReadMethod().invoke(e);
                    return value == null ? c.getValue() == null : value.equals(c.getValue());
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        throw refused("endpoint filter property " + c.getProperty());
    }

    public synchronized Endpoint getEndpoint(long aId) throws EndpointNotFoundException {
        for (EndpointImpl e : endpoints) {
            if (e.getId() == aId) {
                return e;
            }
        }
        throw new EndpointNotFoundException(String.valueOf(aId));
    }

    public synchronized void remove(Endpoint aEndpoint) throws EndpointNotFoundException {
        endpoints.remove(getEndpoint(aEndpoint.getId()));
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
        e.setCategory(aInfo.getCategoryId() == null ? null : getEndpointCategory(aInfo.getCategoryId()));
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

    public synchronized ServiceConfiguration createConfiguration(CreateServiceConfigurationInfo aInfo) throws RegistryException {
        String key = key(aInfo.getServiceId(), aInfo.getMajorVersion(), aInfo.getMinorVersion());
        if (configs.containsKey(key)) {
            throw new RegistryException("service configuration exists: " + key);
        }
        ServiceConfigurationImpl config = new ServiceConfigurationImpl();
        config.setServiceId(aInfo.getServiceId());
        config.setMajorVersion((short) aInfo.getMajorVersion());
        config.setMinorVersion((short) aInfo.getMinorVersion());
        config.setComponentId(aInfo.getComponentId());
        config.setComponentVersion(aInfo.getComponentVersion());
        config.setDescriptor(aInfo.getDescriptor());
        config.setRunAsConfiguration(aInfo.getRunAsConfiguration());
        config.setStartWithComponent(aInfo.isStartWithComponent());
        config.setType(aInfo.getType());
        config.setState(0);
        config.setCreateTime(new Date());
        config.setUpdateTime(config.getCreateTime());
        if (config.isOrchestration()) {
            describeOrchestration(config);
        }
        register(config);
        return config;
    }

    /** The operation "invoke" and the configuration parameters of the process template's variables. */
    private static void describeOrchestration(ServiceConfigurationImpl config) {
        List<InputParameter> inputs = new ArrayList<InputParameter>();
        List<OutputParameter> outputs = new ArrayList<OutputParameter>();
        List<ConfigParameter> params = new ArrayList<ConfigParameter>();
        for (VariableTemplate v : ProcessTemplateDocumentFactory.parseProcessTemplate(config.getDescriptor()).getVariables()) {
            if (v.isInput()) {
                InputParameterImpl in = new InputParameterImpl();
                in.setName(v.getName());
                in.setType(v.getType());
                inputs.add(in);
            }
            if (v.isOutput()) {
                OutputParameterImpl out = new OutputParameterImpl();
                out.setName(v.getName());
                out.setType(v.getType());
                outputs.add(out);
            }
            if (v.isConfiguration()) {
                ConfigParameterImpl param = new ConfigParameterImpl();
                param.setName(v.getName());
                param.setTextValue(v.getValue());
                params.add(param);
            }
        }
        OperationImpl invoke = new OperationImpl();
        invoke.setName("invoke");
        invoke.setInputParameters(inputs.toArray(new InputParameter[0]));
        invoke.setOutputParameters(outputs.toArray(new OutputParameter[0]));
        config.addOperation(invoke);
        config.setConfigParameters(params.toArray(new ConfigParameter[0]));
    }

    public synchronized void removeConfiguration(ServiceConfiguration aConfig) throws RegistryException {
        if (((ServiceConfigurationImpl) getServiceConfiguration(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion())).isActive()) {
            throw new RegistryException("service configuration is deployed: " + key(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion()));
        }
        configs.remove(key(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion()));
        for (ServiceConfigurationImpl other : configs.values()) {
            if (other.getServiceId().equals(aConfig.getServiceId())) {
                return;
            }
        }
        endpoints.removeIf(e -> e.getServiceId().equals(aConfig.getServiceId()));
    }

    public synchronized List getServiceConfigurations() {
        return new ArrayList<ServiceConfiguration>(configs.values());
    }

    public synchronized List getServiceConfigurationsForSpecificationId(String aSpecificationId) {
        List<ServiceConfiguration> found = new ArrayList<ServiceConfiguration>();
        for (ServiceConfigurationImpl config : configs.values()) {
            if (Arrays.asList(config.getSpecificationIds()).contains(aSpecificationId)) {
                found.add(config);
            }
        }
        return found;
    }

    public synchronized FilterResult getServiceConfigurations(PagingFilter aFilter) {
        boolean headOnly = aFilter instanceof ServiceConfigurationFilter && ((ServiceConfigurationFilter) aFilter).isHeadOnly();
        Map<String, ServiceConfigurationImpl> heads = new TreeMap<String, ServiceConfigurationImpl>();
        List<ServiceConfiguration> found = new ArrayList<ServiceConfiguration>();
        for (ServiceConfigurationImpl config : configs.values()) {
            // Each condition's operator is not consulted here: a condition matches only when its
            // value equals the property. A property other than the three named compares against
            // null and so never matches. The real registry applies the condition's operator.
            boolean matches = HandlerSupport.satisfies(aFilter.getConditionList(), condition -> condition.getValue().equals(
                "serviceId".equals(condition.getProperty()) ? config.getServiceId()
                    : "type".equals(condition.getProperty()) ? config.getType()
                    : "orchestrateable".equals(condition.getProperty()) ? Boolean.valueOf(config.getOrchestrateable()) : null));
            ServiceConfigurationImpl head = heads.get(config.getServiceId());
            if (!matches) {
                continue;
            }
            if (!headOnly) {
                found.add(config);
            } else if (head == null || head.getMajorVersion() * 65536 + head.getMinorVersion()
                < config.getMajorVersion() * 65536 + config.getMinorVersion()) {
                heads.put(config.getServiceId(), config);
            }
        }
        if (headOnly) {
            found.addAll(heads.values());
        }
        // The sort property is ignored and only the direction of the last sort entry counts, so
        // results stay in key order or its reverse. The real registry orders results by the
        // property each sort names.
        boolean descending = false;
        for (Object s : aFilter.getSortList()) {
            descending = !((Sort) s).isAscending();
        }
        if (descending) {
            Collections.reverse(found);
        }
        // The paging of the filter is not applied: every match is returned in one result, with the
        // total equal to the list size. The real registry returns only the requested page.
        return new FilterResult(found, found.size());
    }

    /** The configurations of the component's id and version. */
    public synchronized List getServiceConfigurations(Component aComponent) {
        List<ServiceConfiguration> list = new ArrayList<ServiceConfiguration>();
        for (ServiceConfigurationImpl config : configs.values()) {
            if (aComponent.getComponentId().equals(config.getComponentId()) && aComponent.getVersion().equals(config.getComponentVersion())) {
                list.add(config);
            }
        }
        return list;
    }

    public synchronized List getServices() {
        return new ArrayList<Service>(services.values());
    }

    /** Removes a service that has no configuration left. */
    public synchronized void removeService(Service aService) throws RegistryException {
        getService(aService.getId());
        if (!getServiceConfigurations(aService).isEmpty()) {
            throw new RegistryException("service has configurations: " + aService.getId());
        }
        services.remove(aService.getId());
    }

    /** The active configuration of the major version with the highest minor version not below the given one. */
    public synchronized ServiceConfiguration getCompatibleServiceConfiguration(String aServiceId, int aMajorVersion, int aMinorVersion) throws RegistryException {
        ServiceConfigurationImpl found = null;
        for (ServiceConfigurationImpl config : configs.values()) {
            if (config.getServiceId().equals(aServiceId) && config.isActive() && config.getMajorVersion() == aMajorVersion
                && config.getMinorVersion() >= aMinorVersion && (found == null || config.getMinorVersion() > found.getMinorVersion())) {
                found = config;
            }
        }
        if (found == null) {
            throw new ServiceConfigurationNotFoundException(key(aServiceId, aMajorVersion, aMinorVersion));
        }
        return found;
    }

    /** The configuration of the service with the highest version, active or not. */
    public synchronized ServiceConfiguration getHeadServiceConfiguration(String aServiceId) throws RegistryException {
        ServiceConfigurationImpl head = null;
        for (ServiceConfigurationImpl config : configs.values()) {
            if (config.getServiceId().equals(aServiceId) && (head == null
                || config.getMajorVersion() * 65536 + config.getMinorVersion() > head.getMajorVersion() * 65536 + head.getMinorVersion())) {
                head = config;
            }
        }
        if (head == null) {
            throw new ServiceConfigurationNotFoundException(aServiceId);
        }
        return head;
    }

    /** The active configuration of the service with the highest version. */
    public synchronized ServiceConfiguration getHeadActiveConfiguration(String aServiceId) throws RegistryException {
        ServiceConfigurationImpl head = null;
        for (ServiceConfigurationImpl config : configs.values()) {
            if (config.getServiceId().equals(aServiceId) && config.isActive() && (head == null
                || config.getMajorVersion() * 65536 + config.getMinorVersion() > head.getMajorVersion() * 65536 + head.getMinorVersion())) {
                head = config;
            }
        }
        if (head == null) {
            throw new NoActiveServiceConfigurationException(aServiceId);
        }
        return head;
    }

    public synchronized ServiceConfiguration stop(ServiceConfiguration aService) throws RegistryException {
        return setState(aService, 1);
    }

    private ServiceConfiguration setState(ServiceConfiguration aService, int state) throws RegistryException {
        ServiceConfigurationImpl config = (ServiceConfigurationImpl) getServiceConfiguration(aService.getServiceId(), aService.getMajorVersion(), aService.getMinorVersion());
        config.setState(state);
        config.setUpdateTime(new Date());
        return config;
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

    public synchronized ServiceConfiguration deploy(ServiceConfiguration aConfig) throws RegistryException {
        return setState(aConfig, 1);
    }

    public synchronized ServiceConfiguration undeploy(ServiceConfiguration aServiceConfig) throws RegistryException {
        return setState(aServiceConfig, 0);
    }

    public Map getClientLibAsMap(String aServiceId, int aMajorVersion, int aMinorVersion) throws RegistryException {
        getServiceConfiguration(aServiceId, aMajorVersion, aMinorVersion);
        return new HashMap<String, byte[]>();
    }

    /** Locks the configuration for the user. */
    public synchronized ServiceConfiguration lock(ServiceConfiguration aConfig, String aUser) throws RegistryException {
        ServiceConfigurationImpl config = (ServiceConfigurationImpl) getServiceConfiguration(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion());
        config.setLockedByUser(aUser);
        return config;
    }

    public ServiceConfiguration unlock(ServiceConfiguration aConfig) throws RegistryException {
        return lock(aConfig, null);
    }
}
