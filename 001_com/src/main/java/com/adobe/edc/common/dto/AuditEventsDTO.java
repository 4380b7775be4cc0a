package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * This is a data transfer object (DTO) class which is used to transfer the array of audit events of class AuditDTO
 *
 */
public class AuditEventsDTO implements Serializable {
	private static final long serialVersionUID = -891851079368277421L;
	
	private static final Logger logger = Logger.getLogger(AuditEventsDTO.class);
	
	/**
	 * Null until setEvents is called. The array is stored and returned by reference, so a change
	 * made to it by either side shows up in both.
	 */
	private AuditDTO[] events;
	
	/**
	 * Returns the array of AuditDTOs
	 *
	 */
	public AuditDTO[] getEvents(){
		logger.debug("Entering Function :\t AuditEventsDTO::getEvents");
		return this.events;
	}
	
	/**
	 * Sets the array of AuditDTOs
	 *
	 */
	
	public void setEvents(AuditDTO[] auditDTOs){
		logger.debug("Entering Function :\t AuditEventsDTO::setEvents");
		this.events=auditDTOs;
	}

}
