package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;

/**
 * Stand-in of the process management user proxy service, over the server's user-management data:
 * a search finds the users (or groups) whose common name holds the filter (all for none); the
 * users with permission on a service are those that hold a process permission type on it (see
 * ProcessManagementPermissionsHandler); the users in a group are its members at every level.
 */
public class ProcessManagementUserProxyServiceHandler implements ServiceHandler {

    private final UserManagementData m_data;

    public ProcessManagementUserProxyServiceHandler(DocumentServer server) {
        m_data = UserManagementData.of(server);
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        String filter = (String) in.get("commonNameFilter");
        PrincipalSearchFilter search = new PrincipalSearchFilter();
        search.setCommonName(filter);
        search.setResultsMax(0);
        List<Principal> found;
        if ("getUsers".equals(operation) || "getUsersWithPermission".equals(operation)) {
            found = m_data.findPrincipals(search, "USER");
        } else if ("getUsersInGroup".equals(operation) || "getUsersInGroupByName".equals(operation)) {
            found = m_data.findGroupMembers((String) in.get("groupOid"), "USER", true);
        } else if ("getGroups".equals(operation)) {
            out.put("result", m_data.findPrincipals(search, "GROUP"));
            return out;
        } else {
            throw new UnsupportedOperationException("ProcessManagementUserProxyService." + operation);
        }
        List<User> users = new ArrayList<User>();
        for (Principal p : found) {
            boolean permitted = !"getUsersWithPermission".equals(operation);
            for (PermissionType type : PermissionType.values()) {
                permitted |= ProcessManagementPermissionsHandler.holds(m_data, p, (String) in.get("serviceName"), type);
            }
            if (permitted && (filter == null || p.getCommonName().toLowerCase().contains(filter.toLowerCase()))) {
                User user = new User(p.getOid(), ((com.adobe.idp.um.api.infomodel.User) p).getUserid(), p.getCommonName());
                user.setEmail(p.getEmail());
                users.add(user);
            }
        }
        out.put("result", users);
        return out;
    }
}
