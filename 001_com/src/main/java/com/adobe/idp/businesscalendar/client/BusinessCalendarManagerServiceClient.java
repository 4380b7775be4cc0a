/*
 * Wraps each calendar-management operation as a remote call to the service named
 * BusinessCalendarManagerService. Every instance method follows one pattern: put the arguments
 * into a HashMap under fixed parameter names, have the shared ServiceClientFactory build an
 * InvocationRequest for the named operation, invoke it through the factory's service client, and,
 * where there is a result, read one named output parameter and cast it. Any exception raised along
 * that path is rethrown as BusinessCalendarException with the original as its cause. The two
 * static methods only build local objects and make no remote call.
 */
package com.adobe.idp.businesscalendar.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCalendarManagerServiceClient
{
    /**
     * Used by every remote call for the client's lifetime and never checked for null, so a null
     * factory shows up on the first call as a NullPointerException wrapped in
     * BusinessCalendarException.
     */
    private ServiceClientFactory _factory;
    
    /**
     * Constructor.
     * 
     * @param factory A ServiceClientFactory
     */
    public BusinessCalendarManagerServiceClient(ServiceClientFactory factory)
    {
        _factory = factory;
    }
    
    /**
     * Create an empty BusinessCalendar object.
     * @param calendarName Set the calendar name.
     */
    public static BusinessCalendar newCalendar(String calendarName)
    {
        // Built locally; nothing reaches the server until the object is passed to createCalendar.
        // Only the name is supplied, and the remaining constructor arguments are null or false.
        return new BusinessCalendarImpl(calendarName, null, null, false, null);
    }
    
    /**
     * Create a NonBusinessDay object.
     * @param name The name of the objects.
     * @param type The type, use the static constants defined in <code>NonBusinessDay</code>.
     * @param value The value of the object.
     */
    public static NonBusinessDay newNonBusinessDay(String name, int type, Object value)
    {
        // Also built locally; 0L is passed ahead of the caller's name, type and value.
        return new NonBusinessDayImpl(0L, name, type, value);
    }
    
    /**
     * Create a calendar based on the specified BusinessCalendar  object and return a new BusinessCalendar instance for subsequent use.
     * @param calendar  BusinessCalendar
     */
    public BusinessCalendar createCalendar(BusinessCalendar calendar) throws BusinessCalendarException
    {
        BusinessCalendar returnedCalendar = null;
        Map inputs = new HashMap();
        // The map key is the parameter name the operation receives, so renaming it changes what
        // the service is sent.
        inputs.put("calendar", calendar);
        try
        {
            // Neither the service name nor the operation name is checked here; a mismatch can only
            // appear when the call runs, and whatever it throws lands in the catch below.
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "createCalendar", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // Callers should keep this returned instance rather than the argument. A null output
            // is returned as null, while an output of another type fails the cast and is wrapped
            // like any other error.
            returnedCalendar = (BusinessCalendar) response.getOutputParameter("calendar");
            return returnedCalendar;
        }
        catch (Exception e)
        {
            // Catching Exception also covers runtime errors such as a failed cast or a null
            // factory, so callers handle one checked type for every failure, with the original
            // kept as the cause.
            throw new BusinessCalendarException(e);
        }
    }
    
    /**
     * Updates the information for the specified business calendar.   
     * @param calendar  BusinessCalendar
     */
    public void updateCalendar(BusinessCalendar calendar) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        inputs.put("calendar", calendar);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "updateCalendar", inputs, true);
            // The response is discarded; success is signalled only by the absence of an exception,
            // as in the other void methods.
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    /**
     * Delete a business calendar based on the specified calendar name.   
     * @param calendarName  String
     */
    public void deleteCalendar(String calendarName) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        // The calendar is identified by name alone, under the same calendarName key that
        // getCalendar and setDefaultCalendar use.
        inputs.put("calendarName", calendarName);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "deleteCalendar", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    /**
     * Change the name of a business calendar.
     * @param currentName The current name of the business calendar.
     * @param newName The new name of the business calendar.
     */
    public void renameCalendar(String currentName, String newName) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        inputs.put("currentName", currentName);
        // Both names travel in one request, so the rename is a single invocation.
        inputs.put("newName", newName);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "renameCalendar", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public List getCalendars() throws BusinessCalendarException
    {
        List calendars = null;
        // No arguments are needed, so an empty map is sent rather than null.
        Map inputs = new HashMap();
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getCalendars", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // The list is raw; its element type is whatever the service puts under calendars, so
            // callers must cast each element.
            calendars = (List) response.getOutputParameter("calendars");
            return calendars;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    public List getCalendarNames() throws BusinessCalendarException
    {
        List calendarNames = null;
        Map inputs = new HashMap();
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getCalendarNames", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // Fetches names only, without full calendar objects.
            calendarNames = (List) response.getOutputParameter("calendarNames");
            return calendarNames;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public BusinessCalendar getCalendar(String calendarName) throws BusinessCalendarException
    {
        BusinessCalendar calendar = null;
        Map inputs = new HashMap();
        inputs.put("calendarName", calendarName);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getCalendar", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            calendar = (BusinessCalendar) response.getOutputParameter("calendar");
            return calendar;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public BusinessCalendar getDefaultCalendar() throws BusinessCalendarException
    {
        BusinessCalendar calendar = null;
        Map inputs = new HashMap();
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getDefaultCalendar", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // Reads the same calendar output name that getCalendar uses.
            calendar = (BusinessCalendar) response.getOutputParameter("calendar");
            return calendar;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public void setDefaultCalendar(String calendarName) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        inputs.put("calendarName", calendarName);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "setDefaultCalendar", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public int getMappingResolutionType() throws BusinessCalendarException
    {
        int type = 0;
        Map inputs = new HashMap();
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getMappingResolutionType", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // The output is cast to Integer and unboxed; if the service returns null, unboxing
            // throws NullPointerException, which the catch turns into BusinessCalendarException
            // rather than returning the initial 0.
            type = (Integer) response.getOutputParameter("type");
            return type;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public void setMappingResolutionType(int type) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        // The int is autoboxed to Integer before it enters the map, as in getMappings and
        // setMappings.
        inputs.put("type", type);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "setMappingResolutionType", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public List getUniqueUserKeys() throws BusinessCalendarException
    {
        List keys = null;
        Map inputs = new HashMap();
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getUniqueUserKeys", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            keys = (List) response.getOutputParameter("keys");
            return keys;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public List getMappings(int type) throws BusinessCalendarException
    {
        List mappings = null;
        Map inputs = new HashMap();
        inputs.put("type", type);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "getMappings", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            mappings = (List) response.getOutputParameter("mappings");
            return mappings;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

    public void setMappings(int type, List mappings) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        inputs.put("type", type);
        // The type and the raw list go in one request; the list's contents are not checked on this
        // side.
        inputs.put("mappings", mappings);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "setMappings", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }

     public void importCalendars(List calendars) throws BusinessCalendarException
    {
        Map inputs = new HashMap();
        inputs.put("calendars", calendars);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "importCalendars", inputs, true);
            _factory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    /**
     * Its Document result is the same type that extractCalendars and extractCalendarNames take as
     * input.
     */
    public Document exportCalendars(List calendars) throws BusinessCalendarException
    {
        Document document = null;
        Map inputs = new HashMap();
        inputs.put("calendars", calendars);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "exportCalendars", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            document = (Document) response.getOutputParameter("document");
            return document;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    public List extractCalendars(Document doc) throws BusinessCalendarException
    {
        List calendars = null;
        Map inputs = new HashMap();
        // The document goes in under the name document, the same name exportCalendars reads its
        // output from.
        inputs.put("document", doc);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "extractCalendars", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            calendars = (List) response.getOutputParameter("calendars");
            return calendars;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
    
    public List extractCalendarNames(Document doc) throws BusinessCalendarException
    {
        List calendarNames = null;
        Map inputs = new HashMap();
        inputs.put("document", doc);
        try
        {
            InvocationRequest request = _factory.createInvocationRequest("BusinessCalendarManagerService", "extractCalendarNames", inputs, true);
            InvocationResponse response = _factory.getServiceClient().invoke(request);
            // Uses the calendarNames output name also used by getCalendarNames, though here the
            // names come from the supplied document.
            calendarNames = (List) response.getOutputParameter("calendarNames");
            return calendarNames;
        }
        catch (Exception e)
        {
            throw new BusinessCalendarException(e);
        }
    }
}
