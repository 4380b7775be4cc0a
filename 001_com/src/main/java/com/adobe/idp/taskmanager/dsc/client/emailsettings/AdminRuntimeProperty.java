/*
 * Maps each admin notification property to the fixed token text that getReplaceText returns, such
 * as @@branch-id@@ for BranchId. The constructor stores the text once, and nothing in the enum
 * changes it afterwards.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Enumeration of runtime properties for admin notification types
 *
 */
@SinceLC(value = "8.2.1")
public enum AdminRuntimeProperty implements RuntimeProperty
{
    ActionId("@@action-id@@"),
    BranchId("@@branch-id@@"),
    ProcessId("@@process-id@@"),
    NotificationHost("@@notification-host@@");

    private String m_replaceText;

    AdminRuntimeProperty(String aReplaceText)
    {
        m_replaceText = aReplaceText;
    }

    public String getReplaceText()
    {
        return m_replaceText;
    }
}
