/*
 * Registers the document property editor under its own class name, with DocumentPropertyVO as its
 * configuration type and com.adobe.common.editors.ApplicationEclipseComponent as its Eclipse
 * component.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class DocumentPropertyEditorComponent extends SystemPropertyEditorComponent {
 	/**
 	 * The ID of the property editor.
 	 */
	public static final String EDITOR_ID=DocumentPropertyEditorComponent.class.getName();
	
	public String getId() {
		return EDITOR_ID;
	}
	
	public String getSerializerClass() {
		return null;
	}

	
	protected String getEclipseComponentClass() {
		return "com.adobe.common.editors.ApplicationEclipseComponent";
	}
	
	public String getConfigurationType() {
	    return DocumentPropertyVO.class.getName();
	}		

}
