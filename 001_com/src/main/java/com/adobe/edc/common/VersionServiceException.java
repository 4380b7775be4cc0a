package com.adobe.edc.common;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * VersionService Exception.
 */
public class VersionServiceException extends RemoteException implements Serializable
{
	/**
	 * As a RemoteException subclass this is a checked exception suited to remote-call signatures.
	 */
	private static final Logger logger= Logger.getLogger(VersionServiceException.class);


	/**
	 * A fixed id keeps serialized instances readable after compatible class changes.
	 */
	private static final long serialVersionUID = 6963504018620568387L;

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
		logger.debug("Entering Function :\t VersionServiceException::getMessageId");
		
		
		// Stays 0 until setMessageId is called. Each accessor logs its entry at debug level.
		return messageId;
	}

	/**
	 * Getter for the reason
	 * @return Returns the reason.
	 */
	public String getReason()
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t VersionServiceException::getReason");
		
		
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
		logger.debug("Entering Function :\t VersionServiceException::setMessageId");
		
		
		messageId = newMessageId;
	}

	/**
	 * Setter for the reason
	 * @param newReason The reason to set.
	 */
	public void setReason(String newReason)
	{
		//entry-exit-exception logging
		logger.debug("Entering Function :\t VersionServiceException::setReason");
		
		
		reason = newReason;
	}
}
