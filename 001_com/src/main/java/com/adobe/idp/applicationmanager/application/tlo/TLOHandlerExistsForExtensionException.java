package com.adobe.idp.applicationmanager.application.tlo;

public class TLOHandlerExistsForExtensionException extends TLORegistryException {

	private static final long serialVersionUID = -5825128615002070248L;

	private String m_extension;
	
	public TLOHandlerExistsForExtensionException (String extension) {
		super("Extension "+extension+" already has a handler registered. Please un-register the existing handler prior to registering a new one.");
		
		m_extension = extension;
	}
	
	/**
	 * This method returns the Extension, for which a handler was already registered
	 * 
	 * @return String the extension for which a handler was aleady registered
	 */
	public String getExtension() {
		return m_extension;
	}	
}
