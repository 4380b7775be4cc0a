/*
 * Declares queries over process instances and tasks: instances of a named process between two
 * dates, the tasks of one instance, a search by SearchFilter, a stored SearchTemplate, and
 * navigation to parent and child processes.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.Date;
import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementQueryService
{
  public abstract List<ProcessInstanceRow> getProcessInstances(String processName, Date startDate, Date endDate)
    throws ProcessManagementException;
  
  public abstract List<Task> getTasksForProcessInstance(long processInstanceId)
    throws ProcessManagementException;
  
  /**
   * Differs in signature from getTasksForProcessInstance only by the includeSubProcess flag; both
   * identify the instance by a long id.
   */
  public abstract List<Task> getAllTasksForProcessInstance(long processInstanceId, boolean includeSubProcess)
    throws ProcessManagementException;
  
  public abstract List<Task> getPendingTasksForProcessInstance(long processInstanceId)
    throws ProcessManagementException;
  
  public abstract List<Task> findTasks(SearchFilter searchFilter)
    throws ProcessManagementException;
  
  public abstract SearchTemplate getTemplate(long searchTemplateId)
    throws ProcessManagementException;
  
  /**
   * Returns a single row for the parent but a List for the children, so in this API an instance
   * has at most one parent.
   */
  public abstract ProcessInstanceRow getParentProcess(long processInstanceId)
    throws ProcessManagementException;
  
  public abstract List<ProcessInstanceRow> getChildProcesses(long processInstanceId)
    throws ProcessManagementException;
}
