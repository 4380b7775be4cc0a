/*
 * Plain holder of revocation details: state, message, URL and reason id, each read and written
 * through accessors that log their entry at debug level. Unlike most classes here it is not
 * Serializable. Int fields start at 0 and strings at null until set.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

public class RevokationBO {
    private static final Logger logger = Logger.getLogger(RevokationBO.class);
    
    /**
     * The meaning of each state value is not defined here; setRevokeState stores any int
     * unchecked.
     */
    private int revokeState;
    private String revokeMessage;
    private String revokeUrl;
    /**
     * Defaults to 0 until setReasonId runs, and any int is accepted.
     */
    private int reasonId;
    
    public int getReasonId() {
        logger.debug("Entering Function :\t RevokationBO::getReasonId");
        return reasonId;
    }
    public void setReasonId(int reasonId) {
        logger.debug("Entering Function :\t RevokationBO::setReasonId");
        this.reasonId = reasonId;
    }
    public String getRevokeMessage() {
        logger.debug("Entering Function :\t RevokationBO::getRevokeMessage");
        return revokeMessage;
    }
    public int getRevokeState() {
        logger.debug("Entering Function :\t RevokationBO::getRevokeState");
        return revokeState;
    }
    public String getRevokeUrl() {
        logger.debug("Entering Function :\t RevokationBO::getRevokeUrl");
        return revokeUrl;
    }
    public void setRevokeMessage(String value) {
        logger.debug("Entering Function :\t RevokationBO::setRevokeMessage");
        this.revokeMessage = value;
    }
    public void setRevokeState(int i) {
        logger.debug("Entering Function :\t RevokationBO::setRevokeState");
        this.revokeState = i;
    }
    public void setRevokeUrl(String value) {
        logger.debug("Entering Function :\t RevokationBO::setRevokeUrl");
        this.revokeUrl = value;
    }
}
