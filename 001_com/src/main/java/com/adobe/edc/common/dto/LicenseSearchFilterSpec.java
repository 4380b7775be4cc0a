/*
 * Holds license search criteria in a serializable bean: a document name, a publisher principal, a
 * policy id and a range of license issue dates. Each accessor logs a debug entry line and then
 * reads or writes one field, and the class matches LicenseSearchFilterDTO field for field except
 * that the publisher is an imported Principal.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;

import java.io.Serializable;
import java.util.Date;

public class LicenseSearchFilterSpec implements Serializable{

	private static final Logger logger = Logger.getLogger(LicenseSearchFilterSpec.class);	
	
    private static final long serialVersionUID = -6272858797364922686L;
	private String                 documentName;
	/**
	 * The field is not transient, so serializing this spec succeeds only if the Principal object
	 * held here is itself serializable.
	 */
	private Principal           publisher;
	private String                 policyId;
    /**
     * Package access, not private, lets classes in this package set these dates directly without
     * the logging setters.
     */
    Date beginLicenseIssueDate;
    Date endLicenseIssueDate;
	
	/**
	 * Getters
	 */
    public String getDocumentName() {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::getDocumentName");
        return documentName;
    }

    /**
     * Returns the held Principal itself, not a copy.
     */
    public Principal getPublisher() {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::getPublisher");
        return publisher;
    }

    /**
     * Setters
     */
    public void setDocumentName(String documentName) {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::setDocumentName");
        this.documentName = documentName;
    }

    public void setPublisher(Principal publisher) {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::setPublisher");
        this.publisher = publisher;
    }

    public String getPolicyId() {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::getPolicyId");
        return policyId;
    }

    public void setPolicyId(String policyId) {
        LicenseSearchFilterSpec.logger
                .debug("Entering Function :\t LicenseSearchFilterSpec::setPolicyId");
        this.policyId = policyId;
    }

    public Date getBeginLicenseIssueDate() {
        logger.debug("Entering Function :\t LicenseSearchFilterSpec::getBeginLicenseIssueDate");
        return beginLicenseIssueDate;
    }

    public Date getEndLicenseIssueDate() {
        logger.debug("Entering Function :\t LicenseSearchFilterSpec::getEndLicenseIssueDate");
        return endLicenseIssueDate;
    }

    /**
     * Begin and end are stored independently and may each be null; nothing orders them.
     */
    public void setBeginLicenseIssueDate(Date beginLicenseIssueDate) {
        logger.debug("Entering Function :\t LicenseSearchFilterSpec::setBeginLicenseIssueDate");
        this.beginLicenseIssueDate = beginLicenseIssueDate;
    }

    public void setEndLicenseIssueDate(Date endLicenseIssueDate) {
        logger.debug("Entering Function :\t LicenseSearchFilterSpec::setEndLicenseIssueDate");
        this.endLicenseIssueDate = endLicenseIssueDate;
    }
	
}
