/*
 * Mutable holder behind EndpointInvokeResult: the task info stays null until setTaskInfo is
 * called, and getTaskInfo returns whatever was last set.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;

public class EndpointInvokeResultImpl implements EndpointInvokeResult
{

	private TaskInfo m_taskInfo = null;

	private static final long serialVersionUID = 5633640962268710033L;

	public TaskInfo getTaskInfo()
	{
		return m_taskInfo;
	}

	/**
	 * Sets the task Object
	 * 
	 * @param aTaskInfo -
	 * 
	 */
	public void setTaskInfo(TaskInfo aTaskInfo)
	{
		m_taskInfo = aTaskInfo;
	}

}
