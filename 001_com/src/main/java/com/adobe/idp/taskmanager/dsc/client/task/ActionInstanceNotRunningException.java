/*
 * Task manager exception that keeps the ID of the action instance it concerns next to its message,
 * so handlers can read it back.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

public class ActionInstanceNotRunningException extends TaskManagerException
{

	private static final long serialVersionUID = 1715535476333606536L;

	private long m_actionInstanceId = 0;
	
	public ActionInstanceNotRunningException(long actionInstanceId,String aMessage)
	{
		super(aMessage);
		m_actionInstanceId = actionInstanceId;
	}

	public long getActionInstanceId()
	{
		return m_actionInstanceId;
	}
}
