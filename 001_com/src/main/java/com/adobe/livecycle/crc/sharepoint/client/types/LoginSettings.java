package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Serializable;

/**
 * Describes the global login settings for accessing the SharePoint server
 * 
 */
public class LoginSettings implements Serializable {

	private static final long serialVersionUID = 3193457638332886656L;

	// This is the "active" login mode that will be used for authentication
	// purposes
	// when accessing the Repository.

	private LoginMode loginMode;

	// SHAREPOINT VERSION SUPPORT
	private String sharepointVersion = "2010";

	// These apply if using the user credentials login mode
	// and in this mode the authentication
	// occurs by logging on to the repository
	// with the given user name and password.
	private String userName;
	private String secureIdentifier;
	private String hostName;
	private String domainName;
	private boolean kerberos;

	/**
	 * constructor
	 * 
	 * @param aUserName
	 *            The user name to log in to the repository as
	 * @param aSecureIdentifier
	 *            The password associated with the user specified by user name
	 * @param aHostName
	 *            the Sharepoint server name.
	 * @param aDomainName
	 *            the sharepoint domain name.
	 */
	public LoginSettings(final String aUserName,
			final String aSecureIdentifier, final String aHostName,
			final String aDomainName) {
		// Both credential constructors force USER_CREDENTIALS. INVOCATION_CONTEXT can only come
		// from setLoginMode.
		this.loginMode = LoginMode.USER_CREDENTIALS;
		this.userName = aUserName;
		this.secureIdentifier = aSecureIdentifier;
		this.hostName = aHostName;
		this.domainName = aDomainName;

	}

	/**
	 * constructor for kerbros authentication
	 * 
	 * @param aUserName
	 *            The user name to log in to the repository as
	 * @param aSecureIdentifier
	 *            The password associated with the user specified by user name
	 * @param aHostName
	 *            the sharepoint server name.
	 * @param aDomainName
	 *            the sharepoint domain name.
	 */
	public LoginSettings(final String aUserName,
			final String aSecureIdentifier, final String aHostName,
			final String aDomainName, boolean Kerberos) {
		this.loginMode = LoginMode.USER_CREDENTIALS;
		this.userName = aUserName;
		this.secureIdentifier = aSecureIdentifier;
		this.hostName = aHostName;
		this.domainName = aDomainName;
		// The four-argument constructor leaves this false.
		this.kerberos = Kerberos;

	}

	/**
	 * Leaves loginMode, user name, password, host and domain null and kerberos false. Only
	 * sharepointVersion starts with a value, "2010".
	 */
	public LoginSettings() {

	}

	/**
	 * @return Returns the mode.
	 */

	public LoginMode getLoginMode() {
		return loginMode;
	}

	/**
	 * @return Returns the password.
	 */

	public String getPassword() {
		return secureIdentifier;
	}

	/**
	 * @return Returns the username.
	 */

	public String getUserName() {
		return this.userName;
	}

	/**
	 * @param aMode
	 *            The mode to set.
	 */
	public void setLoginMode(final LoginMode aMode) {
		this.loginMode = aMode;
	}

	/**
	 * @param aSecureIdentifier
	 *            The password to set.
	 */
	public void setPassword(final String aSecureIdentifier) {
		this.secureIdentifier = aSecureIdentifier;
	}

	/**
	 * @param aUserName
	 *            The username to set.
	 */
	public void setUserName(final String aUserName) {
		this.userName = aUserName;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(final String aDomainName) {
		this.domainName = aDomainName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(final String aHostName) {
		this.hostName = aHostName;
	}

	/**
	 * getter
	 * 
	 * @return whether Kerberos authentication is used
	 */
	public boolean getKerberos() {
		return kerberos;
	}

	/**
	 * setter
	 * 
	 * @param kerberos
	 */
	public void setKerberos(boolean kerberos) {
		this.kerberos = kerberos;
	}

	public String getSharepointVersion() {
		return sharepointVersion;
	}

	public void setSharepointVersion(String sharepointVersion) {

		// Null, empty or whitespace-only input falls back to "2010". Any other value is stored
		// untrimmed, so " 2013 " keeps its spaces.
		if (sharepointVersion == null || sharepointVersion.trim().equals("")) {
			this.sharepointVersion = "2010";
		} else {
			this.sharepointVersion = sharepointVersion;
		}

	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// The password is always masked, so this string can go into logs. Every other field is
		// printed as is, and null values appear as "null".
		sb.append("[").append("loginMode=").append(loginMode).append(", ")
				.append("userName=").append(userName).append(", ")
				.append("password=*******").append(", ").append("hostName=")
				.append(hostName).append(", ").append("domainName=")
				.append(domainName).append(", ")
				.append("SharePoint Version=").append(sharepointVersion)
				.append(", ").append("isKerberos=").append(kerberos)
				.append("]");

		return sb.toString();
	}

}
