/*
 * Extends the creation data with read-only getters for a task's later state, such as its
 * assignment, timers, routes, attachments and ACLs. Every method here takes no argument. Several
 * times come in pairs: a Date and a TaskTimerInfo.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.taskmanager.dsc.client.query.EmailNotifications;

import java.util.Date;
import java.util.List;

/**
 * A task as the task manager returns it: everything set when it was created, and its state since.
 */
public interface TaskInfo extends CreateTaskInfo
{
    public List<EmailNotifications> getEmailNotifications();
    public ParticipantInfo getOOODesignatedFor();
    /**
     * Sits beside getAssignTo on the next line; the two names differ by one word and are separate
     * getters.
     */
    public ParticipantInfo getAssignedTo();
    public ParticipantInfo getAssignTo();
    public ParticipantInfo getEscalateTo();
    public boolean isReminderRepeatBusDays();
    /**
     * Repeat interval in minutes; isReminderRepeatBusDays above says whether it counts business
     * days.
     */
    public long getReminderRepeatMinutes();
    public long getTaskID();
    public String getReminderInstructions();
    public String getDeadlineInstructions();
    public String getDeadlineRouteName();
    public FormInstance[] getTaskItems();
    public String getLongLivedInvocationId();
    public Date getFirstReminder();
    public List<Document> getAttachmentDocumentList();
    public String getProcessName();
    public String getProcessTitle();
    /**
     * The process version comes both as major and minor ints and as a single string.
     */
    public int getProcessMajorVersion();
    public int getProcessMinorVersion();
    public String getProcessVersionString();
    public TaskACL getDefaultACLs();
    /**
     * Status, assignment type and sub-status are short codes; their values are not named in this
     * interface.
     */
    public short getTaskStatus();
    public short getAssignmentType();
    public short getAssignmentStatus();
    public short getAssignmentSubStatus();
    public boolean isLocked();
    /**
     * Date form of the deadline; getDeadlineInfo gives the TaskTimerInfo form. The same pairing
     * holds for escalation, first reminder and SLA target date, and the repeat reminder has only
     * the TaskTimerInfo form.
     */
    public Date getDeadline();
    public Date getEscalation();
    public TaskTimerInfo getDeadlineInfo();
    public TaskTimerInfo getEscalationInfo();
    public TaskTimerInfo getFirstReminderInfo();
    public TaskTimerInfo getRepeatReminderInfo();
    public String getClassOfTask();
    public Date getNextReminder();
    /**
     * These two lack a get or is prefix, so JavaBeans introspection does not see them as
     * properties.
     */
    public boolean showAttachments();
    public boolean copyAttachments();
    public AttachmentInfo[] getAttachments();
    /**
     * Both the action id and, further down, the action instance id are longs.
     */
    public long getActionId();
    public String getInstructions();
    public String getSummaryUrl();
    public String getDescription();
    public String getStepName();
    public String getDisplayName();
    public TaskACL[] getTaskACLs();
    public boolean getAddACLsForSharedQueues();
    public boolean isStartTask();
    public boolean isVisible();
    public boolean isOutOfOfficeEligible();
    public boolean isOutOfOfficeEligibleEscalations();
    public ImageTicket getImageTicket();
    public short getPriority();
    /**
     * The routes offered, the one chosen, and whether a choice is required.
     */
    public String[] getRouteList();
    public String getSelectedRoute();
    public boolean getRouteSelectionRequired();
    public long getNumForms();
    /**
     * The forward group and the consult group each come as three strings: id, domain and canonical
     * name.
     */
    public String getForwardGroupId();
    public String getForwardGroupDomain();
    public String getForwardGroupCanonicalName();
    public String getConsultGroupId();
    public String getConsultGroupDomain();
    public String getConsultGroupCanonicalName();
    public long getProcessInstanceId();
    public long getActionInstanceId();
    public Date getCreateTime();
    public Date getUpdateTime();
    public long getReminderCount();
    public long getCurrentAssignmentId();
    /**
     * Counts are longs.
     */
    public long getNumFormsToBeSaved();
    public Date getAssignmentCreateTime();
    public Date getAssignmentUpdateTime();
    public String getInitialPrincipalId();
    public TaskUIOptions getTaskUIOptions();
    public String getParticipantIPAddress();
    public String getCompletionNote();
    public TaskTimerInfo getSLATargetDateInfo();
    public Date getSLATargetDate();
}
