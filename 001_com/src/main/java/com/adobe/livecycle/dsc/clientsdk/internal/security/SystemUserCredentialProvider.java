/*
 * Gets the system user's context from the local user-management utilities and returns its user
 * assertion as the password of a credential with a fixed login name.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

/**
 * Provides the SAMLCredentials of system user
 *
 */
public class SystemUserCredentialProvider implements CredentialProvider{
    public PasswordCredential getCredentials(String profileName) {
        //Temporarily set the TCCL to the classloader of UMLocalUtils
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // The lookup runs with the context class loader of UMLocalUtils, and the finally block
            // puts the caller's loader back even when the lookup fails.
            Thread.currentThread().setContextClassLoader(UMLocalUtils.class.getClassLoader());
            Context ctx = UMLocalUtils.getSystemContext();
            return new PasswordCredential("_LC_SAML_LOGIN_", ctx.getUserAssertion());
        } catch (UMException e) {
            // A checked UMException becomes unchecked, so the interface method needs no throws
            // clause.
            throw new RuntimeException(e);
        }finally {
            Thread.currentThread().setContextClassLoader(cl);
        }
    }
}
