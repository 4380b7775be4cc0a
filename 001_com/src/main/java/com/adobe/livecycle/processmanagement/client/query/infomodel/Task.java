package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Representation of a task.
 */
public interface Task extends Serializable
{
    String getCreatorId();

    long getActionInstanceId();

    /**
     * TaskStatus numbers the states before completion 1 to 4, and Completed, Deadlined and
     * Terminated 100 to 102.
     */
    TaskStatus getStatus();

    long getReminderCount();

    String getInstructions();

    long getId();

    boolean isVisible();

    String getDescription();

    String getProcessName();

    String getProcessTitle();

    int getProcessMajorVersion();
    
    int getProcessMinorVersion();

    String getStepName();

    String getDisplayName();

    Assignment getCurrentAssignment();

    TaskACL getOwnerACL();

    /**
     * Get the groupId that was nominated when the task was completed or null
     * if the task hasn't been completed
     */
    String getConsultGroupId();

    /**
     * Get the groupId that was nominated when the task was completed or null
     * if the task hasn't been completed
     */
    String getForwardGroupId();
    
    Date getDeadline();

    Date getNextReminder();

    /**
     * All process variables, with the metadata (as ProcessVariableInfo objects) as keys.
     *
     * @return A map of the process variables
     */
    Map<ProcessVariableInfo, Serializable> getProcessVariables();

    /**
     * 1 is Highest and 5 Lowest. Unknown stored numbers translate to null.
     */
    TaskPriority getPriority();

    /**
     * @return A List<String> of routes to display.
     */
    List<String> getRouteList();

    boolean isRouteSelectionRequired();

    String getSelectedRoute();

    boolean isStartTask();
    
    Date getCreateTime();

    Date getUpdateTime();
    
    Date getCompleteTime();

    long getProcessInstanceId();

    /**
     * Get the user id of the user who has locked the task, or null if the task
     * isn't locked.
     */
    String getLockedUserId();
    
    /**
     * Serialized as serviceId:major:minor. ImageTicketImpl parses and builds that text.
     */
    ImageTicket getImageTicket();
    
    String getOutOfOfficeUserId();
    
    String getOutOfOfficeCommonName();
    
    String getClassOfTask();

    TaskUIOptions getUIOptions();
    
    String getParticipantIPAddress();
    
    Date getSLATargetDate();

}
