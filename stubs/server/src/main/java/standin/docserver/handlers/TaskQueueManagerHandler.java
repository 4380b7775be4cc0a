/*
 * Keeps queues, queue access grants, user settings and out-of-office info in static maps, so every
 * handler instance sees the same data. A user's default queue is created the first time any queue
 * lookup names that user. The user-management data is read only to find the caller's group
 * memberships. Group queues are built afresh on each call and never stored.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.GroupQueue;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.GroupQueueVO;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeDateRange;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserQueue;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserQueueVO;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserSettings;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;

/**
 * Stand-in of the task queue manager, in memory: each user has a default queue and the queues
 * created for them; access to a queue is granted to users by id; user settings and out-of-office
 * settings are kept per user. The caller is the user of the request's credential unless a user id
 * is given.
 */
public class TaskQueueManagerHandler implements ServiceHandler {

    private static final Map<String, List<UserQueueVO>> QUEUES = new ConcurrentHashMap<String, List<UserQueueVO>>();
    private static final Map<Long, Set<String>> SHARED = new ConcurrentHashMap<Long, Set<String>>();
    private static final Map<String, UserSettings> SETTINGS = new ConcurrentHashMap<String, UserSettings>();
    private static final Map<String, OutOfOfficeInfo> OUT_OF_OFFICE = new ConcurrentHashMap<String, OutOfOfficeInfo>();
    private static final AtomicLong IDS = new AtomicLong(100);

    private final UserManagementData m_data;

    public TaskQueueManagerHandler(DocumentServer server) {
        m_data = UserManagementData.of(server);
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        String caller = HandlerSupport.caller(request);
        String user = in.get("userId") != null ? (String) in.get("userId") : caller;
        if ("getUserQueues".equals(operation) || "getUserQueuesByUserOid".equals(operation)) {
            List<UserQueueVO> queues = queues(user);
            out.put("userQueues", queues.toArray(new UserQueue[queues.size()]));
        } else if ("createUserQueue".equals(operation)) {
            UserQueueVO queue = (UserQueueVO) in.get("newQueueInfo");
            queue.setId(IDS.incrementAndGet());
            queue.setOwner(caller);
            queue.setCreateTime(new Date());
            queue.setUpdatedTime(queue.getCreateTime());
            queues(caller).add(queue);
            out.put("newQueueId", queue.getId());
        } else if ("removeUserQueue".equals(operation)) {
            long id = ((Number) in.get("queueId")).longValue();
            for (List<UserQueueVO> queues : QUEUES.values()) {
                queues.removeIf(q -> q.getId() == id && !q.isDefaultQueueForUser());
            }
            SHARED.remove(id);
        } else if ("getGroupQueuesForUser".equals(operation)) {
            // the queue of each group of the user-management data the caller belongs to
            Principal me = m_data.findPrincipal(m_data.getDomain(), caller);
            List<GroupQueue> found = new ArrayList<GroupQueue>();
            for (Object g : me == null ? new ArrayList<Object>() : me.getGroupMemberships()) {
                found.add(groupQueue(((Principal) g).getDomainName(), ((Principal) g).getCanonicalName()));
            }
            out.put("groupQueues", found.toArray(new GroupQueue[0]));
        } else if ("getGroupQueue".equals(operation)) {
            out.put("groupRet", groupQueue((String) in.get("domainName"), (String) in.get("canonicalName")));
        } else if ("grantQueueAccess".equals(operation)) {
            shared(in.get("queueId")).add((String) in.get("userIdToGrant"));
        } else if ("revokeQueueAccess".equals(operation)) {
            shared(in.get("queueId")).remove(in.get("userIdToRevoke"));
        } else if ("grantAccessToUser".equals(operation)) {
            for (Object id : (List<?>) in.get("grantUserOids")) {
                shared(in.get("queueId")).add((String) id);
            }
        } else if ("grantAccessByUser".equals(operation)) {
            for (Object queueId : (List<?>) in.get("grantQueueIds")) {
                shared(queueId).add(user);
            }
        } else if ("listSharedUsersForQueue".equals(operation) || "listSharedUsersForQueueByUserOid".equals(operation)) {
            List<UserDef> users = new ArrayList<UserDef>();
            for (String id : shared(in.get("queueId"))) {
                users.add(userDef(id));
            }
            out.put("users", users.toArray(new UserDef[users.size()]));
        } else if ("listUsersInOOODateRange".equals(operation)) {
            List<UserDef> users = new ArrayList<UserDef>();
            for (Map.Entry<String, OutOfOfficeInfo> e : OUT_OF_OFFICE.entrySet()) {
                if (e.getValue().isOutOfOffice() && overlaps(e.getValue(), (OutOfOfficeInfo) in.get("oooInfo"))) {
                    users.add(userDef(e.getKey()));
                }
            }
            out.put("users", users.toArray(new UserDef[users.size()]));
        } else if ("getUserSettings".equals(operation)) {
            UserSettings settings = SETTINGS.get(caller);
            out.put("userSettings", settings != null ? settings : new UserSettings());
        } else if ("setUserSettings".equals(operation)) {
            SETTINGS.put(caller, (UserSettings) in.get("userSettings"));
        } else if ("getOutOfOfficeSettings".equals(operation)) {
            OutOfOfficeInfo info = OUT_OF_OFFICE.get(specific(in, caller));
            out.put("oooInfo", info != null ? info : new OutOfOfficeInfoImpl());
        } else if ("saveOutOfOfficeSettings".equals(operation)) {
            OUT_OF_OFFICE.put(specific(in, caller), (OutOfOfficeInfo) in.get("oooInfo"));
        } else {
            throw new UnsupportedOperationException("TaskQueueManager." + operation);
        }
        return out;
    }

