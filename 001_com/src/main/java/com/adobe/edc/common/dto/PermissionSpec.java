package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Serializable holder for one permission name, with the same shape as PermissionDTO but a separate
 * type. Changing serialVersionUID stops earlier serialized instances from deserializing.
 */
public class PermissionSpec implements Serializable {

	private static final Logger logger = Logger
			.getLogger(PermissionSpec.class);

	private static final long serialVersionUID = 4599727624244983008L;

	private String permission;

	/**
	 * Returns the permission name
	 * 
	 * @return the permission name
	 */
	public String getPermission() {
		logger.debug("Entering Function :\t PermissionSpec::"
				+ "getPermission");
		return this.permission;
	}

	/**
	 * Sets the Permission name.
	 * 
	 * @param value
	 *            name of the permission
	 */
	public void setPermission(String value) {
		logger.debug("Entering Function :\t PermissionSpec::"
				+ "setPermission");
		this.permission = value;
	}
}
