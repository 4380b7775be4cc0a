package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.Join;

/**
 * An enumeration of Business Objects that are a map to Joins related to {@link com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessInstance ProcessInstance}
 */
public enum ProcessInstanceJoin implements Join
{
    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessInstance ProcessInstance}
     */
    PROCESS_INSTANCE(null, null),
    
    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.ActionInstance ActionInstance} list
     */
    ACTION_INSTANCE(null, null),

    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.BranchInstance BranchInstance} list
     */
    BRANCH_INSTANCE(null, null),

    /**
     * Business Object bound to the {@link com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessData ProcessData} list
     */
    PROCESS_DATA("processData", PROCESS_INSTANCE);

    /**
     * The first three constants have neither relation nor parent, so both getters return null for
     * them. PROCESS_DATA follows "processData" from PROCESS_INSTANCE.
     */
    ProcessInstanceJoin(String aRelationName, ProcessInstanceJoin aParentJoin)
    {
        m_relationName = aRelationName;
        m_parentJoin = aParentJoin;
    }

    public String getRelationName()
    {
        return m_relationName;
    }
    
    /**
     * Null for the root constants, so any walk up the parent chain ends at null.
     */
    public ProcessInstanceJoin getParentJoin()
    {
        return m_parentJoin;
    }
    
    private String m_relationName;
    private ProcessInstanceJoin m_parentJoin;
}
