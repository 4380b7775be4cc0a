/*
 * Builds one registry when the class initializes and fills its map in the private constructor.
 * After that, getInstance and getPropertyEditorById only read the map.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The property editors that come with the system, by id.
 */
public class SystemPropertyEditorRegistry {
    private static final SystemPropertyEditorRegistry s_instance = new SystemPropertyEditorRegistry();

    /**
     * Written only during construction, before s_instance is published by class initialization,
     * and only read afterwards.
     */
    private final Map<String, PropertyEditorComponent> m_editors = new HashMap<String, PropertyEditorComponent>();

    /**
     * Order matters only when two editors share an id: the one registered later replaces the
     * earlier one.
     */
    private SystemPropertyEditorRegistry() {
        register(new TextPropertyEditorComponent());
        register(new TextAreaPropertyEditorComponent());
        register(new XMLPropertyEditorComponent());
        register(new IntegerPropertyEditorComponent());
        register(new HiddenPropertyEditorComponent());
        register(new UserPropertyEditorComponent());
        register(new WsdlUrlPropertyEditorComponent());
        register(new DocumentPropertyEditorComponent());
        register(new EnumPropertyEditorComponent());
    }

    private void register(PropertyEditorComponent aEditor) {
        m_editors.put(aEditor.getId(), aEditor);
    }

    public static SystemPropertyEditorRegistry getInstance() {
        return s_instance;
    }

    /**
     * @return the system editor of that id, or null when there is none
     */
    public PropertyEditorComponent getPropertyEditorById(String aEditorId) {
        // Returns null for a null id as well, since HashMap accepts a null key.
        return m_editors.get(aEditorId);
    }
}
