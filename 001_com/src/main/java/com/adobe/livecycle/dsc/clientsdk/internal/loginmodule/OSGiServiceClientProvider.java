package com.adobe.livecycle.dsc.clientsdk.internal.loginmodule;

import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.DirectoryManager;

import java.util.Properties;

/**
 * The OSGi service client provider will provide UM managers from OSGi services, or null if those
 * services are not bound.
 */
public class OSGiServiceClientProvider extends AbstractServiceClientProvider
{
    /**
     * The managers this instance is based on.
     */
    private final AuthenticationManager amSR;

    /**
     * Any of these managers may be null when the matching OSGi service is not bound.
     */
    private final DirectoryManager dmSR;

    private final AuthorizationManager azmSR;

    /**
     * Construct an OSGi Service Client Provider from the provided managers, any of which may be
     * null.
     */
    public OSGiServiceClientProvider(AuthenticationManager am, DirectoryManager dm,
            AuthorizationManager authorizationManager, Properties properties, String secret)
    {
        super(secret, properties);
        this.amSR = am;
        this.dmSR = dm;
        this.azmSR = authorizationManager;
    }

    /**
     * Returns null if no authentication manager was supplied; callers must check.
     */
    public AuthenticationManager getAuthenticationManager()
    {
        return amSR;
    }

    public DirectoryManager getDirectoryManager()
    {
        return dmSR;
    }

    public AuthorizationManager getAuthorizationManager()
    {
        return azmSR;
    }
}
