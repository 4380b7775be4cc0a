package com.adobe.livecycle.crc.sharepoint.session;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.crc.sharepoint.MSSharePointCRCServiceImpl;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.excp.SharePointConnectorException;

/**
 * Login settings of SharePoint calls made for the caller of the current invocation.
 */
public class SessionProvider
{
    private SessionProvider()
    {
    }

    /**
     * Fills the settings with the invoking user's id and domain, the user's assertion as the
     * secret the SharePoint server checks, and the connector's SharePoint host name.
     */
    public static void obtainCredentialsFromInvocationContext(LoginSettings loginSettings) throws SharePointConnectorException
    {
        InvocationContext invocation = InvocationContext.getInstance();
        Context context = invocation == null ? null : invocation.getContext();
        if (context == null || context.getAuthenticatedUser() == null)
        {
            throw new SharePointConnectorException(SharePointConnectorException.E_NULL_PARAM, "No invocation context");
        }
        User user = context.getAuthenticatedUser();
        loginSettings.setUserName(user.getUserid());
        loginSettings.setDomainName(user.getDomainName());
        loginSettings.setPassword(context.getUserAssertion());
        loginSettings.setHostName(MSSharePointCRCServiceImpl.getHostName());
    }
}
