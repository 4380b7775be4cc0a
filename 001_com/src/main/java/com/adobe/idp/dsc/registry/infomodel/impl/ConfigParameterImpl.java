/*
 * Represents one configuration parameter: its identity, display text, type, required flag, text
 * value, an attribute map and the property editor used to edit it. The attribute map and property
 * editor are created on first read when unset, so their getters never return null. Cloning makes a
 * deep copy through Java serialization rather than copying fields one by one.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.util.IOUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ConfigParameterImpl implements ConfigParameter, Serializable, Cloneable {
	
	static final long serialVersionUID = 4285264630224508839L;
    
    protected long m_oid;
    protected String m_name;
    protected String m_title;
    protected String m_hint;
    protected String m_description;
    protected String m_type;
    protected String m_value;
    protected boolean m_required;
    
    protected Map m_attributes;

    protected PropertyEditor m_propertyEditor;
    
    public void setOid(long aValue) {
        m_oid = aValue;    
    }
    
    public long getOid() {
        return m_oid;
    }
    
    public void setName(String aName) {
        m_name = aName;
    }
    
    public String getName() {
        return m_name;
    }
    
    public void setTitle(String aTitle) {
        m_title = aTitle;
    }
    
    public String getTitle() {
        return m_title;
    }  
    
    public void setHint(String aHint) {
        m_hint = aHint;
    }
    
    public String getHint() {
        return m_hint;
    }    

    public void setDescription(String description) {
        m_description = description;
    }

    public String getDescription() {
        return m_description;
    }

    public void setType(String aType) {
        m_type = aType;
    }
    
    public String getType() {
        return m_type;
    }

    public void setRequired(boolean aRequired) {
        m_required = aRequired;
    }
    
    public boolean isRequired() {
        return m_required;
    }    
    
    public void setTextValue(String aValue) {
        m_value = aValue;
    }
    
    public String getTextValue() {
        return m_value;
    }

    public void setAttributes(Map aAttrs) {
        m_attributes = aAttrs;
    }

    public Map getAttributes() {
        // The new map is stored, so entries added through the returned map persist; a null passed
        // to setAttributes is replaced on the next read.
        if (m_attributes == null) {
            m_attributes = new HashMap();
        }
        return m_attributes;
    }    
    
    public void setPropertyEditor(PropertyEditor aPropertyEditor) {
        m_propertyEditor = aPropertyEditor;
    }
    
    public PropertyEditor getPropertyEditor() {
        // Lazily creates an empty PropertyEditorImpl and keeps it, so repeated calls return the
        // same editor.
        if (m_propertyEditor == null) {
            m_propertyEditor = new PropertyEditorImpl();
        }
        return m_propertyEditor;
    }
    
    /**
     * Clone this ConfigParameter, and return the new one
     * 
     * @return the new cloned ConfigParameter
     */
    public Object clone() {
        // Writes this object and everything it references to bytes and reads them back, so the
        // copy shares no mutable state with the original; every reachable value, including map
        // entries and the editor, must be serializable.
        byte[] _buff = IOUtil.writeObject2ByteArray(this);
        return IOUtil.readObjectFromByteArray(_buff);
    }    
}
