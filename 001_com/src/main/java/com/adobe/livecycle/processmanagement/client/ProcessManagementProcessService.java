/*
 * Declares process-level queries: processes the caller took part in, variable definitions and
 * values, single process instances, tasks filtered by queue, and the full process list.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.processes.ProcessItem;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.List;

@SinceLC("10.0.0")
public abstract interface ProcessManagementProcessService
{
  public abstract List<ProcessRow> getParticipatedProcesses()
    throws ProcessManagementException;
  
  public abstract List<MultiTypeVariable> getProcessVariableDefinitions(String processName)
    throws ProcessManagementException;
  
  public abstract List<MultiTypeVariable> getProcessVariablesForProcessInstance(String processName, long processInstanceId)
    throws ProcessManagementException;
  
  /**
   * Takes the instance id before the process name, the opposite order from
   * getProcessVariablesForProcessInstance. Because one argument is a long and the other a String,
   * swapped arguments fail to compile.
   */
  public abstract ProcessInstanceRow getProcessInstance(long processInstanceId, String processName)
    throws ProcessManagementException;
  
  public abstract List<Task> getProcessVariablesForQueueFilter(String processName, long queueId, boolean activeTasks)
    throws ProcessManagementException;
  
  /**
   * Multi-process form of getProcessVariablesForQueueFilter, taking a List of process names along
   * with the same queue id and active-task flag.
   */
  public abstract List<Task> getProcessVariablesForProcessesByQueue(List<String> processNames, long queueId, boolean activeTasks)
    throws ProcessManagementException;
  
  public abstract List<ProcessItem> getAllProcesses()
    throws ProcessManagementException;
}
