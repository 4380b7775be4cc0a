/*
 * Holds a workflow map name, a numeric step ID and a step name as a serializable value whose
 * equality and hash depend on all three fields. Instances are built through the constructor and
 * can be changed later through the setters. toString prints the three fields in bracketed
 * key=value form.
 */
package com.adobe.livecycle.ibmfilenetprocessengineconnector.client.type.impl;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/** 
 * This class identifies a step by its workflow map name, step ID and step name.
 */
@SinceLC("9.0.0")
public class StepDefinition implements Serializable
{
    /**
     * A fixed serialization version, so changing it makes streams written under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 2249167409680642181L;

    protected String m_workflowMapName = null;

    protected int m_stepID = 0;

    protected String m_stepName = null;
    
    /**
     * Constructs a step definition from a workflow map name, step ID and step name.
     */
    public StepDefinition(String workflowMapName, int stepID, String stepName)
    {
       // No argument is checked, so null names and any int step ID, including zero or negative,
       // are stored as given.
       m_workflowMapName = workflowMapName;
       m_stepID = stepID;
       m_stepName = stepName;       
    }

    /**
     * @return m_workflowMapName
     */
    public String getWorkflowMapName()
    {
        return m_workflowMapName;
    }

    /**
     * @param aWorkflowMapName The workflow map name to set.
     */
    public void setWorkflowMapName(String aWorkflowMapName)
    {
        m_workflowMapName = aWorkflowMapName;
    }

    /**
     * @return m_stepID
     */
    public int getStepID()
    {
        return m_stepID;
    }

    /**
     * @param aStepID The stepID to set.
     */
    public void setStepID(int aStepID)
    {
        m_stepID = aStepID;
    }

    /**
     * @return m_stepName
     */
    public String getStepName()
    {
        return m_stepName;
    }

    /**
     * @param aStepName The stepName to set.
     */
    public void setStepName(String aStepName)
    {
        m_stepName = aStepName;
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Combines the step ID, step name and map name with the 31-multiplier scheme, counting a
        // null string as 0; for example, step ID 5 with both names null gives 31*1+5=36, then
        // 36*31=1116, then 1116*31=34596. The setters change these fields, so an instance changed
        // while held in a hash-based collection is no longer found under its old hash.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + m_stepID;
        result = PRIME * result + ((m_stepName == null) ? 0 : m_stepName.hashCode());
        result = PRIME * result + ((m_workflowMapName == null) ? 0 : m_workflowMapName.hashCode());
        return result;
    }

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
        
        // Requiring the exact same runtime class means a subclass instance never equals a plain
        // StepDefinition, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
           return false;
        }
        
        final StepDefinition other = (StepDefinition) obj;
        
        if (m_stepID != other.m_stepID)
        {
           return false;
        }
        
        // Two null step names count as equal, and a null on only one side makes the objects
        // unequal; the map name below follows the same rule.
        if (m_stepName == null)
        {
           if (other.m_stepName != null)
           {
              return false;
           }
        }
        else if (!m_stepName.equals(other.m_stepName))
        {
           return false;
        }
        
        if (m_workflowMapName == null)
        {
           if (other.m_workflowMapName != null)
           {
              return false;
           }
        }
        else if (!m_workflowMapName.equals(other.m_workflowMapName))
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
        // With null names and step ID 0 the result is
        // [workflowMapName=null,stepID=0,stepName=null], since StringBuilder appends a null
        // reference as the text null.
        StringBuilder _stringBuilder = new StringBuilder();
        
        _stringBuilder.append("[");
        _stringBuilder.append("workflowMapName=");
        _stringBuilder.append(m_workflowMapName);
        _stringBuilder.append(",");
        _stringBuilder.append("stepID=");
        _stringBuilder.append(m_stepID);
        _stringBuilder.append(",");
        _stringBuilder.append("stepName=");
        _stringBuilder.append(m_stepName);
        _stringBuilder.append("]");
        
        return _stringBuilder.toString();
    }
}
