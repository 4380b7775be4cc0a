/*
 * Lets a client browse startpoint categories and startpoints, and start processes, through the
 * remote ProcessManagementStartpointService. Every method packs its arguments into a parameter map
 * under fixed keys and calls the inherited invoke with the service name and an operation name
 * equal to the method's own name. It then reads the reply's "result" entry. List-returning methods
 * give an empty list when invoke returns null, while invokeStartpoint,
 * invokeStartpointFromStartTask and getStartpoint give null. getDirectChildCategories takes a
 * whole Category object as its parent, whereas getStartpointsForCategory takes a category id
 * string.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementStartpointService;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * ProcessManagement API client side implementation.
 */
@SinceLC(value = "10.0.0")
public class ProcessManagementStartpointServiceImpl extends CommonBase 
        implements ProcessManagementStartpointService
{
    /**
     * The class logger.
     */
    private static final Logger logger =
            Logger.getLogger(ProcessManagementStartpointServiceImpl.class.getName());

    /**
     * Constructor.
     * 
     * @param serviceClientFactory ServiceClientFactory
     */
    private ProcessManagementStartpointServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        // Hands the factory to CommonBase; this class keeps no instance fields.
        super(serviceClientFactory);
    }

    /**
     * Get an instance of the implementation of the ProcessManagementStartpointService interface.
     * 
     * @param serviceClientFactory ServiceClientFactory
     * @return ProcessManagementStartpointService
     */
    public static ProcessManagementStartpointService getInstance(
            ServiceClientFactory serviceClientFactory)
    {
        // A new instance is created on every call; none is cached.
        return new ProcessManagementStartpointServiceImpl(serviceClientFactory);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Category> getCategories() throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getCategories");

        List<Category> categories = null;

        // The operation takes no arguments, so an empty map is sent.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getCategories", params);

        if (results != null)
        {
            // A reply without a "result" entry yields null here rather than an empty list. The
            // unchecked cast verifies only that the value is a List.
            categories = (List<Category>) (results.get("result"));
        }
        else
        {
            // Only a null reply map from invoke leads to this empty list.
            categories = new ArrayList<Category>(0);
        }

        return categories;
    }

    /** {@inheritDoc} **/
    @SuppressWarnings("unchecked")
    public List<Startpoint> getStartpointsForCategory(String categoryId)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getStartpointsForCategory");

        List<Startpoint> startpoints = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The category is identified by an id string, not a Category object. A null id is stored
        // as is.
        params.put("categoryId", categoryId);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getStartpointsForCategory", params);

        if (results != null)
        {
            startpoints = (List<Startpoint>) (results.get("result"));
        }
        else
        {
            startpoints = new ArrayList<Startpoint>(0);
        }

        return startpoints;
    }

    /** {@inheritDoc} **/
    @SuppressWarnings("unchecked")
    public List<Startpoint> getStartpointsFromList(long[] startpointIds)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getStartpointsFromList");

        List<Startpoint> startpoints = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The primitive long array is stored as a single Object, not boxed element by element. A
        // null or empty array is passed through unchanged.
        params.put("startpointIds", startpointIds);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getStartpointsFromList", params);

        if (results != null)
        {
            startpoints = (List<Startpoint>) (results.get("result"));
        }
        else
        {
            // A null reply gives an empty list even if ids were requested, so an empty result does
            // not by itself show that the ids were unknown.
            startpoints = new ArrayList<Startpoint>(0);
        }

        return startpoints;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public Task invokeStartpoint(String startpointId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.invokeStartpoint");

        Task task = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The startpoint id is a String here, unlike the long ids taken by getStartpointsFromList.
        params.put("startpointId", startpointId);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "invokeStartpoint", params);

        // There is no fallback object: a null reply or a missing "result" entry leaves task null,
        // so callers must check before using it.
        if (results != null)
        {
            // This cast is checked at once and throws ClassCastException if the remote value is
            // not a Task.
            task = (Task) (results.get("result"));
        }
        return task;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public Task invokeStartpointFromStartTask(String taskId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.invokeStartpointFromStartTask");

        Task task = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // This variant is keyed by a task id under "taskId" rather than by a startpoint id.
        params.put("taskId", taskId);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "invokeStartpointFromStartTask", params);

        if (results != null)
        {
            // As in invokeStartpoint, a null reply or missing entry returns null to the caller.
            task = (Task) (results.get("result"));
        }
        return task;

    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public Startpoint getStartpoint(String startpointId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getStartpoint");

        Startpoint startpoint = null;
        
        Map<String, Object> params = new HashMap<String, Object>(1);
        // Uses the same "startpointId" key and String type as invokeStartpoint, but calls the
        // read-only lookup operation.
        params.put("startpointId", startpointId);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getStartpoint", params);
        if (results != null)
        {
            // A missing "result" entry or a null reply both leave startpoint null.
            startpoint = (Startpoint)(results.get("result"));
        }
        
        return startpoint;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Category> getRootEndpointCategories() throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getRootEndpointCategories");

        List<Category> categories = null;

        // No parameters are sent; the choice of root categories is made remotely.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getRootEndpointCategories", params);

        if (results != null)
        {
            categories = (List<Category>) (results.get("result"));
        }
        else
        {
            // A null reply from invoke becomes an empty list.
            categories = new ArrayList<Category>(0);
        }

        return categories;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Category> getDirectChildCategories(Category parent)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getDirectChildCategories");

        List<Category> categories = null;
        
        // Capacity 0 only sizes the initial table; the map grows when the parent entry is put.
        Map<String, Object> params = new HashMap<String, Object>(0);
        // The whole Category object is sent as the parameter value, not just its id. A null parent
        // is stored as is.
        params.put("parent", parent);
        Map<String, Object> results = invoke("ProcessManagementStartpointService",
                "getDirectChildCategories", params);
    
        if (results != null)
        {
            categories = (List<Category>) (results.get("result"));
        }
        else
        {
            // As elsewhere, only a null reply map triggers the empty-list fallback; a missing
            // "result" entry returns null.
            categories = new ArrayList<Category>(0);
        }

        return categories;
    }
}
