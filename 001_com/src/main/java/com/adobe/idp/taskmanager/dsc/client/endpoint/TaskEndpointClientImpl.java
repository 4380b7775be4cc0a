/*
 * Client-side wrapper that exposes endpoint and category lookups and endpoint invocation as calls
 * to one remote service. Every public operation follows the same path: it builds a HashMap of
 * named input parameters and has the factory create an InvocationRequest for SERVICE_NAME and an
 * operation name. It then invokes the request through getServiceClientWithCheck and casts one
 * named output parameter to the return type. Call setContext before any operation so that the user
 * context is pushed into the factory on each call. Any DSCException is routed through
 * throwException, which rethrows a nested task-endpoint exception or wraps the original one.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class TaskEndpointClientImpl.
 */
public class TaskEndpointClientImpl implements TaskManagerEndpointClient {
	/**
	 * Every request in this class targets this one service; only the operation name and parameters
	 * differ.
	 */
	private static final String SERVICE_NAME = TaskEndpointManagerConstants.SERVICE_NAME;

	/**
	 * Operation names and parameter keys must match the remote service's names exactly, since the
	 * service looks parameters up by these strings.
	 */
	private static final String OPERATION_GET_CATEGORIES = "getCategories";

	/**
	 * Output key read from the response map; if the service returns no entry under it, the getter
	 * returns null rather than failing.
	 */
	private static final String OPERATION_GET_CATEGORIES_RETURN = "categories";

	private static final String OPERATION_GET_ROOT_CATEGORIES = "getRootCategories";

	private static final String OPERATION_GET_ROOT_CATEGORIES_RETURN = "categories";

	private static final String OPERATION_GET_CHILD_CATEGORIES = "getChildCategories";

	/**
	 * The parent category object is passed as a parameter value as it is, not just its id.
	 */
	private static final String OPERATION_GET_CHILD_CATEGORIES_PARENT = "parent";

	private static final String OPERATION_GET_CHILD_CATEGORIES_RETURN = "categories";

	private static final String OPERATION_GET_ENDPOINT_BY_NAME = "getEndpointByName";

	private static final String OPERATION_GET_ENDPOINT_BY_NAME_SERVICE_NAME = "serviceName";

	private static final String OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_NAME = "endpointName";

	private static final String OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_TYPES = "endpointTypes";

	private static final String OPERATION_GET_ENDPOINT_BY_NAME_RETURN = "endpoint";

	private static final String OPERATION_GET_ENDPOINTS = "getEndpointsForCategory";

	private static final String OPERATION_GET_ENPOINTS_FROM_IDS = "getEndpointsFromIds";

	// Request
	private static final String OPERATION_GET_ENDPOINTS_CATEGORY = "categoryId";

	/**
	 * Optional key, added only when a non-empty type array is given; otherwise the service sees no
	 * type filter at all.
	 */
	private static final String OPERATION_GET_ENDPOINTS_ENDPOINT_TYPES = "endpointTypes";

	// Response
	private static final String OPERATION_GET_ENDPOINTS_RETURN = "endpoints";

	// Request
	// in
	private static final String OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID_LIST = "enpointIds";

	// service and operation
	private static final String OPERATION_INVOKE_ENDPOINT = "invokeEndpoint";

	/**
	 * The endpoint id is boxed to a Long when it is put into the parameter map.
	 */
	private static final String OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID = "endpointID";

	// out
	private static final String OPERATION_INVOKE_ENDPOINT_RETURN = "invokeResult";

	// Request
	// in
	private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK = "invokeEndpointFromStartTask";

	/**
	 * The task id is sent as a boxed Long, like the endpoint id.
	 */
	private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_TASK_ID = "taskId";

	private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_ENDPOINT_TYPES = "endpointTypes";

	// out
	private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_RETURN = "invokeResult";

	/**
	 * FINE enables the start, finish and elapsed-time messages on the invoke methods; FINEST
	 * enables the error messages logged before an exception is rethrown.
	 */
	public static final Logger logger = Logger.getLogger(TaskEndpointClientImpl.class.getName());

	/** The m_user context. */
	private Context m_userContext = null;

	/** The m_service client factory. */
	private ServiceClientFactory m_serviceClientFactory = null;

