package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Used in the TaskManager API to create a new Task.
 */
public interface CreateTaskInfo extends Serializable
{
    /**
     * Specifies the list of form instance forms to be integrated in this particular task.
     *
     * @param TaskItems Specifies the list of items to be integrated in this particular task.
     */
    public void setTaskItems(FormInstance[] TaskItems);

    /**
     * Specifies the time by which this particular task will be completed.
     *
     * @param Deadline    Specifies the time by which this particular task will be completed.
     */
    public void setDeadline(Date Deadline);

    /**
     * Set a some instructions for the task timers.
     *
     * @param Instructions  Some instructions for the task timers.
     */
    public void setDeadlineInstructions(String Instructions);

    /**
     * Set a routing route name for the task timers.
     *
     * @param RouteName  routing rule for the task timers.
     */
    public void setDeadlineRouteName(String RouteName);

    /**
     * Set the time at which an escalation can take place.
     *
     * @param Escalation the <code>Date</code> when the escalation will occur.
     */
    public void setEscalation(Date Escalation);
    
    /**
     * Specifies the Invocation ID of a LONG lived workflow process.
     *
     * @param longLivedInvocationId the invocation ID
     */
    public void setLongLivedInvocationId(String longLivedInvocationId);
    
    /**
     * Set the time at the first reminder
     *
     * @param FirstReminder the <code>Date</code> when the first reminder will go out for the task
     */
    public void setFirstReminder(Date FirstReminder);

    /**
     * Set the instructions for the reminder
     *
     * @param Instructions the instructions for the reminder of the task
     */
    public void setReminderInstructions(String Instructions);

    /**
     * Set the repeat remider period
     *
     * @param longValue the period in minutes when the next reminder will go out
     */
    public void setReminderRepeatMinutes(long longValue);

    /**
     * Specifies Attachments flag
     *
     * @param value Whether we show attachments, for rendering is show attachments
     */
    public void showAttachments(boolean value);

    /**
     * Specifies Attachments flag
     *
     * @param doCopy Whether attachments should be persisted, or just copied by passing documentStoragePath (documents) to the individual tasks
     */
    public void copyAttachments(boolean doCopy);

    /**
     * Specifies the List of attachments.
     *
     * @param AttachmentDocumentList List of Attachments to be associated with this task
     */
    public void setAttachmentDocumentList(List<Document> AttachmentDocumentList);

    /**
     * Specifies to whom the task should be initially assigned to.
     *
     * @param AssignTo ParticipantInfo
     */
    public void setAssignTo(ParticipantInfo AssignTo);

    /**
     * Specifies to whom the task should be escalated to.
     *
     * @param EscalateTo {ParticipantInfo}
     */
    public void setEscalateTo(ParticipantInfo EscalateTo);

    /**
     * Specifies the action that is to be associated with this task
     *
     * @param ActionId Specifies the action associated with this task, by its ID
     */
    public void setActionId(long ActionId);

    /**
     * Specifies the ProcessInstance that is associated with this CreateTaskInfo
     *
     * @param ProcessInstanceId Specifies the ProcessInstance that is associated with this CreateTaskInfo
     */
    public void setProcessInstanceId(long ProcessInstanceId);

    /**
     * Specifies the string indicating the name of the process that created this task.
     *
     * @param ProcessName Specifies the name of the process that created this task
     */
    public void setProcessName(String ProcessName);
    
    /**
     * Specifies the string indicating the title of the process that created this task.
     *
     * @param ProcessTitle Specifies the title of the process that created this task.
     */
    @SinceLC ("9.0.0")
    public void setProcessTitle(String ProcessTitle);

    /**
     * Specifies the string indicating the major version of the process that created this task.
     * If not specified this will defaulted to the major version of the last process deployment.
     *
     * @param ProcessMajorVersion Specifies the major version of the process that created this task.
     */
    @SinceLC ("9.0.0")
    public void setProcessMajorVersion(int ProcessMajorVersion);
    
    /**
     * Specifies the string indicating the minor version of the process that created this task.
     * If not specified this will defaulted to the minor version of the last process deployment.
     *
     * @param ProcessMinorVersion Specifies the minor version of the process that created this task.
     */
    @SinceLC ("9.0.0")
    public void setProcessMinorVersion(int ProcessMinorVersion);

    /**
     * Specifies the instructions appearing in the Inbox describing the required work.
     *
     * @param Instructions Specifies the instructions for the client.
     */
    public void setInstructions(String Instructions);

    /**
     * Specifies the URL of the Form Summary page, or other desired post-complete page.
     *
     * @param SummaryUrl   Specifies the URL to redirect the user to after the task is completed.
     */
    public void setSummaryUrl(String SummaryUrl);

    /**
     * Specifies the description appearing in the Inbox describing the required work.
     *
     * @param Description Specifies the description for the client.
     */
    public void setDescription(String Description);

    /**
     * Specifies the stepName appearing in the Inbox for the required work.
     *
     * @param StepName Specifies the description for the client.
     */
    public void setStepName(String StepName);

