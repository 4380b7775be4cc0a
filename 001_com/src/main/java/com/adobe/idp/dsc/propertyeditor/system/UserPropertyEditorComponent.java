package com.adobe.idp.dsc.propertyeditor.system;

import java.util.List;

/**
 *
 * Extends <code>SystemPropertyEditorComponent</code> to define
 * a component for allowing the user to choose a user
 * to be set in a property.  Value is of type <class>List</class>
 *
 */
public class UserPropertyEditorComponent extends SystemPropertyEditorComponent
{
	/**
	 * This literal equals the class's own name but is fixed, so renaming the class keeps the id.
	 */
	public static final String EDITOR_ID = "com.adobe.idp.dsc.propertyeditor.system.UserPropertyEditorComponent";

    protected String getEclipseComponentClass()
    {
        // Named as a string, so this class has no compile-time link to the component.
        return "com.adobe.common.editors.UserGroupEclipseComponent";
    }

    public String getConfigurationType()
    {
        return List.class.getName();
    }

    public String getId() {
        return EDITOR_ID;
    }

}
