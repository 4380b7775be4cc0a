package com.adobe.livecycle.formsservice.logging;

/**
 * The class <code>FormsLogMessages</code> contains the message IDs used for
 * logging purposes (i.e. to identify specific locations in the code where a
 * message is logged so that the message text can be localized).
 */
public class FormsLogMessages {
    /** Parameter not specified. */
    public static final String PARAM_NOT_SPECIFIED_MID = "ALC-FRM-001-001";

    /** Bad transaction id. */
    public static final String BAD_TRANSID = "ALC-FRM-001-002";

    /** Unable to extract the UserAgent for the client request. */
    public static final String BAD_USERAGENT = "ALC-FRM-001-003";

    /** Service look-up error. */
    public static final String SERVICE_LOOKUP_ERROR = "ALC-FRM-001-004";

    /** Options incompatible with one another. */
    public static final String INCOMPATIBLE_OPTION = "ALC-FRM-001-005";

    /** URI cannot be found. */
    public static final String URI_NOT_FOUND = "ALC-FRM-001-006";

    /** Method to be called not implemented. */
    public static final String METHOD_NOT_IMPL = "ALC-FRM-001-008";

    /** Invalid XML bytes. */
    public static final String INVALID_XML_BYTES = "ALC-FRM-001-010";

    /** Error attempting to parse String as an RenderOptionsSpec. */
    public static final String BAD_OPTIONS_STRING = "ALC-FRM-001-011";

    /** Bad value for an option. */
    public static final String BAD_OPTION_VALUE = "ALC-FRM-001-012";

    /** Error executing XMLForm with a PA. */
    public static final String XMLFormFactory_PAEXECUTE_ERROR_MID = "ALC-FRM-001-013";

    /** Error getting PA input/output messages from service. */
    public static final String XMLFormFactory_PAEXECUTE_NO_MSGS_AVAILABLE_MID = "ALC-FRM-001-014";

    /** Unsupported content type. */
    public static final String UNSUPPORTED_CONTENT_TYPE = "ALC-FRM-001-015";

    /** Error parsing an XML Document. */
    public static final String PARSE_ERROR = "ALC-FRM-001-016";

    /** Additional information about the XMLForm/PA execute error encountered. */
    public static final String XMLFormFactory_PAEXECUTE_ERROR_INFO_MID = "ALC-FRM-001-017";

    /** The specified file was not found. */
    public static final String FILE_NOT_FOUND_MID = "ALC-FRM-001-018";

    /** The specified URL is improperly formed. */
    public static final String MALFORMED_URL_MID = "ALC-FRM-001-019";

    /** Bad data element found in the request XML. */
    public static final String BAD_DATA_ELEMENT = "ALC-FRM-001-020";

    /** Malformed URI. */
    public static final String MALFORMED_URI_MID = "ALC-FRM-001-021";

    /** Unexpected error. */
    public static final String UNEXPECTED_EXCEPTION_ARG = "ALC-FRM-001-022";

    /** Unsupported Transformation Id. */
    public static final String UNSUPPORTED_TRANSFORMATION_ID = "ALC-FRM-001-023";

    /** Problems Reading From Environment Buffer. */
    public static final String BAD_ENVIRONMENT_BUFFER_MID = "ALC-FRM-001-024";

    /** Problems Reading From Request Buffer. */
    public static final String BAD_REQUEST_BUFFER_MID = "ALC-FRM-001-025";

    /** Error initializing Cache directories. */
    public static final String CACHE_DIR_ERROR = "ALC-FRM-001-026";

    /** Error initializing EJB. */
    public static final String EJB_INIT_ERROR = "ALC-FRM-001-027";

    /** Some other error within the DocCache. */
    public static final String CACHE_ERROR = "ALC-FRM-001-028";

    /** Unexpected error. */
    public static final String UNEXPECTED_EXCEPTION = "ALC-FRM-001-029";

    /** Error loading Xci. */
    public static final String UNABLE_TO_LOAD_XCI = "ALC-FRM-001-032";

    /** Message when two options conflict in RenderOptionsSpec. */
    public static final String OPTIONSCONFLICT = "ALC-FRM-001-033";

