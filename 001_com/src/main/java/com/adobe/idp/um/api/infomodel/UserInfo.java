/*
 * Pairs a User with its password in one serializable value. Both are set only by the constructor
 * and are then read through the getters.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * A user to create together with its password.
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = -2815418620145380573L;

	private User user;
	private String password;

	public UserInfo(User user, String password) {
		this.user = user;
		this.password = password;
	}

	public User getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
