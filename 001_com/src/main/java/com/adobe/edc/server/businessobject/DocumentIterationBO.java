/*
 * Holds the details of one document iteration along with its document, policy, policy set,
 * license, publisher and revocation attributes, as a serializable value object. Each field is set
 * and read through its own accessor pair, and no method computes or checks anything, so the object
 * returns exactly what its caller stored. Fields never set keep Java defaults (null, 0 or false);
 * totalIterations, policyDeleted and hasIterations also state their defaults explicitly. No
 * accessor depends on another, so calls may come in any order.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.Date;

/**
 * encapsulation of information on a document iteration 
 */
public class DocumentIterationBO implements Serializable{
    
	// logging constants
    private static final Logger logger = Logger.getLogger(DocumentIterationBO.class);
    /**
     * Fixed so that serialized instances stay compatible as long as the class shape matches;
     * changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6304684681094641837L;
    private static final String loggerCategory = DocumentIterationBO.class.getName();
    
    /**
     * parentId, previousId and iterationId are free strings; nothing here checks that they refer
     * to each other or to existing iterations.
     */
    private String parentId;
    private String previousId;
    private String iterationId;
    /**
     * Date fields are held by reference: the getters return the stored Date object itself, so a
     * caller that mutates a returned Date also changes this object.
     */
    private Date creationTime;
    private StoreId principalId;
    private String createdBy;
    private StoreId publisherId;
    private String publisherName;
    private String docid;
    private String docname;
    private String policyid;
    private String policyname;
    /**
     * Starts at 0 and changes only through setTotalIterations; it is independent of hasIterations,
     * and neither setter updates the other, so the two can disagree.
     */
    private int totalIterations = 0;
    private int revokeStatus;
    private Date publishTime;
    private Date issueTime;
    private String policyDescription;
    private int policyType;
    private String licenseid;
    private String policyMetaId;
    /**
     * Public, unlike every other field, so it can be read and written directly as well as through
     * isPolicyActivated and setPolicyActivated; both routes touch the same value.
     */
    public boolean policyActivated;
    private int revokeReason;
    private String revokeId;
    private String revokeURL;
    /**
     * Starts false, so an instance on which setPolicyDeleted is never called reports the policy as
     * not deleted.
     */
    private boolean policyDeleted = false;
    private String licenseOwnerId;
    private String licenseIssuingAuthority;
    private int licenseIssueVersion;
    private String docLocation;
    private String licenseAlternateId;
    private String policysetId;
    private String policysetName;
    /**
     * Read through hasIterations rather than an is or get accessor; it is a separate flag set by
     * callers, not derived from totalIterations.
     */
    private boolean hasIterations = false;

    public String getParentId() {
            return parentId;
    }
    public void setParentId(String parentId) {
            this.parentId = parentId;
    }
    public String getIterationId() {
            return iterationId;
    }
    public void setIterationId(String iterationId) {
            this.iterationId = iterationId;
    }
    public Date getCreationTime() {
            return creationTime;
    }
    public void setCreationTime(Date creationTime) {
            this.creationTime = creationTime;
    }
    
    public StoreId getPrincipalId() {
    	return  principalId;
    }
	public void setPrincipalId(StoreId principalId) {
		this.principalId = principalId;
    }
    public String getPreviousId () {
            return previousId;
    }
    public void setPreviousId(String previousId) {
            this.previousId = previousId;
    }
    public String getCreatedBy() {
            return createdBy;
    }
    public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
    }
    public int getTotalIterations() {
            return totalIterations;
    }
    /**
     * Stores the count as given with no range check, so zero or negative values are kept
     * unchanged.
     */
    public void setTotalIterations( int totalIteration ) {
            this.totalIterations = totalIteration;
    }
    
    /**
     * methods for accessing various document , policy and license
     * attributes
     */

    public String getDocid() {
        return docid;
    }
    public String getDocname() {
        return docname;
    }
    public Date getIssueTime() {
        return issueTime;
    }
    public String getLicenseid() {
        return licenseid;
    }
    public boolean isPolicyActivated() {
        return policyActivated;
    }
    public String getPolicyDescription() {
        return policyDescription;
    }
    public String getPolicyid() {
        return policyid;
    }
    public String getPolicyMetaId() {
        return policyMetaId;
    }
    public String getPolicyname() {
        return policyname;
    }
    public int getPolicyType() {
        return policyType;
    }
    public Date getPublishTime() {
        return publishTime;
    }
    public int getRevokeStatus() {
        return revokeStatus;
    }
    /**
     * These setters assign without validation: null strings, dates or ids are stored as null and
     * later returned as null by the matching getters.
     */
    public void setDocid(String value) {
        docid = value;
    }
    public void setDocname(String value) {
        docname = value;
    }
    public void setIssueTime(Date date) {
        issueTime = date;
    }
    public void setLicenseid(String value) {
        licenseid = value;
    }
    public void setPolicyActivated(boolean value) {
        policyActivated = value;
    }
    public void setPolicyDescription(String value) {
        policyDescription = value;
    }
    public void setPolicyid(String value) {
        policyid = value;
    }
    public void setPolicyMetaId(String value) {
        policyMetaId = value;
    }
    public void setPolicyname(String value) {
        policyname = value;
    }
    public void setPolicyType(int value) {
        policyType = value;
    }
    public void setPublishTime(Date date) {
        publishTime = date;
    }
    public void setRevokeStatus(int value) {
        revokeStatus = value;
    }
    public int getRevokeReason() {
        return revokeReason;
    }
    public String getRevokeURL() {
        return revokeURL;
    }
    public void setRevokeReason(int value) {
        revokeReason = value;
    }
    public void setRevokeURL(String value) {
        revokeURL = value;
    }
    public StoreId getPublisherId() {
        return publisherId;
    }
    public void setPublisherId(StoreId value) {
        publisherId = value;
    }
    public boolean isPolicyDeleted() {
        return policyDeleted;
    }
    public void setPolicyDeleted(boolean value) {
        policyDeleted = value;
    }
    public String getRevokeId() {
        return revokeId;
    }
    public void setRevokeId(String value) {
        revokeId = value;
    }
    public String getLicenseOwnerId() {
        return licenseOwnerId;
    }
    public void setLicenseOwnerId(String value) {
        licenseOwnerId = value;
    }
    public String getDocLocation() {
        return docLocation;
    }
    public int getLicenseIssueVersion() {
        return licenseIssueVersion;
    }
    public String getLicenseIssuingAuthority() {
        return licenseIssuingAuthority;
    }
    public void setDocLocation(String value) {
        docLocation = value;
    }
    public void setLicenseIssueVersion(int value) {
        licenseIssueVersion = value;
    }
    public void setLicenseIssuingAuthority(String value) {
        licenseIssuingAuthority = value;
    }
    public String getLicenseAlternateId() {
        return licenseAlternateId;
    }
    public void setLicenseAlternateId(String value) {
        licenseAlternateId = value;
    }

    public String getPublisherName() {
        return publisherName;
    }
    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }
    
    public String getPolicysetId() {
        return policysetId;
    }
    public void setPolicysetId(String policysetId) {
        this.policysetId = policysetId;
    }
    public String getPolicysetName() {
        return policysetName;
    }
    public void setPolicysetName(String policysetName) {
        this.policysetName = policysetName;
    }
    /**
     * Named without an is or get prefix, so JavaBeans introspection does not treat this method as
     * a read accessor for the hasIterations flag.
     */
    public boolean hasIterations () {
        return hasIterations;
    }
    public void setHasIterations (boolean value) {
        hasIterations = value;
    }
    
}
