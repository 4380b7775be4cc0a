/*
 * Checked exception for form-data import failures, built the same way as the export exception:
 * message-ID constructors form "ID: bundle text" and may also log the ID.
 */
package com.adobe.livecycle.formdataintegration.client;

import com.adobe.livecycle.formdataintegration.logging.FormDataIntegrationLogger;

import java.util.logging.Level;

public class ImportFormDataException extends Exception {
	public ImportFormDataException() {
	}

	public ImportFormDataException(String s) {
		super(s);
	}
	
	public ImportFormDataException(Exception e) {
		super(e);
	}
	
	public ImportFormDataException(String reason, Throwable cause) {
		super(reason, cause);
	}    

    public ImportFormDataException(String msgID, Level level, boolean bLogError) {
        this(msgID + ": " + FormDataIntegrationLogger.getResourceString(msgID));
        if (bLogError) {
            FormDataIntegrationLogger.logMessage(this.getClass(), level, msgID);
        }
    } 

    /**
     * The message text gets its {0}, {1}, ... placeholders filled from args, while the logged
     * entry hands args to the logger separately. A missing ID throws MissingResourceException
     * before anything is logged.
     */
    public ImportFormDataException(String msgID, String[] args, Level level, boolean bLogError) {
        this(msgID + ": " + FormDataIntegrationLogger.getResourceString(msgID, args));
        if (bLogError) {
            FormDataIntegrationLogger.logMessage(this.getClass(), level, msgID, args);
        }
    }     
}
