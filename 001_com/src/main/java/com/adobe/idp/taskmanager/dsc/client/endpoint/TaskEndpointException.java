package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * The Class TaskEndpointException.
 */
public class TaskEndpointException extends Exception {
	/**
	 * Fixed so that serialized instances keep the same identity across builds.
	 */
	private static final long serialVersionUID = 8049606340632750531L;

	/**
	 * Instantiates a new task endpoint exception.
	 * 
	 * @param aMessage
	 *            the a message
	 */
	public TaskEndpointException(String aMessage) {
		super(aMessage);
	}

	/**
	 * Instantiates a new task endpoint exception.
	 * 
	 * @param aException
	 *            the a exception
	 */
	public TaskEndpointException(Exception aException) {
		// Keeps the given exception as the cause. throwException uses this to wrap a DSCException.
		super(aException);
	}

	/**
	 * Instantiates a new task endpoint exception.
	 * 
	 * @param aMessage
	 *            the a message
	 * @param aException
	 *            the a exception
	 */
	public TaskEndpointException(String aMessage, Exception aException) {
		super(aMessage, aException);
	}
}
