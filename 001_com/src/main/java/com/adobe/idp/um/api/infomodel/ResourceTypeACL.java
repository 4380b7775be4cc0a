package com.adobe.idp.um.api.infomodel;

/**
 * The permissions a resource type gives by default, and the principals that get them.
 */
public interface ResourceTypeACL {

	public String getResTypeId();

	/**
	 * @return the oids of the default permissions
	 */
	public String[] getDefaultPerms();

	/**
	 * @return the oids of the principals the default permissions go to
	 */
	public String[] getDefaultPrincipals();
}
