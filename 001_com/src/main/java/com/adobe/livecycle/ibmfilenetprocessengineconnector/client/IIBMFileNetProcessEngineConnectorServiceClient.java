package com.adobe.livecycle.ibmfilenetprocessengineconnector.client;

import com.adobe.repository.RepositoryException;

import java.util.List;
import java.util.Map;

/** 
 * This interface provides access to the IBMFileNetProcessEngineConnector service.
 */
public interface IIBMFileNetProcessEngineConnectorServiceClient
{
    /**
     * Dispatches the workflow step of a work object in a given queue.
     * @param userName name of the user to login to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @throws RepositoryException if a repository error occurs.
     */
    public void dispatchWorkflowStep(String userName, String password, String queueName, String workObjectNumber) throws RepositoryException;
    
    /**
     * Retrieves the requested parameters of a work object's workflow step in a given queue.
     * @param userName name of the user to login to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @param parameterNameList names of the parameters to retrieve.
     * @return A map with [parameter name, parameter value] pairs.
     * @throws RepositoryException if a repository error occurs.
     */
    public Map<String, Object> retrieveWorkflowStepParameters(String userName, String password, String queueName, String workObjectNumber, List<String> parameterNameList) throws RepositoryException;
    
    /**
     * Sets parameters of a work object's workflow step in a given queue.
     * @param userName name of the user to login to FileNet P8 Process Engine Queue Services.
     * @param password password to be used for login to FileNet P8 Process Engine Queue Services.
     * @param queueName name of the FileNet P8 Process Engine queue to operate in, e.g. <code>Inbasket</code>.
     * @param workObjectNumber work object number.
     * @param parameterNameValueMap A map of parameter names to the values to set.
     * @throws RepositoryException if a repository error occurs. 
     */
    public void setWorkflowStepParameters(String userName, String password, String queueName, String workObjectNumber, Map<String, Object> parameterNameValueMap) throws RepositoryException;
}
