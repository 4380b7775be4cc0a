package com.adobe.idp.dsc.registry.propertyeditor;

import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;

/**
 * The store of the property editors that deployed components bring.
 */
public interface PropertyEditorStore
{
    /** The highest version of the editor, or null. */
    PropertyEditorComponent getHeadPropertyEditor(String aEditorId);

    /** That version of the editor, or null. */
    PropertyEditorComponent getPropertyEditor(String aEditorId, int aMajorVersion, int aMinorVersion);
}
