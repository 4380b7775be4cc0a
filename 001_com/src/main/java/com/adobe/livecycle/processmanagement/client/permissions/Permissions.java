package com.adobe.livecycle.processmanagement.client.permissions;

import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;

import java.util.Map;
import java.util.Set;

/**
 * Both methods check the current user and take varargs, so a call with no permission types
 * compiles. What such a call returns is up to the implementation. verifyPermission ANDs all given
 * types together. getResourcesWithPermissions returns a map keyed by the permission types asked
 * for.
 */
public interface Permissions 
{
	/**
	 * This method verifies if the current user has the particular permission required
	 * on the given process/process group
	 * @param aServiceName - this can be either the name of a process or a retired process 
	 *                       group
	 * @param aPerms - the permissions which need to be verified. For example, if the 
	 *                 permissions to be verified are PermissionType.SERVICE_MANAGER and 
	 *                 PermissionType.PROCESS_OWNER, then the result is a boolean value 
	 *                 which is 'and'ed for all the permissions passed
	 * @return true/false, depending on the result of verifying the permissions
	 * @throws PermissionsException If the permissions could not be loaded
	 * @throws ProcessManagementException for other errors
	 */	
	public boolean verifyPermission(String aServiceName, 
			PermissionType... aPerms) throws PermissionsException, ProcessManagementException;
	
	/**
	 * This method identifies all processes/process groups on which the current user has 
	 * the given set of permissions
	 * @param aPermTypes  - The permissions to be verified 
	 *                     (eg: PermissionType.SERVICE_MANAGER, PermissionType.PROCESS_OWNER)
	 * @return - A Map object keyed by permission type, with each value a set of
	 *            process/retired process names which met this permission criteria	
	 * @throws PermissionsException
	 */
	public Map<PermissionType, Set<String>> getResourcesWithPermissions(
			PermissionType... aPermTypes) throws PermissionsException,
			ProcessManagementException;
}
