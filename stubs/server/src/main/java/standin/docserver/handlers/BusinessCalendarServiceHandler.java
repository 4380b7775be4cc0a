package standin.docserver.handlers;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.businesscalendar.client.NonBusinessDay;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.docserver.DocumentServer;
import standin.docserver.ServiceHandler;
import standin.docserver.um.UserManagementData;

/**
 * Stand-in of the business calendar service, over the calendars and mappings of the business
 * calendar manager handler. A date "by calendar" or "by user" is the start date (now when none)
 * moved by the number of business days of the calendar named, or of the calendar the user or one
 * of the user's groups (of the user-management data) is mapped to, as the mapping resolution type
 * says (else the default calendar): Saturdays and Sundays are never business days, nor the
 * calendar's non-business days of the week and single dates. An unknown calendar name fails. The
 * non-business-calendar date is now plus the elapsed time.
 */
public class BusinessCalendarServiceHandler implements ServiceHandler {

    private final UserManagementData m_data;

    public BusinessCalendarServiceHandler(DocumentServer server) {
        m_data = UserManagementData.of(server);
    }

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request)
            throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("getNonBusinessCalendarDate".equals(operation)) {
            long seconds = ((((Long) inputs.get("days")) * 24 + (Long) inputs.get("hours")) * 60
                + (Long) inputs.get("minutes")) * 60 + (Long) inputs.get("seconds");
            outputs.put("date", new Date(System.currentTimeMillis() + seconds * 1000L));
        } else if ("getDateByCalendar".equals(operation) || "getDateByUser".equals(operation)) {
            Principal user = m_data.findPrincipal(m_data.getDomain(), (String) inputs.get("userUid"));
            Set<String> groups = new HashSet<String>();
            for (Object g : user == null ? new HashSet<Object>() : user.getGroupMemberships()) {
                groups.add(((Principal) g).getCanonicalName());
            }
            BusinessCalendar calendar = BusinessCalendarManagerServiceHandler.calendarFor(
                (String) inputs.get("calendarName"), (String) inputs.get("userUid"), groups);
            Date start = (Date) inputs.get("startDate");
            Calendar c = Calendar.getInstance();
            c.setTime(start == null ? new Date() : start);
            long days = (Long) inputs.get("days");
            int step = days < 0 ? -1 : 1;
            for (long i = 0; i != days; i += step) {
                do {
                    c.add(Calendar.DAY_OF_MONTH, step);
                } while (!businessDay(c, calendar));
            }
            outputs.put("date", c.getTime());
        } else {
            throw new UnsupportedOperationException("BusinessCalendarService." + operation);
        }
        return outputs;
    }

    private static boolean businessDay(Calendar day, BusinessCalendar calendar) {
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return false;
        }
        for (Object o : calendar == null || calendar.getNonBusinessDays() == null ? new ArrayList<Object>()
                : calendar.getNonBusinessDays()) {
            NonBusinessDay nonBusiness = (NonBusinessDay) o;
            if (nonBusiness.getType() == NonBusinessDay.TYPE_DAYOFWEEK && day.getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.ENGLISH).equalsIgnoreCase(String.valueOf(nonBusiness.getValue()))) {
                return false;
            }
            if (nonBusiness.getType() == NonBusinessDay.TYPE_DATE && nonBusiness.getValue() instanceof Date) {
                Calendar date = Calendar.getInstance();
                date.setTime((Date) nonBusiness.getValue());
                if (date.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && date.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    return false;
                }
            }
        }
        return true;
    }
}
