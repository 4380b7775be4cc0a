/*
 * Declares the enum property editor under a fixed ID, uses EnumEclipseComponent for Eclipse
 * rendering, and returns null for the JSP component class.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class EnumPropertyEditorComponent extends SystemPropertyEditorComponent {

    /**
     * The ID of the property editor.
     */
    public static final String EDITOR_ID = "com.adobe.idp.dsc.propertyeditor.system.Enum";

    /**
     * Protected, so instances come from subclasses or from code in this package.
     */
    protected EnumPropertyEditorComponent() {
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
        return EnumEclipseComponent.class.getName();
    }

    protected String getJspComponentClass() {
        return null;
    }
}
