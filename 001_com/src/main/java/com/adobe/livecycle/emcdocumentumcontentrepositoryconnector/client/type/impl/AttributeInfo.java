package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo;

import java.io.Serializable;

/**
 * Describes an attribute name for a given document class, and information about its values -- 
 * its type and its cardinality.
 */
public class AttributeInfo implements IAttributeInfo,Serializable
{
    /**
     * Fixed version ID for serialization. Changing it makes instances serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3815840341470868285L;

    /**The attribute name.*/
    protected String m_name = null; // attribute name

    /**The attribute value type.*/
    protected AttributeType m_type = null; // attribute value type

    /**The Boolean flag that specifies that the attribute value is repeating.*/
    protected boolean m_isRepeating = false; // is attribute value repeating

    /**
     * Constructs an attribute info object.
     */
    public AttributeInfo()
    {
    }

    /**
     * Constructs an attribute info object with the given values.
     * 
     * @param aName The attribute name.
     * @param aType The attribute type.
     * @param isRepeating Set to <code>true</code> if the attribute type is repeating; 
     *                    set to <code>false</code> if the attribute type is non-repeating.
     */
    public AttributeInfo(String aName, AttributeType aType, boolean isRepeating)
    {
        // Stores the values as given; a null name or type is accepted here and by the setters.
        m_name = aName;
        m_type = aType;
        m_isRepeating = isRepeating;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#getName()
     */
    public String getName()
    {
        // Null when the object was built with the no-argument constructor and no name has been set
        // since.
        return m_name;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#setName(java.lang.String)
     */
    public void setName(String aName)
    {
        m_name = aName;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#getType()
     */
    public AttributeType getType()
    {
        return m_type;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#setType(com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo.AttributeType)
     */
    public void setType(AttributeType aType)
    {
        m_type = aType;
    }
    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#getIsRepeating()
     */
    public boolean getIsRepeating()
    {
        // Defaults to false, which means non-repeating, when it is never set.
        return m_isRepeating;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type.IAttributeInfo#setIsRepeating(boolean)
     */
    public void setIsRepeating(boolean isRepeating)
    {
        m_isRepeating = isRepeating;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The type prints through AttributeType.toString(), so an example output is
        // "[name=title,type=string,isRepeating=false]". A null name or type prints as "null".
        return "[" + "name=" + m_name + "," + "type=" + m_type + "," + "isRepeating=" + m_isRepeating + "]";
    }
}
