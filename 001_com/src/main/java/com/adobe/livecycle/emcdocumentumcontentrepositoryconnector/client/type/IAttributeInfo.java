package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client.type;

/**
 * Describes an attribute name for a given document class, and information about its values --
 * its type and its cardinality.
 */
public interface IAttributeInfo
{
    /**
     * Describes an attribute type.
     */
    public enum AttributeType
    {
        /**Indicates a boolean type for the attribute.*/
        BOOLEAN("boolean"),
        
        /**Indicates a double type for the attribute.*/
        DOUBLE("double"),
        
        /**Indicates an identifier type for the attribute.*/
        ID("id"),
        
        /**Indicates an integer type for the attribute.*/
        INTEGER("int"),
        
        /**Indicates a string type for the attribute.*/
        STRING("string"),
        
        /**Indicates a time type for the attribute.*/
        TIME("time"),
        
        /**Indicates that the type is undefined for the attribute.*/
        UNDEFINED("undefined");
        
        /**The name of the attribute type, for example, "string", "double", etc.*/
        private final String m_name;
        
        /**
         * Creates an attribute type. 
         * 
         * @param aName The name of the attribute type.
         */
        private AttributeType(String aName)
        {
            // The short name is fixed when the enum is loaded and never changes.
            m_name = aName;
        }
        
        /**
         * Gets the name of the attribute type.
         * 
         * @return The name of the attribute type.
         */
        public String getName()
        {
            // Same text as toString(). Code that matches on these names must use "int", not
            // "integer", for INTEGER, and "id" for ID.
            return m_name;
        }
        
        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            // Returns the short type name rather than the constant name, so INTEGER prints as
            // "int". AttributeType.valueOf() does not accept this text; use name() for a round
            // trip.
            return m_name;
        }
    }; // end enum AttributeType
    
    /**
     * Gets the attribute name.
     * 
     * @return The attribute name.
     */
    public String getName();

    /**
     * Sets the attribute name.
     * 
     * @param aName The attribute name.
     */
    public void setName(String aName);
    
    /**
     * Gets the attribute type.
     * 
     * @return The attribute type.
     */
    public AttributeType getType();
    
    /**
     * Sets the attribute type.
     * 
     * @param aType The attribute type.
     */
    public void setType(AttributeType aType);
    
    /**
     * Gets a boolean value that identifies whether an attribute types repeating or non-repeating. 
     * 
     * @return <code>true</code> if the attribute type is repeating; <code>false</code> if the attribute type 
     *        is non-repeating.
     */
    public boolean getIsRepeating();
    
    /**
     * Sets a boolean value that identifies whether an attribute type is repeating or non-repeating. 
     * 
     * @param isRepeating Set to <code>true</code> if the attribute type is repeating; set to <code>false</code> 
     *                    if the attribute type is non-repeating.
     */
    public void setIsRepeating(boolean isRepeating);
}
