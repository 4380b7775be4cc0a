package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the business calendar service. Without calendars configured, every
 * calendar and every user works Monday to Friday: a date "by calendar" or "by user" is the
 * start date (now when none) moved by the number of business days; the non-business-calendar
 * date is now plus the elapsed time.
 */
public class BusinessCalendarServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("getNonBusinessCalendarDate".equals(operation)) {
            long seconds = ((((Long) inputs.get("days")) * 24 + (Long) inputs.get("hours")) * 60
                + (Long) inputs.get("minutes")) * 60 + (Long) inputs.get("seconds");
            outputs.put("date", new Date(System.currentTimeMillis() + seconds * 1000L));
        } else if ("getDateByCalendar".equals(operation) || "getDateByUser".equals(operation)) {
            Date start = (Date) inputs.get("startDate");
            Calendar c = Calendar.getInstance();
            c.setTime(start == null ? new Date() : start);
            long days = (Long) inputs.get("days");
            int step = days < 0 ? -1 : 1;
            for (long i = 0; i != days; i += step) {
                do {
                    c.add(Calendar.DAY_OF_MONTH, step);
                } while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            }
            outputs.put("date", c.getTime());
        } else {
            throw new UnsupportedOperationException("BusinessCalendarService." + operation);
        }
        return outputs;
    }
}
