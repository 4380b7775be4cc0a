/*
 * A plain holder for one recorded event. Each field is written by its setter and read back by its
 * getter, with no checks and nothing derived. Any string field that is never set stays null, and
 * the two flags stay false until they are set.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.livecycle.rightsmanagement.client.infomodel.Event;

import java.util.Date;

public class EventImpl implements Event {
	
	private String eventId;
	private String eventCode;
	private String eventName;
	private String eventNamespace;
	private String licenseId;
	private Date timestamp;
	/**
	 * Stays false unless setAllowed(true) is called, so an event built without it reads as not
	 * allowed.
	 */
	private boolean allowed = false; //default value is false
	
	/**
	 * userOid and loginId are separate fields set one by one, and nothing here keeps them
	 * consistent with each other.
	 */
	private String userOid;
	private String loginId;
	private String clientIPAddress;	
	private String policyId;
	private String policySetId;
	/**
	 * Like allowed, this stays false until setOnline(true) is called.
	 */
	private boolean online = false;//default value is false
	
	public EventImpl (){
		
	}
		
	public String getLoginId() {
		return loginId;
	}

	/**
	 * Sets the user's login id.
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public boolean isAllowed() {
		return allowed;
	}

	public String getEventCode() {
		return eventCode;
	}

	public String getEventId() {
		return eventId;
	}

	public String getEventName() {
		return eventName;
	}

	public String getEventNamespace() {
		return eventNamespace;
	}

	public String getLicenseId() {
		return licenseId;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this event's
	 * timestamp.
	 */
	public Date getTimestamp() {
		return timestamp;
	}

	// set various fields    
	public void setAllowed (boolean allowed){
		this.allowed = allowed;
	}
	
	public void setEventCode (String code){
		this.eventCode = code;
	}
	
	public void setEventId (String eventId){
		this.eventId = eventId;
	}
	
	public void setEventName (String name){
		this.eventName = name;
	}
	
	public void setEventNamespace (String namespace){
		this.eventNamespace = namespace;
	}
	
	public void setLicenseId (String licenseId){
		this.licenseId = licenseId;
	}

	/**
	 * Keeps the caller's Date reference without copying it, so later changes to that object show
	 * through getTimestamp.
	 */
	public void setTimestamp (Date timestamp){
		this.timestamp = timestamp;
	}
	
    public String getUserOid()
    {
        return userOid;
    }

    public void setUserOid(String userOid)
    {
        this.userOid = userOid;
    }

	public String getClientIPAddress() {
		return clientIPAddress;
	}

	/**
	 * Sets the user's IP address.
	 */
	public void setClientIPAddress(String clientIPAddress) {
		this.clientIPAddress = clientIPAddress;
	}

	public String getPolicyId() {
		return policyId;
	}

	/**
	 * Sets policy id.
	 */
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getPolicySetId(){
		return policySetId;
	}
	
	public void setPolicySetId(String policySetId){
		this.policySetId = policySetId;
	}

	public boolean isOnline() {
		return online;
	}

	/**
	 * Sets whether the event is online. Default value is false.
	 */
	public void setOnline(boolean online) {
		this.online = online;
	}
}
