package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A serializable input parameter description. The getters for type, attributes and editor supply
 * defaults when nothing is set.
 */
public class InputParameterImpl implements InputParameter, Serializable
{
    static final long serialVersionUID= -8477603278359258916L;
    
    protected String m_name;
    protected String m_title;
    protected String m_hint;
    protected boolean m_hidden;
    protected String  m_supportedExprTypes[];
    protected String m_type;
    protected String m_defaultValue;
    protected boolean m_required;
    protected boolean m_isInOutParameter = false;
    protected Map m_attributes;
    protected PropertyEditor m_editor;
    protected String[] m_filterCategories;

    public void setName(String aName)
    {
        m_name= aName;
    }

    public String getName()
    {
        return m_name;
    }

    public void setTitle(String aTitle)
    {
        m_title= aTitle;
    }

    /**
     * Returns the display title for this parameter.
     */
    public String getTitle()
    {
        return m_title;
    }

    public void setHint(String aHint)
    {
        m_hint= aHint;
    }

    /**
     * Returns the hint showed to the user when filling out the form.
     */
    public String getHint()
    {
        return m_hint;
    }

    public void setHidden(boolean aHidden)
    {
        m_hidden= aHidden;
    }

    /**
     * If true this parameter wont be shown to the user.
     */
    public boolean isHidden()
    {
        return m_hidden;
    }

    public void setType(String aType)
    {
        m_type= aType;
    }

    /**
     * @return The Type name for the value of this parameter, the Object class name if none is set.
     */
    public String getType()
    {
        // An unset type reads as "java.lang.Object", and setType(null) restores that default.
        if(m_type==null)
            return Object.class.getName();
        return m_type;
    }

    public void setDefaultValue(String aValue)
    {
        m_defaultValue= aValue;
    }

    /**
     * @return The default value.
     */
    public String getDefaultValue()
    {
        return m_defaultValue;
    }

    public void setRequired(boolean aRequired)
    {
        m_required= aRequired;
    }

    /**
     * @return true if this parameter is required.
     */
    public boolean isRequired()
    {
        return m_required;
    }

    public void setAttributes(Map aAttrs)
    {
        m_attributes= aAttrs;
    }

    /**
     * @return The map of attributes, created empty if none is set.
     */
    public Map getAttributes()
    {
        // Created on first read and returned live, so entries a caller adds are kept on this
        // parameter.
        if(m_attributes==null)
            m_attributes= new HashMap(); 
        return m_attributes;
    }

    public void setPropertyEditor(PropertyEditor aPropEditor)
    {
        m_editor= aPropEditor;
    }

    /**
     * Returns the object that is able to draw the editor for this parameter.
     */
    public PropertyEditor getPropertyEditor()
    {
        // The getter never returns null. A default PropertyEditorImpl is made on first read and
        // kept.
        if(m_editor == null)
            m_editor = new PropertyEditorImpl();

        return m_editor;
    }

    public void setSupportedExpressionTypes(String[] aSupportedTypes)
    {
        m_supportedExprTypes= aSupportedTypes;
    }

    /**
     * Returns the types of dynamic expressions supported by this parameter.
     */
    public String[] getSupportedExpressionTypes()
    {
        // Unlike attributes and editor, this may return null when never set.
        return m_supportedExprTypes;
    }

    public void setInOutParameter(boolean aVal)
    {
        m_isInOutParameter= aVal;
    }

    /**
     * @return true if the expected parameter type is an inout parameter. 
     */
    public boolean isInOutParameter()
    {
        return m_isInOutParameter;
    }

    public void setFilterCategories(String[] filterCategories)
    {
        m_filterCategories= filterCategories;
    }

    /**
     * @return the filterCategories
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public String[] getFilterCategories()
    {
        // May return null when never set.
        return m_filterCategories;
    }
}
