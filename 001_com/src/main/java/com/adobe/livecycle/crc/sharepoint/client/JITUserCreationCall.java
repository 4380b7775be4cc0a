package com.adobe.livecycle.crc.sharepoint.client;

import com.adobe.idp.um.api.infomodel.User;

import java.util.Map;

/**
 * Callback interface to be used to create a user given a set of
 * user attributes. Useful for creating users when a user logged
 * into a system is not registered yet
 * 
 */
public interface JITUserCreationCall 
{
	/**
	 * Receives attribute names mapped to their values and returns the User built from them.
	 */
	public User createUser(Map<String, String> attributesNameValues);
}
