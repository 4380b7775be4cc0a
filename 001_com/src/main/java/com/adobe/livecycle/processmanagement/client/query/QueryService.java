package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;

import java.util.List;

/**
 * An interface for a client to query LiveCycle tasks. The methods on this interface will 
 * return information relating to tasks based on the 
 * various conditions passed in through the TaskListFilter and TaskSearchFilter. 
 */
public interface QueryService
{
    /**
     * Runs a task list query and returns the results.
     * 
     * @param aTaskList The filter that selects the tasks to return
     * @return The result of the query
     * @throws ProcessManagementException
     */
    public TaskQueryResult taskList(TaskListFilter aTaskList) throws ProcessManagementException;
    
    /**
     * Runs a task search and returns the matching tasks.
     * 
     * @param aTaskSearch The filter with the search conditions
     * @return The tasks matching the search
     * @throws ProcessManagementException
     */
    public List<Task> taskSearch(TaskSearchFilter aTaskSearch) throws ProcessManagementException;
}
