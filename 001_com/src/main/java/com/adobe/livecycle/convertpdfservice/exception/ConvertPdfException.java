package com.adobe.livecycle.convertpdfservice.exception;

import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogger;

import java.util.logging.Level;

/**
 * This class wraps the exception generated from convertPdf SE
 * It extends {@link java.lang.Exception}.
 * 
 *
 */
public class ConvertPdfException extends Exception 
{
	/**
	 * create an instance of ConvertPdfException
	 */
    public ConvertPdfException() 
    {
        super();
    }
    
    /**
	 * Create an instance of ConvertPdfException
	 * @param reason - reason to throw exception
	 */
	public ConvertPdfException (Exception reason)
	{
		super (reason);
	}
	
	 /**
		 * create an instance of ConvertPdfException with reason as the message
		 * @param reason java.lang.String
		 */
	public ConvertPdfException (String reason)
	{
		super (reason);
	}
	
	 /**
		 * create an instance of ConvertPdfException with reason and exception as the message
		 * @param reason - reason to throw exception
		 * @param exception - an exception, Cause of the exception
		 */
	public ConvertPdfException (String reason, Throwable exception)
	{
		super (reason, exception);
	}

	 /**
	 * create an instance of ConvertPdfException with message, log level and log message
	 * @param messageID - message description
	 * @param level - {@link Level}  the loglevel
	 * @param isLog - true if the exception is logged, otherwise it is not logged
	 */
	public ConvertPdfException(String messageID, Level level, boolean isLog){
		// The message is the ID, a colon and a space, then the resource text for that ID, e.g.
		// "ALC-CNP-001-302: " followed by that text.
		this(messageID + ": " + ConvertPdfLogger.getResourceString(messageID));
		// Logging happens after the message is built and passes only the ID and level, not the
		// combined message. With isLog false nothing is logged.
		if (isLog)
			ConvertPdfLogger.logMessage(this.getClass(), level, messageID);
	}

     /**
	 * create an instance of ConvertPdfException with message, log level and log message with parameters
	 * @param messageID - message description
	 * @param subStrings - sub strings as parameters used in log message
	 * @param level - {@link Level}  the loglevel
	 * @param isLog - true if the exception is logged, otherwise it is not logged
	 */
	public ConvertPdfException(String messageID, String[] subStrings, Level level, boolean isLog){
		// Same format as above, with subStrings filled into the resource text. The same array goes
		// to the logger, so both show the same substitutions.
		this(messageID + ": " + ConvertPdfLogger.getResourceString(messageID, subStrings));
		if (isLog)
			ConvertPdfLogger.logMessage(this.getClass(), level, messageID, subStrings);
	}
	
}
