/*
 * Maps query error, info and warning codes to message text held in a resource bundle that is
 * loaded once, when the class is initialised. Callers pass one of the code constants as the key to
 * getMessage, optionally with arguments that MessageFormat substitutes into the text. A key absent
 * from the bundle yields the key wrapped in exclamation marks instead of an exception.
 */
package com.adobe.livecycle.content.query;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class QueryMessages {
    
    private static final String MESSAGE_FILE = "com.adobe.livecycle.content.query.queryMessages";
    
    /**
     * Loaded during class initialisation for the default locale; if the bundle cannot be found,
     * getBundle throws MissingResourceException, the class fails to initialise, and no getMessage
     * call can succeed.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(MESSAGE_FILE);
    
    public static final String QS_REPOSITORY_ERROR = "LCC-CON-QRY-001";
    
    public static final String QS_QUERY_TRANSFORM_ERROR = "LCC-CON-QRY-002";
    
    public static final String QS_INVALID_QUERY = "LCC-CON-QRY-003";
    
    public static final String QS_QUERY_VALIDATION_ERROR = "LCC-CON-QRY-004";
    
    public static final String QS_INVALID_QUERY_STATEMENT = "LCC-CON-QRY-005";
    public static final String QS_UNREGISTERED_QUERY_TRANSFORMER = "LCC-CON-QRY-006";
    public static final String QS_QUERY_PARAMETER_ERROR = "LCC-CON-QRY-007";
    public static final String QS_QUERY_PARAMETER_INSUFFICIENT = "LCC-CON-QRY-008";
    public static final String QS_WRONG_ENTITY = "LCC-CON-QRY-009";
    public static final String QS_UNKNOWN_ERROR = "LCC-CON-QRY-010";
    public static final String QS_NULL_PARAMETERS = "LCC-CON-QRY-011";
    public static final String QS_QUERY_ON_SERIALIZED_PROPERTY = "LCC-CON-QRY-012";
    public static final String QS_QUERY_ON_INVALID_PROPERTY = "LCC-CON-QRY-013";
    public static final String QS_QUERY_ON_INVALID_ROOT_NODETYPE = "LCC-CON-QRY-014";
    public static final String QS_QUERY_INVALID_API_INVOCATION = "LCC-CON-QRY-015";
    public static final String QS_QUERY_INVALID_CLASS_HEIRARCHY = "LCC-CON-QRY-016";
    public static final String QS_QUERY_INVALID_SORTFIELDS = "LCC-CON-QRY-017";
    public static final String QS_QUERY_STATIC_VALUE = "LCC-CON-QRY-018";
    
    public static final String QS_INVALID_QUERY_FOR_MAP = "LCC-CON-QRY-019";
    
    public static final String QS_INFO_INSIDE = "LCC-INF-QRY-001";
    
    public static final String QS_INFO_NAME_VALUE = "LCC-INF-QRY-002";
    
    public static final String QS_WARN_ARG_MISMATCH = "LCC-WRN-QRY-001";
    
    // no instances
    private QueryMessages() {
    }
    
    public static String getMessage(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key is not treated as an error: for example, a key X with no entry returns
            // "!X!", which makes the gap visible in the output.
            return '!' + key + '!';
        }
    }
    
    /**
     * Uses the MessageFormat to parameterize the message
     * 
     * @param key
     *            the resource key
     * @param params
     *            the parameters
     * @return the formatted message
     */
    public static String getMessage(String key, Object[] params) {
        try {
            String message = RESOURCE_BUNDLE.getString(key);
            // Placeholders such as {0} are filled from params by position, and extra params are
            // ignored. MessageFormat treats single quotes as escapes, so bundle text needs doubled
            // quotes to show one. A malformed pattern throws IllegalArgumentException, which is
            // not caught here.
            return MessageFormat.format(message, params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
    
}
