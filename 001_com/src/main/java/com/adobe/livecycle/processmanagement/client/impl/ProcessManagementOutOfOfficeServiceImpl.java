/*
 * Client for the out-of-office service. It reads and saves an OutOfOfficeInfo for a user given by
 * an oid string, and lists users for a given OutOfOfficeInfo. Each method builds a parameter map
 * and calls CommonBase.invoke with the service name and the operation name. It then casts the
 * "result" entry of the output. Instances come only from getInstance, since the constructor is
 * private.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementOutOfOfficeService;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SinceLC("10.0.0")
public class ProcessManagementOutOfOfficeServiceImpl extends CommonBase implements ProcessManagementOutOfOfficeService
{

    private static final Logger logger = Logger.getLogger(ProcessManagementOutOfOfficeServiceImpl.class.getName());

    private ProcessManagementOutOfOfficeServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    public static ProcessManagementOutOfOfficeService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementOutOfOfficeServiceImpl(aServiceClientFactory);
    }

    /**
     * Null comes back both when invoke returns null and when the output has no "result" entry.
     */
    public OutOfOfficeInfo getOutOfOfficeSettings(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.getOutOfOfficeSettings");

        OutOfOfficeInfo outOfOfficeInfo = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);

        Map<String, Object> results = invoke("ProcessManagementOutOfOfficeService", "getOutOfOfficeSettings", params);
        if (results != null)
        {
            outOfOfficeInfo = (OutOfOfficeInfo) results.get("result");
        }

        return outOfOfficeInfo;
    }

    /**
     * Both values are sent, under "outOfOfficeInfo" and "userOid", and any output is ignored.
     * Errors reach the caller only as the ProcessManagementException from invoke.
     */
    public void saveOutOfOfficeSettings(OutOfOfficeInfo outOfOfficeInfo, String userOid)
        throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.saveOutOfOfficeSettings");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("outOfOfficeInfo", outOfOfficeInfo);
        params.put("userOid", userOid);

        invoke("ProcessManagementOutOfOfficeService", "saveOutOfOfficeSettings", params);
    }

    /**
     * Only the OutOfOfficeInfo is sent, under "outOfOfficeInfo". An empty list replaces a null
     * output map, while the unchecked cast leaves the element types unverified until the users are
     * read.
     */
    public List<User> listUsersInOOODateRange(OutOfOfficeInfo outOfOfficeInfo) throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.listUsersInOOODateRange");

        List<User> users = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("outOfOfficeInfo", outOfOfficeInfo);

        Map<String, Object> results = invoke("ProcessManagementOutOfOfficeService", "listUsersInOOODateRange", params);
        if (results != null)
        {
            users = (List<User>) results.get("result");
        }
        else
        {
            users = new ArrayList<User>(0);
        }

        return users;
    }

}
