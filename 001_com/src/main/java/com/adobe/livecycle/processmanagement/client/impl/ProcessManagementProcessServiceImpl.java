/*
 * Forwards process-related requests to the remote ProcessManagementProcessService. Each method
 * packs its arguments into a map keyed by parameter name and passes that map to the inherited
 * invoke, along with the service name and an operation name. It then unwraps the value stored
 * under "result" in the reply map. Methods that return lists substitute an empty list when invoke
 * returns null, while getProcessInstance returns null in that case. Nothing here catches
 * exceptions, so any failure from invoke reaches the caller. Instances keep no fields of their own
 * beyond the shared static logger and are obtained through getInstance.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementProcessService;
import com.adobe.livecycle.processmanagement.client.processes.ProcessItem;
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
public class ProcessManagementProcessServiceImpl extends CommonBase
        implements ProcessManagementProcessService
{
    /**
     * The class logger.
     */
    private static final Logger logger =
            Logger.getLogger(ProcessManagementProcessServiceImpl.class.getName());

    /**
     * Constructor.
     * 
     * @param serviceClientFactory ServiceClientFactory
     */
    private ProcessManagementProcessServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        // Hands the factory to CommonBase. This class adds no instance fields, so everything the
        // remote calls rely on comes from the base class.
        super(serviceClientFactory);
    }

    /**
     * Get an instance of the implementation of the ProcessManagementProcessService interface.
     * 
     * @param serviceClientFactory ServiceClientFactory
     * @return ProcessManagementProcessService
     */
    public static ProcessManagementProcessService getInstance(
            ServiceClientFactory serviceClientFactory)
    {
        // A new object is built on every call and nothing is cached, so two calls with the same
        // factory give two distinct instances.
        return new ProcessManagementProcessServiceImpl(serviceClientFactory);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<ProcessRow> getParticipatedProcesses() throws ProcessManagementException
    {
        // Logged at FINE, so the trace appears only when this logger or a parent is configured at
        // FINE or lower.
        logger.fine("ProcessManagementProcessServiceImpl.getParticipatedProcesses");

        List<ProcessRow> processes = null;

        // The remote operation takes no arguments and receives an empty map, so an initial
        // capacity of 0 is enough.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getParticipatedProcesses", params);

        if (results != null)
        {
            // If the reply map has no "result" entry, get returns null and the caller receives
            // that null rather than an empty list. The cast checks only that the value is a List,
            // so a wrong element type surfaces later as a ClassCastException where the caller
            // reads an element.
            processes = (List<ProcessRow>) (results.get("result"));
        }
        else
        {
            // A null reply becomes an empty list, so callers can iterate without a null check in
            // this case.
            processes = new ArrayList<ProcessRow>(0);
        }

        return processes;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<MultiTypeVariable> getProcessVariableDefinitions(String processName)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariableDefinitions");

        List<MultiTypeVariable> variableDefinitions = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Keys are matched by exact string on the receiving side, so renaming a key here breaks
        // the call. A null processName is stored as is, since HashMap accepts null values.
        params.put("processName", processName);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getProcessVariableDefinitions", params);

        if (results != null)
        {
            variableDefinitions = (List<MultiTypeVariable>) (results.get("result"));
        }
        else
        {
            variableDefinitions = new ArrayList<MultiTypeVariable>(0);
        }

        return variableDefinitions;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<MultiTypeVariable> getProcessVariablesForProcessInstance(String serviceName,
            long processInstanceId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForProcessInstance");

        List<MultiTypeVariable> variables = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("serviceName", serviceName);
        // The primitive long is autoboxed to a Long when stored in the map.
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getProcessVariablesForProcessInstance", params);

        if (results != null)
        {
            variables = (List<MultiTypeVariable>) (results.get("result"));
        }
        else
        {
            variables = new ArrayList<MultiTypeVariable>(0);
        }

        return variables;
    }

    /** {@inheritDoc} */
    public ProcessInstanceRow getProcessInstance(long processInstanceId, String serviceName)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessInstance");

        ProcessInstanceRow processInstance = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("processInstanceId", processInstanceId);
        params.put("serviceName", serviceName);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getProcessInstance", params);

        // Unlike the list methods, there is no fallback here: a null reply and a missing "result"
        // entry both produce null, so callers must check for it.
        if (results != null)
        {
            // This cast is checked at once and throws ClassCastException if the remote value is
            // not a ProcessInstanceRow.
            processInstance = (ProcessInstanceRow) (results.get("result"));
        }

        return processInstance;
    }

    /**
     * Locate tasks that are associated with process instances for the specified process and queue.
     * 
     * @param processName The process name
     * @param queueId The queue id
     * @param activeTasks whether active tasks are requested
     * 
     * @return <code>List</code> A list of <code>Task</code>s
     * 
     * @throws ProcessManagementException - if there are any errors.
     */
    @SuppressWarnings("unchecked")
    public List<Task> getProcessVariablesForQueueFilter(String processName, long queueId,
            boolean activeTasks) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForQueueFilter");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("processName", processName);
        params.put("queueId", queueId);
        // queueId travels as a boxed Long and activeTasks as a boxed Boolean.
        params.put("activeTasks", activeTasks);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getProcessVariablesForQueueFilter", params);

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

    /**
     * Locate tasks that are associated with process instances for the specified processes and
     * queue.
     * 
     * @param processNames The process names
     * @param queueId The queue id
     * @param activeTasks whether active tasks are requested
     * 
     * @return <code>List</code> A list of <code>Task</code>s
     * 
     * @throws ProcessManagementException - if there are any errors.
     */
    @SuppressWarnings("unchecked")
    public List<Task> getProcessVariablesForProcessesByQueue(List<String> processNames,
            long queueId, boolean activeTasks) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForProcessesByQueue");

        List<Task> tasks = null;

        Map<String, Object> params = new HashMap<String, Object>(3);
        // The whole list of names goes as one map entry under "processNames", not as one call per
        // name. A null or empty list is passed through unchanged.
        params.put("processNames", processNames);
        params.put("queueId", queueId);
        params.put("activeTasks", activeTasks);
        Map<String, Object> results = invoke("ProcessManagementProcessService",
                "getProcessVariablesForQueueFilter", params);

        if (results != null)
        {
            // The same unchecked cast applies as in the single-process variant: element types are
            // not verified until the caller reads them.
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
    public List<ProcessItem> getAllProcesses() throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getAllProcesses");
        List<ProcessItem> processes = null;

        // No parameters are sent, so the map stays empty.
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementProcessService", "getAllProcesses",
                params);
        if (results != null)
        {
            // A reply map without a "result" entry yields null here, not an empty list.
            processes = (List<ProcessItem>) (results.get("result"));
        }
        else
        {
            // Only a null reply from invoke leads to this empty list.
            processes = new ArrayList<ProcessItem>(0);
        }
        return processes;
    }

}
