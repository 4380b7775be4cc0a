package com.adobe.livecycle.processmanagement.client.sla;

import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotRunningException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionsException;

import java.util.Date;

/**
 * The SLAService interface is used for setting and getting SLA target dates
 * of process instances and tasks from a client application.
 */
public interface SLAService 
{

  /**
   * Sets the SLA target date associated with the process instance. 
   * 
   * @param processInstanceId
   *            process identifier of process instance
   * @param date
   *            target date of process instance
   * @throws ProcessInstanceNotFoundException if the process instance is not found.
   * @throws ProcessInstanceNotRunningException if the process instance is not in a running state.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while setting SLA.
   */
  void setProcessInstanceSLATargetDate(Long processInstanceId, Date date) throws ProcessInstanceNotFoundException,
      ProcessInstanceNotRunningException, PermissionsException, ProcessManagementException;

  /**
   * Sets the SLA target date associated with the task.
   * 
   * @param taskId
   *            task id of running task
   * @param targetDate
   *            target date of task
   * @throws TaskNotFoundException in case the task is not found.
   * @throws TaskNotRunningException in case the task is not running.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while setting SLA.
   */
  void setTaskSLATargetDate(Long taskId, Date targetDate) throws TaskNotFoundException, TaskNotRunningException,
      PermissionsException, ProcessManagementException;

  /**
   * Gets the SLA target date associated with the process instance identified by processInstanceId.
   * 
   * @param processInstanceId
   *            process id of process instance
   * @return the SLA target date associated with process instance specified by processInstanceId
   * @throws ProcessInstanceNotFoundException if the process is not found.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while getting SLA.
   */
  Date getProcessInstanceSLATargetDate(Long processInstanceId) throws ProcessInstanceNotFoundException,
      PermissionsException, ProcessManagementException;

  /**
   * Gets the SLA target date associated with task identified by taskId.
   * 
   * @param taskId
   *            task id of the task
   * @return target date associated with task instance specified by taskId
   * @throws TaskNotFoundException if the task is not found.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while getting SLA.
   */
  Date getTaskSLATargetDate(Long taskId) throws TaskNotFoundException, PermissionsException,
      ProcessManagementException;
}
