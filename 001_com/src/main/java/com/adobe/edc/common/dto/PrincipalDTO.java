/*
 * Serializable record of a principal's identity attributes: canonical name, domain, full name,
 * email address, type and organization, all held as strings. Each getter and setter writes a debug
 * entry message through the shared logger and then reads or assigns its field. There is no
 * validation, so any value, including null, is kept as given. PolicySearchFilterDTO uses this
 * class as its policy owner field.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PrincipalDTO implements Serializable {

	private static final Logger logger = Logger.getLogger(PrincipalDTO.class);

	/**
	 * Fixed serialization id; altering it stops earlier serialized PrincipalDTO instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -7874092099287322664L;

	private String canonicalName;
	private String domain;
	private String fullName;
	private String emailAddress;
	/**
	 * Free-form string; no method restricts it to a set of values.
	 */
	private String type;
	private String organization;

	public String getCanonicalName() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getCanonicalName");
		return this.canonicalName;
	}

	public String getDomain() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getDomain");
		return this.domain;
	}

	public String getEmailAddress() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getEmailAddress");
		return this.emailAddress;
	}

	public String getOrganization() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getOrganization");
		return this.organization;
	}

	public String getFullName() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getFullName");
		return this.fullName;
	}

	public String getType() {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "getType");
		return this.type;
	}

	public void setCanonicalName(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "setCanonicalName");
		this.canonicalName = value;
	}

	public void setDomain(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "setDomain");
		this.domain = value;
	}

	public void setEmailAddress(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "setEmailAddress");
		this.emailAddress = value;
	}

	public void setOrganization(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "setOrganization");
		this.organization = value;
	}

	public void setFullName(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::"
				+ "setFullName");
		this.fullName = value;
	}

	public void setType(String value) {
		logger.debug("Entering Function :\t PrincipalDTO::" + "setType");
		this.type = value;
	}

}
