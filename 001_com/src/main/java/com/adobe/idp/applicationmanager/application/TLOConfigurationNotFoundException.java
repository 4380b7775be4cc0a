/*
 * Signals that no TLO configuration could be found for a given TLO id within an application at a
 * specific major and minor version. The four values appear in the message and are also kept in
 * separate fields, so callers can inspect them without parsing text.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * Thrown when the TLOConfiguration is not found for a given tlo.
 * 
 */
public class TLOConfigurationNotFoundException extends ApplicationRegistryException
{
    private static final long serialVersionUID = 2979573527234456249L;

    private String m_applicationName;
    private int    m_appMajorVersion;
    private int    m_appMinorVersion;
    private String m_assetId;

    /**
     * The message is built by string concatenation from the arguments exactly as given, so a null
     * name or id shows up in it as the text null.
     */
    public TLOConfigurationNotFoundException(String applicationName, int majorVersion, int minorVersion, String tloId) {
        super("TLO for " + tloId + " for application " + applicationName + " major version: "
                + majorVersion + " minor version:" + minorVersion + " not found.");
        m_applicationName = applicationName;
        m_appMajorVersion = majorVersion;
        m_appMinorVersion = minorVersion;
        // tloId is stored in the asset id field and is returned by getAssetId.
        m_assetId = tloId;
    }

    /**
     * @return the m_applicationName
     */
    public String getApplicationId() {
        return m_applicationName;
    }

    /**
     * @return the m_appMajorVersion
     */
    public int getApplicationMajorVersion() {
        return m_appMajorVersion;
    }

    /**
     * @return the m_appMinorVersion
     */
    public int getApplicationMinorVersion() {
        return m_appMinorVersion;
    }

    /**
     * @return the m_assetId
     */
    public String getAssetId() {
        return m_assetId;
    }


}
