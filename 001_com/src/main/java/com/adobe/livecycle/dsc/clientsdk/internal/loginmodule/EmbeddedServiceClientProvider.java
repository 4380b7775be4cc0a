/*
 * Supplies User Management managers fetched on each call from the UMFactory singleton rather than
 * kept in fields. The directory and authorization managers are requested with the UMLocalUtils
 * system context. A UMException from either lookup is rethrown wrapped in an unchecked
 * RuntimeException, because these methods declare no checked exceptions.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.loginmodule;

import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.UMLocalUtils;

import java.util.Properties;

/**
 * A ServiceClientProvider that obtains the User Management managers from the local UMFactory
 * using the system context.
 */
public class EmbeddedServiceClientProvider extends AbstractServiceClientProvider
{
    public EmbeddedServiceClientProvider(Properties properties, String secret)
    {
        super(secret, properties);
    }


    public AuthenticationManager getAuthenticationManager()
    {
        // No context is passed here, unlike the other two getters.
        return UMFactory.getInstance().getAuthenticationManager();
    }

    public DirectoryManager getDirectoryManager()
    {
        try
        {
            return UMFactory.getInstance().getDirectoryManager(UMLocalUtils.getSystemContext());
        }
        catch (UMException e)
        {
            // The original UMException is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public AuthorizationManager getAuthorizationManager()
    {
        try
        {
            return UMFactory.getInstance().getAuthorizationManager(UMLocalUtils.getSystemContext());
        }
        catch (UMException e)
        {
            throw new RuntimeException(e);
        }
    }

}
