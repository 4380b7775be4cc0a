/*
 * Holds a key string, a separate key value string, and major and minor version numbers as a plain
 * bean that does not implement Serializable. Each accessor logs a debug entry line and then gets
 * or sets one field.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

public class OfflineKeyDTO {

    private static final Logger logger = Logger.getLogger(OfflineKeyDTO.class);
    /**
     * key and keyvalue are separate fields with separate setters; setting one never changes the
     * other.
     */
    private String key;
	/**
	 * Both versions are longs that read 0 until set, with no check that they are non-negative.
	 */
	private long majorVersion;
	private long minorVersion;
	private String keyvalue;
	
	/**
	 * Getters
	 */
	public String getKey(){
	    logger.debug("Entering Function :\t OfflineKeyDTO::getKey");
	    return key;
	}

	 public String getKeyvalue() {
	        logger.debug("Entering Function :\t OfflineKeyDTO::getKeyvalue");
	        return keyvalue;
	    }

	public long getMajorVersion(){
	    logger.debug("Entering Function :\t OfflineKeyDTO::getMajorVersion");
	    return majorVersion;
	}
	
	public long getMinorVersion(){
	    logger.debug("Entering Function :\t OfflineKeyDTO::getMinorVersion");
	    return minorVersion;
	}
	
	/**
	 * Setters
	 */

	public void setKey(String key) {
	    logger.debug("Entering Function :\t OfflineKeyDTO::setKey");
	    this.key = key;
	}

	 public void setKeyvalue(String keyvalue) {
	        logger.debug("Entering Function :\t OfflineKeyDTO::setKeyvalue");
	        this.keyvalue = keyvalue;
	    }

	public void setMajorVersion(long majorVersion) {
	    logger.debug("Entering Function :\t OfflineKeyDTO::setMajorVersion");
	    this.majorVersion = majorVersion;
	}
	
	public void setMinorVersion(long minorVersion) {
	    logger.debug("Entering Function :\t OfflineKeyDTO::setMinorVersion");
	    this.minorVersion = minorVersion;
	}
}
