package com.adobe.livecycle.usermanager.crx.loginmodule;

import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.DirectoryManager;

import java.util.Properties;

/**
 * Gives the repository login module the User Management managers it authenticates against, with
 * the shared secret and the client properties they were made with.
 */
public interface ServiceClientProvider
{
    String getSecret();

    Properties getProperties();

    AuthenticationManager getAuthenticationManager();

    DirectoryManager getDirectoryManager();

    AuthorizationManager getAuthorizationManager();
}
