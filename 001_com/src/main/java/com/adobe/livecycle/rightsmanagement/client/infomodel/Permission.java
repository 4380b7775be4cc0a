package com.adobe.livecycle.rightsmanagement.client.infomodel;

/**
 * Permissions encode what kind of operations are allowed or denied on a
 * protected document. These permissions are used to define polices. Each policy
 * is associated with a set of user identities and the respective set of
 * permissions for each identity.
 */

public interface Permission {
	/**
	 * Permissions are int codes 1 to 12, passed to InfomodelObjectFactory.createPermission(int);
	 * getName returns one of these ints, not a string.
	 */
	public static final int OPEN_ONLINE = 1;

	public static final int OPEN_OFFLINE = 2;

	public static final int REVOKE = 3;

	public static final int POLICY_SWITCH = 4;

	public static final int PRINT_HIGH = 5;

	public static final int PRINT_LOW = 6;

	public static final int CHANGES_INSERT_DELETE_ROTATE_PAGES = 7;

	public static final int CHANGES_FORM_FILL_IN_AND_SIGNING = 8;

	public static final int CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING = 9;

	public static final int CHANGES_ALL_EXCEPT_EXTRACT_CONTENT = 10;

	public static final int COPY = 11;

	public static final int ACCESSIBLE = 12;

	/**
	 * Retuns the name of the permission.
	 * 
	 */
	public int getName();
}