    /** The user's queues, starting with their default queue. */
    private static List<UserQueueVO> queues(String user) {
        List<UserQueueVO> queues = QUEUES.get(user);
        if (queues == null) {
            queues = new ArrayList<UserQueueVO>();
            UserQueueVO queue = new UserQueueVO();
            queue.setId(IDS.incrementAndGet());
            queue.setOwner(user);
            queue.setCommonName(user);
            queue.setTitle(user);
            queue.setDefaultQueueForUser(true);
            queue.setCreateTime(new Date());
            queues.add(queue);
            QUEUES.put(user, queues);
        }
        return queues;
    }

    private static Set<String> shared(Object queueId) {
        long id = ((Number) queueId).longValue();
        Set<String> users = SHARED.get(id);
        if (users == null) {
            users = new LinkedHashSet<String>();
            SHARED.put(id, users);
        }
        return users;
    }

    private static String specific(Map<String, Object> in, String caller) {
        UserDef specific = (UserDef) in.get("specificUser");
        return specific != null ? specific.getId() : caller;
    }

    private static UserDef userDef(String id) {
        UserDef user = new UserDef();
        user.setId(id);
        user.setUid(id);
        user.setCommonName(id);
        return user;
    }

    /** Whether a date range of the user's settings meets one of the asked ranges. */
    private static boolean overlaps(OutOfOfficeInfo user, OutOfOfficeInfo asked) {
        if (asked == null || asked.getDateRanges() == null || user.getDateRanges() == null) {
            return true;
        }
        for (Object u : user.getDateRanges()) {
            for (Object a : asked.getDateRanges()) {
                OutOfOfficeDateRange ur = (OutOfOfficeDateRange) u;
                OutOfOfficeDateRange ar = (OutOfOfficeDateRange) a;
                if (!ur.getStartDate().after(ar.getEndDate()) && !ar.getStartDate().after(ur.getEndDate())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static GroupQueueVO groupQueue(String domainName, String canonicalName) {
        GroupQueueVO group = new GroupQueueVO();
        group.setId(Math.abs((long) (domainName + "/" + canonicalName).hashCode()));
        group.setCommonName(canonicalName);
        group.setTitle(canonicalName);
        return group;
    }
}
