package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * Defines how to search for resource types: by exact name.
 */
public class ResourceTypeSearchFilter extends GenericSearchFilter implements Serializable {

	private static final long serialVersionUID = -4562061893380921873L;

	public static final String SEARCH_resTypeName = "RESOURCE_TYPE_NAME";

	/**
	 * Use this constant for setSort to sort the results by resource type name.
	 */
	public static final Object SORT_ResourceTypeName = "SORT_ResourceTypeName";

	public void setSpecificResourceTypeName(String name) {
		super.addSearch(SEARCH_resTypeName, name, SEARCHTYPE_EQUALS);
	}

	public String getSpecificResourceTypeName() {
		return (String)super.getSearchVal(SEARCH_resTypeName);
	}
}
