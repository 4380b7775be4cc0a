/*
 * Holds principal type names with a membership check, and integer codes for an active state.
 */
package com.adobe.edc.server.constants;

public class PrincipalBOConstants {
	public static class Type {
		public static final String USER = "USER";
		public static final String GROUP = "GROUP";
		public static final String SYSTEM = "SYSTEM";
		public static final String ROLE = "ROLE";
		public static final String SERVICE = "SERVICE";
		
		/**
		 * The constants are the receivers of equals, so null returns false. Matching is exact and
		 * case-sensitive, so "user" fails.
		 */
		public static boolean verify(String type) {
			if(USER.equals(type))
				return true;
			if(GROUP.equals(type))
				return true;
			if(SYSTEM.equals(type))
				return true;
			if(ROLE.equals(type))
				return true;
			if(SERVICE.equals(type))
				return true;
			return false;
		}
		
	}
	
	public static class Active {
		public static final int TRUE = 5;
		public static final int FALSE = 4;
		public static final int UNKNOWN = 3;
	}

}
