package com.adobe.idp.taskmanager.dsc.client.endpoint;

import java.io.Serializable;

/**
 * The Interface TaskManagerEndpointClient.
 */
public interface TaskManagerEndpointClient extends Serializable {

	/**
	 * Gets the categories, with no information about their endpoints.
	 * 
	 * @return the categories
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpointCategory[] getCategories() throws TaskEndpointException;

	/**
	 * Gets the root categories.
	 * 
	 * @return the root categories
	 * @throws TaskEndpointException
	 */
	public TaskEndpointCategory[] getRootCategories() throws TaskEndpointException;

	/**
	 * Gets the children for a category.
	 * 
	 * @param parent
	 *            the categoryparent for the child categories to be found
	 * @return the child categories
	 * @throws TaskEndpointException
	 */
	public TaskEndpointCategory[] getChildCategories(TaskEndpointCategory parent) throws TaskEndpointException;

	/**
	 * Gets the endpoints.
	 * 
	 * @param categoryId
	 *            the category id
	 * 
	 * @return the endpoints
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpoint[] getEndpointsForCategory(String categoryId) throws TaskEndpointException;

	/**
	 * Gets the endpoints for a category filtered by endpoint types.
	 * 
	 * @param categoryId
	 *            the category id
	 * @param endpointTypes
	 *            the endpoint types
	 * 
	 * @return the endpoints
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpoint[] getEndpointsForCategory(String categoryId, EndpointType[] endpointTypes)
			throws TaskEndpointException;

	/**
	 * Invoke endpoint.
	 * 
	 * @param endpointID
	 *            the endpoint id
	 * 
	 * @return the task object result
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public EndpointInvokeResult invokeEndpoint(long endpointID) throws TaskEndpointNotFound, TaskEndpointException;

	/**
	 * Invoke endpoint.
	 * 
	 * @param startTaskId
	 *            the id of a task which contains the xml data for creating input parameters to invoke the endpoint
	 * 
	 * @return the task object result
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public EndpointInvokeResult invokeEndpointFromStartTask(long startTaskId) throws TaskEndpointNotFound,
			TaskEndpointException;

	/**
	 * Invoke endpoint, filtered by endpoint types.
	 * 
	 * @param endpointTypes
	 *            the endpoint types
	 * @param startTaskId
	 *            the id of a task which contains the xml data for creating input parameters to invoke the endpoint
	 * 
	 * @return the task object result
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public EndpointInvokeResult invokeEndpointFromStartTask(long startTaskId, EndpointType[] endpointTypes)
			throws TaskEndpointNotFound, TaskEndpointException;

	/**
	 * Gets a list of endpoints with a specified id.
	 * 
	 * @param endpointIds
	 *            the ids of endpoints
	 * 
	 * @return the endpoints
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpoint[] getEndpointsFromIds(long[] endpointIds) throws TaskEndpointException;

	/**
	 * Gets an endpoint information based on a service and endpoint name
	 * 
	 * @param serviceName
	 *            the name of a service
	 * @param endpointName
	 *            the name of an endpoint
	 * 
	 * @return the endpoint
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpoint getEndpointByName(String serviceName, String endpointName) throws TaskEndpointException;

	/**
	 * Gets an endpoint information based on a service and endpoint name
	 * 
	 * @param serviceName
	 *            the name of a service
	 * @param endpointName
	 *            the name of an endpoint
	 * 
	 * @param endpointTypes
	 *            the list of endpoint types to search for
	 * 
	 * @return the endpoint
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	public TaskEndpoint getEndpointByName(String serviceName, String endpointName, EndpointType[] endpointTypes)
			throws TaskEndpointException;

}
