package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management user proxy service. The stand-in knows only the caller:
 * a user search finds the caller when the common-name filter is empty or a part of the caller's
 * name; the stand-in has no groups, so groups and group members are empty.
 */
public class ProcessManagementUserProxyServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        String caller = HandlerSupport.caller(request);
        if ("getUsers".equals(operation) || "getUsersWithPermission".equals(operation)) {
            String filter = (String) in.get("commonNameFilter");
            List<User> users = new ArrayList<User>();
            if (caller != null && (filter == null || caller.contains(filter))) {
                users.add(new User(caller, caller, caller));
            }
            out.put("result", users);
        } else if ("getUsersInGroup".equals(operation) || "getUsersInGroupByName".equals(operation)
                || "getGroups".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else {
            throw new UnsupportedOperationException("ProcessManagementUserProxyService." + operation);
        }
        return out;
    }
}
