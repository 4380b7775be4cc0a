package com.adobe.livecycle.crc.sharepoint.utils;

import com.adobe.livecycle.crc.sharepoint.excp.ExceptionLoggingUtilsExtn;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

import java.util.Map;

/**
 * Turns failures of SharePoint calls into the connector's exception.
 */
public class Transliterator
{
    private Transliterator()
    {
    }

    /**
     * A connector exception is handed back as it is; any other becomes a connector exception
     * (E_EXCEPTION) whose text names the failure and the call's arguments, with it as the cause.
     */
    public static SharePointConnectorException transExcpToSharepointExcp(Exception e, Map<String, String> messageFormatArgs)
    {
        if (e instanceof SharePointConnectorException)
        {
            return (SharePointConnectorException) e;
        }
        String detail = e.getMessage() + (messageFormatArgs == null ? "" : " " + messageFormatArgs);
        return new SharePointConnectorException(SharePointConnectorException.E_EXCEPTION,
            ExceptionLoggingUtilsExtn.getErrorMessage(SharePointConnectorException.E_EXCEPTION, new Object[] {detail},
                ExceptionLoggingUtilsExtn.SHAREPOINT_ERROR_BUNDLE), e);
    }
}
