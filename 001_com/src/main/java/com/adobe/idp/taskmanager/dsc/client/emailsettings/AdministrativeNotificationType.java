/*
 * Lists the administrative notification kinds with their legacy ids, their form-data flag and the
 * admin properties each one supports. Both constants have nonzero ids, so isLegacyType is true for
 * each, and neither allows form data. Encoding is never supported for these kinds, and a send
 * address is always required.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Represents the different administrative notification types available.
 *
 */
@SinceLC(value = "8.2.1")
public enum AdministrativeNotificationType implements NotificationType
{
    /**
     * values() yields ActionId, BranchId, ProcessId and NotificationHost, so a stalled action
     * supports every admin property.
     */
    StalledAction(3L, false, AdminRuntimeProperty.values()),

    /**
     * A stalled branch supports every admin property except ActionId.
     */
    StalledBranch(2L, false, AdminRuntimeProperty.BranchId,
                             AdminRuntimeProperty.NotificationHost,
                             AdminRuntimeProperty.ProcessId);


    private long m_legacy_id;
    private boolean m_canIncludeFormdata;
    private AdminRuntimeProperty[] m_runtimeProperties;

    AdministrativeNotificationType(long aLegacyId, boolean aCanIncludeFormData, AdminRuntimeProperty ... aPropertiesSupported)
    {
        m_legacy_id = aLegacyId;
        m_canIncludeFormdata = aCanIncludeFormData;
        m_runtimeProperties = aPropertiesSupported;
    }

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
        return m_runtimeProperties;
    }

    public boolean isEncodingSupported()
    {
        return false;
    }

    public boolean isSendAddressRequired()
    {
        return true;
    }
}
