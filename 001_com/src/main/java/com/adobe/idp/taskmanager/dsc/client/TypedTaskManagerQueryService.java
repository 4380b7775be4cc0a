/*
 * Client-side proxy for a remote task-manager query service. Each public query packs its arguments
 * into a map keyed by parameter name, builds an invocation request for the
 * "TaskManagerQueryService" operation of the same name through the ServiceClientFactory, sends it
 * through invokeWithRetry, and casts one named output parameter to its return type. The factory
 * and an optional user Context are shared per-instance state, and getServiceClientWithCheck copies
 * the stored Context into the factory on every attempt, so setContext must come before the queries
 * it should affect. Only retryable TaskManagerRuntimeExceptions are retried, with a fixed sleep
 * between attempts; DSCException failures are converted by throwException.
 */
package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TMUser;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilterImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskQueryServiceException;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.UserSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerRuntimeException;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TypedTaskManagerQueryService implements TaskManagerQueryService {

	/**
	 * Public and static, so all instances share one logger; it is named after
	 * TypedTaskManagerService's class, so its output is configured under that name rather than
	 * this class's.
	 */
	public static final Logger logger = Logger.getLogger(TypedTaskManagerService.class.getName());

	/**
	 * Unwraps or wraps a DSC failure. For a DSCException whose nested cause is a
	 * TaskQueryServiceException, that nested exception is rethrown as is, so callers see the
	 * service's own error; any other cause, or none, becomes a new TaskQueryServiceException
	 * wrapping the DSCException.
	 */
	private void throwException(com.adobe.idp.dsc.DSCException aException, long aTaskId) throws TaskQueryServiceException {
		
		// A null exception returns without throwing, and the caller then carries on past its catch
		// block.
		if (aException == null)
			return;
		
		if (aException.getNestedThrowable() != null && aException.getNestedThrowable() instanceof TaskQueryServiceException) {
			throw (TaskQueryServiceException)aException.getNestedThrowable();
		} else {
			throw new TaskQueryServiceException(aException);
		}
	}
	
	/**
	 * Null until setContext is called; read on every invocation attempt by
	 * getServiceClientWithCheck, not only once.
	 */
	private Context m_userContext = null;
	/**
	 * May be null, either from the constructor or from setServiceClientFactory; the query methods
	 * then skip request creation and fail later inside getServiceClientWithCheck.
	 */
	private ServiceClientFactory m_serviceClientFactory = null;	

	/**
	 * Constructor which sets a ServiceClientFactory.
	 * @param aServiceClientFactory - ServiceClientFactory used to create and invoke requests to the TaskManagerQueryService
	 */
	public TypedTaskManagerQueryService(ServiceClientFactory aServiceClientFactory) {
		// No null check here; a missing factory is only detected when a query is invoked.
		m_serviceClientFactory = aServiceClientFactory;
	}
	
	
	/**
	 * Sets the user Context, which is passed to the ServiceClientFactory before each invocation.
	 * @param aUser - user Context
	 */
	public void setContext(Context aUser) {
		// Only stored here; the Context reaches the factory at the next invocation attempt.
		m_userContext = aUser;		
	}
	
	/**
	 * Retrieves the user context.
	 * @throws TaskManagerException - thrown if no user context has been set
	 * @return Context - the current user context
	 */
	private Context getContext() throws TaskManagerException {

		// Throws instead of returning null, so callers never get a null Context from this method.
		if (m_userContext != null) {
			return m_userContext;
		} else {
			throw new TaskManagerException("Call setContext() with a valid context before calling this method");
		}	
	}
	
	
	/**
	 * Sets the ServiceClientFactory.
	 * @param aServiceClientFactory - creates invocation requests for the TaskManagerQueryService
	 */
	public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory) {
		// A replacement factory is used from the next attempt on, because
		// getServiceClientWithCheck reads this field each time.
		m_serviceClientFactory = aServiceClientFactory;		
	}

	
	/**
	 * Retrieves Service Client if in fact the ServiceClientFactory is set
	 * @throws TaskQueryServiceException - Exception thrown if Service Client not set
	 * @return ServiceClient - the service client set by the user
	 */
	private ServiceClient getServiceClientWithCheck() throws TaskQueryServiceException {
		ServiceClient _serviceClient;
		
		if (m_serviceClientFactory != null) {
			// With no Context stored, the factory keeps whatever Context it already held.
			if(m_userContext != null)
				m_serviceClientFactory.setContext(m_userContext);
						
			// Looked up again on every call, so each retry attempt asks the factory for its client
			// afresh.
			_serviceClient = m_serviceClientFactory.getServiceClient();

			if (_serviceClient != null) {
				return _serviceClient;
			} else {
				// A null client and a null factory give the same message, so the message alone
				// does not tell which was missing.
				throw new TaskQueryServiceException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
			}
		} else {
			throw  new TaskQueryServiceException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
		}
	}
	
	/**
	 * Caps the number of invocation attempts in invokeWithRetry; see the trace there for how the
	 * value maps to attempts and sleeps.
	 */
	private int m_numRetries = 5;
	/**
	 * Fixed delay in milliseconds passed to Thread.sleep between attempts; it does not grow from
	 * one attempt to the next.
	 */
	private long m_threadWait = 500;
	
	/**
	 * Runs the request until it succeeds or a final failure is thrown. With the defaults, i runs 0
	 * to 4: failures at i = 0..3 sleep 500 ms and loop, and a failure at i = 4 (m_numRetries - 1)
	 * is rethrown. That gives at most 5 invocations and 4 sleeps, about 2 seconds of waiting.
	 */
	private InvocationResponse invokeWithRetry(InvocationRequest aRequest) throws DSCException, TaskQueryServiceException {
		int i = 0;
		while (i <= m_numRetries) {
			try{
				// Only TaskManagerRuntimeException is caught, so a DSCException or any other
				// failure leaves on the first attempt without a retry.
				return getServiceClientWithCheck().invoke(aRequest);
				
			} catch(TaskManagerRuntimeException e){
				if(e.isRetryable()){//retryable exceptions
					// Checks against m_numRetries - 1, not m_numRetries, so this branch rather
					// than the loop condition ends the retries.
					if(i == (m_numRetries - 1)){//we're done retrying, just throw
						if(logger.isLoggable(Level.FINE)) 
							logger.log(Level.FINE, Thread.currentThread().getId() + " :: Gave up retrying this request with this exception: " + e.getMessage());
						// Rethrows the exception from the last attempt; earlier failures are only
						// logged.
						throw e;
					} else {//try again
						if (logger.isLoggable(Level.FINE)) 
							logger.log(Level.FINE, Thread.currentThread().getId() + " :: Attempt Number: " + (i+1) + " of "+ m_numRetries + " at retrying retryable exception wiht this message: " + e.getMessage());
						try {
							Thread.sleep(m_threadWait);
						} catch (InterruptedException e1) {
							if(logger.isLoggable(Level.FINE)) 
								logger.log(Level.FINE, Thread.currentThread().getId() + " :: Attempt Number: " + (i+1)  + " of "+ m_numRetries + " at retrying retryable exception wiht this message: " + e.getMessage() + " --> could not sleep, was interrupted, will throw");
							// Restores the interrupt flag cleared by the InterruptedException so
							// code up the stack can still see it; the original retryable exception
							// is thrown, not the InterruptedException.
							Thread.currentThread().interrupt();
							throw e;
						}
					}
				} else { //non retryable exceptions
					if (logger.isLoggable(Level.FINE)) 
						logger.log(Level.FINE, Thread.currentThread().getId() + " :: Throwing Non-Retryable TaskManagerRuntimeException with this message: " + e.getMessage());
					// A non-retryable failure is thrown at once, without sleeping.
					throw e;
				}
			}
			// Reached only after a retryable failure and a completed sleep.
			i++;
		}
		return null;
	}
	
	/**
	 * Returns a new, independent filter on each call, to be filled in and passed to taskList or
	 * taskListUnsecure.
	 */
	public TaskFilter newTaskFilter() {	
		return new TaskFilterImpl();
	}

	/**
	 * Sends the process name as its only input and reads the list from the "processVariables"
	 * output.
	 */
	public List<MultiTypeVariable> getProcessVariables(String processName) throws TaskQueryServiceException {
		
		List<MultiTypeVariable> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("processName", processName);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        // With no factory, request stays null; invokeWithRetry then raises the
	        // TaskQueryServiceException from getServiceClientWithCheck before the request is used.
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "getProcessVariables",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking ProcessVariables", e);
	        // throwException throws for any non-null e, so the line below runs only after a
	        // successful invocation.
	        throwException(e, 0);
	    }
	
	    // The cast is unchecked: element types are not verified here, so a mismatch appears only
	    // as a ClassCastException when elements are read.
	    _result = (List<MultiTypeVariable>) response.getOutputParameters().get("processVariables");	

	return _result;
	}

	/**
	 * Calls the same "getProcessVariables" operation as the one-argument form, differing only by
	 * the two extra input entries; null flags go into the HashMap as null values.
	 */
	public List<MultiTypeVariable> getProcessVariables(String processName, Boolean includeCommonVariables, Boolean includeSearchable)
			throws TaskQueryServiceException {

		List<MultiTypeVariable> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("processName", processName);
		params.put("includeCommonVariables", includeCommonVariables);
		params.put("includeSearchable", includeSearchable);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "getProcessVariables",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking ProcessVariables", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<MultiTypeVariable>) response.getOutputParameters().get("processVariables");	

	return _result;

	}


	/**
	 * The task id is autoboxed to a Long in the input map, and the values come back under
	 * "resultSet", not "processVariables".
	 */
	public List<MultiTypeVariable> getProcessVariableValues(long taskId)
			throws TaskQueryServiceException {

		List<MultiTypeVariable> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("taskId", taskId);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "getProcessVariableValues",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking ProcessVariableValues", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<MultiTypeVariable>) response.getOutputParameters().get("resultSet");	

	return _result;
	}

	/**
	 * Passes null instead of an input map because this operation takes no arguments.
	 */
	public List<ProcessRow> processList() throws TaskQueryServiceException {
		
		List<ProcessRow> _result = null;	
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "processList",
	                            null, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking ProcessList", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<ProcessRow>) response.getOutputParameters().get("resultSet");		

		return _result;
	}

	/**
	 * returnVariables is autoboxed to a Boolean under the "returnVariables" key.
	 */
	public List<ProcessInstanceRow> processInstanceList(
			String processName, boolean returnVariables)
			throws TaskQueryServiceException {
		List<ProcessInstanceRow> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("processName", processName);
		params.put("returnVariables", returnVariables);
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "processInstanceList",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking ProcessInstanceList", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<ProcessInstanceRow>) response.getOutputParameters().get("resultSet");	

	return _result;
	}

	/**
	 * Sends the whole filter object as one input, "taskSearchFilter", and returns TaskRow entries
	 * from "resultSet".
	 */
	public List<TaskRow> taskSearch(TaskSearchFilter filter)
			throws TaskQueryServiceException {
		
		List<TaskRow> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("taskSearchFilter", filter);
				
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "taskSearch",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking newTaskSearch", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<TaskRow>) response.getOutputParameters().get("resultSet");	
		
		return _result;

	}

	/**
	 * Returns ProcessInstanceRow entries, the same row type as processInstanceList, with the
	 * filter sent under "processSearchFilter".
	 */
	public List<ProcessInstanceRow> processSearch(ProcessSearchFilter filter) throws TaskQueryServiceException{
		List<ProcessInstanceRow> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("processSearchFilter", filter);

		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "processSearch",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking newTaskSearch", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<ProcessInstanceRow>) response.getOutputParameters().get("resultSet");	
		
		return _result;

	}

	/**
	 * Sends the filter, for example one built by newTaskFilter, under "taskFilter".
	 */
	public List<TaskRow> taskList(TaskFilter filter)
			throws TaskQueryServiceException {
		
		List<TaskRow> _result = null;
		
		HashMap params = new HashMap();
				
		params.put("taskFilter", filter);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "taskList",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking createTask", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<TaskRow>) response.getOutputParameters().get("resultSet");	

	return _result;
	
	}

	/**
	 * Same input key and output key as taskList; only the operation name "taskListUnsecure"
	 * differs.
	 */
	public List<TaskRow> taskListUnsecure(TaskFilter filter) throws TaskQueryServiceException {
		
		List<TaskRow> _result = null;
		
		HashMap params = new HashMap();
				
		params.put("taskFilter", filter);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "taskListUnsecure",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking createTask", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<TaskRow>) response.getOutputParameters().get("resultSet");	

	return _result;
	}

	/**
	 * Returns the assignment entries for one task from "resultSet", with the id autoboxed to a
	 * Long under "taskId".
	 */
	public List<Assignment> taskHistory(long taskId) throws TaskQueryServiceException {
	
		List<Assignment> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("taskId", taskId);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "taskHistory",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking createTask", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<Assignment>) response.getOutputParameters().get("resultSet");	

	return _result;
	}

	/**
	 * Unlike the other list queries, reads its result from the "resultingUsers" output.
	 */
	public List<TMUser> userSearch(UserSearchFilter filter) throws TaskQueryServiceException {
		
		List<TMUser> _result = null;
		
		HashMap params = new HashMap();
		
		params.put("userSearchFilter", filter);
		
		InvocationRequest request = null;
		
	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "userSearch",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking userSearch(filter)", e);
	        throwException(e, 0);
	    }
	
	    _result = (List<TMUser>) response.getOutputParameters().get("resultingUsers");	

	return _result;
	}

	/**
	 * Sends the id under "processInstanceId" and reads a single row from the "result" output, not
	 * a list.
	 */
	public ProcessInstanceRow getProcessInstanceById(long id) throws TaskQueryServiceException {
		ProcessInstanceRow _result = null;
		
		HashMap params = new HashMap();
		
		params.put("processInstanceId", id);
		
		InvocationRequest request = null;

	    InvocationResponse response = null;

	    try {
	    
	        if (m_serviceClientFactory != null) {
	            request = m_serviceClientFactory.createInvocationRequest("TaskManagerQueryService", "getProcessInstanceById",
	                            params, true);
	        }
	        response = invokeWithRetry(request);
	    } catch (DSCException e) {
	    	if( logger.isLoggable(Level.FINEST) ) logger.log(Level.FINEST,  "Error invoking getProcessInstanceById", e);
	        throwException(e, 0);
	    }
	
	    _result = (ProcessInstanceRow) response.getOutputParameters().get("result");	

	return _result;	
	}
}
