/*
 * Groups string constants that name policy types: organizational, user and all, under a nested
 * PolicyManager class.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

public class DTOConstants {

	private static final Logger logger = Logger.getLogger(DTOConstants.class);

	public static class PolicyManager{
		// Policy type constants
		public static String ORGANIZATIONAL_POLICY = "organizational";
		public static String USER_POLICY = "user";
		public static String ALL_POLICIES = "all";
	}
	
}
