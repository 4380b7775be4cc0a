/*
 * Supplies directory constants: domain and organisation strings, numeric principal search
 * criteria, the external-registration domain, and four fixed role principals plus lists that group
 * them. The lists are filled by a static initializer that runs once when Roles is initialized,
 * after the role fields are set. As a result, the lists hold the same PrincipalBO objects as the
 * fields.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.businessobject.PrincipalBO;

import java.util.ArrayList;
import java.util.List;

public class DirectoryServicesConstants {

	public static final String OID_DOMAIN = "OID";
	/**
	 * The role constants below pass these same literals for domain and organisation instead of
	 * reading DOM and ORG, so changing either field alone leaves the roles unchanged.
	 */
	public static final String DOM = "EDC_SPECIAL";
	public static final String ORG = "Adobe Policy Server";
	
	/**
	 * Criteria codes come in hundred-wide blocks. 50001 to 50006 pick the field to match, 501xx
	 * and 50200 restrict which principals are returned, 508xx ask for manager information, and
	 * 50900 includes hidden principals.
	 */
	static public class PrincipalCriteria
	{
	// Criteria for each field to search for
	static final public int SEARCH_STRING_NAME_FIELD = 50001;
	static final public int SEARCH_STRING_EMAIL_FIELD = 50002;
	static final public int SEARCH_STRING_ORGANIZATION_FIELD = 50003;
	static final public int SEARCH_STRING_CANONICALNAME_FIELD = 50004;
	static final public int SEARCH_STRING_DOMAIN_FIELD = 50005;
	static final public int SEARCH_STRING_USERID_FIELD = 50006;

	// To constrain the search to certain resources
	static final public int FIND_USERS = 50100;
	static final public int EXCLUDE_EXTERNALLY_REGISTERED_USERS = 50101;
	static final public int EXCLUDE_INTERNAL_USERS = 50102;
	static final public int INCLUDE_ADMINISTRATOR_USERS = 50103;
	static final public int FIND_GROUPS = 50200;
	
	static final public int PROVIDE_MANAGERINFO_EXTERNALLY_REGISTERED_USERS = 50801;
	static final public int PROVIDE_MANAGERINFO_ADMINISTRATORS = 50802;

	// Include hidden principals in the search
	static final public int INCLUDE_HIDDEN_PRINCIPALS = 50900;
	}
	
	static final public class ExternalRegistration {
		static final public String DOM_EXTERNAL_REGISTERED = "EDC_EXTERNAL_REGISTERED";
	}

		/**
		 * Each role is built from an id, a name, the domain EDC_SPECIAL, the type ROLE, a display
		 * name, the organisation and a null last argument. GUEST_USER is created but added to none
		 * of the lists below.
		 */
		static public class Roles {
		static final public PrincipalBO RESTRICTED_USER = PrincipalBO.createConstant("08",
				"restricted_user", "EDC_SPECIAL", "ROLE",
				"Restricted User", "Adobe Policy Server",
																				null);
		static final public PrincipalBO USER = PrincipalBO.createConstant("09",
				"standard_user", "EDC_SPECIAL", "ROLE",
				"User", "Adobe Policy Server", null);
		
		static final public PrincipalBO ADMINISTRATOR = PrincipalBO.createConstant("10",
				"standard_administrator", "EDC_SPECIAL", "ROLE",
				"Administrator", "Adobe Policy Server", null);

		static final public PrincipalBO GUEST_USER = PrincipalBO.createConstant("11",
				"guest_user", "EDC_SPECIAL", "ROLE",
				"Guest User", "Adobe Policy Server", null);
		
		/**
		 * final fixes only the field references; the lists are plain ArrayLists, so callers can
		 * still change their contents.
		 */
		static final public List LIST_ADMINISTRATOR = new ArrayList();
		static final public List LIST_END_USER = new ArrayList();
		static final public List LIST_AUTHENTICATED = new ArrayList();
		static final public List LIST_AUTHENTICATED_NOT_EXTERNAL = new ArrayList();

		// Create the lists
		static
		{
			// Field initializers above run first in textual order, so the role constants already
			// exist when they are added here.
			LIST_ADMINISTRATOR.add(Roles.ADMINISTRATOR);
			
			LIST_END_USER.add(Roles.RESTRICTED_USER);
			LIST_END_USER.add(Roles.USER);
			
			// Built from the two lists just filled, so these addAll calls must stay after them.
			// The result is ADMINISTRATOR, RESTRICTED_USER, USER in that order.
			LIST_AUTHENTICATED.addAll(LIST_ADMINISTRATOR);
			LIST_AUTHENTICATED.addAll(LIST_END_USER);
			

			// Include administrators and non generated users
			LIST_AUTHENTICATED_NOT_EXTERNAL.addAll(LIST_ADMINISTRATOR);
			// Gives ADMINISTRATOR and USER only; RESTRICTED_USER is left out.
			LIST_AUTHENTICATED_NOT_EXTERNAL.add(USER);
		}
	}
	
}
