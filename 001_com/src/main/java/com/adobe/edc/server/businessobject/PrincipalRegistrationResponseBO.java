/*
 * Gathers the outcome of registering or inviting principals, keyed by email. addPrincipal
 * accumulates principals into a set per email and records a success code for it. addError records
 * an error code per email. getPrincipals flattens every per-email set into one set, while the
 * other getters hand out the internal maps themselves.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PrincipalRegistrationResponseBO implements Serializable {
    private static final Logger logger = Logger.getLogger(PrincipalRegistrationResponseBO.class);

	private static final long serialVersionUID = 4480749057327324617L;
	//external registration disabled on the server
	public static final int ERR_EXT_REG_DISABLED_SERVER=10;
	//external registration not authorized
	public static final int ERR_EXT_REG_DISABLED_AUTHORIZATION=11;
	//failed for some other reason
	public static final int ERR_EXT_REG_FAILED=12;
	//cannot register external user because blacklisted
	public static final int ERR_EXT_REG_BLACKLIST=13;
    //cannot register external user because hidden
	public static final int ERR_PRINCIPAL_HIDDEN=14;
	public static final int ERR_EXT_REG_FAILED_UNKOWN_USER=15;
	
	//created user 
	public static final int OK_CREATED_EXTERNAL_USER=102;
	//user already existed
	public static final int OK_FOUND_USER=103;
	
    /**
     * errors maps an email to a String code, principals maps an email to a Set of Principal, and
     * success maps an email to an Integer code. The maps are raw and unsynchronized.
     */
    private Map errors = new HashMap();
    private Map principals = new HashMap();
    private Map success = new HashMap();
    
    //to maintain list of invited/registered principals and their status
	 public void addPrincipal(String email, Principal prin, int successreason) {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::HashMap");
	    Set s = new HashSet();
	    // The existing set is reused, so repeated calls for one email accumulate principals. Equal
	    // principals collapse, and the success code is overwritten by the latest call. Example:
	    // two calls with codes 102 and then 103 leave 103.
	    if (principals.containsKey(email)) {
	    	s = (Set)principals.get(email);
	    }
	    s.add(prin);
		principals.put(email, s);
		success.put(email, new Integer(successreason));
		
	}
	 
	 public Collection getPrincipals() {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getPrincipals");
	     Set ret = new HashSet();
		 // The union of all per-email sets; a principal that appears under two emails and is equal
		 // in both is returned once.
		 Iterator i = principals.values().iterator();		 
		 while (i.hasNext()) {
			 Collection c = (Collection)i.next();
			 ret.addAll(c);
		 }
		 return ret;
	 }
	 
	 public Map getPrincipalsMapping() {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::Set");
	     // Returns the internal map, not a copy, so a caller's changes alter this object.
	     return principals;
	 }
	 
	 public void addError(String emailid, int errorcode) {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::addError");
	    	// The code is stored as a String: addError("x", 13) stores "13". Success codes, by
	    	// contrast, are kept as Integer.
	    	errors.put(emailid, ""+errorcode);
	}

	public Map getErrors() {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getErrors");
	    return errors;
	}

	public Map getSuccess() {
	     logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getSuccess");
	    return success;
	}

}
