package com.adobe.livecycle.crc.sharepoint;

/**
 * The SharePoint content-repository connector service's settings: the SharePoint server's host
 * name ("sharepoint.hostName") and whether it is reached over HTTPS ("sharepoint.sslEnabled").
 */
public class MSSharePointCRCServiceImpl
{
    public static boolean isSSLEnabled()
    {
        return Boolean.getBoolean("sharepoint.sslEnabled");
    }

    public static String getHostName()
    {
        return System.getProperty("sharepoint.hostName");
    }
}
