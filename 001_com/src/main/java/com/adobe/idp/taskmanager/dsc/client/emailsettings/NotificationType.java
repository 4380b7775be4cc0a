package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Interface contract for various types of email notifications
 *
 */
@SinceLC(value = "8.2.1")
public interface NotificationType
{
    /**
     * Matches Enum.name(), so the enum implementations satisfy it without extra code and return
     * names such as Reminder or StalledBranch.
     */
    public String name();

    /**
     * Whether the notification type has a legacy id
     * 
     * @return boolean
     */
    public boolean isLegacyType();

    /**
     * Legacy id
     * 
     * @return long
     */
    public long getLegacyId();

    /**
     * Do we include form data for notification type
     * 
     * @return boolean
     */
    public boolean isFormDataEnabledType();

    /**
     * Runtime properties supported by notification type
     * 
     * @return RuntimeProperty[]
     */
    public RuntimeProperty[] getRuntimeProperties();

    /**
     * Is encoding style settings supported by notification type
     * 
     * @return boolean
     */
    public boolean isEncodingSupported();

    /**
     * Whether a send address is required for the notification type
     * 
     * @return boolean
     */
    public boolean isSendAddressRequired();
}
