/*
 * Settings live in one static map; unknown users get a fresh default info.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management out-of-office service: settings are kept per user id;
 * the users out of office are those whose saved settings say so.
 */
public class ProcessManagementOutOfOfficeServiceHandler implements ServiceHandler {

    private static final Map<String, OutOfOfficeInfo> SETTINGS = new ConcurrentHashMap<String, OutOfOfficeInfo>();

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getOutOfOfficeSettings".equals(operation)) {
            OutOfOfficeInfo info = SETTINGS.get((String) in.get("userOid"));
            out.put("result", info != null ? info : new OutOfOfficeInfo());
        } else if ("saveOutOfOfficeSettings".equals(operation)) {
            SETTINGS.put((String) in.get("userOid"), (OutOfOfficeInfo) in.get("outOfOfficeInfo"));
        } else if ("listUsersInOOODateRange".equals(operation)) {
            // Ignores the date range the operation names: lists every user flagged out of office.
            List<User> users = new ArrayList<User>();
            for (Map.Entry<String, OutOfOfficeInfo> e : SETTINGS.entrySet()) {
                if (e.getValue().isOutOfOffice) {
                    users.add(new User(e.getKey(), e.getKey(), e.getKey()));
                }
            }
            out.put("result", users);
        } else {
            throw new UnsupportedOperationException("ProcessManagementOutOfOfficeService." + operation);
        }
        return out;
    }
}
