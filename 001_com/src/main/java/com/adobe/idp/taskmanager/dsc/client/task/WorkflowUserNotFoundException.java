/*
 * Exception that passes a message, alone or with a task id or a cause, to the matching
 * TaskManagerException constructor.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

public class WorkflowUserNotFoundException extends TaskManagerException
{
	private static final long serialVersionUID = 2369273492645221614L;

	
	public WorkflowUserNotFoundException(String aMessage)
	{
		super(aMessage);
	}
	
	public WorkflowUserNotFoundException(long aTaskId, String aMessage)
	{
		super(aTaskId, aMessage);
	}
	
	/**
	 * The cause comes before the message here.
	 */
	public WorkflowUserNotFoundException(Throwable aException, String aMessage)
	{
		super(aException, aMessage);
	}
}
