package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.config.sharepoint.MSSharePointConfigServiceImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;

/**
 * The SharePoint configuration service deployed on the document server: each operation runs the
 * project's MSSharePointConfigServiceImpl method of its name, with the inputs named as that
 * method's parameters, and answers "result" with what it returns. The LiveCycle user it acts
 * through is the service's configuration: the settings sharepoint.config.liveCycleUserName and
 * sharepoint.config.liveCycleUserPassword.
 */
public class MSSharePointConfigServiceHandler implements ServiceHandler {

    private static final Map<String, String[]> INPUTS = Map.ofEntries(
        Map.entry("genericStringListInvocationMethod", new String[] { "serviceName", "operationName", "inputParamMap", "outputParam" }),
        Map.entry("getAllProcessesWithDocumentInput", new String[0]),
        Map.entry("claimTask", new String[] { "taskId", "sharepointUserId" }),
        Map.entry("invokeGenericLiveCycleDocumentProcess", new String[] { "serviceName", "sharepointUserId", "inputDoc", "documentProperties" }),
        Map.entry("invokeGenericLiveCycleGenericDocumentProcess", new String[] { "serviceName", "sharepointUserId", "inputDoc",
            "documentProperties", "processProperties", "additionalProcessProperties", "invokeWithUserContext" }),
        Map.entry("protectDocumentUsingRightsManagement", new String[] { "inputDoc", "sharepointUserId", "fileName", "policySetName", "policyName" }),
        Map.entry("generatePDF", new String[] { "sharepointUserId", "inputDoc", "inputDocFileName", "useCustomSettings", "fileTypeSettings",
            "adobePDFSettings", "securitySettings", "timeOutInSeconds", "settingsDoc", "xmpDoc" }),
        Map.entry("getAllRenderProcesses", new String[0]),
        Map.entry("getAllRenderAndSubmitProcesses", new String[0]),
        Map.entry("getAllEditProcesses", new String[0]),
        Map.entry("extractXDPFields", new String[0]));

    private final MSSharePointConfigServiceImpl m_service = new MSSharePointConfigServiceImpl();

    public MSSharePointConfigServiceHandler(DocumentServer server) {
        m_service.setLiveCycleUserName(server.getSettings().getProperty("sharepoint.config.liveCycleUserName"));
        m_service.setLiveCycleUserPassword(server.getSettings().getProperty("sharepoint.config.liveCycleUserPassword"));
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        String[] names = INPUTS.get(operation);
        if (names == null) {
            throw new UnsupportedOperationException("MSSharePointConfigService." + operation);
        }
        Object[] args = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            args[i] = inputs.get(names[i]);
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        for (Method method : MSSharePointConfigServiceImpl.class.getMethods()) {
            if (method.getName().equals(operation)) {
                try {
                    outputs.put("result", method.invoke(m_service, args));
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        return outputs;
    }
}
