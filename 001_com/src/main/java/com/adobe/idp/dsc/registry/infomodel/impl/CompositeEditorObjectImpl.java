/*
 * Models a composite editor attribute that is itself a structure, holding nested attributes and a
 * list of include names on top of the common attribute settings.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.CompositeEditorObject;

import java.util.Collections;
import java.util.List;

public class CompositeEditorObjectImpl extends CompositeEditorAttributeImpl
									   implements CompositeEditorObject {

	static final long serialVersionUID = 3911941395797599917L;
	
    protected String[] m_includes = null;
    protected List m_attributes;    

    public void setIncludes(String[] aIncludes) {
        m_includes = aIncludes;
    }
    
    public String[] getIncludes() {
        return m_includes;
    }

    public void setAttributes(List aAttributes) {
        m_attributes = aAttributes;
    }
    
    public List getAttributes() {
        // Falls back to the shared immutable empty list when no list was set.
        if (m_attributes == null) {
            return Collections.EMPTY_LIST;
        }
        return m_attributes;    
    } 
}
