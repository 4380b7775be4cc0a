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

	public UserPasswordCredentialBO(String alias, String userName, String password) {
		this.alias = alias;
		this.userName = userName;
		this.password = password;
	}

	public String getAlias() {
		return alias;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

}
