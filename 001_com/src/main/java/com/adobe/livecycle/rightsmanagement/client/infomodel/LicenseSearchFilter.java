package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Date;

/**
 * Search filter for getting list of license instances
 * 
 * 
 */
public class LicenseSearchFilter {

    /**
     * Each field stays null until its setter is called.
     */
    private String documentName = null;

    private Date beginDate = null;

    private Date endDate = null;

    private Principal publisher = null;

    private String policyId=null;

    /**
     * Returns the documentName property.
     * 
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Returns the beginDate
     * 
     */
    public Date getLicenseIssueBeginDate() {
        return beginDate;
    }

    /**
     * Returns the endDate
     * 
     */
    public Date getLicenseIssueEndDate() {
        return endDate;
    }

    /**
     * Gets the publisher associated with the license.
     * 
     */
    public Principal getPublisher() {
        return publisher;
    }

    /**
     * Sets the search filter for the method RightsManager.getDocumentLicenses()
     * though documentName. License search is carried out using "as begins with"
     * string pattern matching.
     * 
     */
    public void setDocumentName(String documentName) {
        // The setters store the values as given, with no checks; no order between the begin and
        // end dates is enforced in this class.
        this.documentName = documentName;
    }

    /**
     * Sets the begin date of the time search interval when searching for
     * licenses by issue date.
     * 
     * <p/>
     * The begin date must be earlier than the end date. The begin date
     * searching window is inclusive, therefore any license issued at that date
     * will be included.
     * 
     */
    public void setLicenseIssueBeginDate(Date startDate) {
        // The Date reference itself is stored, so later changes to the caller's Date object show
        // through this filter.
        this.beginDate = startDate;
    }

    /**
     * Sets the end date of the time search interval when searching for licences
     * by issue date.
     * 
     * <p/>
     * The end date must be later than the begin date. The end date of the
     * searching window is inclusive, therefore a license issued at that date
     * will be included.
     * 
     */
    public void setLicenseIssueEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * This property lets you search for all the licenses associated with a
     * specific user of a specific license. This method sets the license issuing
     * user for which the license search has to happen.
     */
    public void setPublisher(Principal publisher) {
        this.publisher = publisher;
    }


    /**
     * Sets the policyId based on which to filter the results
     */
    public void setPolicyId(String policyId){
    	this.policyId = policyId;
    }
    
    
    public String getPolicyId(){
    	return policyId;
    }

}
