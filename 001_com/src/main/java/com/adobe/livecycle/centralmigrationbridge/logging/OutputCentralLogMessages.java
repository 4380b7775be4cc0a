package com.adobe.livecycle.centralmigrationbridge.logging;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Formats bridge log messages. Each message is prefixed with its code and filled in from the
 * errorcodes resource bundle.
 */
public class OutputCentralLogMessages {
	
	/**
	 * These codes are also the bundle keys. Each one needs an entry in the bundle, otherwise
	 * getString throws MissingResourceException.
	 */
	public static final String ERROR_INVALID_CENTRAL_DIR = "ALC-CMB-001-001";
	public static final String ERROR_EXIT_CODE = "ALC-CMB-001-002";
	public static final String INFO_COMMANDLINE_OPTIONS = "ALC-CMB-001-003";
	public static final String INFO_WORKING_DIR = "ALC-CMB-001-004";
	public static final String WARN_NO_CONFIG_FILE = "ALC-CMB-001-005";
	public static final String INFO_SEARCH_CONFIG_FILE = "ALC-CMB-001-006";
	public static final String INFO_CONFIG_FILE_NOT_PRESENT = "ALC-CMB-001-007";
	public static final String ERROR_STARTING_EXEC = "ALC-CMB-001-008";
	public static final String ERROR_RUNNING_EXEC = "ALC-CMB-001-009";
	public static final String ERROR_INTERRUPTION_EXEC = "ALC-CMB-001-010";
	public static final String ERROR_LOGGING_EXCEPTION = "ALC-CMB-001-011";

	private static final String OUTPUT_CENTRAL_LOGGING_BUNDLE = "com.adobe.livecycle.centralmigrationbridge.logging.errorcodes";

    /**
     * This method looks up the ResourceBundle string representing the ERROR CODE defined as a combination: RESOURCE_ID + ": " + ERROR_CODE_STRING  
     * @param resourceId
     * @param params
     * @return
     */
     public static String format(String resourceId, Object[] params) {
		    ResourceBundle rc = ResourceBundle.getBundle(OUTPUT_CENTRAL_LOGGING_BUNDLE);
		    // For example, if the bundle held "Exit code {0}" for ERROR_EXIT_CODE, params {3}
		    // would give "ALC-CMB-001-002: Exit code 3".
		    return resourceId + ": " + formatResource(rc.getString(resourceId), params);
		}

    /**
     * This method return the MessageFormat String based on pattern and input parameters
     * @param pattern
     * @param params
     * @return
     */
		protected static String formatResource(String pattern, Object[] params)
		{
			// MessageFormat rules apply: single quotes escape braces. With null params, or too few
			// of them, the placeholders such as {0} are left in the output as literal text.
			StringBuffer result= new StringBuffer();
	        MessageFormat msg = new MessageFormat(pattern);        
	        msg.format(params, result,new FieldPosition(0));
	        return result.toString();
		}

}
