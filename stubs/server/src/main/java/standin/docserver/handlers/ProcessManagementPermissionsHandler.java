package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management permissions service. The stand-in grants its users no
 * permission on any service: a permission check is false and no resource is listed under any
 * permission type.
 */
public class ProcessManagementPermissionsHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        // the no-transaction variant of each operation answers as the operation itself
        if (operation.endsWith("NoTX")) {
            operation = operation.substring(0, operation.length() - 4);
        }
        Map<String, Object> out = new HashMap<String, Object>();
        if ("verifyPermission".equals(operation)) {
            out.put("hasPermission", Boolean.FALSE);
        } else if ("getResourcesWithPermissions".equals(operation)) {
            Map<PermissionType, Set<String>> mapping = new HashMap<PermissionType, Set<String>>();
            for (PermissionType type : (PermissionType[]) in.get("permissionTypes")) {
                mapping.put(type, new HashSet<String>());
            }
            out.put("permissionMapping", mapping);
        } else {
            throw new UnsupportedOperationException("ProcessManagementPermissions." + operation);
        }
        return out;
    }
}
