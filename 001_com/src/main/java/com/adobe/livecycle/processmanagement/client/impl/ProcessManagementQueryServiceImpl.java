/*
 * Sends task, process-instance and search-template queries to the remote
 * ProcessManagementQueryService. Each querying method stores its arguments in a map under fixed
 * keys and calls the inherited invoke with the service name and the operation name. It then reads
 * the value stored under "result" in the reply. Methods returning lists fall back to an empty list
 * when invoke returns null; getTemplate returns null instead. Instances hold no fields of their
 * own and are created only through getInstance, which builds a new one each time.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementQueryService;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * ProcessManagement API client side implementation.
 */
@SinceLC(value = "10.0.0")
public class ProcessManagementQueryServiceImpl extends CommonBase
        implements ProcessManagementQueryService
{
    /**
     * The class logger.
     */
    private static final Logger logger = Logger.getLogger(ProcessManagementQueryServiceImpl.class
            .getName());

    /**
     * Constructor.
     * 
     * @param serviceClientFactory ServiceClientFactory
     */
    private ProcessManagementQueryServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        // Passes the factory to CommonBase; this class keeps no instance state of its own.
        super(serviceClientFactory);
    }

    /**
     * Get an instance of the implementation of the ProcessManagementQueryService interface.
     * 
     * @param serviceClientFactory ServiceClientFactory
     * @return ProcessManagementQueryService
     */
    public static ProcessManagementQueryService getInstance(ServiceClientFactory serviceClientFactory)
    {
        // No caching: each call produces a separate instance.
        return new ProcessManagementQueryServiceImpl(serviceClientFactory);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Task> findTasks(SearchFilter searchFilter) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.findTasks");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The filter object is sent unchanged as the single parameter. No checks are made on it
        // here, including for null.
        params.put("searchFilter", searchFilter);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "findTasks", params);

        if (results != null)
        {
            // A reply without a "result" entry gives null rather than an empty list. The cast
            // checks only that the value is a List.
            tasks = (List<Task>) (results.get("result"));
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }

        return tasks;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Task> getPendingTasksForProcessInstance(long processInstanceId)
            throws ProcessManagementException
    {
        // The message string is concatenated before logger.fine tests the level, so this work is
        // done even when FINE logging is off.
        logger.fine("ProcessManagementQueryServiceImpl.getPendingTasksForProcessInstance("
                + processInstanceId + ")");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The long id is autoboxed to a Long under the key "processInstanceId".
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementQueryService",
                "getPendingTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) (results.get("result"));
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }

        return tasks;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<ProcessInstanceRow> getProcessInstances(String processName, Date startDate,
            Date endDate) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getProcessInstances");

        List<ProcessInstanceRow> processInstances = null;

        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("processName", processName);
        // Either date may be null and is stored as is. How an open bound is read is left to the
        // remote operation.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getProcessInstances",
                params);

        if (results != null)
        {
            // Elements are not checked by this unchecked cast; a mismatch shows up only when the
            // caller reads a row.
            processInstances = (List<ProcessInstanceRow>) (results.get("result"));
        }
        else
        {
            // Only a null reply map from invoke leads to this empty list.
            processInstances = new ArrayList<ProcessInstanceRow>(0);
        }

        return processInstances;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Task> getTasksForProcessInstance(long processInstanceId)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTasksForProcessInstance("
                + processInstanceId + ")");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Same key and boxing as in getPendingTasksForProcessInstance; only the operation name
        // sent to invoke differs.
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementQueryService",
                "getTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) (results.get("result"));
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }

        return tasks;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<Task> getAllTasksForProcessInstance(long processInstanceId, boolean includeSubprocessTasks)
        throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTasksForProcessInstance("
                + processInstanceId + ")");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("processInstanceId", processInstanceId);
        // The flag is boxed to a Boolean under the key "IncludeSubProcess". Keys are matched as
        // exact strings, so their case matters.
        params.put("IncludeSubProcess", includeSubprocessTasks);
        Map<String, Object> results = invoke("ProcessManagementQueryService",
                "getAllTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) (results.get("result"));
        }
        else
        {
            // A null reply becomes an empty list, as in the other task queries.
            tasks = new ArrayList<Task>(0);
        }

        return tasks;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public SearchTemplate getTemplate(long searchTemplateId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTemplate");

        SearchTemplate template = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The template id is boxed to a Long before being stored.
        params.put("searchTemplateId", searchTemplateId);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getTemplate", params);

        // There is no empty fallback for a single object: a null reply or a missing "result" entry
        // leaves template null.
        if (results != null)
        {
            // This cast is checked immediately and throws ClassCastException if the remote value
            // is not a SearchTemplate.
            template = (SearchTemplate) (results.get("result"));
        }

        return template;
    }

    public List<ProcessInstanceRow> getChildProcesses(long processInstanceId)
            throws ProcessManagementException
    {
        return null;
    }

    public ProcessInstanceRow getParentProcess(long processInstanceId)
            throws ProcessManagementException
    {
        return null;
    }
}
