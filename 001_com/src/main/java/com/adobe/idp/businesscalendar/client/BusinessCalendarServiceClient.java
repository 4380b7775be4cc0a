/*
 * Date calculations delegated to the service named BusinessCalendarService, reached the same way
 * as the manager client: arguments go into a HashMap under fixed names, the ServiceClientFactory
 * builds and sends an InvocationRequest, and the date output is cast to Date. Any failure,
 * including a failed cast or a null factory, is rethrown as BusinessCalendarException.
 */
package com.adobe.idp.businesscalendar.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BusinessCalendarServiceClient
{
    private ServiceClientFactory _factory;
    
    /**
     * Constructor.
     * 
     * @param factory A ServiceClientFactory
     */
    public BusinessCalendarServiceClient(ServiceClientFactory factory)
    {
        _factory = factory;
    }
    
    public Date getNonBusinessCalendarDate(long days, long hours, long minutes, long seconds) throws BusinessCalendarException
    {
        Date date = null;
        Map inputs = new HashMap();
        // Each long is autoboxed, so the service receives four Long values.
        inputs.put("days", days);
        inputs.put("hours", hours);
        inputs.put("minutes", minutes);
        inputs.put("seconds", seconds);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarService", "getNonBusinessCalendarDate", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // A null date output is returned as null; an output of another type fails the cast and
            // is wrapped.
            date = (Date) response.getOutputParameter("date");
            return date;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    public Date getDateByCalendar(long days, String calendarName, Date endTime, Date startDate) throws BusinessCalendarException
    {
        Date date = null;
        Map inputs = new HashMap();
        inputs.put("days", days);
        inputs.put("calendarName", calendarName);
        inputs.put("endTime", endTime);
        // endTime and startDate are passed through unchanged, nulls included, with no checks on
        // this side.
        inputs.put("startDate", startDate);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarService", "getDateByCalendar", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            date = (Date) response.getOutputParameter("date");
            return date;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    public Date getDateByUser(long days, String userUid, Date endTime, Date startDate) throws BusinessCalendarException
    {
        Date date = null;
        Map inputs = new HashMap();
        inputs.put("days", days);
        // Differs from getDateByCalendar only in the operation name and in sending userUid under
        // that key instead of calendarName.
        inputs.put("userUid", userUid);
        inputs.put("endTime", endTime);
        inputs.put("startDate", startDate);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarService", "getDateByUser", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            date = (Date) response.getOutputParameter("date");
            return date;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
}
