package com.adobe.idp.um.businesslogic.authentication;

import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * The standard implementation of <code>AuthResult</code>
 * interface. 
 */
@SinceLC("9.0.0")
public final class AuthResultImpl implements AuthResult, Serializable 
{
	/**
	* The serialVersionUID. 
	*/
    private static final long serialVersionUID = 5042625252713311400L;
    // Field names are part of the serialized form.
    private User u;
    private String assn;
    private String authtype;
    private Date expirationHint;
    
	/**
	 * Package-private, so only classes in this package can create results. Each argument is stored
	 * as given, and any of them may be null.
	 */
	AuthResultImpl( User user, String assertion, String authType, Date expirationHint )
    {
    	this.u = user;
    	this.assn = assertion;
    	this.authtype = authType;
    	this.expirationHint = expirationHint;
    }
	
	public User getAuthenticatedUser() {
		return u;
	}

	
	public String getAssertion() {
		return assn;
	}

	
	public String getAuthType() {
		return authtype;
	}

	
	public Date getExpirationHint() {
		return expirationHint;
	}

	/**
	 * The <code>AuthResultImpl</code> is <code>complete</code> if it has non-null
	 * <code>getAuthenticatedUser()</code> and non-empty 
	 * <code>getGroupMemberships()</code> of the <code>AuthenticatedUser</code>
	 */
	public boolean isComplete() {
		if (u == null) 
			return false;
		
		// A non-null user counts as complete only with at least one group membership. This assumes
		// getGroupMemberships returns a collection rather than null.
		if (!u.getGroupMemberships().isEmpty())
			return true;
		
		return false;
	}

}
