/*
 * Read-only view of a task user's id, common name and ownership flag.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

public interface TaskUserInfo extends Serializable
{
	
	public String getUserId();

	public String getCommonName();

	public boolean isTaskOwner();
}
