package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Test service "JITUserCreation", a provider of user creation on first use: "createUser" takes
 * the user's attributes (positionally, as "0") and answers the new user of DefaultDom.
 */
public class JITUserCreationHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) {
        Map<?, ?> attributes = (Map<?, ?>) inputs.get("0");
        UserImpl user = new UserImpl();
        user.setUserid((String) attributes.get("userName"));
        user.setCanonicalName((String) attributes.get("userName"));
        user.setDomainName("DefaultDom");
        Map<String, Object> outputs = new HashMap<String, Object>();
        outputs.put("user", user);
        return outputs;
    }
}
