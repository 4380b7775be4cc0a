package com.adobe.livecycle.content.repository;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Repository service messages.
 */
public class RepositoryServiceMessages {
    /**
     * Base name of the properties bundle. Every key constant below needs an entry in it, or
     * getMessage returns the key wrapped in exclamation marks.
     */
    private static final String BUNDLE_NAME = "com.adobe.livecycle.content.repository.repositoryServiceMessages";

    /**
     * Loaded once, when the class initialises, using the default locale at that moment. If the
     * bundle cannot be found, getBundle throws and class initialisation fails. Every later use of
     * this class then fails with NoClassDefFoundError instead of falling back to the '!key!' text.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Object given for operation is null
     */
    public static final String ERR_REP_NULL_OBJECT = "LCC-REP-VAL-001";

    /**
     * Mandatory property missing.
     */
    public static final String ERR_REP_OBJECT_MISSING_MANDATORY_PROPERTY = "LCC-REP-VAL-002";

    /**
     * Property type not supported.
     */
    public static final String ERR_REP_OBJECT_PROPERTY_TYPE_NOT_SUPPORTED = "LCC-REP-VAL-003";

    /**
     * Given application context not found.
     */
    public static final String ERR_REP_APP_CONTEXT_NOT_FOUND = "LCC-REP-VAL-004";

    /**
     * Object doesn't exists in application context.
     */
    public static final String ERR_REP_OBJECT_NOT_IN_APP_CONTEXT = "LCC-REP-VAL-005";

    /**
     * Unable to obtain a JCR session
     */
    public static final String ERR_REP_UNABLE_TO_GET_JCR_SESSION = "LCC-REP-JCR-001";

    /**
     * General JCR error
     */
    public static final String ERR_REP_ERROR_JCR = "LCC-REP-JCR-002";

    /**
     * Unable to map object to node.
     */
    public static final String ERR_REP_UNABLE_TO_MAP_OBJECT_TO_NODE = "LCC-REP-FCT-001";

    /**
     * Access denied.
     */
    public static final String ERR_REP_ACCESS_DENIED = "LCC-REP-FCT-002";

    /**
     * Object already exists
     */
    public static final String ERR_REP_OBJECT_EXISTS = "LCC-REP-FCT-003";

    /**
     * Object does not exists.
     */
    public static final String ERR_REP_OBJECT_DOES_NOT_EXISTS = "LCC-REP-FCT-004";

    /**
     * Object creation failed.
     */
    public static final String ERR_REP_OBJECT_CREATION_FAILED = "LCC-REP-FCT-005";

    /**
     * Object deletion failed.
     */
    public static final String ERR_REP_OBJECT_DELETION_FAILED = "LCC-REP-FCT-006";

    /**
     * Object update failed.
     */
    public static final String ERR_REP_OBJECT_UPDATE_FAILED = "LCC-REP-FCT-007";

    /**
     * Object node type not found.
     */
    public static final String ERR_REP_OBJECT_NODE_TYPE_NOT_FOUND = "LCC-REP-FCT-008";

    /**
     * Unable to set ID property.
     */
    public static final String ERR_REP_OBJECT_UNABLE_TO_SET_ID_PROPERTY = "LCC-REP-FCT-009";

    /**
     * Unable to set path property.
     */
    public static final String ERR_REP_OBJECT_UNABLE_TO_SET_PATH_PROPERTY = "LCC-REP-FCT-010";

    /**
     * Referential integrity constraint failed
     */
    public static final String ERR_REP_REFERENTIAL_INTEGRITY_CONSTRAINT = "LCC-REP-FCT-011";
    /**
     * Failed to retrieve object
     */
    public static final String ERR_REP_RETRIEVE_OBJECT_FAILED = "LCC-REP-FCT-012";

    /**
     * Unique constraint violation
     */
    public static final String ERR_REP_CONSTRAINT_VOILATION = "LCC-REP-FCT-013";

    /**
     * Target not specified for relation fetch.
     */
    public static final String ERR_REP_NO_TARGET = "LCC-REP-FCT-014";

    /**
     * Multiple values not allowed error.
     */
    public static final String ERR_REP_MULTIPLE_NOT_ALLOWED = "LCC-REP-FCT-015";

    /**
     * Error convert repository property to object
     */
    public static final String ERR_REP_VALUE_CONVERSION_FAIL = "LCC-REP-FCT-016";

    /**
     * Some property does not have corresponding property child.
     */
    public static final String ERR_REP_NO_PROP_CHILD = "LCC-REP-FCT-017";