	/**
	 * The TaskManagerEndpointClient interface extends Serializable, so this id fixes the
	 * serialized form of instances.
	 */
	private static final long serialVersionUID = 3063894074909154696L;

	/**
	 * Instantiates a new task endpoint client impl.
	 * 
	 * @param aFactory
	 *            the a factory
	 */
	private TaskEndpointClientImpl(ServiceClientFactory aFactory) {
		// The factory may be null here; every operation then fails in getServiceClientWithCheck
		// with a TaskEndpointException.
		m_serviceClientFactory = aFactory;
	}

	/**
	 * Creates a new instance of TaskEndpointClientImpl.
	 * 
	 * @return a new instance of TaskEndpointClientImpl
	 */
	public static TaskManagerEndpointClient getInstance(ServiceClientFactory aServiceClientFactory) {
		// Each call builds a fresh client with no user context set yet.
		return new TaskEndpointClientImpl(aServiceClientFactory);
	}

	/**
	 * Sets the context.
	 * 
	 * @param aUser
	 *            the new context
	 */
	public void setContext(Context aUser) {
		// The context is not applied here; it is copied into the factory at the start of every
		// later remote call.
		m_userContext = aUser;
	}

	/**
	 * Gets the context.
	 * 
	 * @return the context
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	private Context getContext() throws TaskEndpointException {
		if (m_userContext != null) {
			return m_userContext;
		} else {
			throw new TaskEndpointException("Call setContext() with a valid context before calling this method");
		}
	}

	/**
	 * Sets the service client factory.
	 * 
	 * @param aServiceClientFactory
	 *            the new service client factory
	 */
	public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory) {
		// Replacing the factory affects only calls made after this one, since each operation reads
		// the field afresh.
		m_serviceClientFactory = aServiceClientFactory;
	}

	/**
	 * Gets the service client.
	 * 
	 * @return the service client
	 * 
	 * @throws TaskEndpointException
	 *             the task endpoint exception
	 */
	private ServiceClient getServiceClientWithCheck() throws TaskEndpointException {
		// A null factory fails here before any invoke, which also guards against the null request
		// that operations build when the factory is missing.
		if (m_serviceClientFactory != null) {
			if (m_userContext != null) {
				// With no context set, the factory keeps whatever context it already holds;
				// because the context is written into the factory, a factory shared between
				// clients carries the last context applied.
				m_serviceClientFactory.setContext(m_userContext);
			}
			// A new ServiceClient is requested from the factory on every operation; none is cached
			// in this class.
			ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
			if (_serviceClient != null) {
				return _serviceClient;
			} else {
				throw new TaskEndpointException(
						"Call setServiceClient() with a valid serviceClientFactory before calling this method");
			}
		} else {
			throw new TaskEndpointException(
					"Call setServiceClient() with a valid serviceClientFactory before calling this method");
		}
	}

	/**
	 * This always throws, so code after a call to it in a catch block never runs and response is
	 * non-null only on a successful invoke.
	 */
	private void throwException(DSCException aDSCException) throws TaskEndpointException {
		// A nested TaskEndpointNotFound is rethrown as that type so callers can catch it
		// separately from the general exception; the nested object itself is thrown, not a copy.
		if (aDSCException.getNestedThrowable() != null
				&& aDSCException.getNestedThrowable() instanceof TaskEndpointNotFound) {
			throw (TaskEndpointNotFound) aDSCException.getNestedThrowable();
		} else if (aDSCException.getNestedThrowable() != null
				&& aDSCException.getNestedThrowable() instanceof TaskEndpointException) {
			throw (TaskEndpointException) aDSCException.getNestedThrowable();
		} else {
			// Any other failure, including a DSCException with no cause, is wrapped so callers see
			// only TaskEndpointException.
			throw new TaskEndpointException(aDSCException);
		}
	}

	public TaskEndpointCategory[] getCategories() throws TaskEndpointException {
		// This operation takes no input parameters, so an empty map is sent.
		HashMap params = new HashMap();
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			// The request stays null when there is no factory, but getServiceClientWithCheck then
			// throws before invoke is reached.
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_CATEGORIES, params,
						true);
			}
			// The factory is checked and the context is applied before invoke runs.
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_CATEGORIES, e);
			}
			// The exception is logged with its stack trace only at FINEST; the rethrow happens at
			// every log level.
			throwException(e);
		}
		// The output value is cast directly; a value of another type would fail with
		// ClassCastException rather than TaskEndpointException.
		return (TaskEndpointCategory[]) response
				.getOutputParameters().get(OPERATION_GET_CATEGORIES_RETURN);
	}

	public TaskEndpoint[] getEndpointsForCategory(String categoryId) throws TaskEndpointException {
		// Passing null means no type filter key is sent.
		return getEndpointsForCategory(categoryId, null);
	}

	public TaskEndpoint[] getEndpointsForCategory(String categoryId, EndpointType[] endpointTypes)
			throws TaskEndpointException {
		// A null categoryId is still put into the map; the key is always present for this
		// operation.
		HashMap params = new HashMap();

		// Setting the required param
		params.put(OPERATION_GET_ENDPOINTS_CATEGORY, categoryId);

		// Setting the static optional params
		if (null != endpointTypes && 0 < endpointTypes.length) {
			// Reached only for a non-empty array, so null and new EndpointType[0] produce
			// identical requests.
			params.put(OPERATION_GET_ENDPOINTS_ENDPOINT_TYPES, endpointTypes);
		}

		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_ENDPOINTS, params,
						true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_ENDPOINTS);
			}
			throwException(e);
		}
		return (TaskEndpoint[]) response.getOutputParameters().get(
				OPERATION_GET_ENDPOINTS_RETURN);
	}

	public EndpointInvokeResult invokeEndpointFromStartTask(long aTaskId) throws TaskEndpointNotFound,
			TaskEndpointException {
		// Delegates with null types, so the request carries only the task id.
		return invokeEndpointFromStartTask(aTaskId, null);
	}

	public EndpointInvokeResult invokeEndpointFromStartTask(long aTaskId, EndpointType[] endpointTypes)
			throws TaskEndpointNotFound, TaskEndpointException {
		// Zero marks that timing was not started; if FINE is off at entry, the elapsed-time
		// message is skipped even when FINE is on by the finish.
		long _startTime = 0;
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::START call For (taskId): (" + aTaskId + ")");
			// Timing starts before the parameters are built, so the elapsed time covers request
			// creation, the remote call and the result cast.
			_startTime = System.currentTimeMillis();
		}
		HashMap params = new HashMap();

		// Setting the required param
		params.put(OPERATION_INVOKE_ENDPOINT_FROM_TASK_TASK_ID, aTaskId);

		// Setting the static optional params
		if (null != endpointTypes && 0 < endpointTypes.length) {
			params.put(OPERATION_INVOKE_ENDPOINT_FROM_TASK_ENDPOINT_TYPES, endpointTypes);
		}

		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME,
						OPERATION_INVOKE_ENDPOINT_FROM_TASK, params, true);
			}
			// The task's own data determines the endpoint invoked; this client sends only the task
			// id and optional types.
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_INVOKE_ENDPOINT);
			}
			throwException(e);
		}
		// The result is read under the invokeResult key, the same key used by invokeEndpoint.
		EndpointInvokeResult _result = (EndpointInvokeResult) response.getOutputParameters().get(
				OPERATION_INVOKE_ENDPOINT_FROM_TASK_RETURN);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::FINISH call For (taskId): (" + aTaskId + ")");
			// For example, a start at 1000 ms and an end at 1250 ms log an elapsed time of 250 ms.
			if (_startTime != 0) {
				long _endTime = System.currentTimeMillis();
				logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::ELAPSEDTIME (ms) " + (_endTime - _startTime)
						+ "call For (taskId): (" + aTaskId + ")");
			}
		}
		// The result may be null if the response holds no invokeResult entry.
		return _result;
	}

	public EndpointInvokeResult invokeEndpoint(long aEndpointId) throws TaskEndpointNotFound, TaskEndpointException {
		long _startTime = 0;
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("TaskEndpointCLIENT:invokeEndpoint::START call For (endpointId): (" + aEndpointId + ")");
			_startTime = System.currentTimeMillis();
		}
		// Only the endpoint id is sent; unlike the start-task variant, this operation has no type
		// filter.
		HashMap params = new HashMap();

		// Setting the required param
		params.put(OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID, aEndpointId);
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_INVOKE_ENDPOINT,
						params, true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_INVOKE_ENDPOINT);
			}
			throwException(e);
		}
		EndpointInvokeResult _result = (EndpointInvokeResult) response.getOutputParameters().get(
				OPERATION_INVOKE_ENDPOINT_RETURN);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("TaskEndpointCLIENT:invokeEndpoint::FINISH call For (endpointId): (" + aEndpointId + ")");
			if (_startTime != 0) {
				long _endTime = System.currentTimeMillis();
				logger.fine("TaskEndpointCLIENT:invokeEndpoint::ELAPSEDTIME (ms) " + (_endTime - _startTime)
						+ "call For (endpointId): (" + aEndpointId + ")");
			}
		}
		// The elapsed time is measured here the same way as in invokeEndpointFromStartTask.
		return _result;
	}

	public TaskEndpoint[] getEndpointsFromIds(long[] enpointIds) throws TaskEndpointException {
		// The id array is sent as a single parameter value; a null or empty array is passed
		// through unchanged for the service to handle.
		HashMap params = new HashMap();

		// Setting the required param
		params.put(OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID_LIST, enpointIds);

		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_ENPOINTS_FROM_IDS,
						params, true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_ENPOINTS_FROM_IDS);
			}
			throwException(e);
		}
		// This reads the same endpoints output key as getEndpointsForCategory.
		return (TaskEndpoint[]) response.getOutputParameters().get(
				OPERATION_GET_ENDPOINTS_RETURN);
	}

	public TaskEndpoint getEndpointByName(String serviceName, String endpointName) throws TaskEndpointException {
		// Delegates with null types, so no type filter is sent.
		return getEndpointByName(serviceName, endpointName, null);
	}

	public TaskEndpoint getEndpointByName(String serviceName, String endpointName, EndpointType[] endpointTypes)
			throws TaskEndpointException {
		// Both names are required keys and are put into the map even when null.
		HashMap params = new HashMap();

		// Setting the required param
		params.put(OPERATION_GET_ENDPOINT_BY_NAME_SERVICE_NAME, serviceName);

		params.put(OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_NAME, endpointName);

		// Setting the static optional params
		if (null != endpointTypes && 0 < endpointTypes.length) {
			// As in the other lookups, the type key is present only for a non-empty array.
			params.put(OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_TYPES, endpointTypes);
		}

		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_ENDPOINT_BY_NAME,
						params, true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_ENDPOINT_BY_NAME);
			}
			throwException(e);
		}
		// A single endpoint is returned, not an array; a missing entry in the response yields
		// null.
		return (TaskEndpoint) response.getOutputParameters().get(OPERATION_GET_ENDPOINT_BY_NAME_RETURN);
	}

	public TaskEndpointCategory[] getRootCategories() throws TaskEndpointException {
		// Root categories need no input, so the empty map mirrors getCategories but names a
		// different operation.
		HashMap params = new HashMap();
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_ROOT_CATEGORIES,
						params, true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_ROOT_CATEGORIES, e);
			}
			throwException(e);
		}
		return (TaskEndpointCategory[]) response
				.getOutputParameters().get(OPERATION_GET_ROOT_CATEGORIES_RETURN);
	}

	public TaskEndpointCategory[] getChildCategories(TaskEndpointCategory parent) throws TaskEndpointException {
		HashMap params = new HashMap();
		// A null parent is still put into the map under the parent key.
		params.put(OPERATION_GET_CHILD_CATEGORIES_PARENT, parent);
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {
			if (m_serviceClientFactory != null) {
				request = m_serviceClientFactory.createInvocationRequest(SERVICE_NAME, OPERATION_GET_CHILD_CATEGORIES,
						params, true);
			}
			response = getServiceClientWithCheck().invoke(request);
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking " + OPERATION_GET_CHILD_CATEGORIES, e);
			}
			throwException(e);
		}
		// Child categories come back under the same categories output key used by the other
		// category lookups.
		return (TaskEndpointCategory[]) response
				.getOutputParameters().get(OPERATION_GET_CHILD_CATEGORIES_RETURN);
	}
}
