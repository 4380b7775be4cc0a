package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.config.sharepoint.drm.MSSharePointAuthorizerDelegate;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * The SharePoint authorizer service deployed on the document server: "createPolicySet"
 * ("policySetName") runs the project's authorizer (MSSharePointAuthorizerDelegate), which makes
 * the set through the rights-management server's policy-set manager (the stand-in EJBUtil), and
 * answers "result".
 */
public class MSSharePointAuthorizerHandler implements ServiceHandler {

    private final MSSharePointAuthorizerDelegate m_authorizer = new MSSharePointAuthorizerDelegate();

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        if (!"createPolicySet".equals(operation)) {
            throw new UnsupportedOperationException("MSSharePointAuthorizer." + operation);
        }
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("result", m_authorizer.createPolicySet((String) inputs.get("policySetName")));
        return outputs;
    }
}
