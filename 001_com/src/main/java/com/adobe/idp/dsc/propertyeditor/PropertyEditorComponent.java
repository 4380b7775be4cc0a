package com.adobe.idp.dsc.propertyeditor;

/**
 * A property editor: its id, the type of the value it edits, and the UI component that edits it in
 * the workbench.
 */
public interface PropertyEditorComponent {

    String getId();

    /**
     * @return the class name of the value the editor produces
     */
    String getConfigurationType();

    /**
     * @return the class name of the serializer of the value, or null for none
     */
    String getSerializerClass();

    /**
     * @return the workbench UI component of the editor, bound to the context
     */
    Object createEclipseComponent(PropertyContext aContext);
}
