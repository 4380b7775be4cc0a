package com.adobe.repository.infomodel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one principal and the permission strings granted to it. The list allows duplicates, so
 * adding the same string twice keeps both copies.
 */
public class AccessControlEntry 
	implements Serializable
{
	static final long serialVersionUID = 2307110990L;

	/**
	 * the user id
	 */
	private String principal;
	
	/**
	 * The permission for this user
	 */
	private List permissions = new ArrayList();
	
	public static final String READ_CONTENT_USER_PERM = "Read";
	public static final String WRITE_ACL_USER_PERM = "Delegate";
	public static final String WRITE_USER_PERM = "Write";
    public static final String READ_METADATA_USER_PERM = "Traverse";

	/**
	 * set the principal (the user id) in this object
	 */
	public void setPrincipal(String principal) {
		this.principal=principal;
	}
	/** 
	 * get the principal for this ACL
	 */
	public String getPrincipal(){
		return this.principal;
	}
	
	/**
	 * get all the permission for this acl. If there are no
	 * permissions the list is empty.
	 */
	public List getPermissions() {
		// Returns the live list, not a copy, so changes made through it change this entry.
		return this.permissions;
	}
	
	public void addPermission(String permission) {
		this.permissions.add(permission);
	}
	
	public void removePermission(String permission) {
		// Removes only the first matching string; any duplicate stays.
		this.permissions.remove(permission);
	}
}
