/*
 * Holds what is known about one application at run time: its descriptor, configuration UUID,
 * design-time root, service configuration and assets. Assets are stored once by name, and a second
 * map lets several names for the same asset resolve to that entry. getAsset looks there first and
 * falls back to the registry from ApplicationRegistryImpl.getInstance() for names that were never
 * added. The name and version getters read through the descriptor, so setApplicationDescriptor
 * must be called before them.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.ApplicationRegistry;
import com.adobe.idp.applicationmanager.application.ApplicationRegistryException;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptor;
import com.adobe.idp.dsc.application.ApplicationAsset;
import com.adobe.idp.dsc.application.ApplicationContext;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationContextImpl implements ApplicationContext, Serializable 
{
	
	/////
	///// Member data
	/////
	private Map<String, ApplicationAsset> m_applicationAssetMap;
	private Map<String, String> m_AssetNameToKeyMap; // maps runtimeName, designTimeName, assetName to applicationAsset key in applicationAssetMap
	private ServiceConfiguration m_serviceConfiguration;
	private ApplicationDescriptor m_appDescriptor;
	private String m_appConfigUuid;	
	private String m_designTimeAppRoot;
	
	/////
	///// Static Constants
	/////
	private static final long serialVersionUID = 6556137004688037429L;	
	
	public ApplicationContextImpl() {
		m_appConfigUuid = null;
		m_appDescriptor = null;
		m_designTimeAppRoot = null;
		m_applicationAssetMap = new HashMap<String, ApplicationAsset>();
		m_AssetNameToKeyMap = new HashMap<String, String>();	
		m_serviceConfiguration = null;
	}

	public void setApplicationConfigurationUuid( String uuid) {
		m_appConfigUuid = uuid;
	}
	
	public String getApplicationConfigurationUuid() {
		return m_appConfigUuid;
	}
	
	public void setDesignTimeApplicationRoot( String appRoot) {
		m_designTimeAppRoot = appRoot;
	}
	
	public String getDesignTimeApplicationRoot() {
		return m_designTimeAppRoot;
	}	
	
	public ApplicationDescriptor getApplicationDescriptor() {
		return m_appDescriptor;
	}
	
	public void setApplicationDescriptor( ApplicationDescriptor descriptor) {
		m_appDescriptor = descriptor;
	}
	
	public String getApplicationName() {
		return m_appDescriptor.getApplicationName();
	}
	
	public int getMajorVersion() {
		return m_appDescriptor.getMajorVersion();
	}
	
	public int getMinorVersion() {
		return m_appDescriptor.getMinorVersion();
	}
	
	public ApplicationAsset getAsset( String name) {
		// Any of the four names registered in addAsset finds the key; for example, an asset named
		// form with runtime name rt is found by both form and rt.
		String key = m_AssetNameToKeyMap.get(name);
		ApplicationAsset asset = null;
		if (key == null) {
			// Not known locally; look it up in the application registry
			try {				
				// A registry failure is swallowed, so the method returns null both when the asset
				// is unknown and when the lookup fails.
				asset = getApplicationRegistry().getApplicationAsset(name);
			} catch (ApplicationRegistryException e) { }
		} else {
			asset = m_applicationAssetMap.get(key);
		}
		return asset;
	}
 	
	private ApplicationRegistry getApplicationRegistry() {
		return ApplicationRegistryImpl.getInstance();
	}
	
	public void addAsset( ApplicationAsset asset) {
		// All four aliases map to the asset name. If two assets share an alias, the later add
		// overwrites that alias, and the earlier asset stays in the main map but can no longer be
		// found by it.
		m_AssetNameToKeyMap.put(asset.getName(), asset.getName());
		m_AssetNameToKeyMap.put(asset.getRuntimeName(), asset.getName());
		m_AssetNameToKeyMap.put(asset.getDesignTimePath(), asset.getName());
		m_AssetNameToKeyMap.put(asset.getAbsoluteDesignTimePath(), asset.getName());
		m_applicationAssetMap.put(asset.getName(), asset);
	}	
	
	public List<ApplicationAsset> getAssets() {		
		return new ArrayList<ApplicationAsset>(m_applicationAssetMap.values());
	}

	public ServiceConfiguration getApplicationServiceConfiguration() {		
		return m_serviceConfiguration;
	}
	
	public void setApplicationServiceConfiguration(ServiceConfiguration config) {		
		m_serviceConfiguration = config;
	}
	
}
