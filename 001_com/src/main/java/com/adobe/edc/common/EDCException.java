package com.adobe.edc.common;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * <p>
 * EDCException is the base exception generated from the EDC system.
 * Clients of EDC use EDCException or a derivation thereof to
 * find out what has gone wrong.  
 * 
 * <p>
 * <pre>
 * Parameters:
 * messageId             Integer
 * reason                String
 * </pre>
 * 
 */
public class EDCException extends Exception implements Serializable
{
	/**
	 * The logger is static and so is not part of the serialized exception state.
	 */
	private static final Logger logger= Logger.getLogger(EDCException.class);
	
	/**
	 * A fixed id stops deserialization from failing on a recomputed id when the class changes
	 * compatibly.
	 */
	private static final long serialVersionUID = 7616024642513393484L;
	
	/**
	 * A message Id
	 */
	private int messageId;

	/**
	 * A additional reason qualifying the specific exception
	 */
	private String reason;

	/**
	 * Getter for the messageId
	 * @return Returns the messageId.
	 */
	public int getMessageId()
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t EDCException::getMessageId");
		
		
		// Stays 0 until setMessageId is called. Every getter and setter logs its entry at debug
		// level.
		return messageId;
	}

	/**
	 * Getter for the reason
	 * @return Returns the reason.
	 */
	public String getReason()
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t EDCException::getReason");
		
		
		// Stays null until setReason is called.
		return reason;
	}

	/**
	 * Setter for the messageId
	 * @param newMessageId The messageId to set.
	 */
	public void setMessageId(int newMessageId)
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t EDCException::setMessageId");
		
		
		messageId = newMessageId;
	}

	/**
	 * Setter for the reason
	 * @param newReason The reason to set.
	 */
	public void setReason(String newReason)
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t EDCException::setReason");
		
		
		reason = newReason;
	}
}
