package com.adobe.idp.um.api.infomodel;

import java.util.Date;

/**
 * The result of an authentication: the authenticated user and the assertion that stands for the
 * login in later calls.
 */
public interface AuthResult {

	public User getAuthenticatedUser();

	/**
	 * @return the assertion issued for this login, or null when none was asked for
	 */
	public String getAssertion();

	/**
	 * @return how the user was authenticated, such as "USERNAME_PASSWORD"
	 */
	public String getAuthType();

	/**
	 * @return the time after which the assertion is no longer accepted
	 */
	public Date getExpirationHint();

	/**
	 * @return true if the user and its group memberships are filled in
	 */
	public boolean isComplete();
}
