/*
 * Answers each operation from the shared TrustStore maps. Adding fails with
 * IllegalArgumentException on a null or taken alias, while deleting, updating or getting fails on
 * an unknown alias. Use-count operations need a credential stored under the alias. Registering or
 * deregistering a cache invalidation handler keeps nothing.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.truststore.businessobject.HSMProfileBO;
import com.adobe.truststore.businessobject.UserPasswordCredentialBO;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the trust store's configuration service: user name and password credentials, HSM
 * profiles and the use counts of credentials, in the in-memory trust store.
 */
public class TrustConfigurationServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        String alias = (String) inputs.get("alias");
        if ("addUserPasswordCredential".equals(operation)) {
            UserPasswordCredentialBO bo = (UserPasswordCredentialBO) inputs.get("userPasswordCred");
            TrustStore.add(TrustStore.USER_PASSWORDS, bo.getAlias(), bo);
        } else if ("deleteUserPasswordCredential".equals(operation)) {
            TrustStore.existing(TrustStore.USER_PASSWORDS, alias);
            TrustStore.USER_PASSWORDS.remove(alias);
        } else if ("addHSMProfile".equals(operation)) {
            HSMProfileBO bo = (HSMProfileBO) inputs.get("hsm");
            TrustStore.add(TrustStore.HSM_PROFILES, bo.getAlias(), bo);
        } else if ("deleteHSMProfile".equals(operation)) {
            TrustStore.existing(TrustStore.HSM_PROFILES, alias);
            TrustStore.HSM_PROFILES.remove(alias);
        } else if ("updateHSMProfile".equals(operation)) {
            TrustStore.existing(TrustStore.HSM_PROFILES, alias);
            TrustStore.HSM_PROFILES.put(alias, (HSMProfileBO) inputs.get("hsm"));
        } else if ("findAllHSMProfiles".equals(operation)) {
            outputs.put("result", TrustStore.find(TrustStore.HSM_PROFILES, null));
        } else if ("getHSMProfile".equals(operation)) {
            outputs.put("result", TrustStore.existing(TrustStore.HSM_PROFILES, alias));
        } else if ("setCredentialUseCount".equals(operation)) {
            TrustStore.existing(TrustStore.CREDENTIALS, alias);
            TrustStore.USE_COUNTS.put(alias, (Integer) inputs.get("count"));
        } else if ("incrementCredentialUseCount".equals(operation)) {
            TrustStore.existing(TrustStore.CREDENTIALS, alias);
            TrustStore.USE_COUNTS.merge(alias, 1, Integer::sum);
        } else if ("getCredentialUseCount".equals(operation)) {
            TrustStore.existing(TrustStore.CREDENTIALS, alias);
            outputs.put("result", TrustStore.USE_COUNTS.getOrDefault(alias, 0));
        } else if (!"registerCacheInvalidationHandler".equals(operation) && !"deregisterCacheInvalidationHandler".equals(operation)) {
            throw new UnsupportedOperationException("TrustConfigurationService." + operation);
        }
        return outputs;
    }
}
