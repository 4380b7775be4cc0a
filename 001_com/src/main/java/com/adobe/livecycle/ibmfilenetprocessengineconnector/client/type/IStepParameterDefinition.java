package com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type;

import com.adobe.livecycle.SinceLC;

/** 
 * This interface defines step parameters mapping to internal workflow step properties.
 */
@SinceLC("9.0.0")
public interface IStepParameterDefinition
{
    /**
     * Valid data types used in step parameter definitions
     */
    @SinceLC("9.0.0")
    public static enum DataType
    {
        /**
         * Each constant carries a lowercase type name that is not always its own name: FLOAT is
         * "double", INTEGER is "int" and TIME is "date". Renaming a constant leaves this name
         * unchanged, and editing the name leaves the constant unchanged.
         */
        ATTACHMENT("attachment"),
        BOOLEAN("boolean"),
        FLOAT("double"),
        INTEGER("int"),
        PARTICIPANT("participant"),
        STRING("string"),
        TIME("date"),
        XML("xml");
        
        private final String m_name;

        private DataType(String aName)
        {
           m_name = aName;
        }
        
        public String getName()
        {
            return m_name;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            // Because toString returns the lowercase name, logging and string concatenation show
            // values like "double". Passing that text to valueOf fails, because valueOf expects
            // the constant name FLOAT.
            return m_name;
        }
    }
    
    /**
     * Valid 'mode' which serve as a definition of type of parameter data access: input (IN), output (OUT) or both (IN_OUT).
     */
    @SinceLC("9.0.0")
    public static enum ModeType {
        /**
         * IN_OUT maps to "input_output". Like DataType, toString returns this name rather than the
         * constant name.
         */
        IN("input"),
        OUT("output"),
        IN_OUT("input_output");
        
        private final String m_name;

        private ModeType(String aName)
        {
           m_name = aName;
        }
        
        public String getName()
        {
            return m_name;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return m_name;
        }
    }

    /**
     * Sets the step parameter name.
     * @param aName A name to which it shall be referred.
     */
    public void setName(String aName);
    
    /**
     * Retrieves the step parameter name.
     * @return The name of this step parameter.
     *
     * @see #setName(String) 
     */
    public String getName();
    
    /**
     * Sets the step parameter description.
     * @param aDescription A description of this parameter's purpose.
     */
    public void setDescription(String aDescription);
    
    /**
     * Retrieves the step parameter description.
     * @return A short description of what this variable is intended for
     * 
     * @see #setDescription(String)
     */
    public String getDescription();
    
    /**
     * Sets the step parameter data type.
     * @param aDataType The data type of the parameter.
     */
    public void setDataType(DataType aDataType);
    
    /**
     * Retrieves the step parameter datatype. 
     * @return The data type of the parameter.
     * 
     * @see #setDataType(DataType)
     */
    public DataType getDataType();
    
    /**
     * Sets whether the step parameter maps to an array of values.
     * @param isArray true if the parameter maps to an array of values, false otherwise.
     */
    public void setIsArray(boolean isArray);
    
    /**
     * Retrieves whether the step parameter maps to an array of values.
     * @return true if the parameter maps to an array of values, false otherwise.
     * 
     * @see #setIsArray(boolean) 
     */
    public boolean isArray();
    
    /**
     * Sets the step parameter mode type: IN, OUT or IN_OUT. 
     * @param aModeType The mode type of the parameter.
     */
    public void setModeType(ModeType aModeType);
    
    /**
     * Retrieves the step parameter mode type: either IN, OUT or IN_OUT. 
     * @return The mode type of the parameter. 
     * 
     * @see #setModeType(ModeType)
     */
    public ModeType getModeType();
}
