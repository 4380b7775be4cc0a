/*
 * Declares the task manager's read side: searches and lists over tasks, processes, process
 * instances, task history and users. Two setters take a Context and a ServiceClientFactory, and
 * newTaskFilter hands out a filter. Every other method returns a List or a single
 * ProcessInstanceRow and reports failure as TaskQueryServiceException. None of these three throws
 * a checked exception.
 */
package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TMUser;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskQueryServiceException;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.UserSearchFilter;

import java.util.List;

/**
 * The task manager query API: task and process search, task lists, history and user search.
 */
public interface TaskManagerQueryService {
    public void setContext(Context aUser);
    public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory);
    /**
     * The filter type that taskList and taskListUnsecure take; the search methods take their own
     * filter types.
     */
    public TaskFilter newTaskFilter();
    public List<MultiTypeVariable> getProcessVariables(String processName) throws TaskQueryServiceException;
    /**
     * The two flags are boxed Booleans, so a caller may also pass null for either.
     */
    public List<MultiTypeVariable> getProcessVariables(String processName, Boolean includeCommonVariables, Boolean includeSearchable) throws TaskQueryServiceException;
    /**
     * Keyed by a task id, unlike the two overloads above, which take a process name.
     */
    public List<MultiTypeVariable> getProcessVariableValues(long taskId) throws TaskQueryServiceException;
    public List<ProcessRow> processList() throws TaskQueryServiceException;
    /**
     * The boolean decides whether variables come back with the instance rows.
     */
    public List<ProcessInstanceRow> processInstanceList( String processName, boolean returnVariables) throws TaskQueryServiceException;
    public List<TaskRow> taskSearch(TaskSearchFilter filter) throws TaskQueryServiceException;
    public List<ProcessInstanceRow> processSearch(ProcessSearchFilter filter) throws TaskQueryServiceException;
    public List<TaskRow> taskList(TaskFilter filter) throws TaskQueryServiceException;
    /**
     * Same filter and result type as taskList; the signatures differ only in the name.
     */
    public List<TaskRow> taskListUnsecure(TaskFilter filter) throws TaskQueryServiceException;
    public List<Assignment> taskHistory(long taskId) throws TaskQueryServiceException;
    public List<TMUser> userSearch(UserSearchFilter filter) throws TaskQueryServiceException;
    /**
     * Returns one row rather than a list.
     */
    public ProcessInstanceRow getProcessInstanceById(long id) throws TaskQueryServiceException;
}
