/*
 * Carries a license as XML text with an alternate id and revocation details (a revoked flag,
 * reason code and URL) in a serializable bean. Each accessor logs a debug entry line and then gets
 * or sets one field, and its fields and accessors match LicenseDTO one for one.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class LicenseSpec implements Serializable{
    private static final Logger logger           =
                                         Logger.getLogger(LicenseSpec.class);

    /**
     * A fixed UID lets serialized instances be read back while it stays unchanged; altering it
     * makes existing streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3512466381608807596L;
    private String             licenseXML;
    private String             alternateId;
    /**
     * The boolean isRevoked field has an accessor of the same name and a setter named setRevoked;
     * it starts false.
     */
    private boolean            isRevoked;
    /**
     * Starts at 0 and accepts any int; it is not tied to the revoked flag.
     */
    private int                revocationReason;
    private String             revocationURL;

	
	/**
	 * Getters
	 */
	public String getLicenseXML(){
	    logger.debug("Entering Function :\t LicenseSpec::getLicenseXML");
	    return licenseXML;
	}

    public String getAlternateId() {
        logger.debug("Entering Function :\t LicenseSpec::getAlternateId");
        return alternateId;
    }

    public boolean isRevoked(){
	    logger.debug("Entering Function :\t LicenseSpec::isRevoked");
	    return isRevoked;
	}
	
	public int getRevocationReason(){
	    logger.debug("Entering Function :\t LicenseSpec::getRevocationReason");
	    return revocationReason;
	}
	
	public String getRevocationURL(){
	    logger.debug("Entering Function :\t LicenseSpec::getRevocationURL");
	    return revocationURL;
	}
	
    /**
     * Setters
     */
    public void setLicenseXML(String licenseXML) {
        logger.debug("Entering Function :\t LicenseSpec::setLicenseXML");
        this.licenseXML = licenseXML;
    }

    public void setAlternateId(String alternateId) {
        logger.debug("Entering Function :\t LicenseSpec::setAlternateId");
        this.alternateId = alternateId;
    }

    public void setRevoked(boolean revoked) {
        logger.debug("Entering Function :\t LicenseSpec::setRevoked");
        this.isRevoked = revoked;
    }

    public void setRevocationReason(int revocationReason) {
        logger.debug("Entering Function :\t LicenseSpec::setRevocationReason");
        this.revocationReason = revocationReason;
    }

    public void setRevocationURL(String revocationURL) {
        logger.debug("Entering Function :\t LicenseSpec::setRevocationURL");
        this.revocationURL = revocationURL;
    }
}
