/*
 * Each setting lives in a static field of this process, shared by all callers and lost on restart;
 * a save keeps the given object as is, unchecked, so a save without settings makes later reads
 * return null.
 */
package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.impl.EmailServerSettingsImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the e-mail settings service: the task and administrator notification messages and
 * the mail server settings are kept in memory, empty until saved. The stand-in sends no mail.
 */
public class EmailSettingsHandler implements ServiceHandler {

    static final List<String> ENCODINGS = Arrays.asList("UTF-8", "ISO-8859-1", "US-ASCII");

    private static volatile List<TaskNotificationMessage> s_taskSettings = new ArrayList<TaskNotificationMessage>();
    private static volatile List<TaskNotificationMessage> s_adminSettings = new ArrayList<TaskNotificationMessage>();
    private static volatile EmailServerSettings s_serverSettings = new EmailServerSettingsImpl();

    @SuppressWarnings("unchecked")
    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getTaskNotificationSettings".equals(operation)) {
            out.put("settings", s_taskSettings);
        } else if ("saveTaskNotificationSettings".equals(operation)) {
            s_taskSettings = (List<TaskNotificationMessage>) in.get("settings");
        } else if ("getAdminNotificationSettings".equals(operation)) {
            out.put("settings", s_adminSettings);
        } else if ("saveAdminNotificationSettings".equals(operation)) {
            s_adminSettings = (List<TaskNotificationMessage>) in.get("settings");
        } else if ("getTaskNotificationEncodings".equals(operation)) {
            out.put("encodings", new ArrayList<String>(ENCODINGS));
        } else if ("getServerSettings".equals(operation)) {
            out.put("settings", s_serverSettings);
        } else if ("saveServerSettings".equals(operation)) {
            s_serverSettings = (EmailServerSettings) in.get("settings");
        } else {
            throw new UnsupportedOperationException("EmailSettings." + operation);
        }
        return out;
    }
}