    /** Error loading default options. */
    public static final String FAILED_TO_LOAD_DEFAULT_OPTIONS = "ALC-FRM-001-034";

    /** Error loading Template Stream. */
    public static final String FAILED_TO_LOAD_TEMPLATESTREAM = "ALC-FRM-001-035";

    /** Error validating Render Template. */
    public static final String FAILED_TO_VALIDATE_TEMPLATE = "ALC-FRM-001-036";

    /** Error validating Template Stream. */
    public static final String FAILED_TO_VALIDATE_TEMPLATESTREAM = "ALC-FRM-001-037";

    /** Error initializing DocumentCache subsystem. */
    public static final String FAILED_TO_INIT_CACHE_NO_SERVICEUTIL = "ALC-FRM-001-040";

    /** PDF/A not supported. */
    public static final String PDFA_NOT_SUPPORTED = "ALC-FRM-001-041";

    /** Cannot find Reader Extension DSC. */
    public static final String RE_DSC_NOT_FOUND = "ALC-FRM-001-042";

    /** Unknown Format of PDF, neither AcroForm nor XFA. */
    public static final String UNKNOWN_PDF_NEITHER_ACRO_NOR_XFA = "ALC-FRM-001-043";

    /** Invalid Acrobat version. */
    public static final String INVALID_ACROBAT_VERSION = "ALC-FRM-001-045";

    /** Null input parameter. */
    public static final String NULL_INPUT_PARAMETER = "ALC-FRM-001-046";

    /** Ubiquitized PDF could not be linearized. */
    public static final String UBIQUITIZED_COULD_NOT_BE_LINEARIZED = "ALC-FRM-001-048";

    /** Same named attachment already exists in PDF and will be overwritten. */
    public static final String WARN_SAME_NAMED_ATTACHMENT_OVERWRITE = "ALC-FRM-001-049";

    /** Null response received from the XMLFormFactory. */
    public static final String NULL_RESPONSE_FROM_XMLFM = "ALC-FRM-001-050";

    /** Unable to obtain the caller credentials. */
    public static final String EXCEPTION_WHILE_EXTRACTING_CREDENTIALS = "ALC-FRM-001-051";

    /** Unable to obtain the request info. */
    public static final String EXCEPTION_WHILE_EXTRACTING_REQUESTINFO = "ALC-FRM-001-052";

    /** Data changes are not allowed. */
    public static final String DATA_CHANGES_NOT_ALLOWED = "ALC-FRM-001-053";

    /** The input is not a PDF Form, which is required for this operation. */
    public static final String INPUT_IS_NOT_PDF_FORM = "ALC-FRM-001-054";

    /** PDF exception while unlocking the form. */
    public static final String PDF_EXCEPTION_FORM_UNLOCK = "ALC-FRM-001-055";

    /** PDF exception while getting the interactive form. */
    public static final String PDF_EXCEPTION_FORM_GETINTERACTIVEFORM = "ALC-FRM-001-056";

    /** PDF cannot be unlocked. */
    public static final String PDF_CAN_NOT_BE_UNLOCKED = "ALC-FRM-001-057";

    /** Invalid repository Path. */
    public static final String INVALID_REPOSITORY_PATH_URI = "ALC-FRM-001-058";

    /** Invalid repository Uri. */
    public static final String INVALID_REPOSITORY_URI = "ALC-FRM-001-059";

    /** Error reading cache file after validation of cache entry. */
    public static final String UNABLE_TO_READ_CACHE_FILE_AFTER_VALIDATION = "ALC-FRM-001-060";

    /** Cache may be in an inconsistent state. */
    public static final String CACHE_MAY_BE_IN_INCONSISTENT_STATE = "ALC-FRM-001-061";

    /** Unable to remove empty acroform element. */
    public static final String UNABLE_TO_REMOVE_EMPTY_ACROFORM_ELEMENT = "ALC-FRM-001-062";

    /** Unable to retrieve resource. */
    public static final String UNABLE_TO_RETRIEVE_RESOURCE = "ALC-FRM-001-063";

    /** Ignoring external entity. */
    public static final String IGNORE_EXTERNAL_ENTITY = "ALC-FRM-001-064";
    
    /** Unable to reset cache. */
    public static final String UNABLE_TO_RESET_CACHE = "ALC-FRM-001-065";

