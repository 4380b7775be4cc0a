/*
 * Contract for a service that accepts an application root path.
 */
package com.adobe.livecycle.content.appcontext;

public interface AppContextService {
	public void setAppRoot(String appRootPath);
}
