package com.adobe.idp.um.api.infomodel;

/**
 * A named set of permissions that principals are assigned to.
 */
public interface Role {

	public String getId();

	public String getName();

	public String getOid();

	public String getDescription();

	/**
	 * @return the name of the application the role belongs to
	 */
	public String getRelAppName();

	/**
	 * @return false for roles that may not be changed or deleted
	 */
	public boolean isMutable();
}
