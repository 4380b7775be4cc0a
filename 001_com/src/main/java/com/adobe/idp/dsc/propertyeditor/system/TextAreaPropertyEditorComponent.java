/*
 * Registers the text-area editor, using its own class name as its id and TextAreaEclipseComponent
 * as the widget class to render.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class TextAreaPropertyEditorComponent extends SystemPropertyEditorComponent {
    public String getId()
    {
        return TextAreaPropertyEditorComponent.class.getName();
    }

    protected String getEclipseComponentClass()
    {
        return TextAreaEclipseComponent.class.getName();
    }
}
