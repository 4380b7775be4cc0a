package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo;

import java.io.Serializable;

/**
 * Represents an attribute value, and a description of that value.
 */
public class AttributeValueInfo implements IAttributeValueInfo, Serializable
{
    /**
     * Fixed version ID for serialization. Changing it breaks deserialization of instances written
     * before the change.
     */
    private static final long serialVersionUID = 5267445193868253011L;

    /**The attribute value.*/
    protected String m_value = null; // attribute value

    /**The attribute value description.*/
    protected String m_description = null; // human readable description of attribute value

    /**
     * Constructs the attribute value info object.
     */
    public AttributeValueInfo()
    {
    }

    /**
     * Creates the value of the attribute and its description.
     * 
     * @param aValue The attribute value.
     * @param aDescription The human-readable description of the attribute value.
     */
    public AttributeValueInfo(String aValue, String aDescription)
    {
        // Either value may be null; the getter and toString() pass a null through unchanged.
        m_value = aValue;
        m_description = aDescription;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo#getValue()
     */
    public String getValue()
    {
        return m_value;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo#setValue(java.lang.String)
     */
    public void setValue(String aValue)
    {
        m_value = aValue;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo#getDescription()
     */
    public String getDescription()
    {
        return m_description;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeValueInfo#setDescription(java.lang.String)
     */
    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Example output is "[value=dm_document,description=null]" when no description is set.
        return "[" + "value=" + m_value + "," + "description=" + m_description + "]";
    }
}
