package com.sap.engine.services.security.login;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

/**
 * Stand-in for the NetWeaver engine's security context of the current thread.
 */
public interface SecurityContext
{
    Session getSession();

    interface Session
    {
        boolean isAnonymous();

        void logout(String policyConfiguration, CallbackHandler handler) throws LoginException;
    }
}
