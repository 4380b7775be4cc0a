/*
 * Holds license search criteria in a serializable bean: a document name, a publisher, a policy id
 * and a range of license issue dates. Each accessor logs a debug entry line and then reads or
 * writes one field, and LicenseSearchFilterSpec mirrors it but types the publisher as Principal
 * instead of PrincipalDTO.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Date;

public class LicenseSearchFilterDTO implements Serializable{

	private static final Logger logger = Logger.getLogger(LicenseSearchFilterDTO.class);	
    private static final long serialVersionUID = -4523281700881122924L;
	private String                 documentName;
	/**
	 * The field is not transient, so serializing this filter succeeds only if the PrincipalDTO
	 * held here is itself serializable.
	 */
	private PrincipalDTO           publisher;
	private String                 policyId;
    /**
     * Package access, not private, lets classes in this package read and write these dates
     * directly, skipping the logging accessors.
     */
    Date beginLicenseIssueDate;
    Date endLicenseIssueDate;
	
	/**
	 * Getters
	 */
    public String getDocumentName() {
        // Qualifying logger with the class name reaches the same static field that the later
        // accessors use unqualified.
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::getDocumentName");
        return documentName;
    }

    public PrincipalDTO getPublisher() {
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::getPublisher");
        return publisher;
    }

    /**
     * Setters
     */
    public void setDocumentName(String documentName) {
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::setDocumentName");
        this.documentName = documentName;
    }

    public void setPublisher(PrincipalDTO publisher) {
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::setPublisher");
        this.publisher = publisher;
    }

    public String getPolicyId() {
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::getPolicyId");
        return policyId;
    }

    public void setPolicyId(String policyId) {
        LicenseSearchFilterDTO.logger
                .debug("Entering Function :\t LicenseSearchFilterDTO::setPolicyId");
        this.policyId = policyId;
    }

    public Date getBeginLicenseIssueDate() {
        logger.debug("Entering Function :\t LicenseSearchFilterDTO::getBeginLicenseIssueDate");
        return beginLicenseIssueDate;
    }

    public Date getEndLicenseIssueDate() {
        logger.debug("Entering Function :\t LicenseSearchFilterDTO::getEndLicenseIssueDate");
        return endLicenseIssueDate;
    }

    /**
     * Stores the caller's Date itself; no check ties the begin date to the end date.
     */
    public void setBeginLicenseIssueDate(Date beginLicenseIssueDate) {
        logger.debug("Entering Function :\t LicenseSearchFilterDTO::setBeginLicenseIssueDate");
        this.beginLicenseIssueDate = beginLicenseIssueDate;
    }

    public void setEndLicenseIssueDate(Date endLicenseIssueDate) {
        logger.debug("Entering Function :\t LicenseSearchFilterDTO::setEndLicenseIssueDate");
        this.endLicenseIssueDate = endLicenseIssueDate;
    }
	
}
