package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.base.ServiceClientBase;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.query.QueryService;
import com.adobe.livecycle.processmanagement.client.query.TaskListFilter;
import com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;

import java.util.List;

/**
 * Client implementation for the ProcessManagement Query service
 * <p>
 * Provides query and search capabilities on the task information model for LiveCycle's ProcessManagement service
 * </p>
 */
public class QueryServiceClient extends ServiceClientBase implements QueryService
{
    /**
     * ProcessManagement Query operations enumeration
     */
    private static enum ProcessManagementQueryOperations implements Operation
    {
        /**
         * Retrieves a list of tasks.
         */
        taskList("queryResult", "taskListFilter"),
        /**
         * Search lets you specify search conditions and join conditions. 
         */
        taskSearch("queryResult", "taskSearchFilter");

        public String getOutputParameterName()
        {
            return m_outputParameterName;
        }

        public String[] getInputParameterNames()
        {
            return m_inputParameterNames;
        }

        public String getServiceName()
        {
            return SERVICE_NAME;
        }

        /**
         * Varargs collect input parameter names in declaration order. Each operation here declares
         * exactly one, matching the single filter argument that taskList and taskSearch pass.
         */
        private ProcessManagementQueryOperations(String aOutputParameterName, String ... aInputParameterName)
        {
            m_outputParameterName = aOutputParameterName;
            m_inputParameterNames = aInputParameterName;
        }

        private String m_outputParameterName;
        private String[] m_inputParameterNames;

        /**
         * Every operation reports this same service name.
         */
        private static final String SERVICE_NAME = "ProcessManagementQuery";
    }

    /**
     * Private so clients are made only through getInstance, which builds a new client on every
     * call rather than sharing one.
     */
    private QueryServiceClient(ServiceClientFactory aServiceClientFactory)
    {
        super(aServiceClientFactory);
    }

    /**
     * Returns an instance of this ProcessMangement Query service client
     * @param aServiceClientFactory Servce client factory that this service client should use to call the ProcessManagement service and perform its operations
     * @return An instance of this ProcessMangement Query service client
     */
    public static QueryServiceClient getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new QueryServiceClient(aServiceClientFactory);
    }

    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.QueryService#taskList(com.adobe.livecycle.processmanagement.client.query.TaskListFilter)
     */
    public TaskQueryResult taskList(TaskListFilter filter) throws ProcessManagementException
    {
        // The cast assumes the operation returns a TaskQueryResult; any other type fails here with
        // ClassCastException.
        return (TaskQueryResult)this.callServiceOperation(ProcessManagementQueryOperations.taskList, filter);
    }
    
    /* (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.query.QueryService#taskSearch(com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter)
     */
    public List<Task> taskSearch(TaskSearchFilter filter) throws ProcessManagementException
    {
        // Unchecked cast: only the List type is checked at runtime, so element types are not
        // verified until elements are read as Task.
        return (List<Task>) this.callServiceOperation(ProcessManagementQueryOperations.taskSearch, filter);
    }
}
