package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableInfo;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableType;

import java.util.HashMap;

/**
 * Mutable holder filled through setters with no checks. Strings stay null and flags false until
 * set.
 */
@SinceLC("10")
public class ProcessVariableInfoImpl implements ProcessVariableInfo
{

    private String m_name;
    
    private ProcessVariableType m_type;
    
    private boolean m_visible;
    
    private boolean m_searchPermitted;
    
    private String m_title;
    
    private String m_description;
    
    /**
     * Not part of ProcessVariableInfo, so it is reachable only through this class.
     */
    private String m_pofAttribute;

    /**
     * Changing this breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 8896392901305230905L;

    /**
     * Keyed by each type's getType() text. If two types share that text, the later one in values()
     * order wins.
     */
    private static final HashMap<String, ProcessVariableType> VALID_VARIABLE_TYPES = new HashMap<String, ProcessVariableType>();
    /**
     * Runs after the map above is created, so the puts have a target.
     */
    static
    {
        for (ProcessVariableType _type : ProcessVariableType.values())
        {
            VALID_VARIABLE_TYPES.put(_type.getType(), _type);
        }
    }

    /**
     * Exact, case-sensitive lookup. Text matching no type returns null, not an error.
     */
    public static ProcessVariableType getTypeFromString(String aType)
    {
        return VALID_VARIABLE_TYPES.get(aType);
    }
    
    /**
     * Gets the name for the variable.
     * 
     * @return the variable name.
     */
     public String getName()
    {
        return m_name;
    }

    /**
     * Sets the name for the variable.
     * 
     * @param name
     *            the variable name.
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Gets the type for the variable.
     * 
     * @return the variable type.
     */
    public ProcessVariableType getType()
    {
        return m_type;
    }

    /**
     * Sets the type for the variable.
     * 
     * @param type
     *            the variable type.
     */
    public void setType(ProcessVariableType type)
    {
        m_type = type;
    }

    /**
     * Returns whether or not a variable is visible.  Variables that are visible are
     * in the "Display Variables" section of the associated POF.
     * 
     * @return if this variable is visible.
     */
    public boolean isVisible()
    {
        return m_visible;
    }

    /**
     * Sets whether or not a variable is visible.  Variables that are visible are
     * in the "Display Variables" section of the associated POF.
     * 
     * @param visible
     *            if this variable is visible.
     */
    public void setVisible(boolean visible)
    {
        this.m_visible = visible;
    }

    /**
     * Returns whether or not the POM definition has marked this variable
     * as searchable.
     * 
     * @return searchable.
     */
    public boolean isSearchPermitted()
    {
        return m_searchPermitted;
    }

    /**
     * Sets whether or not the POM definition has marked this variable
     * as searchable.
     * 
     * @param searchPermitted
     *            searchable.
     */
    public void setSearchPermitted(boolean searchPermitted)
    {
        this.m_searchPermitted = searchPermitted;
    }

    /**
     * Gets the human-readable title of the variable.
     * 
     * @return the human-readable title of the variable.
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Sets the human-readable title of the variable.
     * 
     * @param title
     *            the human-readable title of the variable.
     */
    public void setTitle(String title)
    {
        this.m_title = title;
    }

    /**
     * Gets the human-readable description of the variable.
     * 
     * @return the human-readable description of the variable.
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets the human-readable description of the variable.
     * 
     * @param description
     *            the human-readable description of the variable.
     */
    public void setDescription(String description)
    {
        this.m_description = description;
    }

    /**
     * @return the PluggedInObject attribute identifier mapped to this variable
     */
    public String getPofAttribute() {
    	return m_pofAttribute;    	
    }
    
    /**
     * set the PluggedInObject attribute identifier mapped to this variable
     */
    public void setPofAttribute(String pofAttribute) {
    	m_pofAttribute = pofAttribute;
    }
   
}
