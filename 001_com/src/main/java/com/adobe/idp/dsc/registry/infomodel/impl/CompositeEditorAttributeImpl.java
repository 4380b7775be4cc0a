/*
 * Holds the settings shared by every attribute of a composite editor: name, title, type, bound
 * property, hint, description, required flag, supported expression types, filter categories and
 * default value. The class is abstract but declares no abstract methods; the object and simple
 * attribute types extend it and add their own contents. Each setter stores its argument as is and
 * each getter returns the field as is, with no validation, defaults or copying.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public abstract class CompositeEditorAttributeImpl implements Serializable {
	
	/**
	 * Kept fixed so serialized instances still deserialize after compatible changes to the class.
	 */
	static final long serialVersionUID = 5594516993121283622L;
    
	protected String m_name;
    protected String m_title;
    protected String m_type;
    protected String m_property;
    protected String m_hint;
    protected String m_description;
    /**
     * Defaults to false until setRequired is called.
     */
    protected boolean m_required;
    protected String[] m_supportedExpressionTypes;
    protected String[] m_filterCategories;
    protected String m_defaultValue;
    
    public String getName() {
        return m_name;
    }
    
    public void setName(String aName) {
        m_name = aName;
    }
    
    public String getTitle() {
        return m_title;
    }
    
    public void setTitle(String aTitle) {
        m_title = aTitle;
    } 
    
    public void setDescription(String aDesc) {
        m_description = aDesc;
    }
    
    public String getDescription() {
        return m_description;
    }   
    
    public void setHint(String aHint) {
        m_hint = aHint;
    }
    
    public String getHint() {
        return m_hint;
    }  

    public void setRequired(boolean aValue) {
        m_required = aValue;
    }
    
    public boolean isRequired() {
        return m_required;
    }


    public String getProperty() {
        return m_property;
    }
    
    public void setProperty(String aProperty){
    	m_property = aProperty;
    }    
    
    public void setType(String aType) {
        m_type = aType;
    }
    
    public String getType() {
        return m_type;
    }
    
    /**
     * The array reference is kept, so later changes to the caller's array show through the getter.
     */
    public void setSupportedExpressionTypes(String[] aTypes) {
        m_supportedExpressionTypes = aTypes;
    }
    
    public String[] getSupportedExpressionTypes() {
        return m_supportedExpressionTypes;
    }
    
    /**
     * Sets an array of filter category Strings. 
     * 
     * @param filterCategories Array of filter category Strings.
     */
    public void setFilterCategories(String[] filterCategories)
    {
    	// Stored by reference, like the expression types array; null is kept as null.
    	m_filterCategories = filterCategories;
    }
    
    /**
     * Returns an array of filter category Strings.
     * 
     * @return Array of filter category Strings.
     */
    @SinceLC("9.0.0")
    public String[] getFilterCategories()
    {
    	return m_filterCategories;
    }
    
    /**
     * Sets a default value for the CompositeEditor component.
     * 
     * @param defaultValue Default value.
     */
    public void setDefaultValue(String defaultValue)
    {
    	m_defaultValue = defaultValue;
    }
    
    /**
     * Returns a default value for the CompositeEditor component.
     * 
     * @return Default value.
     */
    @SinceLC("9.0.0")
    public String getDefaultValue()
    {
    	return m_defaultValue;
    }
}
