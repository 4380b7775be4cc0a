package com.adobe.livecycle.content.model;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>Consolidated place for messages.</p>
 * 
 */
public class ModelMessages {
	
	/** <p>Resource bundle name where the message strings are stored.</p> */
	private static final String BUNDLE_NAME = "com.adobe.livecycle.content.model.modelMessages";

	/** <p>Resource bundle instance that is shared for all message calls.</p> */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	
	/** <p>Error code for failing to delete annotations.</p> */
	public static final String ERR_ANNOTATION_DELETE = "LCC-MOD-GEN-001";
	
	/** <p>Error code for error with too many annotations available for the entity when returning one.</p> */
	public static final String ERR_ANNOTATION_MULTI = "LCC-MOD-GEN-002";
	
	/** <p>Error code for error with persisting an annotation.</p> */
	public static final String ERR_ANNOTATION_PERSIST = "LCC-MOD-GEN-003";
	
	/** <p>Error code for error with retrieving an annotation.</p> */
	public static final String ERR_ANNOTATION_RETRIEVE = "LCC-MOD-GEN-004";

	/** <p>Error subType representing the annotations folder missing form the application root.</p> */
	public static final String ERR_ANNOTATIONS_FOLDER_MISSING = "LCC-MOD-GEN-005";
	
	/** <p>Error subType representing an issue parsing the java class.</p> */
	public static final String ERR_CLASS_PARSING = "LCC-MOD-GEN-006";
	
	/** <p>Error subType representing an issue registering the namespace.</p> */
	public static final String ERR_NAMESPACE_REG = "LCC-MOD-GEN-007";
	
	/** <p>Error subType representing an issue registering the node type.</p> */
	public static final String ERR_NODE_TYPE_REG = "LCC-MOD-GEN-008";
	
	/** <p>Error subType representing an issue retrieving the node type.</p> */
	public static final String ERR_NODE_TYPE_RETRIEVE = "LCC-MOD-GEN-009";
	
	/** <p>Error subType representing an issue un-registering the node type.</p> */
	public static final String ERR_NODE_TYPE_UNRREG = "LCC-MOD-GEN-010";
	
	/** <p>Error subType representing an issue un-registering the node type when trying to re-create the node type.</p> */
	public static final String ERR_RECREATE_NT_UNREGISTER = "LCC-MOD-GEN-011";
	
	/** <p>Error subType representing an error getting the entity class of type.</p> */
	public static final String ERR_NODE_TYPE_EXISTENCE = "LCC-MOD-GEN-012";
	
	/** <p>Error subType representing the schema root folder missing form the application root.</p> */
	public static final String ERR_SCHEMA_ROOT_FOLDER_MISSING = "LCC-MOD-GEN-013";
	
	/** <p>Error subType representing a warning when finding a field with the extended fields annotation but it is not a Map.</p> */
	public static final String WARN_EXT_FIELD_ANNOTATION_NOT_FOUND_MAP = "LCC-MOD-GEN-014";
	
	/** <p>Error subType representing an exception in the parsing of a java class.</p> */
	public static final String ERR_CLASS_PARSING_WRONG_PARAMS = "LCC-MOD-GEN-015";
	
	/** <p>Error subType representing an exception in the parsing of an entity object.</p> */
	public static final String ERR_ENTITY_PARSING_WRONG_PARAMS = "LCC-MOD-GEN-016";
	
	/** <p>Error subType representing an exception in the parsing of an FML model.</p> */
	public static final String ERR_FML_PARSING = "LCC-MOD-GEN-017";
	
	/** <p>Error subType representing a warning when finding a field with the map.</p> */
	public static final String WARN_ENTITY_HAS_MAP = "LCC-MOD-GEN-018";
	
	/** <p>Error subType representing a java class that is not a bean.</p> */
	public static final String ERR_CLASS_NOT_BEAN = "LCC-MOD-GEN-019";
	
	/** <p>Debug subType representing a static final field ignored in the parsing of a java class.</p> */
	public static final String DEBUG_IGNORE_STATIC_FINAL_FLD = "LCC-MOD-GEN-020";
	
	/** <p>Warn subType representing a field ignored in the parsing of java class.</p> */
	public static final String WARN_IGNORE_FLD = "LCC-MOD-GEN-021";
	
	/** <p>Error subType representing an invalid extended field type.</p> */
	public static final String INVALID_EXTENDED_FIELD_TYPE = "LCC-MOD-GEN-022";
	
	/** <p>Error subType representing no annotation being registered.</p> */
	public static final String ERR_ANNOTAION_DOES_NOT_EXIST = "LCC-MOD-GEN-023";
	
	/** <p>Error subType representing a failed retrieve session.</p> */
	public static final String ERR_RETRIEVE_SESSION = "LCC-MOD-GEN-024";
	
