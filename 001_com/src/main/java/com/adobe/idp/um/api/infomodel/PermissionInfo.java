/*
 * Records one answered permission check. The constructor sets the principal oid, resource id,
 * permission oid and result, and the class has only getters. An instance therefore keeps the
 * question it was built with beside its answer.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * The answer to a permission check of one principal on one resource.
 */
public class PermissionInfo implements Serializable {

	private static final long serialVersionUID = 2287326431823962154L;

	private String principalOid;
	private String resourceId;
	private String permissionOid;
	private boolean hasPermission;

	public PermissionInfo(String principalOid, String resourceId, String permissionOid, boolean hasPermission) {
		this.principalOid = principalOid;
		this.resourceId = resourceId;
		this.permissionOid = permissionOid;
		this.hasPermission = hasPermission;
	}

	public String getPrincipalOid() {
		return principalOid;
	}

	public String getResourceId() {
		return resourceId;
	}

	public String getPermissionOid() {
		return permissionOid;
	}

	public boolean hasPermission() {
		return hasPermission;
	}
}
