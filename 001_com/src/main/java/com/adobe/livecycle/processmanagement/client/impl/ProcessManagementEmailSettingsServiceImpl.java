/*
 * Client for the email settings service. It reads and saves lists of NotificationTemplate for task
 * and administrator notifications, and lists the encodings offered for task notifications. Every
 * method sends a parameter map with a fixed service and operation name through CommonBase.invoke.
 * Getters cast the "result" entry of the output map and return an empty list when invoke returns
 * null. Savers send the whole list under "notifications" and ignore the output. Instances come
 * only from getInstance.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementEmailSettingsService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SinceLC("10.0.0")
public class ProcessManagementEmailSettingsServiceImpl extends CommonBase implements
    ProcessManagementEmailSettingsService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementEmailSettingsServiceImpl.class.getName());

    private ProcessManagementEmailSettingsServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    public static ProcessManagementEmailSettingsService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementEmailSettingsServiceImpl(aServiceClientFactory);

    }

    /**
     * The list cast is unchecked, so elements are assumed to be NotificationTemplate and a wrong
     * type fails only when an element is used. A missing "result" entry gives null, not an empty
     * list.
     */
    public List<NotificationTemplate> getTaskNotificationSettings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getTaskNotificationSettings");

        List<NotificationTemplate> notificationSettings = null;

        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getTaskNotificationSettings",
            params);
        if (results != null)
        {
            notificationSettings = (List<NotificationTemplate>)results.get("result");
        }
        else
        {
            notificationSettings = new ArrayList<NotificationTemplate>(0);
        }

        return notificationSettings;
    }
    
    /**
     * Same steps as getTaskNotificationSettings under the administrator operation name, so the
     * same null and empty-list cases apply.
     */
    public List<NotificationTemplate> getAdministratorNotificationSettings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getAdministratorNotificationSettings");

        List<NotificationTemplate> notificationSettings = null;

        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getAdministratorNotificationSettings",
            params);
        if (results != null)
        {
            notificationSettings = (List<NotificationTemplate>)results.get("result");
        }
        else
        {
            notificationSettings = new ArrayList<NotificationTemplate>(0);
        }

        return notificationSettings;
    }
    
    /**
     * Returns the encoding names as strings, with the same empty-list fallback when invoke returns
     * null.
     */
    public List<String> getTaskNotificationEncodings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getTaskNotificationEncodings");

        List<String> notificationEncodings = null;

        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getTaskNotificationEncodings",
            params);
        if (results != null)
        {
            notificationEncodings = (List<String>)results.get("result");
        }
        else
        {
            notificationEncodings = new ArrayList<String>(0);
        }

        return notificationEncodings;
    }

    /**
     * The whole list goes out in one call under "notifications" and nothing is returned. Failures
     * show only as ProcessManagementException from invoke, and a null factory makes the call do
     * nothing.
     */
    public void saveTaskNotificationSettings(List<NotificationTemplate> notifications)
        throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.saveTaskNotificationSettings");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("notifications", notifications);

        invoke("ProcessManagementEmailSettingsService", "saveTaskNotificationSettings", params);
    }
    
    /**
     * Same single-call pattern for the administrator templates, using the same parameter key but
     * its own operation name.
     */
    public void saveAdministratorNotificationSettings(List<NotificationTemplate> notifications)
            throws ProcessManagementException
        {
            logger.fine("ProcessManagementEmailSettingsServiceImpl.saveAdministratorNotificationSettings");

            Map<String, Object> params = new HashMap<String, Object>(1);
            params.put("notifications", notifications);

            invoke("ProcessManagementEmailSettingsService", "saveAdministratorNotificationSettings", params);
        }

}
