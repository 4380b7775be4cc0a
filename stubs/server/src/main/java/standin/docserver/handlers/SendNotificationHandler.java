package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the notification service: sends no mail, and answers with nothing, as its client
 * reads nothing.
 */
public class SendNotificationHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        if (!"sendNotificationFromClient".equals(operation)) {
            throw new UnsupportedOperationException("SendNotification." + operation);
        }
        return new HashMap<String, Object>();
    }
}
