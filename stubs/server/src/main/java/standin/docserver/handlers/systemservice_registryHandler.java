package standin.docserver.handlers;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.FilterResult;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.filter.Sort;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ServiceConfigurationFilter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the service registry ("system.service_registry"): service configurations by
 * service id and version, in memory, from the start those of the services the server has a
 * handler for (see ServiceHandler). A new configuration is inactive; deploy stops it (state
 * 1), start runs it (2), stop stops it, undeploy makes it inactive (0). A service has no client
 * library here, so its library map is empty. A filter selects by equal property values
 * (serviceId, type, orchestrateable), keeps the newest version of each service when head only,
 * and sorts by service id.
 */
public class systemservice_registryHandler implements ServiceHandler {

    private final Map<String, ServiceConfigurationImpl> m_configs = new TreeMap<String, ServiceConfigurationImpl>();

    /**
     * Lists, as started (version 1.0, state 2), each service the server has a handler for: the
     * classes standin.docserver.handlers.XHandler of the class path, service X.
     */
    public systemservice_registryHandler() throws IOException, URISyntaxException {
        String pkg = getClass().getPackage().getName();
        String dir = pkg.replace('.', '/') + "/";
        ClassLoader loader = getClass().getClassLoader();
        for (URL url : Collections.list(loader.getResources(dir))) {
            List<String> names = new ArrayList<String>();
            if ("jar".equals(url.getProtocol())) {
                JarURLConnection jar = (JarURLConnection) url.openConnection();
                for (JarEntry e : Collections.list(jar.getJarFile().entries())) {
                    if (e.getName().startsWith(dir) && e.getName().indexOf('/', dir.length()) < 0) {
                        names.add(e.getName().substring(dir.length()));
                    }
                }
            } else {
                String[] files = new File(url.toURI()).list();
                names.addAll(Arrays.asList(files == null ? new String[0] : files));
            }
            for (String name : names) {
                if (name.endsWith("Handler.class") && name.indexOf('$') < 0 && isHandler(pkg + "." + name.substring(0, name.length() - 6), loader)) {
                    ServiceConfigurationImpl config = new ServiceConfigurationImpl();
                    config.setServiceId(name.substring(0, name.length() - "Handler.class".length()));
                    config.setMajorVersion((short) 1);
                    config.setState(2);
                    config.setCreateTime(new Date());
                    config.setUpdateTime(config.getCreateTime());
                    register(config);
                }
            }
        }
    }

