package com.adobe.util;

import java.lang.management.ManagementFactory;

/**
 * Facts about the platform this process runs on.
 */
public class Platform
{
    public static final Platform UTIL = new Platform();

    private String m_serverInstanceId;

    /**
     * Names this server instance: system property com.adobe.idp.serverInstanceId, else the
     * runtime's name (pid@host).
     */
    public synchronized String getServerInstanceId()
    {
        if (m_serverInstanceId == null)
        {
            m_serverInstanceId = System.getProperty("com.adobe.idp.serverInstanceId",
                ManagementFactory.getRuntimeMXBean().getName());
        }
        return m_serverInstanceId;
    }

    /**
     * True when system property com.adobe.idp.lc7Compatibility is "true".
     */
    public boolean isLC7CompatibilityEnabled()
    {
        return Boolean.getBoolean("com.adobe.idp.lc7Compatibility");
    }
}
