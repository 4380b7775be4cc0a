package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

/**
 * Represents an attribute value, and a description of that value.
 */
public interface IAttributeValueInfo
{
    /**
     * Gets a String value that represents an attribute value.
     * 
     * @return A String value that represents an attribute value.
     */
    public String getValue();

    /**
     * Sets a String value that represents an attribute value.
     * 
     * @param aValue A String that represents an attribute value.
     */
    public void setValue(String aValue);

    /**
     * Gets a String value that represents a human-readable description of the attribute value.
     * 
     * @return A String value that represents a human-readable description of the attribute value, or null 
     *         if the attribute value is not available.
     */
    public String getDescription();

    /**
     * Sets a String value that represents a human-readable description of the attribute value.
     * 
     * @param aDescription A String that represents a human-readable description of the attribute value.
     */
    public void setDescription(String aDescription);
}
