package com.adobe.livecycle.content.appcontext;

/**
 * Installed through AppContextManager.setAppContextConstructor. Each context it creates is handed
 * back to releaseAppContext by cleanupAppContext.
 */
public interface AppContextConstructor {
	
	/**
	 * Construct an AppContext object based on the application root path
	 * 
	 * @param appRoot The application root path
	 * @return The AppContext object
	 */
	public AppContext createAppContext(String appRoot);
	
	/**
	 * Release an AppContext object so it can be cleaned-up if necessary
	 * 
	 * @param appContext The AppContext object to release.
	 */
	public void releaseAppContext(AppContext appContext);
}
