package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.query.impl.ProcessInstanceJoin;

/**
 * Specifies the name of a process variable that is used as a property for a query condition to 
 * supply the value to be compared. <BR><B>Note</B>: you cannot use files and xml values in queries.  
 */
public class ProcessVariableProperty implements ColumnProperty
{

    private static final long serialVersionUID = -7532049779177319557L;
    /**
     * Null until set through the constructor or setAttributeName.
     */
    private String m_variableName = null;
    
    public ProcessVariableProperty()
    {
        
    }
    
    public ProcessVariableProperty(String aVariableName)
    {
        m_variableName = aVariableName;
    }
    
    /**
     * Always the process-data join. setJoin ignores its argument, so this never changes.
     */
    public Join getJoin()
    {
        return ProcessInstanceJoin.PROCESS_DATA;
    }
    
    public void setJoin(Join aJoin)
    {
        //do nothing
    }

    public String getAttributeName()
    {
        return m_variableName ;
    }
    
    public void setAttributeName(String aVariableName)
    {
        m_variableName = aVariableName;
    }
    
    /**
     * Returns null because this is not an enum constant. The variable name is available from
     * getAttributeName().
     */
    public String name()
    {
        return null;
    }
}
