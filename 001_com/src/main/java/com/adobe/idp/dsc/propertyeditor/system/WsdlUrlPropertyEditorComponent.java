package com.adobe.idp.dsc.propertyeditor.system;

/**
 *
 * Extends <code>SystemPropertyEditorComponent</code> to define
 * a component for editing the url parameter used by the web
 * services operation to access a wsdl
 *
 */
public class WsdlUrlPropertyEditorComponent extends SystemPropertyEditorComponent{

	/**
	 * This id is not the class name.
	 */
	public static final String EDITOR_ID = "com.adobe.idp.dsc.propertyeditor.system.WsdlUrl";

	/**
	 * Only subclasses or classes in this package can create it.
	 */
	protected WsdlUrlPropertyEditorComponent(){

	}

	public String getId() {

		return EDITOR_ID;
	}

	protected String getEclipseComponentClass() {

		return null;
	}
}
