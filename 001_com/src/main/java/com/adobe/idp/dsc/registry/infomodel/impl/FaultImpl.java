package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.Fault;

import java.io.Serializable;

/**
 * Implementation of the Fault object.
 */
public class FaultImpl implements Fault, Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized faults readable while the fields stay compatible.
     */
    static final long serialVersionUID = -8183045335569183997l;
    
    /**
     * These fields are protected, so subclasses may set them directly. Every setter stores its
     * value as given, with no null check.
     */
    protected String m_name;
    protected String m_title;
    protected String m_description;
    protected String m_hint;
    protected String m_type;


    /**
     * {@inheritDoc}
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * 
     * @param aName The name of this Fault.
     */
    public void setName(String aName)
    {
        m_name = aName;
    }

    /**
     * {@inheritDoc}
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * 
     * @param aTitle The title of this Fault.
     */
    public void setTitle(String aTitle)
    {
        m_title = aTitle;
    }

    /**
     * 
     * @param aDescription The description for this Fault.
     */
    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    
    /**
     * {@inheritDoc}
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * 
     * @param aHint The hint for this Fault.
     */
    public void setHint(String aHint)
    {
        m_hint = aHint;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getHint()
    {
        return m_hint;
    }

    public void setType(String aType)
    {
        m_type = aType;
    }

    public String getType()
    {
        return m_type;
    }
}
