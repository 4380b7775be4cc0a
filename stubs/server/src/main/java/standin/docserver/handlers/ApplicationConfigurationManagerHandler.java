package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.TLOConfigurationInfo;
import com.adobe.idp.applicationmanager.application.impl.ApplicationServiceAdapter;
import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the application configuration manager service: hands each operation on to the
 * project's application registry (ApplicationServiceAdapter) in the container stand-in
 * (ApplicationHost): configurations, their TLOs, deploy, start, publish and runtime values.
 */
public class ApplicationConfigurationManagerHandler implements ServiceHandler {

    @SuppressWarnings("unchecked")
    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        ApplicationServiceAdapter adapter = ApplicationHost.adapter();
        String name = (String) inputs.get("applicationName");
        int major = inputs.get("majorVersion") == null ? 0 : (Integer) inputs.get("majorVersion");
        int minor = inputs.get("minorVersion") == null ? 0 : (Integer) inputs.get("minorVersion");
        ApplicationId id = (ApplicationId) inputs.get("application-id");
        Map<String, Object> outputs = new HashMap<String, Object>();
        Object config;
        if ("create".equals(operation)) {
            config = adapter.create((CreateApplicationConfigurationInfo) inputs.get("application-config-info"));
        } else if ("update".equals(operation)) {
            config = adapter.update((ModifyApplicationConfigurationInfo) inputs.get("application-config-info"));
        } else if ("deploy".equals(operation)) {
            config = adapter.deploy(name, major, minor);
        } else if ("undeploy".equals(operation)) {
            config = adapter.undeploy(name, major, minor);
        } else if ("start".equals(operation)) {
            config = adapter.start((ApplicationConfiguration) inputs.get("application-config"));
        } else if ("publish".equals(operation)) {
            config = adapter.publish(name, major, minor);
        } else if ("remove".equals(operation)) {
            adapter.removeApplicationConfiguration(name, major, minor);
            return outputs;
        } else if ("getApplicationConfigurationById".equals(operation)) {
            config = adapter.getApplicationConfiguration(id);
        } else if ("getApplicationConfiguration".equals(operation)) {
            config = adapter.getApplicationConfiguration(name, major, minor);
        } else if ("getHeadActiveApplicationConfiguration".equals(operation)) {
            config = adapter.getHeadActiveApplicationConfiguration(name);
        } else if ("addUpdateTLOs".equals(operation)) {
            config = adapter.addUpdateTLOs(id, (List<TLOConfigurationInfo>) inputs.get("tlos"));
        } else if ("removeTLOs".equals(operation)) {
            config = adapter.removeTLOs(id, (List<String>) inputs.get("tlo-names"));
        } else if ("getTLOConfiguration".equals(operation)) {
            outputs.put("tlo-config", adapter.getTLOConfiguration((TLOHandle) inputs.get("handle")));
            return outputs;
        } else if ("getApplicationConfigurations".equals(operation)) {
            outputs.put("application-configs", adapter.getApplicationConfigurations(name));
            return outputs;
        } else if ("getCompatibleApplicationConfigurations".equals(operation)) {
            outputs.put("application-configs", adapter.getApplicationConfigurations(name, major));
            return outputs;
        } else if ("exportRuntimeValues".equals(operation)) {
            outputs.put("outputfile", adapter.exportRuntimeValues(id));
            return outputs;
        } else if ("importRuntimeValues".equals(operation)) {
            adapter.importRuntimeValues(name, major, minor, (Document) inputs.get("runtimeSettings"),
                Boolean.TRUE.equals(inputs.get("overwriteExisting")));
            return outputs;
        } else {
            throw new UnsupportedOperationException("ApplicationConfigurationManager." + operation);
        }
        outputs.put("application-config", config);
        return outputs;
    }
}
