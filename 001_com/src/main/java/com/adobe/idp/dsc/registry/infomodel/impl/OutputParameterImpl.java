package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The <code>OutputParameterImpl</code> class is a implementation of
 * {@link OutputParameter} interface. This class is used internally by
 * component registry implementation.
 * 
 */
public class OutputParameterImpl
    implements OutputParameter, Serializable
{
    static final long serialVersionUID = 4760224600914893379L;

    /** The name of output parameter  */
    protected String m_name;

    /** The title of the output parameter  */
    protected String m_title;

    /** The hint of the output parameter  */
    protected String m_hint;

    /** The whether the output parameter is hidden */
    protected boolean m_hidden;

    /** The type of the output parameter */
    protected String	m_type;

    /** Map of output parameter attributes. */
    protected Map m_attributes;

    /** Flag to indicate the parameter is of <code>InOut</code>. */
    protected boolean m_isInOutParameter = false;

    /** The set of filter categories */
    protected String[] m_filterCategories;

    /**
     * Sets output parameter name.
     * 
     * @param aName The name of output parameter.
     */
    public void setName(String aName)
    {
        m_name = aName;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets title of the output parameter.
     * 
     * @param aTitle The title of the output parameter.
     */
    public void setTitle(String aTitle)
    {
        m_title = aTitle;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Sets hint for the output parameter.
     * 
     * @param aHint The hint for the output parameter.
     */
    public void setHint(String aHint)
    {
        m_hint = aHint;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getHint()
    {
        return m_hint;
    }

    /**
     * Sets hidden flag of the output parameter.
     * <p>
     * The hidden parameter should not visible in UI and should not revealed to
     * user.
     * 
     * @param aHidden The hidden flag of the output parameter.
     */
    public void setHidden(boolean aHidden)
    {
        m_hidden = aHidden;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public boolean isHidden()
    {
        return m_hidden;
    }

    /**
     * Sets type of the output parameter.
     * 
     * @param aType	The name of type of the output parameter.
     */
    public void setType(String aType)
    {
        m_type = aType;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Sets attributes of the output parameter.
     * 
     * @param aAttrs The map of output parameter attributes.
     */
    public void setAttributes(Map aAttrs)
    {
        m_attributes = aAttrs;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public Map getAttributes()
    {
        if (m_attributes == null)
            m_attributes = new HashMap();
        return m_attributes;
    }

    /**
     * Sets flag  to indicate that the parameter is of <code>InOut</code> type.
     * 
     * @param aVal The flag to set.
     */
    public void setInOutParameter(boolean aVal)
    {
        m_isInOutParameter = aVal;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public boolean isInOutParameter()
    {
        return m_isInOutParameter;
    }

    /**
     * Sets an array of filter categories for the output parameter.
     *
     * @param filterCategories the filterCategories to set
     */
    public void setFilterCategories(String[] filterCategories)
    {
        m_filterCategories = filterCategories;
    }

    /**
     * {@inheritDoc}
     * @since LC 9.0.0
     */
	@SinceLC("9.0.0")
    public String[] getFilterCategories()
    {
        return m_filterCategories;
    }

}
