/*
 * Serializable holder for the details read from a protected document: its name, publisher, publish
 * time, policy, policy set, license identifiers and revocation URL. Each field is set and read
 * through a plain accessor pair. The constructor and every accessor first write a debug line
 * naming the class and method, so with debug logging on each call produces one log line.
 */
package com.adobe.livecycle.rightsmanagement;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Date;

public class RMInspectResult implements Serializable {

    /**
     * Static, so the logger is not part of the serialized state and is shared by all instances.
     */
    private static final Logger logger = Logger.getLogger(RMInspectResult.class);
    /**
     * The fixed serial version keeps stored instances readable after recompilation as long as the
     * field layout stays compatible; change it only when the serialized form is meant to break.
     */
    private static final long serialVersionUID = 8061932382478676489L;
    private String docName;
    private String publisherName;
    /**
     * The Date is stored and returned as the same object, so a caller that mutates it after
     * setPublishTime or getPublishTime changes this result too.
     */
    private Date publishTime;
    private String policyName;
    private String policyType;
    private String policyId;
    private String licenseId;
    private String revokeURL;
    private String publisherId;
    private String licenseIssuingAuthority;
    /**
     * Exposed through getAlternateLicenseId and setAlternateLicenseId, whose names differ from the
     * field's.
     */
    private String licenseAlternateId;
    private String policySetId;
    private String policySetName;

    /**
     * Leaves every field null until its setter runs, so each getter may return null.
     */
    public RMInspectResult() {
        // Uses the same tab-separated class::method trace format as the accessors and the other
        // spec classes.
        logger.debug("Entering Function :\t RMInspectResult::RMInspectResult");
    }

    public String getDocName() {
        logger.debug("Entering Function :\t RMInspectResult::getDocName");
        return docName;
    }

    public void setDocName(String docName) {
        logger.debug("Entering Function :\t RMInspectResult::setDocName");
        this.docName = docName;
    }

    public String getPublisherName() {
        logger.debug("Entering Function :\t RMInspectResult::getPublisherName");
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        logger.debug("Entering Function :\t RMInspectResult::setPublisherName");
        this.publisherName = publisherName;
    }

    public Date getPublishTime() {
        logger.debug("Entering Function :\t RMInspectResult::getPublishTime");
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        logger.debug("Entering Function :\t RMInspectResult::setPublishTime");
        this.publishTime = publishTime;
    }

    public String getPolicyName() {
        logger.debug("Entering Function :\t RMInspectResult::getPolicyName");
        return policyName;
    }

    public void setPolicyName(String policyName) {
        logger.debug("Entering Function :\t RMInspectResult::setPolicyName");
        this.policyName = policyName;
    }

    public String getPolicyType() {
        logger.debug("Entering Function :\t RMInspectResult::getPolicyType");
        return policyType;
    }

    public void setPolicyType(String policyType) {
        logger.debug("Entering Function :\t RMInspectResult::setPolicyType");
        this.policyType = policyType;
    }

    public String getPolicyId() {
        logger.debug("Entering Function :\t RMInspectResult::getPolicyId");
        return policyId;
    }

    /**
     * The parameter pId is stored as the policy ID; setPublisherId below uses the same parameter
     * name for the publisher ID.
     */
    public void setPolicyId(String pId) {
        logger.debug("Entering Function :\t RMInspectResult::setPolicyId");
        this.policyId = pId;
    }

    public String getLicenseId() {
        logger.debug("Entering Function :\t RMInspectResult::getLicenseId");
        return licenseId;
    }

    /**
     * License ID and alternate license ID are separate values; a result may carry either, both or
     * neither.
     */
    public void setLicenseId(String licenseId) {
        logger.debug("Entering Function :\t RMInspectResult::setLicenseId");
        this.licenseId = licenseId;
    }

    public String getRevokeURL() {
        logger.debug("Entering Function :\t RMInspectResult::getRevokeURL");
        return revokeURL;
    }

    /**
     * The URL is kept as a String with no parsing or validation here.
     */
    public void setRevokeURL(String revokeUrl) {
        logger.debug("Entering Function :\t RMInspectResult::setRevokeURL");
        this.revokeURL = revokeUrl;
    }

    public String getPublisherId() {
        logger.debug("Entering Function :\t RMInspectResult::getPublisherId");
        return publisherId;
    }

    public void setPublisherId(String pId) {
        logger.debug("Entering Function :\t RMInspectResult::setPublisherId");
        this.publisherId = pId;
    }

    public String getLicenseIssuingAuthority() {
        logger.debug("Entering Function :\t RMInspectResult::getLicenseIssuingAuthority");
        return licenseIssuingAuthority;
    }

    public void setLicenseIssuingAuthority(String licenseIssuingAuthority) {
        logger.debug("Entering Function :\t RMInspectResult::setLicenseIssuingAuthority");
        this.licenseIssuingAuthority = licenseIssuingAuthority;
    }

    public String getAlternateLicenseId() {
        logger.debug("Entering Function :\t RMInspectResult::getAlternateLicenseId");
        return licenseAlternateId;
    }

    public void setAlternateLicenseId(String licenseAlternateId) {
        logger.debug("Entering Function :\t RMInspectResult::setAlternateLicenseId");
        this.licenseAlternateId = licenseAlternateId;
    }
    
    public String getPolicySetId() {
        logger.debug("Entering Function :\t RMInspectResult::getPolicySetId");
        return policySetId;
    }

    /**
     * Policy set ID and name are independent fields; setting one does not update the other.
     */
    public void setPolicySetId(String policySetId) {
        logger.debug("Entering Function :\t RMInspectResult::setPolicySetId");
        this.policySetId = policySetId;
    }
    
    public String getPolicySetName() {
        logger.debug("Entering Function :\t RMInspectResult::getPolicySetName");
        return policySetName;
    }

    public void setPolicySetName(String policySetName) {
        logger.debug("Entering Function :\t RMInspectResult::setPolicySetName");
        this.policySetName = policySetName;
    }
    
}
