package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * Defines how to search for the members of a role.
 */
public class RoleMembershipSearchFilter extends GenericSearchFilter implements Serializable {

	private static final long serialVersionUID = -2201577150716312647L;

	private String roleId;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleId() {
		return roleId;
	}
}