    /** Unable to find the resource type */
    public static final String UNABLE_TO_FIND_RESOURCE_TYPE = "ALC-FRM-001-066";

    /** Unable to find the permission */
    public static final String UNABLE_TO_FIND_PERMISSION = "ALC-FRM-001-067";
    
    /** Unable to create the repository path from the application path*/
    public static final String EXCEPTION_IN_CREATING_REPOSITORY_PATH_FROM_APP_PATH = "ALC-FRM-001-068";    
        
    /** General informational message. */
    public static final String GENERIC_FORMS_SERVICE_MSG = "ALC-FRM-001-501";

    /** Name of this Snap-In. */
    public static final String SNAP_IN_NAME = "ALC-FRM-001-502";

    /** Number of bytes returned. */
    public static final String BYTES_RETURNED = "ALC-FRM-001-503";

    /** Name of an XDC. */
    public static final String XDC_NAME = "ALC-FRM-001-504";

    /** Name of a Context. */
    public static final String CONTEXT_NAME = "ALC-FRM-001-505";

    /** Render PDF version. */
    public static final String RENDER_PDF_VER = "ALC-FRM-001-508";

    /** Entry into method. */
    public static final String ENTER = "ALC-FRM-001-511";

    /** Exit from method. */
    public static final String EXIT = "ALC-FRM-001-512";

    /** Merge calculation not performed. */
    public static final String MERGE_CALCULATE_NOT_PERFORMED = "ALC-FRM-001-513";

    /** XMLForm should have removed overlay data. */
    public static final String XMLFORM_SHOULD_HAVE_REMOVED_OVERLAY_DATA = "ALC-FRM-001-514";

    /** Invalid form model script options. */
    public static final String INVALID_FORMMODEL_SCRIPTOPTIONS = "ALC-FRM-001-515";

    /** Error loading options */
    public static final String ERROR_LOADING_OPTIONS = "ALC-FRM-001-104";

    /** Cache already initialized; re-initialization aborted. */
    public static final String CACHE_ALREADY_INIT_ABORTING_REINIT = "ALC-FRM-001-701";

    /** Invalid maximum cache document size. */
    public static final String INVALID_MAX_CACHE_DOC_SIZE = "ALC-FRM-001-702";

    /** Exception occurred while initializing the cache. */
    public static final String EXCEPTION_IN_CACHE_INIT = "ALC-FRM-001-703";

    /** Exception occured while closing the cache. */
    public static final String EXCEPTION_IN_CACHE_CLOSE = "ALC-FRM-001-704";

    /** Exception occurred while initializing the cache from a stream. */
    public static final String EXCEPTION_WHILE_CACHE_INIT_FROM_STREAM = "ALC-FRM-001-705";

    /** Exception occured during accessing caching configuration. */
    public static final String EXCEPTION_IN_CACHECONFIG = "ALC-FRM-001-706";

    /** Service is being started. */
    public static final String ON_START = "ALC-FRM-001-707";

    /** Service is being stopped. */
    public static final String ON_STOP = "ALC-FRM-001-708";

    /** String for the "cal.today.text" string id. */
    public static final String CAL_TODAY_TEXT = "cal.today.text";

    /** String for the "cal.header.format" string id. */
    public static final String CAL_HEADER_FORMAT = "cal.header.format";

    /** String for the "cal.date.formats" string id. */
    public static final String CAL_DATE_FORMATS = "cal.date.formats";

    /** String for the "cal.img.title" string id. */
    public static final String CAL_IMG_TITLE = "cal.img.title";

    /** String for the "txt.enable.scripting" string id. */
    public static final String TXT_ENABLE_SCRIPTING_ID = "txt.enable.scripting";

    /** String for the "val.mandatory" string id. */
    public static final String VALIDATION_MANDATORY_MID = "val.mandatory";

    /** String for the "val.recommended" string id. */
    public static final String VALIDATION_RECOMMENDED_MID = "val.recommended";

    /** String for the "val.numeric" string id. */
    public static final String VALIDATION_NUMERIC_MID = "val.numeric";

    /** String for the "val.error" string id. */
    public static final String VALIDATION_ERROR_MID = "val.error";
}
