package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * 
 * Exception thrown when the api can not get an action.
 *
 */
public class ActionNotFoundException extends TaskManagerException
{
	/**
	 * Checking for deserialization
	 */
	private static final long serialVersionUID = -7115140983896136959L;

	/**
	 * 
	 * Creates an instance of the ActionNotFoundException class
	 * 
	 * @param aTaskId the id of the Task that was attempted
	 * @param aMessage the message describing why the API did not work
	 * 
	 */
	public ActionNotFoundException(long aTaskId,String aMessage)
	{
		// Passes the task id, not an action id, to the parent constructor together with the
		// message.
		super(aTaskId,aMessage);
	}
}
