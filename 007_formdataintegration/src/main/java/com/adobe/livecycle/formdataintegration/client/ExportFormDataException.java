/*
 * Checked exception for form-data export failures. The message-ID constructors put the ID in front
 * of its text from the logging bundle. When bLogError is set, they also log that ID at the given
 * level through FormDataIntegrationLogger.
 */
package com.adobe.livecycle.formdataintegration.client;

import com.adobe.livecycle.formdataintegration.logging.FormDataIntegrationLogger;

import java.util.logging.Level;

public class ExportFormDataException extends Exception {
	public ExportFormDataException() {
	}

	public ExportFormDataException(String s) {
		super(s);
	}

	public ExportFormDataException(Exception e) {
		super(e);
	}
	
	public ExportFormDataException(String reason, Throwable cause) {
		super(reason, cause);
	}    
    
    /**
     * The bundle lookup is not caught here, so an ID missing from the bundle throws
     * MissingResourceException instead of building this exception.
     */
    public ExportFormDataException(String msgID, Level level, boolean bLogError) {
        this(msgID + ": " + FormDataIntegrationLogger.getResourceString(msgID));
        if (bLogError) {
            FormDataIntegrationLogger.logMessage(this.getClass(), level, msgID);
        }
    } 

    public ExportFormDataException(String msgID, String[] args, Level level, boolean bLogError) {
        this(msgID + ": " + FormDataIntegrationLogger.getResourceString(msgID, args));
        if (bLogError) {
            FormDataIntegrationLogger.logMessage(this.getClass(), level, msgID, args);
        }
    }     
}
