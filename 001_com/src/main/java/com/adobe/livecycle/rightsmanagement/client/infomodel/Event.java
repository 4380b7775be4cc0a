package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.util.Date;

/**
 * An audit trail event that represents an attempt to access a document. This interface
 * allows client applications to get information from an audit trail event including whether 
 * the permission was granted or denied, when the event occurred, when the person opened 
 * the document and whether it was opened online. 
 * 
 *
 */
public interface Event {
    
	/** 
	 * Returns an indication of whether permission was allowed or not on this event
	 * 
	 * @return True if permission was allowed, False otherwise
	 */	
	public boolean isAllowed();
	
	/** 
	 * Returns the event code for this event.
	 * 
	 * @return the event code for this event
	 */	
	public String getEventCode();
	
	/**
	 * Returns the ID for this event
	 * 
	 * @return the id of this event
	 */
	public String getEventId();
	
	/**
	 * Returns the name of this event.
	 * 
	 * <p/>
	 * valid values are:
	 * </br>
	 * PREVIEW -- document preview event </br>
	 * OPEN_ONLINE -- document open online </br>
	 * OPEN_OFFLINE -- document open offline</br> 
	 * REVOKE -- document revoke event</br> 
	 * EMAILING_NOT_ALLOWED -- document emailing not allowed </br>
	 * EMAILING_ALLOWED -- document emailing allowed</br>
	 * PERFORMED_SWITCHED_OPERATION -- document performed switched operation</br>
	 * PRINT_HIGHRES -- document high resolution print</br>
	 * LOW_RESOLUTION  --  low resolution print </br>
     * CHANGES_INSERT_DELETE_ROTATE_PAGES  --  document change </br>
     * CHANGES_FORM_FILL_IN_AND_SIGNING  --  signing of document </br>
     * CHANGES_COMMENTING_FORM_FILL_IN_AND_SIGNING  --  nonprinting of document </br>
     * CHANGES_ALL_EXCEPT_EXTRACT_CONTENT  --  authoring of document </br>
     * COPY  --  copy within document </br>
     * ACCESSIBLE  --  interaction with accessibiity reader </br>
     * ONLINE_GRANT  --  request of online rights </br>
     * OFFLINE_GRANT  --  request of offline rights </br>
     * CREATE_DOCUMENT  --  document creation </br>
	 * 
	 * @return the name of this event
	 */
	public String getEventName();
	
	/**
	 * Returns the event namespace allowing groups of similar events to be grouped.
	 * Valid values are PEP, PRINT and FORMS
	 * 
	 * @return the event namespace.
	 */
	public String getEventNamespace();

	/**
	 * Returns the license id that is associated with this event. If the license
	 * id is not set for an event, this method will return null.
	 * 
	 * @return the license id associated with this event
	 */
	public String getLicenseId();
	
	/**
	 * Returns the timestamp of when this event occurred
	 * 
	 * @return the timestamp for this event
	 */
	public Date getTimestamp();
	
	/**
	 * Returns the user oid of the person who attempted this event
	 * 
	 * @return the user oid of the person who performed this event
	 */
	public String getUserOid();
	
	/**
	 * Returns the IP address of the client machine that performed this event
	 * 
	 * @return the IP address of the client machine that performed this event
	 */
	public String getClientIPAddress();
	
	/**
	 * Returns the login id of the person who performed this event
	 * 
	 * @return the login id of the person who performed this event
	 */
	public String getLoginId();

	/**
	 * Return the policy id that is associated with this event. The property is set only if
	 * the document on which the eent takes place has PDRM policy associated with it and the event
	 * is originating from RM code. In all other cases, this method returns null.
	 * 
	 * @return policy id associatied with this event
	 */
	public String getPolicyId();
	
	/**
	 * Return the policySet id that is associated with this event. The property is set only if
	 * the document on which the eent takes place has PDRM policy associated with it and the event
	 * is originating from RM code. In all other cases, this method returns null.
	 *	
	 * @return policySet id associatied with this event
	 */
	public String getPolicySetId();
	
	
	/**
	 * Returns an indication of whether this was an online or offline event
	 * @return true is this was an online event, false if it was offline
	 */
	public boolean isOnline();
}
