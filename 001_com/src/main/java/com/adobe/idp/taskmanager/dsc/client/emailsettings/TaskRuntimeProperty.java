/*
 * Maps each task notification property to the fixed token text that getReplaceText returns. The
 * constructor stores the text, and nothing in the enum changes it afterwards.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Enumeration of runtime properties for a task email
 *
 */
@SinceLC(value = "8.2.1")
public enum TaskRuntimeProperty implements RuntimeProperty
{
    TaskId("@@taskid@@"),
    Instructions("@@instructions@@"),
    /**
     * Uses the same token text as AdminRuntimeProperty.NotificationHost.
     */
    NotificationHost("@@notification-host@@"),
    ProcessName("@@process-name@@"),
    StepName("@@operation-name@@"),
    Description("@@description@@"),
    GroupName("@@group-name@@"),
    Actions("@@actions@@");

    private String m_replaceText;

    TaskRuntimeProperty(String aReplaceText)
    {
        m_replaceText = aReplaceText;
    }

    public String getReplaceText()
    {
        return m_replaceText;
    }

}