    /**
     * Failed to delete relation.
     */
    public static final String ERR_REP_REL_DELETION_FAILED = "LCC-REP-FCT-018";

    /**
     * Relation already exists.
     */
    public static final String ERR_REP_REL_OBJECT_EXISTS = "LCC-REP-FCT-019";

    /**
     * Attempt to get null no relation error.
     */
    public static final String ERR_REP_NULL_NO_RELATION= "LCC-REP-FCT-020";

    /**
     * XPath part doesn't have type of object.
     */
    public static final String ERR_REP_XPATH_NO_TYPE= "LCC-REP-FCT-021";

    /**
     * XPath part doesn't have any property child for given name.
     */
    public static final String ERR_REP_UNKNOWN_PROP_CHILD= "LCC-REP-FCT-022";
    
    /**
     * There was a problem retrieving the path reference
     */
    public static final String ERR_REP_PATH_REFERENCE_RETRIEVAL = "LCC-REP-FCT-039";

    /**
     * Node for given object does not exists.
     */
    public static final String ERR_REP_PATH_NOT_FOUND = "LCC-REP-FCT-028";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_MAP_CHILD= "LCC-REP-FCT-044";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_INVALID_QUERY= "LCC-REP-FCT-045";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_REF_INTEGRITY= "LCC-REP-FCT-046";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_LOCK= "LCC-REP-FCT-047";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_VERSION= "LCC-REP-FCT-048";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_NODETYPE= "LCC-REP-FCT-049";

    /**
     * Repository service error
     */
    public static final String ERR_REP_ERR_JCR= "LCC-REP-FCT-050";

    /**
     * Object is locked
     */
    public static final String ERR_REP_LOCK= "LCC-REP-FCT-029";

    /**
     * Access denied on locking.
     */
    public static final String ERR_REP_LOCK_ACCESS_DENIED= "LCC-REP-FCT-030";

    /**
     * Path can not be null or empty in XPath for resolving cutpoint.
     */
    public static final String ERR_REP_NULL_OR_EMPTY_PATH= "LCC-REP-FCT-031";

    /**
     * Object type not registered with ID.
     */
    public static final String ERR_REP_NOT_REGISTERED_NT= "LCC-REP-FCT-032";

    /**
     * Can not change node type for registered base type.
     */
    public static final String ERR_REP_UN_RTYPE_FOR_BASE_RTYPE = "LCC-REP-FCT-033";

    /**
     * Invalid object type.
     */
    public static final String ERR_REP_NO_BASE_TYPE_INFO = "LCC-REP-FCT-034";

    /**
     * XPath can not have child expression inside bracketed expression.
     */
    public static final String ERR_REP_XPATH_BRACKETED_EXPRESSION = "LCC-REP-FCT-035";

    /**
     * In object map object value can not be multi valued
     */
    public static final String ERR_REP_MULTIVALUED_OBJECT_IN_MAP= "LCC-REP-FCT-036";
    /**
     * Invalid cut point expression.
     */
    public static final String ERR_REP_CUTPOINT_EXPRESSION= "LCC-REP-FCT-037";

    /**
     * Invalid relation name.
     */
    public static final String ERR_REP_RELATION_NAME_INVALID= "LCC-REP-FCT-038";

    /**
     * UpdateParent detected non childnode in path.
     */
    public static final String ERR_REP_UPDATE_PARENT_WITH_NON_CHILDNODE= "LCC-REP-FCT-040";

    /**
     * Object with id already exists
     */
    public static final String ERR_REP_OBJECT_WITH_ID_EXISTS= "LCC-REP-FCT-041";

    /**
     * Invalid relation
     */
    public static final String ERR_REP_INVALID_RELATION= "LCC-REP-FCT-042";

    /**
     * Invalid complex type in map
     */
    public static final String ERR_REP_INVALID_CPLX_TYPE_IN_MAP= "LCC-REP-FCT-043";

 
    /**
     * Handler is not specified.
     */
    public static final String ERR_REP_HANDLER_NOT_SPECIFIED = "LCC-REP-HAN-001";

    /**
     * Invalid Handler specified.
     */
    public static final String ERR_REP_HANDLER_INVALID = "LCC-REP-HAN-002";

    /**
     * Error in pre-handler invocation
     */
    public static final String ERR_REP_PREHANDLER_INVOCATION_FAILED = "LCC-REP-HAN-003";

    /**
     * Error in post-handler invocation
     */

    public static final String ERR_REP_POSTHANDLER_INVOCATION_FAILED = "LCC-REP-HAN-004";
    
