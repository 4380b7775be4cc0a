/*
 * Tests PropertyEditorRegistryImpl lookups by id and version. A one-time setup installs a
 * DSContainer only when none exists, then stores versions 1.0 and 1.2 of one editor through the
 * static PropertyEditorStoreImpl.store. The test queries the registry singleton for a system
 * editor, an exact version, the head version, and versions or ids that do not exist.
 */
package com.adobe.idp.dsc.registry.propertyeditor.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.propertyeditor.system.TextPropertyEditorComponent;
import com.adobe.idp.dsc.registry.PropertyEditorNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.registry.propertyeditor.PropertyEditorRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Property editors looked up by id and version: system editors first, then the editors that
 * deployed components bring, cached once found.
 */
class PropertyEditorRegistryImplTest {

    /**
     * Builds an editor with only id and version set, enough for version lookups.
     */
    static com.adobe.idp.dsc.registry.infomodel.impl.PropertyEditorComponentImpl editor(String id, int major, int minor) {
        com.adobe.idp.dsc.registry.infomodel.impl.PropertyEditorComponentImpl pe =
            new com.adobe.idp.dsc.registry.infomodel.impl.PropertyEditorComponentImpl();
        pe.setId(id);
        pe.setMajorVersion(major);
        pe.setMinorVersion(minor);
        return pe;
    }

    @BeforeAll
    static void container() {
        // An existing container is left in place, not replaced.
        if (!hasContainer()) {
            DSContainer.setInstance(new DSContainer());
        }
        // Both versions are stored before any lookup, 1.0 first and then 1.2.
        PropertyEditorStoreImpl.store(editor("com.example.RateEditor", 1, 0));
        PropertyEditorStoreImpl.store(editor("com.example.RateEditor", 1, 2));
    }

    /**
     * DSContainer.getInstance throws a RuntimeException when no container is set, which is read
     * here as "absent".
     */
    static boolean hasContainer() {
        try {
            DSContainer.getInstance();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    void editorsAreFoundBySystemIdVersionOrHead() throws Exception {
        PropertyEditorRegistry registry = PropertyEditorRegistryImpl.getInstance();
        // a system editor is found whatever version is asked for
        PropertyEditorComponent text = registry.getPropertyEditor(TextPropertyEditorComponent.class.getName(), 7, 7);
        assertEquals(TextPropertyEditorComponent.class.getName(), text.getId());

        PropertyEditorComponent v10 = registry.getPropertyEditor("com.example.RateEditor", 1, 0);
        assertEquals(0, v10.getMinorVersion());
        // Asking again returns the same instance, the one cached on the first lookup.
        assertSame(v10, registry.getPropertyEditor("com.example.RateEditor", 1, 0));
        // Of the two stored versions, 1.0 and 1.2, the head is 1.2, so its minor version is 2.
        assertEquals(2, registry.getHeadPropertyEditor("com.example.RateEditor").getMinorVersion());

        // No major version 2 is stored, and no editor has id "com.example.Missing", so both
        // lookups throw.
        assertThrows(PropertyEditorNotFoundException.class, () -> registry.getPropertyEditor("com.example.RateEditor", 2, 0));
        assertThrows(PropertyEditorNotFoundException.class, () -> registry.getHeadPropertyEditor("com.example.Missing"));
    }
}
