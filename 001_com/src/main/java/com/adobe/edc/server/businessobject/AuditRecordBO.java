/*
 * Holds one audit event as a serializable business object: what happened (namespace, name, code,
 * message), where and by whom (client address, owner, application details), and which licence,
 * document, policy or policy set it concerns. Most accessors simply read or write fields. Three
 * methods derive values instead: the licence id and document id are cut from the stored licence
 * string at its colon separators, and the overview message picks one of the licence id, the policy
 * id or the message according to the namespace. setEventOwner fills the three owner string fields
 * from a User, keeping them consistent with the owner object.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.edc.server.util.EventCodeMappingUtil;
import com.adobe.idp.um.api.infomodel.User;

import java.io.Serializable;
import java.util.Date;

public class AuditRecordBO implements Serializable {
	
	private static final Logger logger = Logger
			.getLogger(AuditRecordBO.class);
	
	private static final long serialVersionUID = 3187214954051983597L;
    
    protected String eventNamespace;
    protected String eventName ;
    protected String eventId;
    protected boolean online;
    protected String clientIPAddress;
    protected boolean allowed;
    protected String eventCode;
    protected String licenseId;
    /**
     * Acts as a cache: either set directly or filled lazily by getDocumentId from the licence
     * string, after which it takes precedence over that string.
     */
    protected String documentId;
    protected String policyId;
    protected String policysetId;
    protected EDCContext context;
    protected User owner;
    protected Date timestamp;
    protected String eventMessage;
    /**
     * Filled together by setEventOwner, but each also has its own setter, so they can be changed
     * independently of the owner object.
     */
    protected String eventOwnerId;
    protected String eventOwnerUid;
    protected String eventOwnerName;
    protected String policysetName;
    protected byte[] clientData; //Extra client-supplied data attached to the event.
    protected String appName;
    protected String appVersion;
    protected String appPlatform;
    protected String visitorID;
    
    public String getEventOwnerName() {
		return eventOwnerName;
	}

	public String getEventOwnerId() {
		return eventOwnerId;
	}
    
    public String getEventOwnerUid() {
		return eventOwnerUid;
	}


    
    public String getEventId() {
		return eventId;
	}

	public boolean getOnline() {
		return online;
	}

	
	public String getClientIPAddress() {
		return clientIPAddress;
	}

	
	public boolean getAllowed() {
		return allowed;
	}

	
	public String getEventCode() {
		return eventCode;
	}
	
	/**
	 * The category is not stored; each call computes it from the namespace and event code through
	 * EventCodeMappingUtil.
	 */
	public int getEventCategory() {
		logger.debug("Entering Function :\t AuditRecordBO::getEventCategory");
		return EventCodeMappingUtil.getEventCategoryFromEventCode(eventNamespace, eventCode);
	}

	
	/**
	 * Returns only the part before the first colon when the colon is past index 0, so "L1:D7:99"
	 * gives "L1". A string with no colon, or one starting with a colon such as ":D7", is returned
	 * whole, and null stays null.
	 */
	public String getLicenseId() {
		logger.debug("Entering Function :\t AuditRecordBO::getLicenseId");
		if (licenseId != null) {
			int indexOfDocIdSeparator = licenseId.indexOf(":");
			if (indexOfDocIdSeparator > 0)
				return licenseId.substring(0,indexOfDocIdSeparator);
		}
		return licenseId;
	}


	public String getPolicyId() {
		return policyId;
	}

	
	public String getPolicysetId() {
		return policysetId;
	}

	
	public Date getTimestamp() {
		return timestamp;
	}

	
	public String getEventMessage() {
		return eventMessage;
	}

	
	
	public String getEventNamespace() {
		return eventNamespace;
	}


	public String getEventName() {
		return eventName;
	}
	
	/**
	 * The namespace must be set before this is called, since equals is invoked on it. Document
	 * events report the trimmed licence id from getLicenseId, policy events report the policy id,
	 * and any other namespace falls back to the event message.
	 */
	public String getEventOverviewMessage() {
		logger.debug("Entering Function :\t AuditRecordBO::getEventOverviewMessage");
		if(getEventNamespace().equals("com.adobe.edc.documentevent"))
			return getLicenseId();
		else if (getEventNamespace().equals("com.adobe.edc.policyevent")){
			return getPolicyId();
		}
		return getEventMessage();
	}



	// *****************************************
	// setter functions


	public void setEventId(String guid) {
		eventId = guid;
	}

	public void setOnline(boolean wasOnline) {
		online = wasOnline;
	}

	public void setClientIPAddress(String addr) {
		clientIPAddress = addr;
	}

	
	public void setAllowed(boolean wasAllowed) {
		allowed = wasAllowed;
	}

	
	public void setEventCode(String code) {
		eventCode = code;
	}

	public void setLicenseId(String id) {
		licenseId = id;
	}

	
	public void setPolicyId(String id) {
		policyId = id;
	}
	
	public void setPolicysetId(String id) {
		policysetId = id;
	}

	
	public void setTimestamp(Date stamp) {
		timestamp = stamp;
	}

	
	public void setEventMessage(String msg) {
		eventMessage = msg;
	}

	public void setEventNamespace(String namespace) {
		eventNamespace = namespace;
	}

	
	public void setEventName(String name) {
		eventName = name;
	}
	
	public void setEventOwnerName(String val) {
		eventOwnerName = val;
	}
	
	public void setEventOwnerId(String val) {
		eventOwnerId = val;
	}
	
	public void setEventOwnerUid(String val) {
		eventOwnerUid = val;
	}
	public String getPolicysetName() {
		logger.debug("Entering Function :\t AuditRecordBO::getPolicysetName");
		return policysetName;
	}

	public void setPolicysetName(String policysetName) {
		logger.debug("Entering Function :\t AuditRecordBO::setPolicysetName");
		this.policysetName = policysetName;
	}
	
	public User getEventOwner(){
		logger.debug("Entering Function :\t AuditRecordBO::getEventOwner");
		return owner;
	}
	
	/**
	 * The owner must be non-null, because its oid, common name and userid are read immediately to
	 * overwrite the id, name and uid fields.
	 */
	public void setEventOwner(User owner) {
		logger.debug("Entering Function :\t AuditRecordBO::setEventOwner");
		this.owner = owner;
		eventOwnerId = owner.getOid();
		eventOwnerName = owner.getCommonName();
		eventOwnerUid = owner.getUserid();
	}
	public EDCContext getContext() {
		logger.debug("Entering Function :\t AuditRecordBO::getContext");
		return context;
	}

	public void setContext(EDCContext context) {
		logger.debug("Entering Function :\t AuditRecordBO::setContext");
		this.context = context;
	}
	public String getAppName() {
		logger.debug("Entering Function :\t AuditRecordBO::getAppName");
		return appName;
	}

	public void setAppName(String appName) {
		logger.debug("Entering Function :\t AuditRecordBO::setAppName");
		this.appName = appName;
	}

	

	public String getAppVersion() {
		logger.debug("Entering Function :\t AuditRecordBO::getAppVersion");
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		logger.debug("Entering Function :\t AuditRecordBO::setAppVersion");
		this.appVersion = appVersion;
	}


	
	public String getVisitorID() {
		logger.debug("Entering Function :\t AuditRecordBO::getVisitorID");
		return visitorID;
	}

	public void setVisitorID(String visitorID) {
		logger.debug("Entering Function :\t AuditRecordBO::setVisitorID");
		this.visitorID = visitorID;
	}
	
	/**
	 * Returns the stored array itself, so changes made by the caller alter this record's data; the
	 * setter likewise keeps the caller's array.
	 */
	public byte[] getClientData() {
		logger.debug("Entering Function :\t AuditRecordBO::getClientData");
		return clientData;
	}
	public void setClientData(byte[] clientData) {
		logger.debug("Entering Function :\t AuditRecordBO::setClientData");
		this.clientData = clientData;
	}
	
	public String getAppPlatform() {
		logger.debug("Entering Function :\t AuditRecordBO::getAppPlatform");
		return appPlatform;
	}
	public void setAppPlatform(String appPlatform) {
		logger.debug("Entering Function :\t AuditRecordBO::setAppPlatform");
		this.appPlatform = appPlatform;
	}
	
	/**
	 * An explicitly set or previously derived document id wins. Otherwise the text between the
	 * first and second colon of the licence string is used, or everything after the first colon
	 * when there is no second one: "L1:D7:99" gives "D7" and "L1:D7" gives "D7". The result is
	 * stored, so a later setLicenseId no longer changes it. With no licence string, or no colon
	 * past index 0, the result stays null.
	 */
	public String getDocumentId() {
		logger.debug("Entering Function :\t AuditRecordBO::getDocumentId");
		if (documentId != null)
			return documentId;
		if (licenseId != null) {
			int indexOfDocIdSeparator = licenseId.indexOf(":");
			if (indexOfDocIdSeparator > 0) {
				// The search starts just after the first colon, so any match found here lies after
				// it and the substring bounds are always in order.
				int indexOfPublishTimeSeparator = licenseId.indexOf(":",indexOfDocIdSeparator+1);
				if (indexOfPublishTimeSeparator > 0)
					documentId = licenseId.substring(indexOfDocIdSeparator+1,indexOfPublishTimeSeparator);
				else
					documentId = licenseId.substring(indexOfDocIdSeparator+1);
			}
		}
		return documentId;
	}
	/**
	 * Setting this overrides derivation from the licence string; setting null re-enables it on the
	 * next getDocumentId call.
	 */
	public void setDocumentId(String documentId) {
		logger.debug("Entering Function :\t AuditRecordBO::setDocumentId");
		this.documentId = documentId;
	}
	

}
