package com.adobe.idp.dsc.propertyeditor;

/**
 * The property a property editor shows and changes: the editor reads its value when rendered and
 * sets it on every change.
 */
public class Property {
    private Object m_value;
    private String m_type;

    public Property(Object aValue) {
        m_value = aValue;
    }

    /**
     * @param aType the class name of the property's declared type
     */
    public Property(Object aValue, String aType) {
        m_value = aValue;
        m_type = aType;
    }

    /**
     * @return the class name of the property's declared type, or null when not given
     */
    public String getType() {
        return m_type;
    }

    public Object getValue() {
        return m_value;
    }

    public void setValue(Object aValue) {
        m_value = aValue;
    }
}
