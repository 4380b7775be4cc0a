package com.adobe.idp.dsc.propertyeditor.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent;

/**
 * Base of the property editors: the UI component is made from the class its editor names, in
 * the class loader of the editor.
 */
public abstract class PropertyEditorComponentImpl implements PropertyEditorComponent {

    /**
     * @return the class name of the workbench UI component, or null when the editor has none
     */
    protected abstract String getEclipseComponentClass();

    /**
     * @return the class name of the web UI component, or null when the editor has none
     */
    protected String getJspComponentClass() {
        return null;
    }

    public String getConfigurationType() {
        return String.class.getName();
    }

    public String getSerializerClass() {
        return null;
    }

    /**
     * @return a new UI component bound to the context, or null when the editor names none
     */
    public Object createEclipseComponent(PropertyContext aContext) {
        String _class = getEclipseComponentClass();
        if (_class == null) {
            return null;
        }
        try {
            Object _component = Class.forName(_class, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
            if (_component instanceof AbstractUIComponent) {
                ((AbstractUIComponent) _component).setPropertyContext(aContext);
            }
            return _component;
        } catch (ReflectiveOperationException e) {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * @return the registry's description of this editor: its id, configuration type and serializer
     */
    public com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent getPropertyEditorComponent() {
        com.adobe.idp.dsc.registry.infomodel.impl.PropertyEditorComponentImpl _pe =
            new com.adobe.idp.dsc.registry.infomodel.impl.PropertyEditorComponentImpl();
        _pe.setId(getId());
        _pe.setConfigurationType(getConfigurationType());
        _pe.setSerializerClass(getSerializerClass());
        return _pe;
    }
}
