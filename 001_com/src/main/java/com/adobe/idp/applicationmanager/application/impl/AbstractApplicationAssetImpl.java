/*
 * Holds the descriptive fields shared by serializable application asset objects: name, design-time
 * paths, runtime name, type, and the application context the asset belongs to. The application
 * name and versions are not stored here. They are read through the context, so
 * setApplicationContext must be called before those getters are used.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.dsc.application.ApplicationContext;

import java.io.Serializable;

public abstract class AbstractApplicationAssetImpl implements Serializable {
	private static final long serialVersionUID = -6303153105922270853L;
	
	/**
	 * Starts null; the three application getters dereference it and throw a NullPointerException
	 * until setApplicationContext supplies a context.
	 */
	private ApplicationContext m_applicationContext = null;
	private String m_AssetName = "";
	private String m_designTimePath = "";
	private String m_absoluteDesignTimePath = "";
	private String m_runtimeName = "";
	private String m_type = "";

	public AbstractApplicationAssetImpl(){
		
	}
	
	/**
	 * Delegates to the context instead of keeping a copy, so the result follows whichever context
	 * is currently set.
	 */
	public String getApplicationName() {
		return m_applicationContext.getApplicationName();
	}
	
	public int getApplicationMajorVersion() {
		return m_applicationContext.getMajorVersion();
	}
	
	public int getApplicationMinorVersion() {
		return m_applicationContext.getMinorVersion();
	}
	
	public String getName() {
		return m_AssetName;
	}
	
	public void setName(String assetName) {
		m_AssetName = assetName;		
	}	
	
	public String getDesignTimePath() {
		return m_designTimePath;
	}

	public void setDesignTimePath(String designTimePath) {
		m_designTimePath = designTimePath;
	}
	
	public String getAbsoluteDesignTimePath() {
		return m_absoluteDesignTimePath;
	}

	public void setAbsoluteDesignTimePath(String absoluteDesignTimePath) {
		m_absoluteDesignTimePath = absoluteDesignTimePath;
	}
	
	public String getRuntimeName() {
		return m_runtimeName;
	}

	public void setRuntimeName(String runtimeName) {
		m_runtimeName = runtimeName;
	}		

	public String getType() {
		return m_type;
	}

	public void setType(String type) {
		m_type = type;
	}
	
	public void setApplicationContext( ApplicationContext appContext) {
		m_applicationContext = appContext;
	}
	
	public ApplicationContext getApplicationContext() {
		return m_applicationContext;
	}

}
