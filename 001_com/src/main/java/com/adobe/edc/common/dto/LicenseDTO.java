/*
 * Carries a license as XML text together with an alternate id and revocation details (a revoked
 * flag, a reason code and a URL) in a serializable bean. Each accessor logs a debug entry line and
 * then reads or writes one field, and LicenseSpec has the same fields and accessors.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class LicenseDTO implements Serializable{
    private static final Logger logger           =
                                         Logger.getLogger(LicenseDTO.class);

    private static final long serialVersionUID = -8791280906278564489L;
	/**
	 * Kept as a raw string; nothing here parses or checks the XML.
	 */
	private String licenseXML;
    private String alternateId;
	/**
	 * Exposed through isRevoked and setRevoked; false until set.
	 */
	private boolean isRevoked;
	/**
	 * Stays 0 until setRevocationReason runs; the int is stored without range checks and is
	 * independent of the revoked flag.
	 */
	private int revocationReason;
	private String revocationURL;

	
	/**
	 * Getters
	 */
	public String getLicenseXML(){
	    logger.debug("Entering Function :\t LicenseDTO::getLicenseXML");
	    return licenseXML;
	}

    public String getAlternateId() {
        logger.debug("Entering Function :\t LicenseDTO::getAlternateId");
        return alternateId;
    }

    public boolean isRevoked(){
	    logger.debug("Entering Function :\t LicenseDTO::isRevoked");
	    return isRevoked;
	}
	
	public int getRevocationReason(){
	    logger.debug("Entering Function :\t LicenseDTO::getRevocationReason");
	    return revocationReason;
	}
	
	public String getRevocationURL(){
	    logger.debug("Entering Function :\t LicenseDTO::getRevocationURL");
	    return revocationURL;
	}
	
    /**
     * Setters
     */
    public void setLicenseXML(String licenseXML) {
        logger.debug("Entering Function :\t LicenseDTO::setLicenseXML");
        this.licenseXML = licenseXML;
    }

    public void setAlternateId(String alternateId) {
        logger.debug("Entering Function :\t LicenseDTO::setAlternateId");
        this.alternateId = alternateId;
    }

    /**
     * Only the flag changes here; the stored reason and URL stay as they were.
     */
    public void setRevoked(boolean revoked) {
        logger.debug("Entering Function :\t LicenseDTO::setRevoked");
        this.isRevoked = revoked;
    }

    public void setRevocationReason(int revocationReason) {
        logger.debug("Entering Function :\t LicenseDTO::setRevocationReason");
        this.revocationReason = revocationReason;
    }

    public void setRevocationURL(String revocationURL) {
        logger.debug("Entering Function :\t LicenseDTO::setRevocationURL");
        this.revocationURL = revocationURL;
    }
}
