/*
 * Fetches an IUserlist by path, declaring any failure as Exception.
 */
package com.adobe.idp.taskmanager.dsc.client.userlist;

import com.adobe.livecycle.userlist.IUserlist;

public interface UserlistService
{
	public IUserlist getUserlist(String path) throws Exception;
}
