package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EventHandlerBO implements Serializable, Cloneable
{
	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -2992109281686102186L;
	
	private static final Logger logger = Logger.getLogger(EventHandlerBO.class);
	
	/**
	 * fully qualified name of the handler class
	 */
	protected String handlerClass;
	/**
	 * event type for which the handler should handle events
	 */
	protected int eventType;
	/**
	 * init data for the handler. The init data string should be properly formatted in the  name value pair format as in :
	 * &lt;map&gt;&lt;nvpair&gt;&lt;name&gt;somename&lt;/name&gt;&lt;value&gt;somevalue<value&gt;&lt;nvpair&gt;&lt;map&gt;

	 */
	protected String handlerInitData;
	
	
	/**
	 * default constructor
	 */
	public EventHandlerBO()
	{
		
	}
	
	/**
	 * cloning routine
	 * {@inheritDoc}
	 */
	public Object clone()
	{
		// Shallow copy. Because the class implements Cloneable, super.clone() does not throw here,
		// so the null return is not reached for this class.
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			logger.error("Exception while cloning the EventHandlerBO. " + e);
		}
		return o;
	}
	
	/**
	 * @return the event type
	 */
	public int getEventType()
	{
		return this.eventType;
	}
	
	/**
	 * @return handler class name
	 */
	public String getHandlerClass()
	{
		return this.handlerClass;
	}
	
	/**
	 * @return the init data containing as name value pairs
	 */
	public String getHandlerInitData()
	{
		return this.handlerInitData;
	}
	
	/**
	 * @param n the event type to set
	 */
	public void setEventType(int n)
	{
		this.eventType = n;
	}
	
	/**
	 * @param n the classname for the event handler impl.
	 */
	public void setHandlerClass(String n)
	{
		this.handlerClass = n;
	}
	
	/**
	 * @param n the init data as nvpair in string format
	 */
	public void setHandlerInitData(String n)
	{
		// The init data is stored as given. It is not parsed or checked here.
		this.handlerInitData = n;
	}
}
