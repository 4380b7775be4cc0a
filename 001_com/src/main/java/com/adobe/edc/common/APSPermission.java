/*
 * Represents one of twelve document permissions, numbered 1 to 12, and converts between those
 * numbers and their string names, which are the prefix APSPerm followed by the number. The static
 * methods translate in both directions, while instances wrap a single validated number and compare
 * by it.
 */
package com.adobe.edc.common;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class APSPermission implements Serializable{

	private static final Logger logger= Logger.getLogger(APSPermission.class);
	
	private static final long serialVersionUID = -6572706668468799371L;

	public final static int OPEN_ONLINE = 1;
	public final static int OPEN_OFFLINE = 2;
	public final static int REVOKE = 3;
	public final static int POLICY_SWITCH = 4;
	public final static int PRINT_HIGH = 5;
	public final static int PRINT_LOW = 6;
	public final static int CHANGES_INSERT_DELETE_ROTATE_PAGES = 7;
	public final static int CHANGES_FORM_FILL_IN_AND_SIGNING = 8;
	public final static int CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING = 9;
	public final static int CHANGES_ALL_EXCEPT_EXTRACT_CONTENT = 10;
	public final static int COPY = 11;
	public final static int ACCESSIBLE = 12;

	
	public static final String PERM_OPEN_ONLINE	= "APSPerm1";
	public static final String PERM_OPEN_OFFLINE = "APSPerm2";
	public static final String PERM_REVOKE = "APSPerm3";
	public static final String PERM_POLICY_SWITCH = "APSPerm4";
	public static final String PERM_PRINT_HIGH = "APSPerm5";
	public static final String PERM_PRINT_LOW = "APSPerm6";
	public static final String PERM_INSERT_DELETE_ROTATE = "APSPerm7";
	public static final String PERM_FORM_FILL = "APSPerm8";
	public static final String PERM_COMMENTING = "APSPerm9";
	public static final String PERM_CHANGES_ALL = "APSPerm10";
	public static final String PERM_COPY = "APSPerm11";
	public static final String PERM_ACCESSIBLE = "APSPerm12";

	/**
	 * Position n-1 holds the name for permission n, so the order here must follow the numbering of
	 * the int constants above.
	 */
	static final String[] permArray = { PERM_OPEN_ONLINE, 
										PERM_OPEN_OFFLINE, PERM_REVOKE, 
										PERM_POLICY_SWITCH,
										PERM_PRINT_HIGH,
										PERM_PRINT_LOW,
										PERM_INSERT_DELETE_ROTATE,
										PERM_FORM_FILL,
										PERM_COMMENTING,
										PERM_CHANGES_ALL,
										PERM_COPY,
										PERM_ACCESSIBLE };

	
	public static String getPermissionString(int permission) throws CommonException {
		//entry-exit-exception logging
		logger.debug("Entering Function :\t APSPermission::getPermissionString");
		
		// The range check keeps the array index within 0 to 11; for example, 5 returns
		// permArray[4], which is APSPerm5.
		if (permission < 1 || permission > 12)
			throw new CommonException("Illegal permission: " + permission);
		
		return permArray[permission-1];
	}
	
	public static int getPermissionInt(String permissionName) throws CommonException {
		//entry-exit-exception logging
		logger.debug("Entering Function :\t APSPermission::getPermissionInt");
		
		// Returns -1 when the name lacks the APSPerm prefix. A suffix that does not parse, such as
		// APSPermX, or a null name raises an exception inside the try, which is reported as
		// CommonException. Otherwise the parsed number is returned as it is, so APSPerm12 gives
		// 12.
		int perm = -1;
		try {			
			String permString = "invalid";
			if (permissionName.startsWith("APSPerm")) {
				permString = permissionName.substring("APSPerm".length());
				perm = Integer.parseInt(permString);
			}
		}
		catch (Exception e) {
			throw new CommonException("Illegal permission: " + permissionName);
		}

		return perm;
	}
	
	private int perm;

	public APSPermission(int permission) throws CommonException{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t APSPermission::APSPermission");
		
		// Only values 1 to 12 are accepted, and perm has no setter, so a constructed instance
		// holds a number in that range.
		if (permission < 1 || permission > 12)
			throw new CommonException("Illegal permission: " + permission);
		else
			perm = permission;
	}

	public int getName() {
		return perm;
	}

	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hash and equality both derive from perm alone, so two instances with the same number act
		// as the same map key.
		return perm;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact class check means an instance of a subclass never equals an instance of this
		// class.
		if (obj == null || getClass() != obj.getClass())
			return false;
		return perm == ((APSPermission) obj).perm;
	}

	
}
