package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Enumeration of replacement values for the task links in the email notification
 *
 */
@SinceLC(value = "8.2.1")
public enum TaskUrlRuntimeProperty implements RuntimeProperty
{
    NA(""),

    /**
     * The host and task id tokens inside the URL match TaskRuntimeProperty.NotificationHost and
     * TaskId. The port is left as an HTML-escaped PORT placeholder.
     */
    OpenTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?taskId=@@taskid@@"),

    /**
     * Same URL text as OpenTask; only the constant differs.
     */
    ClaimTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?taskId=@@taskid@@"),

    // RejectTask url provides an url that can directly reject the task
    RejectTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?reject=@@taskid@@");

    private String m_replaceText;

    TaskUrlRuntimeProperty(String aReplaceText)
    {
        m_replaceText = aReplaceText;
    }

    public String getReplaceText()
    {
        return m_replaceText;
    }
}
