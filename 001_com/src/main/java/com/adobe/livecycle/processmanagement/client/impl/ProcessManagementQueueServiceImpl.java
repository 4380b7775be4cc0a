/*
 * Carries queue listing and queue-access requests to the remote ProcessManagementQueueService.
 * Each method puts its user OIDs into a parameter map and passes it, with the service and
 * operation names, to the inherited invoke. The query methods unwrap the "result" entry of the
 * reply and substitute an empty list when invoke returns null. The grant, revoke, remove and
 * request methods return nothing and ignore whatever invoke returns, so a failure can reach the
 * caller only as an exception from invoke. The class holds no instance state; new instances come
 * from getInstance.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementQueueService;
import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * ProcessManagement API client side implementation.
 */
@SinceLC(value = "10.0.0")
public class ProcessManagementQueueServiceImpl extends CommonBase
        implements ProcessManagementQueueService
{
    /**
     * The class logger.
     */
    private static final Logger logger =
            Logger.getLogger(ProcessManagementQueueServiceImpl.class.getName());

    /**
     * Constructor.
     * 
     * @param serviceClientFactory ServiceClientFactory
     */
    private ProcessManagementQueueServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        // Passes the factory to CommonBase; no instance fields are declared here.
        super(serviceClientFactory);
    }

    /**
     * Get an instance of the implementation of the ProcessManagementQueueService interface.
     * 
     * @param serviceClientFactory ServiceClientFactory
     * @return ProcessManagementQueueService
     */
    public static ProcessManagementQueueService getInstance(
            ServiceClientFactory serviceClientFactory)
    {
        // Each call builds a new instance; nothing is shared or cached between calls.
        return new ProcessManagementQueueServiceImpl(serviceClientFactory);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Queue> getAllQueues() throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getAllQueues");

        List<Queue> queues = null;

        // getAllQueues takes no arguments, so the map is sent empty.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getAllQueues",
                params);

        if (results != null)
        {
            // A reply lacking a "result" entry gives null, not an empty list. The unchecked cast
            // checks only that the value is a List.
            queues = (List<Queue>) (results.get("result"));
        }
        else
        {
            // Only a null reply map from invoke takes this path.
            queues = new ArrayList<Queue>(0);
        }

        return queues;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<User> getUsersForAccessibleQueues(String userOid)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getUsersForAccessibleQueues");

        List<User> users = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The OID string is stored as is, and a null value is accepted by HashMap.
        params.put("userOid", userOid);
        Map<String, Object> results = invoke("ProcessManagementQueueService",
                "getUsersForAccessibleQueues", params);

        if (results != null)
        {
            users = (List<User>) (results.get("result"));
        }
        else
        {
            users = new ArrayList<User>(0);
        }

        return users;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<User> getGrantedUsers() throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getGrantedUsers");

        List<User> users = null;

        // No parameters are sent; which users are returned is decided entirely on the remote side.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getGrantedUsers",
                params);

        if (results != null)
        {
            users = (List<User>) (results.get("result"));
        }
        else
        {
            users = new ArrayList<User>(0);
        }

        return users;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<User> getGrantedUsersByUserOid(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getGrantedUsersByUserOid");

        List<User> users = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Same single "userOid" key as getUsersForAccessibleQueues; only the operation name
        // differs.
        params.put("userOid", userOid);
        Map<String, Object> results = invoke("ProcessManagementQueueService",
                "getGrantedUsersByUserOid", params);

        if (results != null)
        {
            // The same unchecked cast applies: User element types are not verified here.
            users = (List<User>) (results.get("result"));
        }
        else
        {
            users = new ArrayList<User>(0);
        }

        return users;
    }

    /** {@inheritDoc} */
    public void grantQueueAccess(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.grantQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);

        // The reply map from invoke is discarded, so success is signalled only by the absence of
        // an exception.
        invoke("ProcessManagementQueueService", "grantQueueAccess", params);
    }

    /** {@inheritDoc} */
    public void grantAccessToUser(String userOid, List<String> grantUserOids)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.grantQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("userOid", userOid);
        // The list of OIDs is sent as one list-valued entry, not as one call per OID. A null or
        // empty list is passed through unchanged.
        params.put("grantUserOids", grantUserOids);

        // The return value is discarded, as in the other access-changing methods.
        invoke("ProcessManagementQueueService", "grantAccessToUser", params);
    }
    
    /** {@inheritDoc} */
    public void grantAccessByUser(String userOid, List<String> grantUserOids)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.grantQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("userOid", userOid);
        params.put("grantUserOids", grantUserOids);

        // The parameters match grantAccessToUser exactly; only the operation name
        // grantAccessByUser distinguishes this request.
        invoke("ProcessManagementQueueService", "grantAccessByUser", params);
    }

    /** {@inheritDoc} */
    public void revokeQueueAccess(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.revokeQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);

        // The reply is ignored; only an exception from invoke tells the caller that the request
        // failed.
        invoke("ProcessManagementQueueService", "revokeQueueAccess", params);
    }

    /** {@inheritDoc} */
    public void removeQueueAccess(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.removeQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);

        // Same single-key map as revokeQueueAccess; only the operation name differs, and the reply
        // is ignored.
        invoke("ProcessManagementQueueService", "removeQueueAccess", params);
    }

    /** {@inheritDoc} */
    public void requestQueueAccess(String userOid) throws ProcessManagementException {
        logger.fine("ProcessManagementQueryServiceImpl.requestQueueAccess");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);

        // The reply is discarded, so the caller learns nothing back beyond a possible exception.
        invoke("ProcessManagementQueueService", "requestQueueAccess", params);
    }
}
