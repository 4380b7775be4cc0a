/*
 * Read-only view of an endpoint invocation's outcome, exposing only task information.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;

import java.io.Serializable;

public interface EndpointInvokeResult extends Serializable
{

	public TaskInfo getTaskInfo();

}
