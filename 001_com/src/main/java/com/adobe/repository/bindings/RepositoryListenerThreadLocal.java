package com.adobe.repository.bindings;

/**
 * The class allows setting a threadlocal in order to pass some custom information to repository listeners. 
 */
public class RepositoryListenerThreadLocal
{
    /**
     * A String constant of the same type the thread local holds.
     */
    public final static String IMPORT = "IMPORT";

	/**
	 * Each thread sees its own value. Nothing here clears it, so it stays on the thread until
	 * removed or replaced.
	 */
	private static ThreadLocal<String> threadLocal = new ThreadLocal<String>();
	
	public static ThreadLocal<String> getThreadLocal()
	{
		return threadLocal;
	}
}
