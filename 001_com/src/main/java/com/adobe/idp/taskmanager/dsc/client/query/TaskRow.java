package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Read-only view of one task returned by a task query. It extends Serializable, so every value an
 * implementation holds must itself be serializable for rows to be transferred. TaskRowImpl derives
 * the process major and minor versions from a "major:minor" string when they are not set directly.
 * It also creates default UI options on first access, so getTaskUIOptions returns non-null there.
 * Several numeric getters in that implementation return -1 or 0 when the value was never set, so
 * the two cases cannot be told apart from the number alone. Date, list and array getters may
 * return null.
 */
public interface TaskRow extends Serializable
{

  /**
   * Get the creation ID of the step.
   * 
   * @return creation ID of the step.
   */
  String getCreationId();

  /**
   * Get the id of the current action instance.
   * 
   * @return the id of the current action instance.
   */
  long getActionInstanceId();

  /**
   * Returns the status of the task.
   * 
   * @return the status of the task.
   */
  short getTaskStatus();

  /**
   * Returns the last update time for the task.
   * 
   * @return the last update time for the task.
   */
  Date getTaskUpdateTime();

  /**
   * Returns the create time for the task.
   * 
   * @return the create time for the task.
   */
  Date getTaskCreateTime();

  /**
   * Returns the reminder count for the task.
   * 
   * @return the reminder count for the task.
   */
  long getReminderCount();

  /**
   * Returns the task instructions.
   * 
   * @return the task instructions.
   */
  String getInstructions();

  /**
   * Returns the Summary URL
   * 
   * @return String
   */
  String getSummaryUrl();

  /**
   * Returns the task id
   * 
   * @return long task id
   */
  long getTaskId();

  /**
   * Returns whether attachments can be added
   * 
   * @return boolean
   */
  boolean isShowAttachments();

  /**
   * Returns whether the task is visible or not.
   * 
   * @return boolean task visibility
   */
  boolean isVisible();

  /**
   * @return Description.
   */
  String getDescription();

  /**
   * Get the name of the process.
   * 
   * @return the name of the process.
   */
  String getProcessName();

  /**
   * Returns the process Title for the running process
   * instance, if null, use the name of the process.
   * @since 9.0.0
   * @return String title for the process
   */
  @SinceLC("9.0.0")
  String getProcessTitle();
  
  /**
   * Returns the major version of the process this task
   * belongs to.
   * @since 9.0.0
   * @return int 
   */
  @SinceLC("9.0.0")
  int getProcessMajorVersion();

  /**
   * Returns the minor version of the process this task
   * belongs to.
   * @since 9.0.0
   * @return int
   */
  @SinceLC("9.0.0")
  int getProcessMinorVersion();
  
  /**
   * Get the name of the step.
   * 
   * @return Name of the step.
   */
  String getStepName();

  /**
   * Get the display name of the task.
   * 
   * @return Display name of the task.
   */
  String getDisplayName();

  /**
   * Get the saved form count for the task.
   * 
   * @return the saved form count for the task.
   */
  long getSavedFormCount();

  /**
   * @return Current Assignment for this task.
   */
  Assignment getCurrentAssignment();

  /**
   * @return Consult Group Id.
   */
  String getConsultGroupId();

  /**
   * @return Deadline.
   */
  Date getDeadline();

  /**
   * @return Forward Group Id.
   */
  String getForwardGroupId();

  /**
   * @return Number of Forms to be saved.
   */
  long getNumFormsToBeSaved();

  /**
   * @return Next Notification Date.
   */
  Date getNextReminder();

  /**
   * @return Number of Forms.
   */
  long getNumForms();

  /**
   * @return Variables accessed.
   */
  List getProcessVariables();

  /**
   * @return Priority.
   */
  short getPriority();

  /**
   * @return Route List.
   */
  String[] getRouteList();

  /**
   * @return Whether Route Selection is required or not.
   */
  boolean isRouteSelectionRequired();

  /**
   * @return Selected Route.
   */
  String getSelectedRoute();

  /**
   * @return Whether this is a Start Task of the Process.
   */
  boolean isStartTask();

  /**
   * @return Start Time.
   */
  Date getStartTime();

  /**
   * @return Complete Time.
   */
  Date getCompleteTime();

  /**
   * @return Process Instance Id.
   */
  long getProcessInstanceId();

  /**
   * @return Process Instance Status.
   */
  short getProcessInstanceStatus();

  /**
   * @return Process Instance Path
   */
  String getProcessInstancePath();

  /**
   * Returns type of current assignment.
   * 
   * @return type of current assignment.
   */
  short getAssignmentType();

  /**
   * Returns status of current assignment.
   * 
   * @return status of current assignment.
   */
  short getAssignmentStatus();

  /**
   * Returns queue id associated with current assignment.
   * 
   * @return queue id associated with current assignment.
   */
  long getAssignmentQueueId();

  /**
   * Returns queueType of current assignment.
   * 
   * @return queue type
   */
  short getAssignmentQueueType();

  /**
   * Returns queue owner of current assignment.
   * 
   * @return queue owner
   */
  String getQueueOwner();

  /**
   * Returns queue owner id of current assignment.
   * 
   * @return queue owner id.
   */
  String getQueueOwnerId();

  /**
   * @return Locked User Id. 
   */
  String getLockedUserId();

  /**
   * @return Image ticket.
   */
  ImageTicket getImageTicket();

  /**
   * @return Out-of-Office user id for the current assigned
   *         user.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  String getOutOfOfficeUserId();

  /**
   * @return Out-of-Office user name for the current assigned
   *         user.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  String getOutOfOfficeCommonName();

  /**
   * @return List of TaskNotifications.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  List getTaskNotifications();

  /**
   * @return Class Of task associated to the task.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  String getClassOfTask();
  
  /**
   * @return TaskRowUIOptions for this task row.  This should
   * not be null but the returned object should be checked by
   * the consumer for nullness.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  TaskRowUIOptions getTaskUIOptions();
  
  /**
   * @return the IP Address of the requesting participant.  May
   * be null.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  String getParticipantIPAddress();

  /**
   * Redeclaring toString here does not oblige implementors to override it, because Object already
   * supplies one.
   */
  String toString();
}
