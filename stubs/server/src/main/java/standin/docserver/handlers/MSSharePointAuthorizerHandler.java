package standin.docserver.handlers;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;

/**
 * Stand-in of the SharePoint authorizer service deployed on the document server: "createPolicySet"
 * ("policySetName") answers "result", true when the set was made. The project's authorizer makes
 * it through the server's own policy-set manager bean, which the stand-in server does not have;
 * here it is made through this server's rights-management service, as the invoking user.
 */
public class MSSharePointAuthorizerHandler implements ServiceHandler {

    private final DocumentServer m_server;

    public MSSharePointAuthorizerHandler(DocumentServer server) {
        m_server = server;
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        if (!"createPolicySet".equals(operation)) {
            throw new UnsupportedOperationException("MSSharePointAuthorizer." + operation);
        }
        Properties settings = new Properties();
        settings.setProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, m_server.getUrl());
        settings.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "SOAP");
        settings.put(ServiceClientFactoryProperties.DSC_CONTEXT, InvocationContext.getInstance().getContext());
        PolicySet set = InfomodelObjectFactory.createPolicySet();
        set.setName((String) inputs.get("policySetName"));
        set.setDescription("This Policy Set contains default SharePoint Policy");
        Boolean made = Boolean.TRUE;
        try {
            new RightsManagementClient(ServiceClientFactory.createInstance(settings)).getPolicyManager().createPolicySet(set);
        } catch (SDKException e) {
            made = Boolean.FALSE;
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("result", made);
        return outputs;
    }
}
