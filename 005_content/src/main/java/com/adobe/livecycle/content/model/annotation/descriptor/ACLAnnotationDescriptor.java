package com.adobe.livecycle.content.model.annotation.descriptor;

/**
 * Keeps the ACL settings as strings in the shared elements map under the USERS, GROUPS,
 * PERMISSIONS and HANDLER keys.
 */
public class ACLAnnotationDescriptor extends AbstractAnnotationDescriptor {

	/**	serial version UID.*/
	private static final long serialVersionUID = 3829023918333687530L;

	/**	Name of the users element. */
	public static String USERS = "users";
	
	/**	Name of the groups element. */
	public static String GROUPS = "groups";
	
	/**	Name of the permissions element. */
	public static String PERMISSIONS = "permissions";
	
	/**	Name of the handler element. */
	public static String HANDLER = "handler";

	/** Default handler used by the handler element which is used by subsystem
	 * for default implementation of ACL requirements
	 */
	public static final String DEFAULT_HANDLER = "com.adobe.livecycle.content.acl.DefaultAclAnnnotationHandler";
	
	/**
	 * Creates the ACL instance
	 */
	public ACLAnnotationDescriptor()
	{
		// The handler is preset, so a new ACL descriptor always starts with DEFAULT_HANDLER.
		// setHandler can later replace it, with null as well.
		super(ACL);
		setHandler(DEFAULT_HANDLER);
	}
	
	/**
	 * Gets the comma separated list of users.
	 * @return		The comma separated list of users
	 */
	public String getUsers() {
		// Returns null when nothing is stored. The cast throws ClassCastException if a non-String
		// was stored under the key through put.
		return (String) getElements().get(USERS);
	}

	/**
	 * Gets the comma separated list of groups.
	 * @return		The comma separated list of groups.
	 */
	public String getGroups() {
		return (String) getElements().get(GROUPS);
	}

	/**
	 * Gets the permissions for the given object.
	 * @return		The permissions for the object.
	 */
	public String getPermissions() {
		return (String) getElements().get(PERMISSIONS);
	}

	/**
	 * Gets the handler which consists of the default handling of the acl objects.
	 * @return		The handler class for AclHandler.
	 */
	public String getHandler()
	{
		return (String) getElements().get(HANDLER);
	}
	
	/**
	 * Sets the associated comma separated list of users.
	 * @param		Comma separated list of users. 	
	 */
	public void setUsers(String users)
	{
		getElements().put(USERS, users);
	}
	
	/**
	 * Sets the associated comma separated list of groups. 
	 * @param		Comma separated list of groups.
	 */
	public void setGroups(String groups)
	{
		getElements().put(GROUPS, groups);
	}
	
	/**
	 * Sets the associated permissions for the given object.
	 * @param		The permissions to be allocated for the object.
	 */
	public void setPermissions(String permissions)
	{
		getElements().put(PERMISSIONS, permissions);	
	}
	
	/**
	 * Sets the associated handler which will let you modify default implementation of ACL annotation handler.
	 * @param		The configured handler class for AclHandler.
	 */
	public void setHandler(String handler)
	{
		getElements().put(HANDLER, handler);
	}
}
