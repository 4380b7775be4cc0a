/*
 * Client for the business calendar service. Each public method packs its arguments into a
 * parameter map and passes it with a fixed service and operation name to CommonBase.invoke. It
 * then casts the "result" entry of the output map to the return type. Instances come only from
 * getInstance, since the constructor is private, and they hold no state beyond the factory kept by
 * CommonBase. When invoke returns null, the object-returning methods give null and the key list
 * comes back empty.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementBusinessCalendarService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SinceLC("10.0.0")
public class ProcessManagementBusinessCalendarServiceImpl extends CommonBase  implements ProcessManagementBusinessCalendarService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementBusinessCalendarServiceImpl.class.getName());

    private ProcessManagementBusinessCalendarServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    public static ProcessManagementBusinessCalendarService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementBusinessCalendarServiceImpl(aServiceClientFactory);

    }

    /**
     * The calendar is sent under the key "calendar". The returned calendar is whatever the service
     * puts under "result", and it is null if that entry is absent.
     */
    public BusinessCalendar createCalendar(BusinessCalendar calendar) throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.createCalendar");

        BusinessCalendar retCalendar = null;

        Map<String, Object> params = new HashMap<String, Object>(0);
        params.put("calendar", calendar);

        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "createCalendar", params);
        if (results != null)
        {
            retCalendar = (BusinessCalendar) results.get("result");
        }

        return retCalendar;
    }

    /**
     * Any output of the operation is ignored, so failures surface only as the
     * ProcessManagementException thrown by invoke.
     */
    public void updateCalendar(BusinessCalendar calendar) throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.updateCalendar");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("calendar", calendar);

        invoke("ProcessManagementBusinessCalendarService", "updateCalendar", params);
    }

    /**
     * Returns an empty list rather than null when invoke returns null. The cast is unchecked,
     * though, so a missing "result" entry still yields null, and wrong element types fail only
     * when the elements are read.
     */
    public List<String> getUniqueUserKeys() throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.getUniqueUserKeys");

        List<String> keys = null;

        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "getUniqueUserKeys", params);
        if (results != null)
        {
            keys = (List<String>) results.get("result");
        }
        else
        {
            keys = new ArrayList<String>(0);
        }

        return keys;
    }

    /**
     * Sends no parameters; the export comes back as a DocumentReference under "result", or null.
     */
    public DocumentReference exportCalendars() throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.exportCalendars");

        DocumentReference documentReference = null;

        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "exportCalendars", params);
        if (results != null)
        {
            documentReference = (DocumentReference) results.get("result");
        }

        return documentReference;
    }

}
