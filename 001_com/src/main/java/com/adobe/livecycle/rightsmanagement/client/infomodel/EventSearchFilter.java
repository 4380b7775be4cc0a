package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.util.Date;

/**
 * Search filter for finding audit events: by event, user, document, policy, time range
 * and whether the action was allowed.
 * 
 * 
 */
public class EventSearchFilter {

    /**
     * Each field stays null until its setter is called; a null field does not restrict the search.
     */
    private String eventCode = null;

    private String eventName = null;

    private String eventNamespace = null;

    private String userOid = null;

    private String documentId = null;

    private String policyId = null;

    private Date firstTime = null;

    private Date lastTime = null;

    private Boolean wasAllowed = null;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventNamespace() {
        return eventNamespace;
    }

    public void setEventNamespace(String eventNamespace) {
        this.eventNamespace = eventNamespace;
    }

    public String getUserOid() {
        return userOid;
    }

    public void setUserOid(String userOid) {
        this.userOid = userOid;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    /**
     * The earliest event time searched for.
     */
    public Date getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(Date firstTime) {
        this.firstTime = firstTime;
    }

    /**
     * The latest event time searched for.
     */
    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * True for allowed actions only, false for denied ones only, null for both.
     */
    public Boolean wasAllowed() {
        return wasAllowed;
    }

    public void setWasAllowed(Boolean wasAllowed) {
        this.wasAllowed = wasAllowed;
    }
}
