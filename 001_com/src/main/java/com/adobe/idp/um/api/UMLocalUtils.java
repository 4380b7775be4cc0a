package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.um.api.infomodel.AuthResult;

import java.util.Date;
import java.util.Properties;

/**
 * The system context of this process: the context of the user whose credentials are the
 * default properties of ServiceClientFactory, logged in through UMFactory's authentication
 * manager. The context is kept and used again until its assertion expires.
 */
public class UMLocalUtils
{
    private static final String loggerCategory = UMLocalUtils.class.getName();

    private static Context systemContext = null;

    public static Context getSystemContext() throws UMException
    {
        return getSystemContext(false);
    }

    /**
     * @param renew true to log in again even if the kept context has not expired
     * @throws UMException if no system credentials are set or the login fails
     */
    public static synchronized Context getSystemContext(boolean renew) throws UMException
    {
        if (renew || systemContext == null || isExpired(systemContext))
        {
            Properties props = ServiceClientFactory.getDefaultProperties();
            String user = props == null ? null : props.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);
            String password = props == null ? null : props.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
            if (user == null || password == null)
            {
                throw new UMException(loggerCategory, UMConstants.ErrorCodes.E_AUTHENTICATION_ERROR,
                        "No system credentials are set");
            }
            AuthResult result = UMFactory.getInstance().getAuthenticationManager().authenticate(user, password.getBytes());
            if (result == null)
            {
                throw new UMException(loggerCategory, UMConstants.ErrorCodes.E_AUTHENTICATION_ERROR,
                        "The system user could not log in");
            }
            Context ctx = new Context();
            ctx.initPrincipal(result);
            systemContext = ctx;
        }
        return systemContext;
    }

    /**
     * @return true if the context is of the same user as the system context
     */
    public static boolean isSystemContext(Context ctx)
    {
        Context system = systemContext;
        if (ctx == null || system == null || ctx.getAuthenticatedUser() == null || system.getAuthenticatedUser() == null)
        {
            return false;
        }
        return system.getAuthenticatedUser().getOid().equals(ctx.getAuthenticatedUser().getOid());
    }

    private static boolean isExpired(Context ctx)
    {
        Date expiration = ctx.getExpirationHint();
        return expiration != null && new Date().after(expiration);
    }
}
