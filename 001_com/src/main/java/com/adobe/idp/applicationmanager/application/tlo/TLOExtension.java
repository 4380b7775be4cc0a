package com.adobe.idp.applicationmanager.application.tlo;

import java.io.Serializable;

/**
 * Extension for TLO handlers to decide which TLOs can be handled by each handler.
 *
 */
public class TLOExtension implements Serializable {

	private static final long serialVersionUID = -5623236184241634520L;
	
	private String tloExtension;
	private String tloExtensionDescription;
	
	
	public TLOExtension(String extension,String description) {
	   this.tloExtension = extension;
	   this.tloExtensionDescription = description;
	}
	
	public String getExtension() {
		return this.tloExtension;
	}
	public String getDescription() {
		return this.tloExtensionDescription;
	}
}
