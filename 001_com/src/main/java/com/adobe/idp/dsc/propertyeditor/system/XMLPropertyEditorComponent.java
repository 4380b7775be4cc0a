/*
 * Registers the XML editor, using its own class name as its id and XMLEclipseComponent as the
 * widget to render.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class XMLPropertyEditorComponent extends SystemPropertyEditorComponent {
    public String getId()
    {
        return XMLPropertyEditorComponent.class.getName();
    }

    protected String getEclipseComponentClass()
    {
        return XMLEclipseComponent.class.getName();
    }
}
