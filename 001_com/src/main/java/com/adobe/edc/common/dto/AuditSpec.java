package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable transfer object for one audit event. Every field is a plain value set through its
 * setter, and none is checked here.
 */
public class AuditSpec implements Serializable{
    /**
     * The logger is static, so it is not part of the serialized form.
     */
    private static final Logger  logger               =
                                              Logger.getLogger(AuditSpec.class);
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -6839645748622739902L;
	
	/**
	 * The code of the audit event.
	 */
	private String eventCode;
	
	
    /**
     * The string name of the audit event.
     */
    private String eventName;

    /**
     * The namespace of the audit event.
     */
    private String eventNamespace;
    
	/**
	 * The license ID of the event.
	 */
	private String licenseId;
	
	/**
	 * The oid of the user who initiated this audit event.
	 */
	private String userOid;
	
	/**
	 * Timestamp of the audit event.
	 */
	private Date timestamp;
	
	/**
	 * The id of the audit event;
	 */
	private String eventId;
	
	/**
	 * Indicates if the event was allowed or denied.
	 */
	private boolean allowed;
	
	/**
	 * The login id of the audit event initiator;
	 */
	@SinceLC (value = "8.2.1")
	private String loginId;
	
	/**
	 * The client ip address of the audit event;
	 */
	@SinceLC (value = "10.0.0")
	private String clientIPAddress;
	
	/**
	 * The policy id of the audit event;
	 */
	@SinceLC (value = "10.0.0")
	private String policyId;
	
	/**
	 * The policy set id of the audit event;
	 */
	@SinceLC (value = "10.0.0")
	private String policySetId;
	
	/**
	 * The online usage of the audit event;
	 */
	@SinceLC (value = "10.0.0")
	private boolean online;
	
	public boolean isAllowed() {
		return allowed;
	}

	public String getEventCode() {
        logger.debug("Entering Function :\t AuditSpec::getEventCode");
		return eventCode;
	}

	
	public String getEventId() {
        logger.debug("Entering Function :\t AuditSpec::getEventId");
		return eventId;
	}

	public String getLicenseId() {
        logger.debug("Entering Function :\t AuditSpec::getLicenseId");
		return licenseId;
	}

	/**
	 * Returns the stored Date object itself, so changes made through the result alter this spec.
	 */
	public Date getTimestamp() {
        logger.debug("Entering Function :\t AuditSpec::getTimestamp");
		return timestamp;
	}
	
	public void setAllowed(boolean allowed) {
        logger.debug("Entering Function :\t AuditSpec::setAllowed");
		this.allowed = allowed;
	}
	
	public void setEventCode(String eventCode) {
        logger.debug("Entering Function :\t AuditSpec::setEventCode");
		this.eventCode = eventCode;
	}
	
	public void setEventId(String eventId) {
        logger.debug("Entering Function :\t AuditSpec::setEventId");
		this.eventId = eventId;
	}
	
	/**
	 * The argument is stored as licenseId.
	 */
	public void setLicenseId(String docId) {
        logger.debug("Entering Function :\t AuditSpec::setLicenseId");
		this.licenseId = docId;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setTimestamp(Date timestamp) {
        logger.debug("Entering Function :\t AuditSpec::setTimestamp");
		this.timestamp = timestamp;
	}
	
	 public String getUserOid() {
	        logger.debug("Entering Function :\t AuditSpec::getUserOid");
	        return userOid;
	    }

	    public void setUserOid(String userOid) {
	        logger.debug("Entering Function :\t AuditSpec::setUserOid");
	        this.userOid = userOid;
	    }

	    public String getEventName() {
	        logger.debug("Entering Function :\t AuditSpec::getEventName");
	        return eventName;
	    }

	    public void setEventName(String eventName) {
	        logger.debug("Entering Function :\t AuditSpec::setEventName");
	        this.eventName = eventName;
	    }

	    public String getEventNamespace() {
	        logger.debug("Entering Function :\t AuditSpec::getEventNamespace");
	        return eventNamespace;
	    }

	    public void setEventNamespace(String eventNamespace) {
	        logger.debug("Entering Function :\t AuditSpec::setEventNamespace");
	        this.eventNamespace = eventNamespace;
	    }

		@SinceLC (value = "8.2.1")
	    public String getLoginId() {
			return loginId;
		}

		@SinceLC (value = "8.2.1")
		public void setLoginId(String loginId) {
			this.loginId = loginId;
		}

		@SinceLC (value = "10.0.0")
		public String getClientIPAddress() {
			return clientIPAddress;
		}

		@SinceLC (value = "10.0.0")
		public void setClientIPAddress(String clientIPAddress) {
			this.clientIPAddress = clientIPAddress;
		}

		@SinceLC (value = "10.0.0")
		public String getPolicyId() {
			return policyId;
		}

		@SinceLC (value = "10.0.0")
		public void setPolicyId(String policyId) {
			this.policyId = policyId;
		}

		@SinceLC (value = "10.0.0")
		public String getPolicySetId() {
			return policySetId;
		}

		@SinceLC (value = "10.0.0")
		public void setPolicySetId(String policySetId) {
			this.policySetId = policySetId;
		}
		
		@SinceLC (value = "10.0.0")
		public boolean isOnline() {
			return online;
		}

		@SinceLC (value = "10.0.0")
		public void setOnline(boolean online) {
			this.online = online;
		}
	    
}
