/*
 * Serializable search criteria for policies: a name, a type, an owner given as a PrincipalDTO, and
 * a flag about filling in principal attributes. Callers set whichever criteria they need through
 * the setters, and the receiver reads them back through the getters; no method checks or combines
 * values. Every accessor logs a debug entry message first, and unset string and owner fields stay
 * null.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PolicySearchFilterDTO implements Serializable {

	private static final Logger logger = Logger
			.getLogger(PolicySearchFilterDTO.class);

	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -7708298318511761186L;

	/**
	 * Reads as false until setFillPrincipalAttributes(true) is called.
	 */
	private boolean fillPrincipalAttributes = false;

	private String policyName;
	/**
	 * Stores the reference passed to setPolicyOwner, not a copy, so getPolicyOwner returns that
	 * same object.
	 */
	private PrincipalDTO policyOwner;
	private String policyType;

	public String getPolicyName() {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "getPolicyName");
		return policyName;
	}

	public PrincipalDTO getPolicyOwner() {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "getPolicyOwner");
		return policyOwner;
	}

	public String getPolicyType() {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "getPolicyType");
		return policyType;
	}

	public void setPolicyName(String value) {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "setPolicyName");
		this.policyName = value;
	}

	public void setPolicyOwner(PrincipalDTO principalDTO) {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "setPolicyOwner");
		this.policyOwner = principalDTO;
	}

	public void setPolicyType(String value) {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "setPolicyType");
		this.policyType = value;
	}

	public boolean isFillPrincipalAttributes() {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "isFillPrincipalAttributes");
		return fillPrincipalAttributes;
	}

	public void setFillPrincipalAttributes(boolean value) {
		logger.debug("Entering Function :\t PolicySearchFilterDTO::"
				+ "setFillPrincipalAttributes");
		this.fillPrincipalAttributes = value;
	}

}
