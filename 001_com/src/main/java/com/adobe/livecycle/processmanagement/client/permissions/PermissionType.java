package com.adobe.livecycle.processmanagement.client.permissions;

import com.adobe.livecycle.SinceLC;

/**
 * An Enum of LiveCycle permissions
 */
@SinceLC("10")
public enum PermissionType {
	/**
	 * The string sent to the server is the constant name plus a _PERM suffix. Use
	 * getRealPermission(), not name(), wherever that string is needed.
	 */
	SERVICE_AGENT("SERVICE_AGENT_PERM"), SERVICE_MANAGER(
			"SERVICE_MANAGER_PERM"), PROCESS_OWNER("PROCESS_OWNER_PERM");

	/*
	 * Example, the actual permission string for the SERVICE_MANAGER is
	 * SERVICE_MANAGER_PERM
	 */
	private String m_realPermissionString;

	PermissionType(String aRealPermission) {
		m_realPermissionString = aRealPermission;
	}

	/**
	 * @return The actual permission string.
	 */
	public String getRealPermission() {
		return m_realPermissionString;
	}
}
