/*
 * Holds the client's last-seen sequence numbers for four kinds of data, plus a first-time flag.
 * The object is filled with setters and read with getters, and each accessor logs its entry at
 * debug level. Nothing is validated, so every value is stored exactly as the caller passes it.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 *A BO to hold the info sent by the client while making
 *a sync request. This contains the latest sequence numbers
 *of the client's revocations, Licenses, Policy Set and
 *Watermark models. 
 */
public class SyncRequestBO implements Serializable{
	
    private static final Logger logger = Logger.getLogger(SyncRequestBO.class);

	/**
	 * A fixed serialVersionUID keeps serialized requests readable across recompiles.
	 */
	private static final long serialVersionUID = -5053524539236735004L;

	/**
	 * The four sequence numbers are independent longs: each starts at 0, and no ordering between
	 * them is enforced. Negative values are accepted as they are.
	 */
	private long revocationSeqNum;
	
	private long licenseSeqNum;
	
	private long policySeqNum;
	
	private long watermarkSeqNum;

	/**
	 * Defaults to false until setFirstTime runs, so an unset request reads as not first time.
	 */
	private boolean firstTime;	
	
	public long getLicenseSeqNum() {
	    logger.debug("Entering Function :\t SyncRequestBO::getLicenseSeqNum");
	    return licenseSeqNum;
	}
	public long getPolicySeqNum() {
	    logger.debug("Entering Function :\t SyncRequestBO::getPolicySeqNum");
	    return policySeqNum;
	}
	public long getRevocationSeqNum() {
	    logger.debug("Entering Function :\t SyncRequestBO::getRevocationSeqNum");
	    return revocationSeqNum;
	}
	public long getWatermarkSeqNum() {
	    logger.debug("Entering Function :\t SyncRequestBO::getWatermarkSeqNum");
	    return watermarkSeqNum;
	}
	
	public void setLicenseSeqNum(long value) {
	    logger.debug("Entering Function :\t SyncRequestBO::setLicenseSeqNum");
	    licenseSeqNum = value;
	}
	public void setPolicySeqNum(long value) {
	    logger.debug("Entering Function :\t SyncRequestBO::setPolicySeqNum");
	    policySeqNum = value;
	}
	public void setRevocationSeqNum(long value) {
	    logger.debug("Entering Function :\t SyncRequestBO::setRevocationSeqNum");
	    revocationSeqNum = value;
	}
	public void setWatermarkSeqNum(long value) {
	    logger.debug("Entering Function :\t SyncRequestBO::setWatermarkSeqNum");
	    watermarkSeqNum = value;
	}

	public boolean isFirstTime() {
	    logger.debug("Entering Function :\t SyncRequestBO::isFirstTime");
	    return firstTime;
	}
	
	/**
	 * Stores the flag unchanged; nothing here resets the sequence numbers when it is true.
	 */
	public void setFirstTime(boolean b) {
	    logger.debug("Entering Function :\t SyncRequestBO::setFirstTime");
	    firstTime = b;
	}
	
	
}
