/*
 * Registers the plain text editor, using its own class name as its id and TextEclipseComponent as
 * the widget to render.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class TextPropertyEditorComponent extends SystemPropertyEditorComponent {
    public String getId()
    {
        return TextPropertyEditorComponent.class.getName();
    }

    protected String getEclipseComponentClass()
    {
        return TextEclipseComponent.class.getName();
    }
}
