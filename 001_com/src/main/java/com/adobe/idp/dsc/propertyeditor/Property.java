package com.adobe.idp.dsc.propertyeditor;

/**
 * The property a property editor shows and changes: the editor reads its value when rendered and
 * sets it on every change.
 */
public class Property {
    private Object m_value;

    public Property(Object aValue) {
        m_value = aValue;
    }

    public Object getValue() {
        return m_value;
    }

    public void setValue(Object aValue) {
        m_value = aValue;
    }
}
