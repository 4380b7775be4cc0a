package com.adobe.idp.applicationmanager.application.tlo;

import com.adobe.idp.dsc.DSCException;

/**
 * Represents an error thrown while accessing TLO resources
 * of the application manager
 *
 */
public class ApplicationResourceException extends DSCException {
	
	private static final long serialVersionUID = 216741681261614764L;

	public ApplicationResourceException(String msg) {
		super(msg);
	}
	
	public ApplicationResourceException(Exception e) {
		super(e);	
	}
	
}
