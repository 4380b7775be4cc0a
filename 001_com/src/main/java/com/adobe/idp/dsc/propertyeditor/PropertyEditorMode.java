package com.adobe.idp.dsc.propertyeditor;

/**
 * Whether a property editor lets its value be changed (EDIT) or only shows it (VIEW).
 */
public enum PropertyEditorMode {
    EDIT, VIEW
}
