package com.adobe.livecycle.ibmfilenetprocessengineconnector.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.repository.RepositoryException;
import com.adobe.repository.bindings.dsc.client.ResourceRepositoryClientException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 
 * This class provides access to the IBMFileNetProcessEngineConnector service when using the LiveCycle Client SDK.
 */
public class IBMFileNetProcessEngineConnectorServiceClient implements IIBMFileNetProcessEngineConnectorServiceClient
{
    /**
     * The default service name used for this service client.
     */
    protected String m_serviceName = "IBMFileNetProcessEngineConnector";
    
    /**
     * The service client factory used to invoke this service.
     */
    protected ServiceClientFactory m_serviceFactory = null;
    
    /**
     * The boolean indicating that the service operations will be invoked synchronously.
     */
    private boolean m_isSynchronousInvocation = true;
    
    /**
     * Constructor that receives the service client factory.
     * @param serviceFactory the <code>ServiceClientFactory</code> used to invoke this service.
     */
    public IBMFileNetProcessEngineConnectorServiceClient(ServiceClientFactory serviceFactory)
    {
        // The service name stays at its default value.
        m_serviceFactory = serviceFactory;
    }
    
    /**
     * Constructor that receives the service client factory and a service name.
     * @param serviceFactory the <code>ServiceClientFactory</code> used to invoke this service.
     * @param serviceName the <code>String</code> containing the service name.
     */
    public IBMFileNetProcessEngineConnectorServiceClient(ServiceClientFactory serviceFactory, String serviceName)
    {
        m_serviceFactory = serviceFactory;
        // A different name sends every operation of this client to the service deployed under that
        // name.
        m_serviceName = serviceName;
    }
    
    /**
     * Invokes the service's <code>dispatchWorkflowStep</code> operation for a work object in a given queue.
     * @param userName name of the user to log as to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @throws RepositoryException if a repository error occurs.
     */
    public void dispatchWorkflowStep(String userName, String password, String queueName, String workObjectNumber) throws RepositoryException
    {
       // The keys are sent as the operation's input parameter names. LinkedHashMap keeps them in
       // the order they are put. Null arguments are stored as null values and are not rejected
       // here.
       LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
       _inputParameterMap.put("userName", userName);
       _inputParameterMap.put("password", password);
       _inputParameterMap.put("queueName", queueName);
       _inputParameterMap.put("workObjectNumber", workObjectNumber);
    
       try
       {
          // The operation name and the map keys must be spelled exactly as the service declares
          // them. The flag is only ever initialized to true in this class, so the request is
          // created as a synchronous invocation.
          InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "dispatchWorkflowStep", _inputParameterMap, m_isSynchronousInvocation);
          
          // The response is discarded because this operation returns nothing to the caller.
          m_serviceFactory.getServiceClient().invoke(_invocationRequest);
       }
       catch (DSCException e)
       {
          // This method declares only RepositoryException, so the DSCException is wrapped and
          // passed into the client exception instead of being thrown directly.
          throw new ResourceRepositoryClientException(e);
       }
    }
    
    /**
     * Returns the requested parameters of a workflow step for a work object in a given queue.
     * @param userName name of the user to log as to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @param parameterNameList names of the workflow step parameters to retrieve.
     * @return The service's <code>outParameterNameValueMap</code> output, a map with [parameter name, parameter value] pairs.
     * @throws RepositoryException if a repository error occurs.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> retrieveWorkflowStepParameters(String userName, String password, String queueName, String workObjectNumber, List<String> parameterNameList) throws RepositoryException
    {
       // The map keys are the same as in dispatchWorkflowStep, plus the list of step parameter
       // names to read.
       LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
       _inputParameterMap.put("userName", userName);
       _inputParameterMap.put("password", password);
       _inputParameterMap.put("queueName", queueName);
       _inputParameterMap.put("workObjectNumber", workObjectNumber);
       _inputParameterMap.put("parameterNameList", parameterNameList);
    
       try
       {
          InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "retrieveWorkflowStepParameters", _inputParameterMap, m_isSynchronousInvocation);
          
          InvocationResponse _invocationResponse = m_serviceFactory.getServiceClient().invoke(_invocationRequest);
          
          // The cast is unchecked. A value that is not a Map fails here with a ClassCastException.
          // Keys that are not Strings fail only later, when an entry is read. A missing output
          // parameter is returned to the caller as is.
          return (Map<String, Object>)_invocationResponse.getOutputParameter("outParameterNameValueMap");
       }
       catch (DSCException e)
       {
          // A DSCException from creating or invoking the request is wrapped in the same way as in
          // dispatchWorkflowStep.
          throw new ResourceRepositoryClientException(e);
       }
    }
    
    /**
     * Sets workflow step parameters for a work object in a given queue.
     * @param userName name of the user to log as to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @param parameterNameValueMap a map of parameter names to the values to set.
     * @throws RepositoryException if a repository error occurs. 
     */
    public void setWorkflowStepParameters(String userName, String password, String queueName, String workObjectNumber, Map<String, Object> parameterNameValueMap) throws RepositoryException
    {
       // The map keys are the same as in dispatchWorkflowStep, plus the name-to-value map to
       // write.
       LinkedHashMap<String, Object> _inputParameterMap = new LinkedHashMap<String, Object>();
        
       _inputParameterMap.put("userName", userName);
       _inputParameterMap.put("password", password);
       _inputParameterMap.put("queueName", queueName);
       _inputParameterMap.put("workObjectNumber", workObjectNumber);
       _inputParameterMap.put("parameterNameValueMap", parameterNameValueMap);
    
       try
       {
          InvocationRequest _invocationRequest = m_serviceFactory.createInvocationRequest(m_serviceName, "setWorkflowStepParameters", _inputParameterMap, m_isSynchronousInvocation);
          
          m_serviceFactory.getServiceClient().invoke(_invocationRequest);
       }
       catch (DSCException e)
       {
          throw new ResourceRepositoryClientException(e);
       }
    }
}
