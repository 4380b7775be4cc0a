package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * The Class TaskEndpointNotFound.
 */
public class TaskEndpointNotFound extends TaskEndpointException {

	private static final long serialVersionUID = 6212150650884332234L;

	/**
	 * Instantiates a new task endpoint not found.
	 * 
	 * @param aMessage
	 *            the a message
	 */
	public TaskEndpointNotFound(String aMessage) {
		// Extends TaskEndpointException, so a catch for the parent also catches this. Put a catch
		// for this type first to handle it separately.
		super(aMessage);
	}

	/**
	 * Instantiates a new task endpoint not found.
	 * 
	 * @param aException
	 *            the a exception
	 */
	public TaskEndpointNotFound(Exception aException) {
		super(aException);
	}
}
