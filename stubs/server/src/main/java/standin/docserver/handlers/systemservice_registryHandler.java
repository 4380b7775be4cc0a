package standin.docserver.handlers;

import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;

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
import java.util.jar.JarEntry;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the service registry ("system.service_registry"): hands each operation on to the
 * container stand-in's service registry (ContainerRegistries), where the services the server has
 * a handler for (see ServiceHandler) are registered from the start. A registry failure reaches the
 * client as the cause of an invocation failure, as the registry client expects.
 */
public class systemservice_registryHandler implements ServiceHandler {

    private final ContainerRegistries m_registry;

    public systemservice_registryHandler() throws IOException {
        m_registry = ApplicationHost.get().registries();
    }

    /**
     * Registers in the registry, as started (version 1.0, state 2), each service the server has a
     * handler for: the classes standin.docserver.handlers.XHandler of the class path, service X. The
     * container does it once, as it starts.
     */
    static void registerHandledServices(ContainerRegistries registry) throws IOException, URISyntaxException {
        String pkg = systemservice_registryHandler.class.getPackage().getName();
        String dir = pkg.replace('.', '/') + "/";
        ClassLoader loader = systemservice_registryHandler.class.getClassLoader();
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
                    registry.register(config);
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

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        try {
            if ("createConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.createConfiguration((CreateServiceConfigurationInfo) inputs.get("service-config-info")));
            } else if ("createAndDeploy".equals(operation)) {
                outputs.put("service-config", m_registry.createAndDeploy((CreateServiceConfigurationInfo) inputs.get("service-config-info"), (Map) inputs.get("config-params")));
            } else if ("getServiceConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.getServiceConfiguration((String) inputs.get("service-id"),
                    (Integer) inputs.get("major-version"), (Integer) inputs.get("minor-version")));
            } else if ("getHeadServiceConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.getHeadServiceConfiguration((String) inputs.get("service-id")));
            } else if ("getHeadActiveConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.getHeadActiveConfiguration((String) inputs.get("service-id")));
            } else if ("getServiceConfigurationsForSpecificationId".equals(operation)) {
                outputs.put("service-configs", m_registry.getServiceConfigurationsForSpecificationId((String) inputs.get("specification-id")));
            } else if ("getServiceConfigurationsWithPagingFilter".equals(operation)) {
                outputs.put("result", m_registry.getServiceConfigurations((PagingFilter) inputs.get("filter")));
            } else if ("getServiceConfigurations".equals(operation)) {
                outputs.put("service-configs", m_registry.getServiceConfigurations());
            } else if ("deploy".equals(operation)) {
                outputs.put("service-config", m_registry.deploy((ServiceConfiguration) inputs.get("service-config")));
            } else if ("undeploy".equals(operation)) {
                outputs.put("service-config", m_registry.undeploy((ServiceConfiguration) inputs.get("service-config")));
            } else if ("start".equals(operation)) {
                outputs.put("service-config", m_registry.start((ServiceConfiguration) inputs.get("service-config")));
            } else if ("stop".equals(operation)) {
                outputs.put("service-config", m_registry.stop((ServiceConfiguration) inputs.get("service-config")));
            } else if ("removeConfiguration".equals(operation)) {
                m_registry.removeConfiguration((ServiceConfiguration) inputs.get("service-config"));
            } else if ("getService".equals(operation)) {
                outputs.put("service", m_registry.getService((String) inputs.get("service-id")));
            } else if ("getServices".equals(operation)) {
                outputs.put("services", m_registry.getServices());
            } else if ("modifyService".equals(operation)) {
                outputs.put("service", m_registry.modifyService((ModifyServiceInfo) inputs.get("service-info")));
            } else if ("removeService".equals(operation)) {
                m_registry.removeService((Service) inputs.get("service"));
            } else if ("forceRemovalOfConfiguration".equals(operation)) {
                m_registry.removeConfiguration(m_registry.undeploy((ServiceConfiguration) inputs.get("service-config")));
            } else if ("forceUndeploy".equals(operation)) {
                outputs.put("service-config", m_registry.undeploy((ServiceConfiguration) inputs.get("service-config")));
            } else if ("modifyConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.modifyConfiguration((ModifyServiceConfigurationInfo) inputs.get("service-config-info")));
            } else if ("getServiceConfigurationsForService".equals(operation)) {
                outputs.put("service-configs", m_registry.getServiceConfigurations((Service) inputs.get("service")));
            } else if ("getServiceConfigurationsForComponent".equals(operation)) {
                outputs.put("service-configs", m_registry.getServiceConfigurations((Component) inputs.get("component")));
            } else if ("getCompatibleServiceConfiguration".equals(operation)) {
                outputs.put("service-config", m_registry.getCompatibleServiceConfiguration((String) inputs.get("service-id"),
                    (Integer) inputs.get("major-version"), (Integer) inputs.get("minor-version")));
            } else if ("lock".equals(operation)) {
                outputs.put("service-config", m_registry.lock((ServiceConfiguration) inputs.get("service-config"), HandlerSupport.caller(request)));
            } else if ("unlock".equals(operation)) {
                outputs.put("service-config", m_registry.unlock((ServiceConfiguration) inputs.get("service-config")));
            } else if ("clearCache".equals(operation)) {
                // the registry is held in memory and keeps no cache
            } else if ("getClientLibAsMap".equals(operation)) {
                outputs.put("client-lib", m_registry.getClientLibAsMap((String) inputs.get("service-id"),
                    (Integer) inputs.get("major-version"), (Integer) inputs.get("minor-version")));
            } else {
                throw new UnsupportedOperationException("system.service_registry." + operation);
            }
        } catch (RegistryException e) {
            throw new DSCInvocationException(e);
        }
        return outputs;
    }

    /**
     * Registers a configuration as it is (a deployed process, say), replacing one of the same
     * service and version.
     */
    public void register(ServiceConfigurationImpl config) {
        m_registry.register(config);
    }
}
