package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.impl.PermissionGrantImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the security profile manager ("system.security_profile_manager"): permission
 * grants of principals on services, in memory. A grant without a resource is a system
 * permission.
 */
public class systemsecurity_profile_managerHandler implements ServiceHandler {

    private final List<PermissionGrantImpl> m_grants = new ArrayList<PermissionGrantImpl>();

    private int m_nextId;

    public synchronized Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("addPermissionGrant".equals(operation)) {
            PermissionGrantImpl grant = (PermissionGrantImpl) inputs.get("permission-grant");
            if (!Arrays.asList(SecurityProfileManager.PERM_NAMES).contains(grant.getPermissionName())) {
                throw new IllegalArgumentException("unknown permission " + grant.getPermissionName());
            }
            grant.setId(Integer.toString(++m_nextId));
            m_grants.add(grant);
            outputs.put("permission-grant", grant);
        } else if ("getPermissionGrant".equals(operation) || "deletePermissionGrant".equals(operation)) {
            PermissionGrantImpl wanted = (PermissionGrantImpl) inputs.get("permission-grant");
            PermissionGrantImpl found = find(wanted.getRefprinid(), wanted.getResourceid(), wanted.getPermissionName());
            if (found == null) {
                throw new PermissionGrantNotFoundException(wanted.getPermissionName());
            }
            if ("deletePermissionGrant".equals(operation)) {
                m_grants.remove(found);
            }
            outputs.put("permission-grant", found);
        } else if ("getPermissionGrantsForServiceId".equals(operation)) {
            List<PermissionGrantImpl> grants = new ArrayList<PermissionGrantImpl>();
            for (PermissionGrantImpl grant : m_grants) {
                if (inputs.get("service-id").equals(grant.getResourceid())) {
                    grants.add(grant);
                }
            }
            outputs.put("permission-grants", grants);
        } else if ("getPermissionNames".equals(operation)) {
            outputs.put("perm-names", new ArrayList<String>(Arrays.asList(SecurityProfileManager.PERM_NAMES)));
        } else if ("hasPermission".equals(operation) || "hasSystemPermission".equals(operation)) {
            outputs.put("has-permission", Boolean.valueOf(find((String) inputs.get("pri-id"),
                (String) inputs.get("service-uuid"), (String) inputs.get("perm-name")) != null));
        } else {
            throw new UnsupportedOperationException(SecurityProfileManager.SERVICE_ID + "." + operation);
        }
        return outputs;
    }

    private PermissionGrantImpl find(String principal, String resource, String permission) {
        for (PermissionGrantImpl grant : m_grants) {
            if (grant.getRefprinid().equals(principal) && grant.getPermissionName().equals(permission)
                && (resource == null ? grant.getResourceid() == null : resource.equals(grant.getResourceid()))) {
                return grant;
            }
        }
        return null;
    }
}
