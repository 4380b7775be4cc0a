package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Class that stores valuable data for LC and PO
 */
public class EDCDataBO implements Serializable {
	
	private static final Logger logger = Logger.getLogger(EDCDataBO.class);

	/**
	 * Fixed so that serialized instances stay readable. Changing it makes earlier serialized
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = -5392908235274213354L;
	
	/**
	 * Plain holder. Setters store values as given, with no check or conversion, and unset strings
	 * stay null.
	 */
	private String policyHMac;

	private String policyIV;
	
	private String licenseHMac;
	
	/**
	 * Stays false until setAnonymousAccess(true) is called.
	 */
	private boolean anonymousAccess;
	
	/**
	 * get LicenseHmac
	 * @return licenseHMac
	 */
	public String getLicenseHMac() {
		logger.debug("Entering Function :	 EDCDataBO::getLicenseHMac");
		return this.licenseHMac;
	}
	
	/**
	 * get PolicyHMac
	 * @return policyHMac
	 */
	public String getPolicyHMac() {
		logger.debug("Entering Function :	 EDCDataBO::getPolicyHMac");
		return this.policyHMac;
	}
	
	/**
	 * get Policy IV
	 * @return policyIV
	 */
	public String getPolicyIV() {
		logger.debug("Entering Function :	 EDCDataBO::getPolicyIV");
		return this.policyIV;
	}
	
	/**
	 * set LicenseHMac
	 * @param value
	 */
	public void setLicenseHMac(String value) {
		logger.debug("Entering Function :	 EDCDataBO::setLicenseHMac");
		licenseHMac = value;
	}
	
	/**
	 * set PolicyHMac
	 * @param value
	 */
	public void setPolicyHMac(String value) {
		logger.debug("Entering Function :	 EDCDataBO::setPolicyHMac");
		policyHMac = value;
	}
	
	/**
	 * set PolicyIV
	 * @param value
	 */
	public void setPolicyIV(String value) {
		logger.debug("Entering Function :	 EDCDataBO::setPolicyIV");
		this.policyIV = value;
	}
	
	/**
	 * is AnonymousAccess
	 * @return whether anonymous access is allowed
	 */
	public boolean isAnonymousAccess() {
		logger.debug("Entering Function :	 EDCDataBO::isAnonymousAccess");
		return anonymousAccess;
	}

	/**
	 * set AnonymousAccess
	 * @param value
	 */
	public void setAnonymousAccess(boolean value) {
		logger.debug("Entering Function :	 EDCDataBO::setAnonymousAccess");
		this.anonymousAccess = value;
	}
}
