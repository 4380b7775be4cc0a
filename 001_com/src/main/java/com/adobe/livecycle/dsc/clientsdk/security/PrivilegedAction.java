package com.adobe.livecycle.dsc.clientsdk.security;

/**
 * Performs the actual work of running the privileged action.
 *
 * @param <T> the type of the returned object 
 */
public interface PrivilegedAction<T> {
	
	/**
         * Runs the privileged action.
         *
         * @return the object returned by the action
         */
        public T run();
}
