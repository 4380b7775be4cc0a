package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * A plain holder with no validation. Unset fields keep the Java defaults of 0, null and false.
 */
public class AuditDTO implements Serializable {

	/**
	 * This is a data transfer object (DTO) class which makes available the audit data literals
	 */
	
	private static final long serialVersionUID = 3422271410263495823L;

	/**
	 * Any int is accepted. Since 0 is also the value when the field is never set, an unset record
	 * cannot be told apart from event 0.
	 */
	private int eventId;

	private String licenseId;

	/**
	 * Kept as text in any format with no parsing, so ordering these values as strings follows time
	 * order only if the format happens to allow it.
	 */
	private String timestamp;

	private String guid;

	/**
	 * False when never set, so a record that was never filled in reads as not allowed.
	 */
	private boolean allowed;
	
	/**
	 * Static, so it is not part of the serialized form.
	 */
	private static final Logger logger = Logger.getLogger(AuditDTO.class);

	/**
	 * This is used get the allowed status
	 * 
	 * @return boolean as indicator of allowed			true if allowed, false otherwise
	 */
	
	public boolean isAllowed() {
		logger.debug("Entering Function :\t AuditDTO::isAllowed");
		return this.allowed;
	}
	
	/**
	 * This is used get the event id of the audit record
	 * 
	 * @return int as the audit event id
	 */
	
	public int getEventId() {
		logger.debug("Entering Function :\t AuditDTO::getEventId");
		return this.eventId;
	}

	/**
	 * This is used get the guid of the document
	 * 
	 * @return String as the guid of the document
	 */
	
	public String getGuid() {
		logger.debug("Entering Function :\t AuditDTO::getGuid");
		return this.guid;
	}

	/**
	 * This is used get the id of the license which caused the audit record
	 * 
	 * @return String as the id of the license on the event
	 */
	
	public String getLicenseId() {
		logger.debug("Entering Function :\t AuditDTO::getLicenseId");
		return this.licenseId;
	}

	/**
	 * This is used get the time when the audit event happened
	 * 
	 * @return String with the timestamp
	 */
	
	public String getTimestamp() {
		logger.debug("Entering Function :\t AuditDTO::getTimestamp");
		return this.timestamp;
	}

	/**
	 * This is used set the allowed status
	 * 
	 * @param allowed			true if allowed, false otherwise
	 */
	
	public void setAllowed(boolean allowed) {
		logger.debug("Entering Function :\t AuditDTO::setAllowed");
		this.allowed = allowed;
	}

	/**
	 * This is used set the event id of the audit record
	 * 
	 * @param eventId			any integer
	 */
	
	public void setEventId(int eventId) {
		logger.debug("Entering Function :\t AuditDTO::setEventId");
		this.eventId = eventId;
	}

	/**
	 * This is used set the guid of the document
	 * 
	 * @param guid			String with the given guid of the document
	 */
	
	public void setGuid(String guid) {
		logger.debug("Entering Function :\t AuditDTO::setGuid");
		this.guid = guid;
	}

	/**
	 * This is used set the id of the license which caused the audit record
	 * 
	 * @param licenseId			String with the given id of the license
	 */
	
	public void setLicenseId(String licenseId) {
		logger.debug("Entering Function :\t AuditDTO::setLicenseId");
		this.licenseId = licenseId;
	}

	/**
	 * This is used set the time when the audit event happened
	 * 
	 * @param timestamp			String with time in any format
	 */
	
	public void setTimestamp(String timestamp) {
		logger.debug("Entering Function :\t AuditDTO::setTimestamp");
		this.timestamp = timestamp;
	}

}
