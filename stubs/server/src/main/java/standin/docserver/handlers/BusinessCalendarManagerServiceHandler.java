package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.businesscalendar.client.BusinessCalendarImpl;
import com.adobe.idp.businesscalendar.client.BusinessCalendarMapping;
import com.adobe.idp.dsc.InvocationRequest;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the business calendar manager, in memory: calendars by name (one of them the
 * default), the user and group mappings and their resolution type. Calendar names are unique: a
 * second calendar of a name, or a name that names none, fails with BusinessCalendarException, as
 * does deleting the default calendar.
 * Exported calendars travel as a document of the serialized calendar list.
 */
public class BusinessCalendarManagerServiceHandler implements ServiceHandler {

    static final Map<String, BusinessCalendar> CALENDARS = new LinkedHashMap<String, BusinessCalendar>();
    private static final Map<Integer, List<Object>> MAPPINGS = new HashMap<Integer, List<Object>>();
    /** The server's built-in calendar, the default until another is set. */
    private static String s_default = "Default";

    static {
        CALENDARS.put(s_default, new BusinessCalendarImpl(s_default, null, null, true, null));
    }
    private static int s_resolutionType = BusinessCalendarMapping.TYPE_USER;

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        synchronized (CALENDARS) {
            if ("createCalendar".equals(operation)) {
                BusinessCalendar calendar = (BusinessCalendar) in.get("calendar");
                if (CALENDARS.containsKey(calendar.getName())) {
                    throw new BusinessCalendarException("A calendar named " + calendar.getName() + " exists");
                }
                CALENDARS.put(calendar.getName(), calendar);
                out.put("calendar", calendar);
            } else if ("updateCalendar".equals(operation)) {
                BusinessCalendar calendar = (BusinessCalendar) in.get("calendar");
                calendar(calendar.getName());
                CALENDARS.put(calendar.getName(), calendar);
            } else if ("deleteCalendar".equals(operation)) {
                String name = calendar((String) in.get("calendarName")).getName();
                if (name.equals(s_default)) {
                    throw new BusinessCalendarException("Calendar " + name + " is the default calendar");
                }
                CALENDARS.remove(name);
            } else if ("renameCalendar".equals(operation)) {
                String currentName = (String) in.get("currentName");
                String newName = (String) in.get("newName");
                if (CALENDARS.containsKey(newName)) {
                    throw new BusinessCalendarException("A calendar named " + newName + " exists");
                }
                BusinessCalendar calendar = CALENDARS.remove(calendar(currentName).getName());
                calendar.setName(newName);
                CALENDARS.put(newName, calendar);
                if (currentName.equals(s_default)) {
                    s_default = newName;
                }
            } else if ("getCalendars".equals(operation)) {
                out.put("calendars", new ArrayList<BusinessCalendar>(CALENDARS.values()));
            } else if ("getCalendarNames".equals(operation)) {
                out.put("calendarNames", new ArrayList<String>(CALENDARS.keySet()));
            } else if ("getCalendar".equals(operation)) {
                out.put("calendar", calendar((String) in.get("calendarName")));
            } else if ("getDefaultCalendar".equals(operation)) {
                out.put("calendar", calendar(s_default));
            } else if ("setDefaultCalendar".equals(operation)) {
                s_default = calendar((String) in.get("calendarName")).getName();
            } else if ("getMappingResolutionType".equals(operation)) {
                out.put("type", s_resolutionType);
            } else if ("setMappingResolutionType".equals(operation)) {
                s_resolutionType = (Integer) in.get("type");
            } else if ("getMappings".equals(operation)) {
                List<Object> mappings = MAPPINGS.get(in.get("type"));
                out.put("mappings", mappings == null ? new ArrayList<Object>() : new ArrayList<Object>(mappings));
            } else if ("setMappings".equals(operation)) {
                MAPPINGS.put((Integer) in.get("type"), new ArrayList<Object>((List<?>) in.get("mappings")));
            } else if ("getUniqueUserKeys".equals(operation)) {
                List<String> keys = new ArrayList<String>();
                List<Object> mappings = MAPPINGS.get(BusinessCalendarMapping.TYPE_USER);
                for (Object m : mappings == null ? new ArrayList<Object>() : mappings) {
                    String key = ((BusinessCalendarMapping) m).getKey();
                    if (!keys.contains(key)) {
                        keys.add(key);
                    }
                }
                out.put("keys", keys);
            } else if ("importCalendars".equals(operation)) {
                for (Object c : (List<?>) in.get("calendars")) {
                    CALENDARS.put(((BusinessCalendar) c).getName(), (BusinessCalendar) c);
                }
            } else if ("exportCalendars".equals(operation)) {
                ArrayList<BusinessCalendar> calendars = new ArrayList<BusinessCalendar>();
                for (Object c : (List<?>) in.get("calendars")) {
                    calendars.add(c instanceof BusinessCalendar ? (BusinessCalendar) c : calendar((String) c));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bytes);
                oos.writeObject(calendars);
                oos.close();
                out.put("document", new Document(bytes.toByteArray()));
            } else if ("extractCalendars".equals(operation) || "extractCalendarNames".equals(operation)) {
                ObjectInputStream ois = new ObjectInputStream(
                        ((Document) in.get("document")).getInputStream());
                @SuppressWarnings("unchecked")
                List<BusinessCalendar> calendars = (List<BusinessCalendar>) ois.readObject();
                if ("extractCalendars".equals(operation)) {
                    out.put("calendars", calendars);
                } else {
                    List<String> names = new ArrayList<String>();
                    for (BusinessCalendar c : calendars) {
                        names.add(c.getName());
                    }
                    out.put("calendarNames", names);
                }
            } else {
                throw new UnsupportedOperationException("BusinessCalendarManagerService." + operation);
            }
        }
        return out;
    }

    /**
     * The calendar of the name; for no name, by the resolution type: the calendar the user is mapped
     * to (TYPE_USER) or the first one mapped to one of the user's groups, by name (TYPE_GROUP); else
     * the default calendar.
     */
    static BusinessCalendar calendarFor(String calendarName, String userId, Set<String> groups)
            throws BusinessCalendarException {
        synchronized (CALENDARS) {
            if (calendarName != null) {
                return calendar(calendarName);
            }
            boolean byUser = s_resolutionType == BusinessCalendarMapping.TYPE_USER;
            List<Object> mappings = byUser || s_resolutionType == BusinessCalendarMapping.TYPE_GROUP
                    ? MAPPINGS.get(s_resolutionType) : null;
            for (Object m : mappings == null ? new ArrayList<Object>() : mappings) {
                String key = ((BusinessCalendarMapping) m).getKey();
                if (byUser ? key.equals(userId) : groups.contains(key)) {
                    return calendar(((BusinessCalendarMapping) m).getCalendar());
                }
            }
            return calendar(s_default);
        }
    }

    private static BusinessCalendar calendar(String name) throws BusinessCalendarException {
        BusinessCalendar calendar = CALENDARS.get(name);
        if (calendar == null) {
            throw new BusinessCalendarException("No calendar named " + name);
        }
        return calendar;
    }
}
