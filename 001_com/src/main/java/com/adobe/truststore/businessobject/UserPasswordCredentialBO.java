package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A user name and password kept in the trust store under an alias.
 */
public class UserPasswordCredentialBO implements Serializable {

	private static final long serialVersionUID = 5933120485761022984L;

	private String alias;
	private String userName;
	private String password;

	public UserPasswordCredentialBO() {
	}

	public UserPasswordCredentialBO(String alias, String userName, String password) {
		this.alias = alias;
		this.userName = userName;
		this.password = password;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
