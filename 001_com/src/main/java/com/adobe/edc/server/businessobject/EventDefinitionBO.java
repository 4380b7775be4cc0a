package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * business objects - value objects the Event Definition for persistence
 *
 */
public class EventDefinitionBO implements Serializable
{
	private static final Logger logger = Logger.getLogger(EventDefinitionBO.class);
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8813031476934472360L;
	
	/** Event Category **/
	protected int eventCategory;
	/** Event Name **/
	protected String eventName;
	/** Event Code **/
	protected String eventCode;
	/** UI Message Key **/
	protected String uiMessageKey;
	/** Event Namespace  **/
	protected String eventNamespace;
	
	
	/** Event Id  **/
	protected String eventId;
	

	/** 
	 * indicates if the message is hidden from the UI 
	 */
	protected boolean isHidden;
	
	/**
	 * Constructor function for EventDefinitionBO
	 * @param eventNamespace
	 * @param eventCode
	 * @param eventName
	 * @param eventCategory
	 * @param uiMessageKey
	 * @param isHidden
	 */
	public EventDefinitionBO(String eventNamespace, String eventCode, String eventName, int eventCategory,
			String uiMessageKey, boolean isHidden)
	{
		// eventId is not set here and stays null until setEventId is called. The no-argument
		// constructor leaves every field at its Java default.
		logger.debug("Entering Function :\t" + " EventDefinitionBO::EventDefinitionBO");
		this.eventCode = eventCode;
		this.eventName = eventName;
		this.eventNamespace = eventNamespace;
		this.eventCategory = eventCategory;
		this.uiMessageKey = uiMessageKey;
		this.isHidden = isHidden;
	}
	
	/**
	 * Constructor function for EventDefinitionBO
	 * 
	 */
	public EventDefinitionBO()
	{
	}
	
	/**
	 * @return true if event is hidden
	 */
	public boolean isHidden()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::isHidden");
		return this.isHidden;
	}

	/**
	 * @param n true if the event is hidden
	 */
	public void setHidden(boolean n)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setHidden");
		// Only the stored flag changes here; nothing else reacts to it.
		this.isHidden = n;
	}
	
	/**
	 * get the event category
	 * @return the event category
	 */
	public int getEventCategory()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getEventCategory");
		return this.eventCategory;
	}
	/**
	 * get the event name
	 * @return the event name
	 */
	public String getEventName()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getEventName");
		return this.eventName;
	}
	/**
	 * get the event code
	 * @return the event code
	 */
	public String getEventType()
	{
		// The "event type" accessors read and write eventCode; there is no separate type field.
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getEventType");
		return this.eventCode;
	}
	
	/**
	 * get the ui message key
	 * @return the ui message key
	 */
	public String getUiMessageKey()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getUiMessageKey");
		return this.uiMessageKey;
	}
	/**
	 * set the event category
	 * @param eventCategory
	 */
	public void setEventCategory(int eventCategory)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setEventCategory");
		// The category is stored without any range check.
		this.eventCategory = eventCategory;
	}
	/**
	 * set the event name
	 * @param eventName
	 */
	public void setEventName(String eventName)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setEventName");
		this.eventName = eventName;
	}
	/**
	 * set the event code
	 * @param eventCode
	 */
	public void setEventType(String eventCode)
	{
		// Writes eventCode, the same field returned by getEventType.
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setEventType");
		this.eventCode = eventCode;
	}
	/**
	 * set user interface message key
	 * @param uiMessageKey
	 */
	public void setUiMessageKey(String uiMessageKey)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setUiMessageKey");
		this.uiMessageKey = uiMessageKey;
	}
	/**
	 * get the namespace for which this event definition is defined.
	 * @return the namespace
	 */
	public String getEventNamespace()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getEventNamespace");
		return this.eventNamespace;
	}
	/**
	 * sets the namespace for which this event definition is defined
	 * @param eventNamespace
	 */
	public void setEventNamespace(String eventNamespace)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setEventNamespace");
		this.eventNamespace = eventNamespace;
	}
	/**
	 * get the event id
	 * @return the event id
	 */
	public String getEventId()
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::getEventId");
		return eventId;
	}
	/**
	 * set the event id
	 * @param eventId Id for the event definition
	 */
	public void setEventId(String eventId)
	{
		logger.debug("Entering Function :\t" + " EventDefinitionBO::setEventId");
		this.eventId = eventId;
	}


}
