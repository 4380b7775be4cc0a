package com.adobe.livecycle.crc.sharepoint.types;

/**
 * The SharePoint server versions whose web services the connector speaks.
 */
public enum SharePointVersionType
{
    SHAREPOINT_2007("2007"),
    SHAREPOINT_2010("2010");

    private final String m_version;

    private SharePointVersionType(String aVersion)
    {
        m_version = aVersion;
    }

    public String getVersion()
    {
        return m_version;
    }

    /**
     * The type of a version number; 2010 for any other.
     */
    public static SharePointVersionType fromVersion(String aVersion)
    {
        return SHAREPOINT_2007.m_version.equals(aVersion) ? SHAREPOINT_2007 : SHAREPOINT_2010;
    }
}
