package com.adobe.livecycle.content.config;

import com.adobe.livecycle.content.ContentException;

import java.util.Map;
import java.util.Set;

/**
 * <p>The manager service for application ids in the AEM environment.  This
 * service will be used as an entry point for managing the registration of an
 * application id and its configuration.</p>
 * 
 * 
 */
public interface ApplicationManager {

	/**
	 * <p>Method responsible for creating an application with the given
	 * application id and configuration.</p>
	 * @param appId The application id to create.
	 * @param config The config for the application id that will be persisted.
	 * @throws ContentException Thrown if unable to create the application or
	 * to persist its configuration.
	 */
	public void createApplication(String appId, Map<String, Object> config) throws ContentException ;
		
	/**
	 * Throws ContentException when the application cannot be removed.
	 */
	public void removeApplication(String appId) throws ContentException;
	
	/**
	 * Config entries passed here are persisted for the given application id.
	 */
	public void updateApplicationConfig(String appId, Map<String, Object> config) throws ContentException;
	
	/**
	 * Only the listed keys are removed from the application's config.
	 */
	public void deleteApplicationConfig(String appId, Set<String> keys) throws ContentException;
	
	public Map<String, Object> getApplicationConfigMap(String appId) throws ContentException;
	
	public Object getApplicationConfig(String appId, String key) throws ContentException;
	
	/**
	 * Declares no checked exception, so existence checks need no try block.
	 */
	public boolean applicationExists(String appId);
	
}
