/*
 * Exception for output processing that can carry a separate result string besides its message. The
 * resource-ID constructors build the message from the ID, a colon and the bundle text from
 * OutputLogger with any args filled in. When log is true they also log that ID at the given level.
 * A missing bundle entry makes them throw MissingResourceException instead.
 */
package com.adobe.livecycle.output.exception;

import com.adobe.livecycle.output.logging.OutputLogger;

import java.util.logging.Level;

public class OutputException extends Exception {
	private String result;

	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public OutputException() {
	}

	public OutputException(Exception e) {
		super(e);
	}

	public OutputException(String reason) {
		super(reason);
	}

	public OutputException(String reason, Throwable e) {
		super(reason, e);
	}

	/**
	 * Only the message is passed up; the cause's stack trace is copied, but the cause itself is
	 * not set as this exception's cause.
	 */
	public OutputException(String result, String message, Throwable cause) {
		super(message);
		setStackTrace(cause.getStackTrace());
		this.result = result;
	}

	public OutputException(String resourceID, Level level, boolean log) {
		this(resourceID + ": "
				+ OutputLogger.getResourceString(resourceID));
		if (log)
			OutputLogger.logMessage(getClass(), level, resourceID);
	}

	public OutputException(String resourceID, String[] args, Level level,
			boolean log) {
		this(resourceID + ": "
				+ OutputLogger.getResourceString(resourceID, args));
		if (log)
			OutputLogger.logMessage(getClass(), level, resourceID, args);
	}

	public OutputException(String resourceID, String[] args, Level level,
			boolean log, Throwable cause) {
		this(resourceID + ": "
				+ OutputLogger.getResourceString(resourceID, args), cause);
		setStackTrace(cause.getStackTrace());
		if (log)
			OutputLogger.logMessage(getClass(), level, resourceID, args);
	}
}
