package com.adobe.livecycle.crc.sharepoint.utils;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;

/**
 * Service and server settings of the SharePoint connector.
 */
public class Utils
{
    /**
     * The SharePoint version the connector talks to, from the system property
     * "sharepointVersion" ("2007" or "2010", the default).
     */
    public static SharePointVersionType getSharepointVersion()
    {
        return SharePointVersionType.fromVersion(System.getProperty("sharepointVersion", "2010"));
    }

    /**
     * A factory with the administrator's settings (the default factory properties).
     */
    public ServiceClientFactory getServiceClientFactoryForAdmin()
    {
        return ServiceClientFactory.createInstance();
    }
}