    /**
     * Specifies the DisplayName appearing in the Inbox describing the required work.
     *
     * @param DisplayName Specifies the description for the client.
     */
    public void setDisplayName(String DisplayName);

    /**
     * Specifies the ACLs for this task.
     *
     * @param TaskACLs   this is an array of TaskACLs that the task will be visible to
     */
    public void setTaskACLs(TaskACL[] TaskACLs);

    /**
     * Specify if the task should add ACLs for any shared queues also.
     */
    public void addACLsForSharedQueues(boolean addACLs);


    /**
     * Is this a created as a starting task for the process. This will allow
     * anyone with permission to start the process to also see the corresponding
     * task.
     */
    public void isStartTask(boolean Yesno);


    /**
     * Specifies any default ACLs for this task.
     */
    public void setDefaultACLs(TaskACL defaultACL);

    /**
     * Specifies a list of route paths that this task can be routed to.
     *
     * @param path A String array of route paths
     */
    public void setRouteList(String[] path);

    /**
     * Specifies the route path that this task should be routed on.
     *
     * @param path A String representing the path of the route.
     */
    public void setSelectedRoute(String path);

    /**
     * Set to true if the visibility of routes is enabled
     *
     * @param value is Boolean
     */
    public void setRouteSelectionRequired(boolean value);

    /**
     * Specifies the forward group id.
     *
     * @param value is String
     */
    public void setForwardGroupId(String value);

    /**
     * Specifies the forward group id and name.
     *
     * @param aId is String
     * @param aName is String
     */
    public void setForwardGroup(String aId, String aName);

    /**
     * Specifies the consult group id.
     *
     * @param value is String
     */
    public void setConsultGroupId(String value);

    /**
     * Specifies the consult group id and name.
     *
     * @param aId is String
     * @param aName is String
     */
    public void setConsultGroup(String aId, String aName);

    /**
     * Specifies the priority of this task.
     *
     * @param aPriority a short value
     */
    public void setPriority(short aPriority);



    /**
     * Values for setPriority. The scale runs from 1 to 5, and a smaller number means a more urgent
     * task, so an ascending sort puts the highest priority first. setPriority accepts any short,
     * and nothing in this interface keeps a value within 1 to 5.
     */
    public interface PriorityValues
    {
        /**
         * Most urgent value on the scale.
         */
        public static final short PRIORITY_HIGHEST = 1;
        public static final short PRIORITY_HIGH = 2;
        /**
         * Middle of the scale. PRIORITY_HIGH and PRIORITY_LOW sit one step either side of it.
         */
        public static final short PRIORITY_NORMAL = 3;
        public static final short PRIORITY_LOW = 4;
        /**
         * Least urgent value. Any larger number is off the scale.
         */
        public static final short PRIORITY_LOWEST = 5;
    }

    /**
     * A flag to indicate whether this task can be assigned while the person
     * is out of office.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setOutOfOfficeEligible(boolean value);

    /**
     * A flag to indicate whether the escalation actions of this task can be
     * executed while the person is out of office.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setOutOfOfficeEligibleEscalations(boolean value);

    /**
     * Configure the deadline timer for this task. The override setting in the
     * TaskTimerInfo class is ignored. Use setDeadline directly to override the
     * deadline configuration. This method, if invoked, will override other deadline
     * configuration.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setDeadlineInfo(TaskTimerInfo value);

    /**
     * Configure the escalation timer for this task. The override setting in the
     * TaskTimerInfo class is ignored. Use setEscalation directly to override the
     * escalation configuration. This method, if invoked, will override other escalation configuration.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setEscalationInfo(TaskTimerInfo value);

    /**
     * Configure the first reminder timer for this task. The override setting in the
     * TaskTimerInfo class is ignored. Use setFirstReminder directly to override the
     * first reminder configuration. This method, if invoked, will override other first reminder configuration.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setFirstReminderInfo(TaskTimerInfo value);

    /**
     * Configure the repeated reminder timer for this task. The override setting in the
     * TaskTimerInfo class is ignored. Use setReminderRepeatMinutes directly to override the
     * repeated reminder configuration. This method, if invoked, will override other repeated reminder configuration.
     *
     * @param value
     */
    @SinceLC ("8.2.1")
    public void setRepeatReminderInfo(TaskTimerInfo value);

    /**
     * Configure the class of the task for this task instance.
     *
     * @param value
     */
    @SinceLC ("9.0.0")
    public void setClassOfTask(String value);

    /**
     * Configure the required UI options for this task.
     * If this option is invoked this will take precedence over the UI options configured for its parent task.
     * 
     * @param taskUIOptions
     */
    @SinceLC ("9.0.0")
    public void setTaskUIOptions(TaskUIOptions taskUIOptions);

    /**
     * Configure the SLA target date info for the newly created task.
     * 
     * @param SLATargetDateValue
     */
    @SinceLC ("10")
    public void setSLATargetDateInfo(TaskTimerInfo SLATargetDateValue);
}
