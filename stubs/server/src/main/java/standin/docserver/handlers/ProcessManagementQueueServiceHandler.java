/*
 * Dispatches each queue-service operation by name over one static, process-wide map from a queue
 * owner's id to the ordered set of user ids allowed into that queue. The grants helper creates an
 * owner's empty set on first use, so even a read such as getGrantedUsers leaves an entry behind.
 * The read operations answer User objects built from the bare ids, and the write operations answer
 * an empty map.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management queue service: which users may work on a user's queue is
 * kept in memory (granted, revoked, removed); a request for access is granted at once. Each
 * caller sees their own queue.
 */
public class ProcessManagementQueueServiceHandler implements ServiceHandler {

    /** queue owner -> users granted access to the owner's queue */
    private static final Map<String, Set<String>> GRANTS = new ConcurrentHashMap<String, Set<String>>();

    @SuppressWarnings("unchecked")
    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        String caller = HandlerSupport.caller(request);
        String user = (String) in.get("userOid");
        if ("getAllQueues".equals(operation)) {
            List<Queue> queues = new ArrayList<Queue>();
            queues.add(new Queue());
            out.put("result", queues);
        } else if ("getGrantedUsers".equals(operation)) {
            out.put("result", users(grants(caller)));
        } else if ("getGrantedUsersByUserOid".equals(operation)) {
            out.put("result", users(grants(user)));
        } else if ("getUsersForAccessibleQueues".equals(operation)) {
            Set<String> owners = new LinkedHashSet<String>();
            for (Map.Entry<String, Set<String>> e : GRANTS.entrySet()) {
                if (e.getValue().contains(user)) {
                    owners.add(e.getKey());
                }
            }
            out.put("result", users(owners));
        } else if ("grantQueueAccess".equals(operation) || "requestQueueAccess".equals(operation)) {
            grants(caller).add(user);
        } else if ("grantAccessToUser".equals(operation)) {
            grants(user).addAll((List<String>) in.get("grantUserOids"));
        } else if ("grantAccessByUser".equals(operation)) {
            for (String owner : (List<String>) in.get("grantUserOids")) {
                grants(owner).add(user);
            }
        } else if ("revokeQueueAccess".equals(operation)) {
            grants(caller).remove(user);
        } else if ("removeQueueAccess".equals(operation)) {
            for (Set<String> granted : GRANTS.values()) {
                granted.remove(user);
            }
        } else {
            throw new UnsupportedOperationException("ProcessManagementQueueService." + operation);
        }
        return out;
    }

    private static Set<String> grants(String owner) {
        Set<String> users = GRANTS.get(owner);
        if (users == null) {
            users = java.util.Collections.synchronizedSet(new LinkedHashSet<String>());
            GRANTS.put(owner, users);
        }
        return users;
    }

    private static List<User> users(Set<String> ids) {
        List<User> users = new ArrayList<User>();
        for (String id : ids) {
            users.add(new User(id, id, id));
        }
        return users;
    }
}
