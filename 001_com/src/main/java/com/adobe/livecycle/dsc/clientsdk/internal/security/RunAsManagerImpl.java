/*
 * Keeps the credential that calls should run as in a static ThreadLocal while a PrivilegedAction
 * runs, with SYSTEM_USER as the default. doPrivileged restores the thread's previous credential
 * afterwards, even if the action throws, so calls can nest. The static getters let other code on
 * the same thread read the active credential.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;
import com.adobe.livecycle.dsc.clientsdk.security.PrivilegedAction;
import com.adobe.livecycle.dsc.clientsdk.security.RunAsManager;

/**
 * Default implementation
 *
 */
public class RunAsManagerImpl implements RunAsManager
{
    public static final PasswordCredential SYSTEM_USER = new PasswordCredential("SYSTEM_USER", null);

    private static final ThreadLocal<PasswordCredential> threadCredentials = new ThreadLocal<PasswordCredential>();

    @Override
    public <T> T doPrivileged(PrivilegedAction<T> action)
    {
        return doPrivileged(action, SYSTEM_USER);
    }

    @Override
    public <T> T doPrivileged(PrivilegedAction<T> action, PasswordCredential credential)
    {
        PasswordCredential existingCredential = threadCredentials.get();
        try
        {
            threadCredentials.set(credential);
            return action.run();
        }
        finally
        {
            if (existingCredential == null)
            {
                // Removing the entry rather than setting it to null leaves the thread as it was
                // when no credential had been set.
                threadCredentials.remove();
            }
            else
            {
                threadCredentials.set(existingCredential);
            }
        }
    }

    public static PasswordCredential getInvokingCredentials()
    {
        return threadCredentials.get();
    }

    public static boolean isInvocationForSystemUser()
    {
        // Compares by identity, so only the SYSTEM_USER instance counts, not another credential
        // with the same name.
        return threadCredentials.get() == SYSTEM_USER;
    }

    private void deactivate()
    {
        threadCredentials.remove();
    }
}