	/** <p>Error code for failing to find a path reference for the annotation.</p> */
	public static final String ERR_PATH_REFRENCE_NOT_REGISTERED = "LCC-MOD-GEN-025";
	
	/** <p>Error subType representing no entity passed in to giveFieldsValues to change values for.</p> */
	public static final String ERR_UNKNOWN_ENTITY = "LCC-MOD-GEN-026";
	
	/** <p>Error subType representing entity does not exist for update.</p> */
	public static final String ERR_UPDATE_ENITY = "LCC-MOD-GEN-027";
	
	/** <p>Warn subType representing a missing field key for a given Entity during give fields setting.</p> */
	public static final String MISSING_FIELD_KEY = "LCC-MOD-GEN-028";
	
	/**
	 * No doc is given for this code. It sits in the LCC-MOD-GEN sequence between 028 and 030. Like
	 * every code here it is also the bundle key, so the modelMessages bundle needs a matching
	 * entry, or lookups return "!LCC-MOD-GEN-029!".
	 */
	public static final String FIELD_KEY = "LCC-MOD-GEN-029";
	
	/** <p> Error subType representing a flag is false that allowed an update operation to occur on an existing entity</p> */
	public static final String ERR_UPDATE_FLAG_FALSE = "LCC-MOD-GEN-030";
	
	/** <p> Error subType representing a all node types are unregistered and we were unable to change them back</p> */
	public static final String ERR_UNREG_TYPES = "LCC-MOD-GEN-031";
	
	/** <p> Error subType representing a duplicate fml split property</p> */
	public static final String ERR_DUPLICATE_SPLIT_PROP = "LCC-MOD-GEN-032";
	
	/** <p> Error subType representing a split property that is a collection</p> */
	public static final String ERR_SPLIT_PROP_TYPE_COLLECTION = "LCC-MOD-GEN-033";
	
	/** <p> Error subType representing a split property that is a non primitive or a Map</p> */
	public static final String ERR_SPLIT_PROP_TYPE_NON_PRIMITIVE_OR_MAP = "LCC-MOD-GEN-034";
	
	/** <p> Error subType representing a split property that is not a string</p> */
	public static final String ERR_SPLIT_PROP_INVAILD_TYPE = "LCC-MOD-GEN-035";
	
	/** <p> Error subType representing a split Date property that is not a Java.util.Date object</p> */
	public static final String ERR_SPLIT_PROP_INVAILD_TYPE_DATE = "LCC-MOD-GEN-036";
	
	/** <p> Error subType representing a split Char or Character property that is not a char</p> */
	public static final String ERR_SPLIT_PROP_INVAILD_TYPE_CHAR = "LCC-MOD-GEN-037";
	
	/** <p> Error subType representing an error during a requested Map association</p> */
	public static final String INVAILD_MAP_ASSOCIATION = "LCC-MOD-GEN-038";
	
	/** <p> Error subType representing an invaild map type </p> */
	public static final String INVAILD_MAP_TYPE = "LCC-MOD-GEN-039";
	
	/**
	 * Only static members are used, so the class cannot be instantiated.
	 */
	private ModelMessages() {
		
	}
	
	/**
	 * Output is the key in braces, a dash, then the text. For example, "LCC-MOD-GEN-028" gives
	 * "{LCC-MOD-GEN-028}-" plus the bundle entry. An unknown key gives
	 * "{LCC-MOD-GEN-028}-!LCC-MOD-GEN-028!". The code therefore always appears, even when the text
	 * is absent.
	 */
	public static String getString(String key) {
		StringBuffer message = new StringBuffer();
		message.append("{" + key + "}-");
		message.append(getMessage(key));
		return message.toString();
	}
	
	/**
	 * Same braces-and-dash prefix as getString(String), but the text comes from formatting the
	 * entry with params.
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
		// The bundle is loaded once when the class initialises, so a missing bundle fails class
		// loading rather than this call. A null key makes ResourceBundle throw
		// NullPointerException, which is not caught here.
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A char plus a String concatenates, so an unknown key returns the key between
			// exclamation marks instead of throwing.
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
		// The error code doubles as the bundle key. No separate mapping exists between codes and
		// text.
		try {
			String message = RESOURCE_BUNDLE.getString(key);

			// {0}, {1} and so on are replaced by params in order. For example, "Field {0} missing"
			// with {"name"} gives "Field name missing". Single quotes in the entry act as quoting
			// characters, so a literal apostrophe must be written twice. Number params use the
			// default locale, so 1234 can show as "1,234".
			return MessageFormat.format(message, params);

		} catch (MissingResourceException e) {
			// Only MissingResourceException is caught. A malformed pattern makes MessageFormat
			// throw IllegalArgumentException to the caller.
			return '!' + key + '!';
		}
	}
	
}
