/*
 * Returns the fixed username and password stored in a profile's configuration, so every caller for
 * that profile gets the same credential whoever the current user is. A null profile name falls
 * back to the default profile. If either property is absent, that part of the credential is null.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

import java.util.Properties;

class ProfileUserCredentialProvider implements CredentialProvider
{

    private final ServiceClientFactoryConfigProvider configProvider;

    public ProfileUserCredentialProvider(ServiceClientFactoryConfigProvider configProvider)
    {
        this.configProvider = configProvider;
    }

    public PasswordCredential getCredentials(String passedProfileName)
    {
        String profileName = "default";
        if (passedProfileName != null)
        {
            profileName = passedProfileName;
        }

        Properties p = this.configProvider.getConfiguration(profileName);
        String username = p.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME);
        String password = p.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
        return new PasswordCredential(username, password);
    }

}
