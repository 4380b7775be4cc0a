/*
 * Describes each task notification kind: its legacy numeric id, whether form data may be included,
 * the task properties it supports and the link kind it offers. The six constants come in
 * individual and group pairs. Each group variant has legacy id 0, allows no form data and adds
 * GroupName. Where the individual type links with OpenTask, the group type uses ClaimTask. Actions
 * appears only in Reminder and NewTask. Every constant reports encoding support and no required
 * send address.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Represents the different task notification types available. 
 * 
 */
@SinceLC(value = "8.2.1")
public enum TaskNotificationType implements NotificationType
{
    /**
     * Legacy id 4 with form data allowed. The single OpenTask link becomes a one-element URL
     * array.
     */
    Reminder(4, true,  TaskUrlRuntimeProperty.OpenTask, 
                       TaskRuntimeProperty.Description,
                       TaskRuntimeProperty.Instructions,
                       TaskRuntimeProperty.NotificationHost,
                       TaskRuntimeProperty.ProcessName,
                       TaskRuntimeProperty.StepName,
                       TaskRuntimeProperty.TaskId,
                       TaskRuntimeProperty.Actions),

    /**
     * Id 0 makes isLegacyType return false for this and the other group constants.
     */
    GroupReminder(0, false, TaskUrlRuntimeProperty.ClaimTask,
                            TaskRuntimeProperty.Description,
                            TaskRuntimeProperty.GroupName,
                            TaskRuntimeProperty.Instructions,
                            TaskRuntimeProperty.NotificationHost,
                            TaskRuntimeProperty.ProcessName,
                            TaskRuntimeProperty.StepName,
                            TaskRuntimeProperty.TaskId),


    NewTask(6, true,  TaskUrlRuntimeProperty.OpenTask,
                      TaskRuntimeProperty.Description,
                      TaskRuntimeProperty.Instructions,
                      TaskRuntimeProperty.NotificationHost,
                      TaskRuntimeProperty.ProcessName,
                      TaskRuntimeProperty.StepName,
                      TaskRuntimeProperty.TaskId,
                      TaskRuntimeProperty.Actions),


    GroupNewTask(0, false,  TaskUrlRuntimeProperty.ClaimTask,
                            TaskRuntimeProperty.Description,
                            TaskRuntimeProperty.GroupName,
                            TaskRuntimeProperty.Instructions,
                            TaskRuntimeProperty.NotificationHost,
                            TaskRuntimeProperty.ProcessName,
                            TaskRuntimeProperty.StepName,
                            TaskRuntimeProperty.TaskId),


    /**
     * NA still fills the one URL slot, so getUrlRuntimeProperties returns [NA] rather than an
     * empty array.
     */
    Deadline(8, false, TaskUrlRuntimeProperty.NA,
                       TaskRuntimeProperty.Description,
                       TaskRuntimeProperty.Instructions,
                       TaskRuntimeProperty.NotificationHost,
                       TaskRuntimeProperty.ProcessName,
                       TaskRuntimeProperty.StepName,
                       TaskRuntimeProperty.TaskId),

    GroupDeadline(0, false, TaskUrlRuntimeProperty.NA,
                            TaskRuntimeProperty.Description,
                            TaskRuntimeProperty.GroupName,
                            TaskRuntimeProperty.Instructions,
                            TaskRuntimeProperty.NotificationHost,
                            TaskRuntimeProperty.ProcessName,
                            TaskRuntimeProperty.StepName,
                            TaskRuntimeProperty.TaskId);

    private long m_legacy_id;
    private boolean m_canIncludeFormdata;
    /**
     * Holds only the task properties. The link kind is kept separately in m_urlProperties and is
     * not returned by getRuntimeProperties.
     */
    private TaskRuntimeProperty[] m_properties;
    private TaskUrlRuntimeProperty[] m_urlProperties;

    /**
     * The varargs array is stored as given, so getRuntimeProperties returns the properties in the
     * order each constant lists them.
     */
    TaskNotificationType(long aLegacyId, boolean aCanIncludeFormData, TaskUrlRuntimeProperty aUrlProperty, TaskRuntimeProperty ... aPropertiesSupported)
    {
        m_legacy_id = aLegacyId;
        m_canIncludeFormdata = aCanIncludeFormData;
        m_properties = aPropertiesSupported;

        // A RejectTask link is accompanied by an OpenTask link
        if (aUrlProperty.compareTo(TaskUrlRuntimeProperty.RejectTask) == 0)
        {
            // An enum's compareTo returns 0 only for the same constant. In that case the array
            // holds OpenTask first, then RejectTask.
            m_urlProperties = new TaskUrlRuntimeProperty[2];
            m_urlProperties[0] = TaskUrlRuntimeProperty.OpenTask;
            m_urlProperties[1] = aUrlProperty;
        }
        else
        {
            // Every other link kind, NA included, yields a one-element array; for example,
            // Reminder passes OpenTask and gets [OpenTask].
            m_urlProperties = new TaskUrlRuntimeProperty[1];
            m_urlProperties[0] = aUrlProperty;
        }
    }

    /**
     * A legacy id of 0 marks a non-legacy type: Reminder (4) returns true, GroupReminder (0)
     * returns false.
     */
    public boolean isLegacyType()
    {
        if (m_legacy_id == 0)
        {
            return false;
        }
        return true;
    }

    public long getLegacyId()
    {
        return m_legacy_id;
    }

    public boolean isFormDataEnabledType()
    {
        return m_canIncludeFormdata;
    }

    public RuntimeProperty[] getRuntimeProperties()
    {
        return m_properties;
    }

    /**
     * Returns the array built in the constructor, with one or two entries. It is never null or
     * empty, but its only element can be NA.
     */
    public TaskUrlRuntimeProperty[] getUrlRuntimeProperties()
    {
        return m_urlProperties;
    }

    public boolean isEncodingSupported()
    {
        return true;
    }

    public boolean isSendAddressRequired()
    {
        return false;
    }
}
