package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * Defines how to search for roles: by a part of the role name.
 */
public class RoleSearchFilter extends GenericSearchFilter implements Serializable {

	private static final long serialVersionUID = 1820350931405963218L;

	public static final String SEARCH_roleName = "ROLE_NAME";

	/**
	 * The search uses partial matching unless exact matching is set.
	 */
	public void setRoleName(String name) {
		super.addSearch(SEARCH_roleName, getLikeSearchString(name), SEARCHTYPE_LIKE);
	}

	public String getRoleName() {
		String ret = (String)super.getSearchVal(SEARCH_roleName);
		if (ret != null) {
			ret = undoLikeSearchString(ret);
		}
		return ret;
	}
}
