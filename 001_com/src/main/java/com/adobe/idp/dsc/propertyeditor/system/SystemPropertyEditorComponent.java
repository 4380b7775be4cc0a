package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.impl.PropertyEditorComponentImpl;

/**
 * A property editor that comes with the system rather than with a component: see
 * SystemPropertyEditorRegistry.
 */
public abstract class SystemPropertyEditorComponent extends PropertyEditorComponentImpl {

    protected SystemPropertyEditorComponent() {
    }
}