    /**
     * Object type mapping invalid
     */
    public static final String ERR_REP_NON_MATCHING_TYPE= "LCC-REP-FCT-023";

    /**
     * type mismatch on extended type
     */
    public static final String ERR_REP_EXTD_MAP_TYPE_MISMATCH= "LCC-REP-FCT-024";

    /**
     * Object is not a subtype
     */
    public static final String ERR_REP_OBJECT_NOT_SUBTYPE= "LCC-REP-FCT-025";
    /**
     * Cutpoint value type mismatch on extended type
     */
    public static final String ERR_REP_CUTPOINT_OBJTECTTYPE_MISMATCH= "LCC-REP-FCT-026";

    /**
     * Cutpoint not available.
     */
    public static final String ERR_REP_INCORRECT_CUTPOINT= "LCC-REP-FCT-027";
     
    /**
     * Key in its own LIS group. Like every key here, it needs a bundle entry to produce readable
     * text.
     */
    public static final String ERR_REP_LISTENER_NOT_SPECIFIED = "LCC-REP-LIS-001";

    /**
     * Debug message key.
     */

    public static final String DBG_REP_ID = "LCC-REP-DBG-001";
    /**
     * Failed to read all bytes constant.
     */
    public static final String ERR_REP_FILE_BYTES_ALL_READ = "LCC-REP-FL-001";
    /**
     * Input stream is null.
     */
    public static final String ERR_REP_FILE_INPUTSTREAM_NULL = "LCC-REP-FL-002";
    /**
     * File name is null.
     */
    public static final String ERR_REP_FILE_FILENAME_NULL = "LCC-REP-FL-003";
    /**
     * Both temp path and content stream path are null.
     */
    public static final String ERR_REP_FILE_BOTH_TEMPPATH_CONTENTSTREMPATH_NULL = "LCC-REP-FL-004";
    /**
     * HTTP request failed.
     */
    public static final String ERR_REP_FILE_HTTP_REQ_FAILED = "LCC-REP-FL-005";
    /**
     * Storage node is not of type nt:file.
     */
    public static final String ERR_REP_FILE_NODE_NOT_TYPE_NTFILE = "LCC-REP-FL-006";
    /**
     * Host name could not be resolved.
     */
    public static final String ERR_REP_FILE_NOT_RESOLVE_HOSTNAME = "LCC-REP-FL-007";
    /**
     * System property not available.
     */
    public static final String ERR_REP_FILE_SYS_PROP_NOT_AVAILABLE = "LCC-REP-FL-008";
    /**
     * Failed to create directory.
     */
    public static final String ERR_REP_FILE_FAIL_TO_CREATE_DIRECTORY = "LCC-REP-FL-009";
    /**
     * Failed to create temporary file.
     */
    public static final String ERR_REP_FILE_FAIL_TO_CREATE_TEMP_FILE = "LCC-REP-FL-010";
    /**
     * Null file error.
     */
    public static final String ERR_REP_FILE_NULL_FILE = "LCC-REP-FL-011";
    /**
     * Operation not supported.
     */
    public static final String ERR_REP_FILE_OP_NOT_SUPPORTED = "LCC-REP-FL-012";

    /**
     * Private constructor of this class.
     */
    private RepositoryServiceMessages() {
    }

    /**
     * Returns message for given key
     * 
     * @param key
     *            Message key
     * @return String corresponding to supplied key
     */
    public static String getMessage(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key yields the key between exclamation marks, e.g. "!LCC-REP-VAL-001!", so
            // a missing entry never yields null. A null key throws NullPointerException from
            // getString, and that is not caught.
            return '!' + key + '!';
        }
    }

    /**
     * Returns message for given key after replacing parameters with those in paramList.
     * 
     * @param key
     *            Message key
     * @param paramList
     *            Parameter list for replacement in {@link MessageFormat}
     * @return String corresponding to supplied key
     */
    public static String getMessage(String key, Object... paramList) {
        try {
            String message = RESOURCE_BUNDLE.getString(key);
            // MessageFormat treats single quotes as quoting and braces as placeholders, so the
            // same bundle text can render differently here than through getMessage(key). A
            // placeholder index past the end of paramList, or any placeholder when paramList is
            // null, is left in the output as written, e.g. "{1}". A malformed pattern throws
            // IllegalArgumentException, which is not caught.
            return MessageFormat.format(message, paramList);
        } catch (MissingResourceException e) {
            // Only a missing key is caught here. The fallback skips formatting, so the paramList
            // values do not appear in the returned text.
            return '!' + key + '!';
        }
    }
}
