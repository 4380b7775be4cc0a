/*
 * Holds the definition of one workflow step parameter: its name, description, data type, whether
 * it maps to an array, and whether it is read, written or both, as given by the ModeType values.
 * It implements the accessors of IStepParameterDefinition over plain fields with no validation, so
 * any reference field may be null. Equality and hashing cover all five fields, and toString prints
 * them in bracketed key=value form.
 */
package com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition;

import java.io.Serializable;

/** 
 * This class defines step parameters mapping to internal workflow step properties.
 */
@SinceLC("9.0.0")
public class StepParameterDefinition implements IStepParameterDefinition, Serializable
{
    /**
     * A fixed serialization version, so changing it makes streams written under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 5746366697123999357L;

    protected String m_name = null;
    
    protected String m_description = null;
    
    protected DataType m_dataType = null;
    
    protected boolean m_isArray = false;
    
    protected ModeType m_modeType = null;
    
    /**
     * Constructs a step parameter definition from the given values.
     */
    public StepParameterDefinition(String aName, String aDescription, DataType aDataType, boolean isArray, ModeType aModeType)
    {
       // Every argument is stored as given, so a null name, description, data type or mode type is
       // accepted here and handled later by equals, hashCode and toString.
       super();
       m_name = aName;
       m_description = aDescription;
       m_modeType = aModeType;
       m_dataType = aDataType;
       m_isArray = isArray;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#setName(java.lang.String)
     */
    public void setName(String aName)
    {
        m_name = aName;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#getName()
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#setDescription(java.lang.String)
     */
    public void setDescription(String aDescription)
    {
        m_description = aDescription;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#getDescription()
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#setDataType(DataType)
     */
    public void setDataType(DataType aDataType)
    {
        m_dataType = aDataType;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#getDataType()
     */
    public DataType getDataType()
    {
        return m_dataType;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#setIsArray(boolean)
     */
    public void setIsArray(boolean isArray)
    {
        m_isArray = isArray;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#isArray()
     */
    public boolean isArray()
    {
        return m_isArray;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#setModeType(ModeType)
     */
    public void setModeType(ModeType aModeType)
    {
        m_modeType = aModeType;
    }

    /**
     * @see com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.IStepParameterDefinition#getModeType()
     */
    public ModeType getModeType()
    {
        return m_modeType;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Folds the five fields in with the 31-multiplier scheme, using 0 for nulls and 1231 or
        // 1237 for true or false, as Boolean.hashCode does. With every field null and isArray
        // false the running value goes 31, 961, 961*31+1237=31028, 961868, 29817908. Enum hash
        // codes come from object identity, so a hash with a non-null data type or mode type can
        // differ between JVM runs and should not be stored.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((m_dataType == null) ? 0 : m_dataType.hashCode());
        result = PRIME * result + ((m_description == null) ? 0 : m_description.hashCode());
        result = PRIME * result + (m_isArray ? 1231 : 1237);
        result = PRIME * result + ((m_modeType == null) ? 0 : m_modeType.hashCode());
        result = PRIME * result + ((m_name == null) ? 0 : m_name.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
           return true;
        }
        
        if (obj == null)
        {
           return false;
        }
        
        // Comparing exact runtime classes keeps subclass instances unequal to base instances, so
        // equals stays symmetric.
        if (getClass() != obj.getClass())
        {
           return false;
        }
        
        final StepParameterDefinition other = (StepParameterDefinition) obj;
        
        // Each nullable field is compared the same way: both null is a match, one null is a
        // mismatch, and otherwise equals decides, which for the enum fields means the same
        // constant.
        if (m_dataType == null)
        {
           if (other.m_dataType != null)
           {
              return false;
           }
        }
        else if (!m_dataType.equals(other.m_dataType))
        {
           return false;
        }
        
        if (m_description == null)
        {
           if (other.m_description != null)
           {
              return false;
           }
        }
        else if (!m_description.equals(other.m_description))
        {
           return false;
        }
        
        if (m_isArray != other.m_isArray)
        {
           return false;
        }
        
        if (m_modeType == null)
        {
           if (other.m_modeType != null)
           {
              return false;
           }
        }
        else if (!m_modeType.equals(other.m_modeType))
        {
           return false;
        }
        
        if (m_name == null)
        {
           if (other.m_name != null)
           {
              return false;
           }
        }
        else if (!m_name.equals(other.m_name))
        {
           return false;
        }
        
        return true;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder _stringBuilder = new StringBuilder();
        
        _stringBuilder.append("[");
        _stringBuilder.append("name=");
        _stringBuilder.append(m_name);
        _stringBuilder.append(",");
        _stringBuilder.append("description=");
        _stringBuilder.append(m_description);
        _stringBuilder.append(",");
        _stringBuilder.append("dataType=");
        // The data type is read through getDataType, so a subclass override shows here. Enum
        // values print their lower-case names, so FLOAT prints as double and INTEGER as int.
        _stringBuilder.append(getDataType());
        _stringBuilder.append(",");
        _stringBuilder.append("isArray=");
        _stringBuilder.append(m_isArray);
        _stringBuilder.append(",");
        _stringBuilder.append("modeType=");
        // Mode types likewise print as input, output or input_output rather than the constant
        // names.
        _stringBuilder.append(m_modeType);
        _stringBuilder.append("]");
        
        return _stringBuilder.toString();
    }
    
}
