package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * An interface for the filter for LiveCycle task search with criteria for process data, task data as 
 * conditions
 */
@SinceLC("10")
public interface TaskSearchFilter extends FilterBase, Serializable
{

    /** 
     * @param aReturnGroupTasks True(default) for returned results to includes tasks from 
     * groups of the current user or for the user and is emails to determine if the rows for the 
     * ResultSet Object should be filtered by return user, groups that the user belongs 
     * to(which is acquired via GroupClient) or it should filter by emails list, which is where 
     * tasks are assigned to email addresses. Set to FALSE to filter by return user only. 
     */
    public void setReturnGroupTasks(boolean aReturnGroupTasks);
    
    /**
     * @param aReturnProcessVariableValues When true, each row in the ResultSet object will contain a 
     * List object containing one or more ProcessVariableValues object. When false, the List object 
     * contained in each row of the Result Set object is empty 
     */
    public void setReturnProcessVariableValues(boolean aReturnProcessVariableValues);

    /**
     * An optional set of condition for search criteria built from task data or process variables.
     * @param aConditions A conditions matrix may be built using lists of column name - operator - value 
     * triplets. Condition is optional.
     */
    public void setConditions(Condition... aConditions);
    
    /**
     * @param aCondition A condition to add to the search criteria
     */
    public void addCondition(Condition aCondition);

}
