/*
 * Templates live in static fields shared by all instances; a save keeps the caller's own list and
 * returns an empty output map.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management e-mail settings service: the task and administrator
 * notification templates are kept in memory, empty until saved.
 */
public class ProcessManagementEmailSettingsServiceHandler implements ServiceHandler {

    private static volatile List<NotificationTemplate> s_task = new ArrayList<NotificationTemplate>();
    private static volatile List<NotificationTemplate> s_admin = new ArrayList<NotificationTemplate>();

    @SuppressWarnings("unchecked")
    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getTaskNotificationSettings".equals(operation)) {
            out.put("result", s_task);
        } else if ("getAdministratorNotificationSettings".equals(operation)) {
            out.put("result", s_admin);
        } else if ("saveTaskNotificationSettings".equals(operation)) {
            s_task = (List<NotificationTemplate>) in.get("notifications");
        } else if ("saveAdministratorNotificationSettings".equals(operation)) {
            s_admin = (List<NotificationTemplate>) in.get("notifications");
        } else if ("getTaskNotificationEncodings".equals(operation)) {
            out.put("result", new ArrayList<String>(EmailSettingsHandler.ENCODINGS));
        } else {
            throw new UnsupportedOperationException("ProcessManagementEmailSettingsService." + operation);
        }
        return out;
    }
}
