package com.adobe.livecycle.content;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>Consolidated place for messages.</p>
 * 
 */
public class RepositoryMessages {
	
	/** <p>Resource bundle name where the message strings are stored.</p> */
	private static final String BUNDLE_NAME = "com.adobe.livecycle.content.repositoryMessages";

	/** <p>Resource bundle instance that is shared for all message calls.</p> */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	/** <p>Error code for failing to persist the configurations for an application id.</p> */
	public static final String ERR_CONFIG_PERSIST = "LCC-CFG-APP-001";
	
	/** <p>Error code for failing to retrieve the configurations for an application id.</p> */
	public static final String ERR_CONFIG_RETRIEVE = "LCC-CFG-APP-002";
	
	/** <p>Error code for failing to remove the configurations for an application id.</p> */
	public static final String ERR_CONFIG_REMOVE = "LCC-CFG-APP-003";
	
	/** <p>Error code for warning people that an application id has already been registered.</p> */
	public static final String WARN_APP_ID_ALREADY_REG = "LCC-CFG-APP-004";
	
	/** <p>Error code for error that the application id has not been registered.</p> */
	public static final String ERR_APP_ID_NOT_REG = "LCC-CFG-APP-005";
	
	/** <p>Error code for error that the application root has already been registered to the app id.</p> */
	public static final String ERR_APP_ROOT_ALREADY_PRESENT = "LCC-CFG-APP-006";
	
	/** <p>Error code for error that the properties chosen does not select any entities.</p> */
	public static final String ERR_NOT_SELECTING = "LCC-CFG-XPT-001";
	
	/** <p>Error code for error that the property chosen does not have the correct property type.</p> */
	public static final String ERR_WRONG_TYPE = "LCC-CFG-XPT-002";
	
	/** <p>Error code for error that the property is targeting unknown children.</p> */
	public static final String ERR_UNKNOWN_PROP_CHILD = "LCC-CFG-XPT-003";
	
	/** <p>Error code for error that the xpath property is wrong syntactically.</p> */
	public static final String ERR_XPATH_SYNTAX = "LCC-CFG-XPT-004";
	
	/** <p>Error code for error that the xpath property is wrong type of node.</p> */
	public static final String ERR_NODE_TYPE = "LCC-CFG-XPT-005";
	
	/** <p>Error code for error that the xpath property is wrong type of child nodes.</p> */
	public static final String ERR_SUB_NODE_TYPE = "LCC-CFG-XPT-006";
	
	/** <p>Error code for a general error with the object or content object.</p> */
	public static final String ERR_GENERAL_EXCEPTION_TYPE = "LCC-GEN-EXP-001";
	
	
	/**
	 * Only static members are used, so the class cannot be instantiated.
	 */
	private RepositoryMessages() {
		
	}
	
	/**
	 * Puts the key in braces before the text. For example, "LCC-GEN-EXP-001" gives
	 * "{LCC-GEN-EXP-001}-" plus the bundle text, or "!LCC-GEN-EXP-001!" if the key is absent.
	 */
	public static String getString(String key) {
		StringBuffer message = new StringBuffer();
		message.append("{" + key + "}-");
		message.append(getMessage(key));
		return message.toString();
	}
	
	/**
	 * Same prefix as getString(String), but the bundle text is formatted with params first.
	 */
	public static String getString(String key, Object[] params) {
		StringBuffer message = new StringBuffer();
		message.append("{" + key + "}-");
		message.append(getMessage(key, params));
		return message.toString();
		
	}
	
	/**
	 * <p>Main method for getting the message strings stored in the resource bundle.</p>
	 * 
	 * @param key The key used to get the message from the resource bundle.
	 *
	 * @return The message string stored in the resource bundle.
	 * 
	 */
	public static String getMessage(String key) {
		// The bundle is loaded once when the class initialises, and a missing bundle fails class
		// loading. A missing key does not throw. A null key makes ResourceBundle throw
		// NullPointerException, which is not caught here.
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A char plus a String concatenates, so this returns the key between exclamation
			// marks.
			return '!' + key + '!';
		}
	}
	
	/**
	 * <p>Method to generate a message to be formatted with the given substitution
	 * parameters.</p>
	 * 
	 * For more information on this mechanism, please see the javadoc for the
	 * {@link MessageFormat} class.
	 * 
	 * 
	 * @param key The key referencing the message to be generated.
	 * @param params The array of parameters that are to be used as substitution
	 * parameters in constructing the final message.
	 * @return The formatted message.
	 * 
	 */
	public static String getMessage(String key, Object[] params) {
		try {
			String message = RESOURCE_BUNDLE.getString(key);

			// Only MissingResourceException is caught. A malformed pattern makes MessageFormat
			// throw IllegalArgumentException to the caller.
			return MessageFormat.format(message, params);

		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
	
}
