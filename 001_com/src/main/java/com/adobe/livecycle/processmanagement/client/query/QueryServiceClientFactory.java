package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.query.impl.ConditionImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.QueryServiceClient;
import com.adobe.livecycle.processmanagement.client.query.impl.SortOrderImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskSearchFilterImpl;

/**
 * This factory provides several helper methods to create and return
 * query and filter objects. This factory also provides several helper methods
 * to create and return instances of interfaces which implement methods to process
 * tasks and task lists. For the instances of Query and Filter objects, no client-side
 * coding is required. For Process and TaskManager Components, you need to configure an 
 * instance of ServiceClientFactory, normally used to establish communication to a  
 * remote LiveCycle server, in your client code.  
 */
public class QueryServiceClientFactory
{
    /**
     *  Creates a filter for task list queries.
     */
    public static TaskListFilter newTaskListFilter()
    {
        // The filter and sort factories build new local objects on each call and need no server
        // connection.
        return new TaskListFilterImpl();
    }
    
    /**
     * Creates a SortOrder object to hold the order of columns to sort on.
     */
    public static SortOrder newSortOrder()
    {
        return new SortOrderImpl();
    }
    
    /**
     * Creates a Query Service Instance passing it the ServiceClientFactory used to create 
     * the connection to the remote LiveCycle server     
     * 
     * @param aServiceClientFactory A ServiceClientFactory instance
     */
    public static QueryService getQueryService(ServiceClientFactory aServiceClientFactory)
    {
        // Only this method needs a ServiceClientFactory. Each call delegates to
        // QueryServiceClient.getInstance with it.
        return QueryServiceClient.getInstance(aServiceClientFactory);
    }

    /**
     * Create a search filter for task search.
     * @return the TaskSearchFilter instance.
     */    
    public static TaskSearchFilter newTaskSearchFilter()
    {
        return new TaskSearchFilterImpl();
    }
    
    /**
     * Create a condition for search criteria.
     * @return the Condition instance.
     */    
    public static Condition newCondition()
    {
        // Returns a condition with no property, operator or value. Fill all three through the
        // Condition setters.
        return new ConditionImpl();
    }
    
    /**
     * 
     * Create a condition for search criteria.
     * @param aProperty
     * @param aOperator
     * @param aValue
     * @return the Condition instance.
     */    
    public static Condition newCondition(ColumnProperty aProperty, Operator aOperator, Object aValue)
    {
        // The arguments are passed to the condition unchecked, so null values are not rejected
        // here.
        return new ConditionImpl(aProperty, aOperator, aValue);
    }
    
    /**
     * Create a process variable property for search criteria.  The value of the process variable
     * determines whether the row of data will be included in search results.
     * @param aVariableName The process variable name.
     * @return the ProcessVariableProperty instance.
     */    
    public static ProcessVariableProperty newProcessVariableProperty(String aVariableName)
    {
        // Same as new ProcessVariableProperty(aVariableName). The returned property always reports
        // the process-data join.
        return new ProcessVariableProperty(aVariableName);
    }

}