    private static boolean isHandler(String className, ClassLoader loader) {
        try {
            Class<?> c = Class.forName(className, false, loader);
            return ServiceHandler.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && Modifier.isPublic(c.getModifiers());
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * A registry failure reaches the client as the cause of an invocation failure, as the
     * registry client expects.
     */
    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        try {
            return answer(operation, inputs);
        } catch (RegistryException e) {
            throw new DSCInvocationException(e);
        }
    }

    /**
     * Registers a configuration as it is (a deployed process, say), replacing one of the same
     * service and version.
     */
    public synchronized void register(ServiceConfigurationImpl config) {
        m_configs.put(key(config.getServiceId(), config.getMajorVersion(), config.getMinorVersion()), config);
    }

    private Map<String, Object> answer(String operation, Map<String, Object> inputs) throws RegistryException {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("createConfiguration".equals(operation) || "createAndDeploy".equals(operation)) {
            CreateServiceConfigurationInfo info = (CreateServiceConfigurationInfo) inputs.get("service-config-info");
            String key = key(info.getServiceId(), info.getMajorVersion(), info.getMinorVersion());
            if (m_configs.containsKey(key)) {
                throw new RegistryException("service configuration exists: " + key);
            }
            ServiceConfigurationImpl config = new ServiceConfigurationImpl();
            config.setServiceId(info.getServiceId());
            config.setMajorVersion((short) info.getMajorVersion());
            config.setMinorVersion((short) info.getMinorVersion());
            config.setComponentId(info.getComponentId());
            config.setComponentVersion(info.getComponentVersion());
            config.setDescriptor(info.getDescriptor());
            config.setCreateTime(new Date());
            config.setUpdateTime(config.getCreateTime());
            config.setState("createAndDeploy".equals(operation) ? 1 : 0);
            m_configs.put(key, config);
            outputs.put("service-config", config);
        } else if ("getServiceConfiguration".equals(operation)) {
            outputs.put("service-config", find(key((String) inputs.get("service-id"),
                (Integer) inputs.get("major-version"), (Integer) inputs.get("minor-version"))));
        } else if ("getHeadActiveConfiguration".equals(operation)) {
            ServiceConfigurationImpl head = null;
            for (ServiceConfigurationImpl config : m_configs.values()) {
                if (config.getServiceId().equals(inputs.get("service-id")) && config.isActive()) {
                    head = config;
                }
            }
            if (head == null) {
                throw new RegistryException("no active configuration of " + inputs.get("service-id"));
            }
            outputs.put("service-config", head);
        } else if ("getServiceConfigurationsForSpecificationId".equals(operation)) {
            List<ServiceConfiguration> found = new ArrayList<ServiceConfiguration>();
            for (ServiceConfigurationImpl config : m_configs.values()) {
                if (Arrays.asList(config.getSpecificationIds()).contains(inputs.get("specification-id"))) {
                    found.add(config);
                }
            }
            outputs.put("service-configs", found);
        } else if ("getServiceConfigurationsWithPagingFilter".equals(operation)) {
            PagingFilter filter = (PagingFilter) inputs.get("filter");
            outputs.put("result", filter(filter, filter instanceof ServiceConfigurationFilter && ((ServiceConfigurationFilter) filter).isHeadOnly()));
        } else if ("getServiceConfigurations".equals(operation)) {
            outputs.put("service-configs", new ArrayList<ServiceConfiguration>(m_configs.values()));
        } else if ("deploy".equals(operation) || "undeploy".equals(operation) || "start".equals(operation)
            || "stop".equals(operation) || "removeConfiguration".equals(operation)) {
            ServiceConfiguration given = (ServiceConfiguration) inputs.values().iterator().next();
            String key = key(given.getServiceId(), given.getMajorVersion(), given.getMinorVersion());
            ServiceConfigurationImpl config = find(key);
            if ("removeConfiguration".equals(operation)) {
                if (config.isActive()) {
                    throw new RegistryException("service configuration is deployed: " + key);
                }
                m_configs.remove(key);
            } else {
                if ("start".equals(operation) && !config.isActive()) {
                    throw new RegistryException("service configuration is not deployed: " + key);
                }
                config.setState("start".equals(operation) ? 2 : "undeploy".equals(operation) ? 0 : 1);
                config.setUpdateTime(new Date());
                outputs.put("service-config", config);
            }
        } else if ("getClientLibAsMap".equals(operation)) {
            find(key((String) inputs.get("service-id"), (Integer) inputs.get("major-version"), (Integer) inputs.get("minor-version")));
            outputs.put("client-lib", new HashMap<String, byte[]>());
        } else {
            throw new UnsupportedOperationException("system.service_registry." + operation);
        }
        return outputs;
    }

    private FilterResult filter(PagingFilter filter, boolean headOnly) {
        Map<String, ServiceConfigurationImpl> heads = new TreeMap<String, ServiceConfigurationImpl>();
        List<ServiceConfiguration> found = new ArrayList<ServiceConfiguration>();
        for (ServiceConfigurationImpl config : m_configs.values()) {
            boolean matches = true;
            for (Object c : filter.getConditionList()) {
                Condition condition = (Condition) c;
                Object value = "serviceId".equals(condition.getProperty()) ? config.getServiceId()
                    : "type".equals(condition.getProperty()) ? config.getType()
                    : "orchestrateable".equals(condition.getProperty()) ? Boolean.valueOf(config.getOrchestrateable()) : null;
                matches &= condition.getValue().equals(value);
            }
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
        boolean descending = false;
        for (Object s : filter.getSortList()) {
            descending = !((Sort) s).isAscending();
        }
        if (descending) {
            Collections.reverse(found);
        }
        return new FilterResult(found, found.size());
    }

    private static String key(String serviceId, int major, int minor) {
        return serviceId + "/" + major + "." + minor;
    }

    private ServiceConfigurationImpl find(String key) throws RegistryException {
        ServiceConfigurationImpl config = m_configs.get(key);
        if (config == null) {
            throw new RegistryException("no service configuration " + key);
        }
        return config;
    }
}
