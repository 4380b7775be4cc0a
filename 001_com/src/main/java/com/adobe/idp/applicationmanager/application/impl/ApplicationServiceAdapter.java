package com.adobe.idp.applicationmanager.application.impl;

/**
 * Singleton variant of the application registry that reports itself as an adapter.
 * 
 * @see ApplicationRegistryImpl
 */
public class ApplicationServiceAdapter extends ApplicationRegistryImpl
{
	/**
	 * Protected, so new instances come only from getInstance, subclasses or this package.
	 */
	protected ApplicationServiceAdapter(){
		super();
	}
	
	/**
	 * Global access point to the adapter registry
	 */	
	private static ApplicationServiceAdapter INSTANCE = null;
	
	/**
	 * @return the shared ApplicationServiceAdapter instance, created on first use
	 */
	public static ApplicationServiceAdapter getInstance(){
		// Created on first call and reused afterwards. This instance is separate from any instance
		// the parent class keeps.
		if (INSTANCE == null){
			INSTANCE = new ApplicationServiceAdapter();
		}
		return INSTANCE;
	}

	/**
	 * Marks this registry as an adapter.
	 */
	protected boolean isAdapter() {
		// Overrides the parent so that shared registry logic can tell it is running as the
		// adapter.
		return true;
	}
	
	
}
