package com.adobe.idp.um.api.infomodel;

/**
 * A permission defined for a resource type.
 */
public interface Permission {

	/**
	 * @return the permission name, unique within its resource type
	 */
	public String getName();

	public String getOid();

	public String getResourceTypeId();

	public String getDesc();

	public void setDesc(String desc);

	/**
	 * @return true if the resource type grants this permission by default
	 */
	public boolean isDefault();
}
