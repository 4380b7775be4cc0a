package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.security.impl.SecurityProfileManagerServiceImpl;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the security profile manager service ("system.security_profile_manager"): hands
 * each operation on to the project's SecurityProfileManagerServiceImpl in the container stand-in
 * (ApplicationHost), which keeps the permission grants through user management.
 */
public class systemsecurity_profile_managerHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        ApplicationHost.get();
        SecurityProfileManager profiles = SecurityProfileManagerServiceImpl.getInstance();
        PermissionGrant grant = (PermissionGrant) inputs.get("permission-grant");
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("addPermissionGrant".equals(operation)) {
            outputs.put("permission-grant", profiles.addPermissionGrant(grant));
        } else if ("getPermissionGrant".equals(operation)) {
            outputs.put("permission-grant", profiles.getPermissionGrant(grant));
        } else if ("deletePermissionGrant".equals(operation)) {
            profiles.deletePermissionGrant(grant);
        } else if ("getPermissionGrantsForService".equals(operation)) {
            outputs.put("permission-grants", profiles.getPermissionGrantsForService((Service) inputs.get("service")));
        } else if ("getPermissionGrantsForServiceId".equals(operation)) {
            outputs.put("permission-grants", profiles.getPermissionGrantsForServiceId((String) inputs.get("service-id")));
        } else if ("getPermissionNames".equals(operation)) {
            outputs.put("perm-names", profiles.getPermissionNames());
        } else if ("getPermissionId".equals(operation)) {
            outputs.put("perm-id", profiles.getPermissionId((String) inputs.get("perm-name")));
        } else if ("hasPermission".equals(operation)) {
            outputs.put("has-permission", Boolean.valueOf(profiles.hasPermission((String) inputs.get("pri-id"),
                (String) inputs.get("service-uuid"), (String) inputs.get("perm-name"))));
        } else if ("hasSystemPermission".equals(operation)) {
            outputs.put("has-permission", Boolean.valueOf(profiles.hasSystemPermission((String) inputs.get("pri-id"),
                (String) inputs.get("perm-name"))));
        } else {
            throw new UnsupportedOperationException(SecurityProfileManager.SERVICE_ID + "." + operation);
        }
        return outputs;
    }
}
