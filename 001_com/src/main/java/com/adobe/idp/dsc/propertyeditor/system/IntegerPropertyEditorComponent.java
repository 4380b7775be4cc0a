/*
 * Declares the integer property editor under a fixed ID; in Eclipse it is rendered by
 * IntegerEclipseComponent.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class IntegerPropertyEditorComponent extends SystemPropertyEditorComponent {

    /**
     * The ID of the property editor.
     */
    public static final String EDITOR_ID = "com.adobe.idp.dsc.propertyeditor.system.IntegerPropertyEditorComponent";

    protected IntegerPropertyEditorComponent() {
    }

    /**
     * @see com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent#getId()
     */
    public String getId() {
        return EDITOR_ID;
    }

    /**
     * @see com.adobe.idp.dsc.propertyeditor.impl.AbstractPropertyEditorComponent#getEclipseComponentClass()
     */
    protected String getEclipseComponentClass() {
        return IntegerEclipseComponent.class.getName();
    }

	/**
	 * Reports String, not Integer, as the configuration type, so the configured value is typed as
	 * a string.
	 */
	public String getConfigurationType() {
	    return String.class.getName();
	}

}
