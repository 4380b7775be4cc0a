package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;

/**
 * Stand-in of the process management permissions service, over the server's user-management
 * data: a user holds a permission type (by its real permission name) on a process when it is
 * granted to the user or a group of the user on the process as resource, or on the system
 * resource type (which includes the permissions of the user's roles). A permission check holds
 * when every type asked for is held; the resources listed are the processes of the ProcessRegistry
 * and of the task endpoints on which the caller holds the type.
 */
public class ProcessManagementPermissionsHandler implements ServiceHandler {

    private final UserManagementData m_data;

    public ProcessManagementPermissionsHandler(DocumentServer server) {
        m_data = UserManagementData.of(server);
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        // the no-transaction variant of each operation answers as the operation itself
        if (operation.endsWith("NoTX")) {
            operation = operation.substring(0, operation.length() - 4);
        }
        Map<String, Object> out = new HashMap<String, Object>();
        Principal caller = m_data.findPrincipal(m_data.getDomain(), HandlerSupport.caller(request));
        if ("verifyPermission".equals(operation)) {
            boolean held = caller != null;
            for (PermissionType type : (PermissionType[]) in.get("permissionTypes")) {
                held &= holds(m_data, caller, (String) in.get("serviceName"), type);
            }
            out.put("hasPermission", held);
        } else if ("getResourcesWithPermissions".equals(operation)) {
            Set<String> processes = new HashSet<String>(ProcessRegistry.processNames());
            for (Endpoint e : TaskEndpointManagerHandler.endpoints(null)) {
                processes.add(e.getServiceId());
            }
            Map<PermissionType, Set<String>> mapping = new HashMap<PermissionType, Set<String>>();
            for (PermissionType type : (PermissionType[]) in.get("permissionTypes")) {
                mapping.put(type, new HashSet<String>());
                for (String process : processes) {
                    if (holds(m_data, caller, process, type)) {
                        mapping.get(type).add(process);
                    }
                }
            }
            out.put("permissionMapping", mapping);
        } else {
            throw new UnsupportedOperationException("ProcessManagementPermissions." + operation);
        }
        return out;
    }

    /** Whether the principal (none for null) holds the permission type on the process. */
    static boolean holds(UserManagementData data, Principal principal, String process, PermissionType type) {
        String permission = UserManagementData.permissionOid(type.getRealPermission());
        return principal != null && (data.hasPermission(principal.getOid(), process, permission)
                || data.hasPermission(principal.getOid(), UserManagementData.SYSTEM_RESTYPE, permission));
    }
}
