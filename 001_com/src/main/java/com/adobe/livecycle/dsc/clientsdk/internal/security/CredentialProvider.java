/*
 * Supplies the PasswordCredential to use for a named configuration profile.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

public interface CredentialProvider
{
    PasswordCredential getCredentials(String profileName);
}
