package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.CompositeEditorSimpleAttribute;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;

/**
 * A CompositeEditorSimpleAttribute represents a simple property within a 
 * CompositeEditorComponent with a simple primitive data type. A CompositeEditorSimpleAttribute 
 * contains a PropertyEditor which identifies the appropriate editor to use at design time for this 
 * attribute.
 * 
 * @see com.adobe.idp.dsc.registry.infomodel.CompositeEditorComponent
 */
public class CompositeEditorSimpleAttributeImpl extends CompositeEditorAttributeImpl
    implements CompositeEditorSimpleAttribute {
    
	static final long serialVersionUID = 4568229476528581002L;

	/**
	 * Null until setEditor is called. No default editor is ever created here.
	 */
	protected PropertyEditor m_editor;
    
    /**
     * Sets the PropertyEditor.
     * 
     * @param aEditor PropertyEditor.
     */
    public void setEditor(PropertyEditor aEditor) {
        m_editor = aEditor;
    }
    
    /**
     * Returns the PropertyEditor. A CompositeEditorSimpleAttribute contains a reference
     * to a PropertyEditor.
     * 
     * @return PropertyEditor.
     */
    public PropertyEditor getPropertyEditor() {
        // The getter name differs from the setter setEditor. It may return null.
        return m_editor;
    }
}
