/*
 * Holds the criteria for searching events as a serializable bean: an event code, user name,
 * document id, policy id, a time window and an allowed flag. Each accessor logs a debug line and
 * then reads or writes one field with no checks.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Date;

public class EventSearchFilterSpec implements Serializable {
    private static final Logger logger = Logger
                                               .getLogger(EventSearchFilterSpec.class);

    private static final long   serialVersionUID = -6021648023051457438L;
    /**
     * An int code that stays 0 until setEventCode runs; EventSpec keeps the same criterion as a
     * String defaulting to "0".
     */
    private int                 eventCode = 0;
    private String              userName = null;
    private String              documentId = null;
    private String              policyId = null;
    /**
     * Both time bounds start null and are never compared here, so a firstTime later than lastTime
     * is accepted as given.
     */
    private Date                firstTime = null;
    private Date                lastTime = null;
    /**
     * A primitive boolean starting false, so this filter always carries a definite allowed value
     * and cannot express leaving that criterion unset.
     */
    private boolean             wasAllowed = false;

    /**
     * Getters and Setters
     * 
     */

    public String getDocumentId() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getDocumentId");
        return documentId;
    }

    public void setDocumentId(String documentId) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setDocumentId");
        this.documentId = documentId;
    }

    public int getEventCode() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getEventCode");
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setEventCode");
        this.eventCode = eventCode;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this filter's
     * bound.
     */
    public Date getFirstTime() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getFirstTime");
        return firstTime;
    }

    public void setFirstTime(Date firstTime) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setFirstTime");
        this.firstTime = firstTime;
    }

    public Date getLastTime() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getLastTime");
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setLastTime");
        this.lastTime = lastTime;
    }

    public String getPolicyId() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getPolicyId");
        return policyId;
    }

    public void setPolicyId(String policyId) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setPolicyId");
        this.policyId = policyId;
    }

    public String getUserName() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::getUserName");
        return userName;
    }

    public void setUserName(String userName) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setUserName");
        this.userName = userName;
    }

    /**
     * Named wasAllowed rather than isWasAllowed, so bean tooling that looks for is or get prefixes
     * will not pair it with setWasAllowed.
     */
    public boolean wasAllowed() {
        logger.debug("Entering Function :\t EventSearchFilterSpec::wasAllowed");
        return wasAllowed;
    }

    public void setWasAllowed(boolean wasAllowed) {
        logger.debug("Entering Function :\t EventSearchFilterSpec::setWasAllowed");
        this.wasAllowed = wasAllowed;
    }
}
