package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Java Bean Class for Event Handler Definition
 *
 */
public class EventHandlerDefinitionBO implements Serializable, Cloneable
{

	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -6540196287135249999L;
	
	
	private static final Logger logger = Logger.getLogger(EventHandlerDefinitionBO.class);
	
	/**
	 * fully qualified name of the handler class
	 */
	protected String handlerClass;
	/**
	 * event types for which the handler should handle events
	 */
	protected int[] eventType;
	/**
	 * init data for the handler. The init data string should be properly formatted in the  name value pair format as in :
	 * &lt;map&gt;&lt;nvpair&gt;&lt;name&gt;somename&lt;/name&gt;&lt;value&gt;somevalue<value&gt;&lt;nvpair&gt;&lt;map&gt;

	 */
	protected String handlerInitData;
	
	
	/**
	 * default constructor
	 */
	public EventHandlerDefinitionBO()
	{
		
	}
	
	/**
	 * cloning routine
	 * {@inheritDoc}
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			// Shallow copy: the clone shares the same eventType array, so changing an element
			// through one object changes it in both.
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			logger.error("Exception while cloning EventHandlerDefinitionBO. " + e);
		}
		return o;
	}
	
	/**
	 * @return the event types
	 */
	public int[] getEventType()
	{
		// Returns the stored array itself, so callers can change this object's event types through
		// it.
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
	 * @param n the event types to set
	 */
	public void setEventType(int[] n)
	{
		// Keeps the caller's array without copying it. Later changes made by the caller show
		// through, and null is accepted.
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
		this.handlerInitData = n;
	}
	
	

}
