package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * Defines how to search for permissions: by exact name and resource type.
 */
public class PermissionSearchFilter extends GenericSearchFilter implements Serializable {

	private static final long serialVersionUID = 6080437346616893542L;

	public static final String SEARCH_permissionName = "PERMISSION_NAME";
	public static final String SEARCH_resTypeId = "RESOURCE_TYPE_ID";

	/**
	 * Use this constant for setSort to sort the results by permission name.
	 */
	public static final Object SORT_PermissionName = "SORT_PermissionName";

	public void setSpecificPermissionName(String name) {
		super.addSearch(SEARCH_permissionName, name, SEARCHTYPE_EQUALS);
	}

	public String getSpecificPermissionName() {
		return (String)super.getSearchVal(SEARCH_permissionName);
	}

	public void setSpecificResTypeId(String resTypeId) {
		super.addSearch(SEARCH_resTypeId, resTypeId, SEARCHTYPE_EQUALS);
	}

	public String getSpecificResTypeId() {
		return (String)super.getSearchVal(SEARCH_resTypeId);
	}
}
