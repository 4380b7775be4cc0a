package com.adobe.livecycle.dsc.clientsdk.security;

/**
 * {@code RunAsManager} allows performing privileged actions in the application server. Code can be executed as:
 *
 * <ul>
 * <li>Anonymous user - logs-in as the anonymous user.</li>
 * <li>Named user - logs-in as the specified user.</li>
 * </ul>
 */
public interface RunAsManager {
	
	/**
         * Runs the privileged action as the anonymous user.
         *
         * @param p the action to perform
         * @return the 'T' typed return value from the action performed
         */
	public <T>T doPrivileged(PrivilegedAction<T> p);
	
	/**
         * Runs the privileged action using the provided credentials.
         *
         * @param p  the action to perform
         * @param pc the credentials of the user running the code
         * @return the 'T' typed return value from the action performed
         */	
	public <T>T doPrivileged(PrivilegedAction<T> p, PasswordCredential pc);	
}
