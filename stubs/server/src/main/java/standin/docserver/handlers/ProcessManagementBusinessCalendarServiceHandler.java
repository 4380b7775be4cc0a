package standin.docserver.handlers;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management business calendar service, over the calendars of the
 * business calendar manager handler.
 */
public class ProcessManagementBusinessCalendarServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        Map<String, BusinessCalendar> calendars = BusinessCalendarManagerServiceHandler.CALENDARS;
        synchronized (calendars) {
            if ("createCalendar".equals(operation)) {
                BusinessCalendar calendar = (BusinessCalendar) in.get("calendar");
                if (calendars.containsKey(calendar.getName())) {
                    throw new BusinessCalendarException("A calendar named " + calendar.getName() + " exists");
                }
                calendars.put(calendar.getName(), calendar);
                out.put("result", calendar);
            } else if ("updateCalendar".equals(operation)) {
                BusinessCalendar calendar = (BusinessCalendar) in.get("calendar");
                if (!calendars.containsKey(calendar.getName())) {
                    throw new BusinessCalendarException("No calendar named " + calendar.getName());
                }
                calendars.put(calendar.getName(), calendar);
            } else if ("getUniqueUserKeys".equals(operation)) {
                out.put("result", new BusinessCalendarManagerServiceHandler().invoke(operation, in, request).get("keys"));
            } else if ("exportCalendars".equals(operation)) {
                // An empty document reference is returned, and none of the calendars kept here are
                // exported into it, unlike the service's export.
                out.put("result", new DocumentReference());
            } else {
                throw new UnsupportedOperationException("ProcessManagementBusinessCalendarService." + operation);
            }
        }
        return out;
    }
}
