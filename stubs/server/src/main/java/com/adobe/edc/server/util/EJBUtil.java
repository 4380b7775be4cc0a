package com.adobe.edc.server.util;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.businessobject.CollectionBO;
import com.adobe.edc.server.businessobject.EDCContext;
import com.adobe.edc.server.businessobject.PolicySetBO;
import com.adobe.edc.server.businessobject.PolicySetSearchFilter;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.PolicyManager;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in of the rights-management server's own bean access (a host; it is not rebuilt): the
 * home of its policy-set manager. The manager keeps no policy sets of its own: it creates and
 * finds them through the server's rights-management service, as the user of the EDCContext.
 */
public class EJBUtil {

    private EJBUtil() {
    }

    public static PolicySetManagerHome getPolicySetManagerHome() {
        return new PolicySetManagerHome();
    }

    /** The home of the policy-set manager bean. */
    public static class PolicySetManagerHome {

        public PolicySetManager create() {
            return new PolicySetManager();
        }
    }

    /** The policy-set manager bean. */
    public static class PolicySetManager {

        public String createPolicySet(EDCContext context, PolicySetBO policySet) throws SDKException {
            PolicySet set = InfomodelObjectFactory.createPolicySet();
            set.setName(policySet.getName());
            set.setDescription(policySet.getDescription());
            set.setPublisherIds(policySet.getAppplierIds());
            set.setVisibleUserGroupIds(policySet.getVisibleUserIds());
            return policies(context).createPolicySet(set);
        }

        /** The policy sets whose name is like the filter's name ("%" any text). */
        public CollectionBO findAllPolicySets(EDCContext context, PolicySetSearchFilter filter) throws SDKException {
            Object like = filter.getSearchVal(PolicySetSearchFilter.SEARCH_name);
            List<PolicySetBO> found = new ArrayList<PolicySetBO>();
            for (String name : policies(context).getAllPolicySetNames()) {
                if (like == null || Pattern.matches(("\\Q" + like + "\\E").replace("%", "\\E.*\\Q"), name)) {
                    PolicySetBO bo = new PolicySetBO();
                    bo.setName(name);
                    found.add(bo);
                }
            }
            return new CollectionBO(found);
        }

        private static PolicyManager policies(EDCContext context) {
            return new RightsManagementClient(ServiceClientFactory.createInstance(context.getContext())).getPolicyManager();
        }
    }
}
