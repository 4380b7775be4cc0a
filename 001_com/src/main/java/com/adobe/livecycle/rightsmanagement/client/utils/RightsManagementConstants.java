/*
 * Holds the role name strings for policy-set administration, server administration, super
 * administration, inviting and managing external users, and end-user console access, grouped in
 * the nested PolicyServerRoles class.
 */
package com.adobe.livecycle.rightsmanagement.client.utils;

public class RightsManagementConstants {
	public static final class PolicyServerRoles {
		public static final String POLICYSET_ADMIN = "RIGHTS_MANAGEMENT_POLICYSET_ADMINISTRATOR";
		
		public static final String POLICYSERVER_ADMIN = "RIGHTS_MANAGEMENT_ADMINISTRATOR";
		
		public static final String POLICYSERVER_SUPERADMIN="RIGHTS_MANAGEMENT_SUPERADMIN";
		
		public static final String APS_INVITE_EXTERNAL_USER="RIGHTS_MANAGEMENT_INVITE_EXTERNAL_USER";
		
		public static final String APS_END_CONSOLE_ACCESS="RIGHTS_MANAGEMENT_ENDUSER_CONSOLE";

		public static final String APS_MANAGE_EXTERNAL_USERS="RIGHTS_MANAGEMENT_MANAGE_INVITED_AND_LOCAL_USERS";

		public static final String SUPER_SUPERADMIN = "BASIC_ROLE_ADMINISTRATOR";
	}
}
