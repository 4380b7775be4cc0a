/*
 * Describes an event as a serializable bean: event code, name and namespace, user oid, document
 * id, policy id, a time window and an optional allowed flag. Each accessor logs a debug entry line
 * and then gets or sets one field, and no setter validates its argument.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Date;

public class EventSpec implements Serializable {

    private static final Logger logger           = Logger.getLogger(EventSpec.class);
	
    private static final long   serialVersionUID = 3576017755301520574L;
                                                                        
    /**
     * Starts as the string "0" rather than null, so getEventCode returns "0" on a fresh object;
     * setEventCode may replace it with any string, null included.
     */
    private String              eventCode        = "0";
    /**
     * Name and namespace have no initializer and so start null.
     */
    private String              eventName;
    private String              eventNamespace;
    private String              userOid          = null;
    private String              documentId       = null;
    private String              policyId         = null;
    private Date                firstTime        = null;
    private Date                lastTime         = null;
	/**
	 * A boxed Boolean starting null gives three states: true, false, or null when the criterion
	 * was never set.
	 */
	private Boolean             wasAllowed = null;

	/**
	 * Getters and Setters
	 */
    public String getDocumentId() {
        logger.debug("Entering Function :\t EventSpec::getDocumentId");
        return documentId;
    }

    public void setDocumentId(String documentId) {
        logger.debug("Entering Function :\t EventSpec::setDocumentId");
        this.documentId = documentId;
    }

    public String getEventCode() {
        logger.debug("Entering Function :\t EventSpec::getEventCode");
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        logger.debug("Entering Function :\t EventSpec::setEventCode");
        this.eventCode = eventCode;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this spec's lower bound.
     */
    public Date getFirstTime() {
        logger.debug("Entering Function :\t EventSpec::getFirstTime");
        return firstTime;
    }

    public void setFirstTime(Date firstTime) {
        logger.debug("Entering Function :\t EventSpec::setFirstTime");
        this.firstTime = firstTime;
    }

    public Date getLastTime() {
        logger.debug("Entering Function :\t EventSpec::getLastTime");
        return lastTime;
    }

    /**
     * lastTime is kept independently of firstTime; no ordering between the two is enforced.
     */
    public void setLastTime(Date lastTime) {
        logger.debug("Entering Function :\t EventSpec::setLastTime");
        this.lastTime = lastTime;
    }

    public String getPolicyId() {
        logger.debug("Entering Function :\t EventSpec::getPolicyId");
        return policyId;
    }

    public void setPolicyId(String policyId) {
        logger.debug("Entering Function :\t EventSpec::setPolicyId");
        this.policyId = policyId;
    }

    public String getUserOid() {
        logger.debug("Entering Function :\t EventSpec::getUserOid");
        return userOid;
    }

    public void setUserOid(String userOid) {
        logger.debug("Entering Function :\t EventSpec::setUserOid");
        this.userOid = userOid;
    }

    /**
     * May return null; assigning the result straight to a primitive boolean then throws
     * NullPointerException during unboxing.
     */
    public Boolean wasAllowed() {
        logger.debug("Entering Function :\t EventSpec::wasAllowed");
        return wasAllowed;
    }

    /**
     * Passing null restores the unset state that the field starts in.
     */
    public void setWasAllowed(Boolean wasAllowed) {
        logger.debug("Entering Function :\t EventSpec::setWasAllowed");
        this.wasAllowed = wasAllowed;
    }

    public String getEventName() {
        logger.debug("Entering Function :\t EventSpec::getEventName");
        return eventName;
    }

    public void setEventName(String eventName) {
        logger.debug("Entering Function :\t EventSpec::setEventName");
        this.eventName = eventName;
    }

    public String getEventNamespace() {
        logger.debug("Entering Function :\t EventSpec::getEventNamespace");
        return eventNamespace;
    }

    public void setEventNamespace(String eventNamespace) {
        logger.debug("Entering Function :\t EventSpec::setEventNamespace");
        this.eventNamespace = eventNamespace;
    }
	
}
