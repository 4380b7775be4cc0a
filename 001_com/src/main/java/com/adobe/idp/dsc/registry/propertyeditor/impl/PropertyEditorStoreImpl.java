/*
 * Keeps property editors in one static list shared by every instance and finds them by id and
 * version. store appends under the class lock, and both lookups scan the list inside blocks on
 * that same lock, so a scan never overlaps an append. Nothing is ever removed or deduplicated.
 */
package com.adobe.idp.dsc.registry.propertyeditor.impl;

import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.registry.propertyeditor.PropertyEditorStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of the property editors of deployed components, in deployment order.
 */
public class PropertyEditorStoreImpl implements PropertyEditorStore
{
    private static final List<PropertyEditorComponent> s_editors = new ArrayList<PropertyEditorComponent>();

    /** Keeps an editor that a deployed component brings. */
    public static synchronized void store(PropertyEditorComponent aEditor)
    {
        s_editors.add(aEditor);
    }

    public PropertyEditorComponent getHeadPropertyEditor(String aEditorId)
    {
        PropertyEditorComponent _head = null;
        synchronized (PropertyEditorStoreImpl.class)
        {
            for (PropertyEditorComponent _pe : s_editors)
            {
                // Keeps the highest major version, then the highest minor. Because the comparison
                // is strict, the first stored of two equal versions wins; for example, stored 1.2,
                // 2.0 and 1.5 give 2.0. The result is null when no id matches.
                if (_pe.getId().equals(aEditorId) && (_head == null || _pe.getMajorVersion() > _head.getMajorVersion()
                    || _pe.getMajorVersion() == _head.getMajorVersion() && _pe.getMinorVersion() > _head.getMinorVersion()))
                {
                    _head = _pe;
                }
            }
        }
        return _head;
    }

    public PropertyEditorComponent getPropertyEditor(String aEditorId, int aMajorVersion, int aMinorVersion)
    {
        synchronized (PropertyEditorStoreImpl.class)
        {
            for (PropertyEditorComponent _pe : s_editors)
            {
                // Returns the first exact match in deployment order, or falls through to null.
                if (_pe.getId().equals(aEditorId) && _pe.getMajorVersion() == aMajorVersion && _pe.getMinorVersion() == aMinorVersion)
                {
                    return _pe;
                }
            }
        }
        return null;
    }
}
