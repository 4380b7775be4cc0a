/*
 * Serializable set of principal search criteria held as five strings: name, email, canonical name,
 * domain name and user id. Callers fill in the criteria they want through the setters, and the
 * receiver reads them through the getters; nothing here checks, trims or combines values. Every
 * accessor logs a debug entry message before touching its field, and fields never set remain null.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PrincipalSearchFilterDTO implements Serializable {

	private static final Logger logger = Logger
			.getLogger(PrincipalSearchFilterDTO.class);

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one.
	 */
	private static final long serialVersionUID = 3723020591165701575L;

	private String name;
	private String email;
	private String canonicalName;
	private String domainName;
	/**
	 * Plain string like the others; no accessor relates it to canonicalName or domainName.
	 */
	private String userId;


	public String getEmail() {
		logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
				+ "getEmail");
		return email;
	}

	public String getName() {
		logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
				+ "getName");
		return name;
	}

	public void setEmail(String email) {
		logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
				+ "setEmail");
		this.email = email;
	}

	public void setName(String name) {
		logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
				+ "setName");
		this.name = name;
	}


			public String getCanonicalName() {
				logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "getCanonicalName");
				return this.canonicalName; 
			}

			public String getDomainName() { 
				logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "getDomainName");
				return this.domainName; 
				}

			public String getUserId() {
				logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "getUserId");
		 return this.userId; 
		}

		  public void setCanonicalName(String canonicalName) {
			  logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "setCanonicalName");
		 this.canonicalName = canonicalName; 
		}

		  public void setDomainName(String domainName) {
			  logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "setDomainName");
		 this.domainName = domainName; 
		}

		  public void setUserId(String userId) {
			  logger.debug("Entering Function :\t PrincipalSearchFilterDTO::"
						+ "setUserId");
		 this.userId = userId; 
		}
}
