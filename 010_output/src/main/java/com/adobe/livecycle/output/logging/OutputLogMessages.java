/*
 * Resource IDs for the output service's messages, each a key into the bundle named by
 * OutputLogger.OUTPUT_LOGGING_BUNDLE. OutputLogger.logMessage and getResourceString look a key up
 * to find its message text, and the resource-ID constructors of OutputException also put the key
 * in front of that text. The IDs fall into numeric ranges by area: 0xx general request errors, 10x
 * option loading, 2xx PDF transformation, 3xx XFAF, 4xx printing, 6xx batch and metadata, 7xx
 * cache and throttling, and 9xx timing. All are compile-time constants, so callers hold copies of
 * the values and must be recompiled when one changes.
 */
package com.adobe.livecycle.output.logging;

public class OutputLogMessages {

	/**
	 * Option-loading errors are numbered 103 to 106, apart from the 0xx request range. Each key
	 * needs a bundle entry: getResourceString throws when a key is absent, while logMessage logs a
	 * placeholder text instead.
	 */
	public static final String ERROR_LOADING_OPTIONS = "ALC-OUT-001-103";
	public static final String PARSE_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-104";
	public static final String IO_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-105";
	public static final String PARSER_CONFIGURATION_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-106";

	

	/**
	 * General request errors use 001-0xx; the sequence continues below at DATA_NOT_XML, and
	 * FORMS_STATE_CAN_ONLY_BE_APPLIED_FOR_PDF_FORM (060) is the highest in it.
	 */
	public static final String PARAM_NOT_SPECIFIED_MID = "ALC-OUT-001-001"; 
	/**
	 * IDs 002 to 006 follow 001 in order, and each names its own bundle entry.
	 */
	public static final String BAD_TRANSID = "ALC-OUT-001-002"; 
	public static final String BAD_USERAGENT = "ALC-OUT-001-003"; 
	public static final String SERVICE_LOOKUP_ERROR = "ALC-OUT-001-004"; 
	public static final String INCOMPATIBLE_OPTION = "ALC-OUT-001-005"; 
	public static final String URI_NOT_FOUND = "ALC-OUT-001-006"; 

	

	public static final String METHOD_NOT_IMPL = "ALC-OUT-001-008"; 

	

	

	

	public static final String INVALID_XML_BYTES = "ALC-OUT-001-010";

	

	public static final String BAD_OPTIONS_STRING = "ALC-OUT-001-011";
	public static final String BAD_OPTION_VALUE = "ALC-OUT-001-012";

	

	

	/**
	 * 013, 014 and 017 share the RENDERBATCH prefix but sit among unrelated IDs, so numeric order
	 * does not group them.
	 */
	public static final String XMLFormFactory_RENDERBATCH_ERROR_MID = "ALC-OUT-001-013";

	

	public static final String XMLFormFactory_RENDERBATCH_NO_MSGS_AVAILABLE_MID = "ALC-OUT-001-014";

	public static final String UNSUPPORTED_CONTENT_TYPE = "ALC-OUT-001-015";

	

	

	public static final String PARSE_ERROR = "ALC-OUT-001-016";

	

	

	public static final String XMLFormFactory_RENDERBATCH_ERROR_INFO_MID = "ALC-OUT-001-017";

	

	public static final String FILE_NOT_FOUND_MID = "ALC-OUT-001-018";

	public static final String MALFORMED_URL_MID = "ALC-OUT-001-019";

	public static final String BAD_DATA_ELEMENT = "ALC-OUT-001-020";

	

	public static final String MALFORMED_URI_MID = "ALC-OUT-001-021";
	public static final String UNEXPECTED_EXCEPTION_ARG = "ALC-OUT-001-022";
	public static final String UNSUPPORTED_TRANSFORMATION_ID = "ALC-OUT-001-023";

	

	public static final String BAD_ENVIRONMENT_BUFFER_MID = "ALC-OUT-001-024";
	public static final String BAD_REQUEST_BUFFER_MID = "ALC-OUT-001-025";

	

	/**
	 * Cache messages here take 026 and 028; the cache setup and close messages use the 7xx range
	 * below.
	 */
	public static final String CACHE_DIR_ERROR = "ALC-OUT-001-026";
	public static final String CACHE_ERROR = "ALC-OUT-001-028";
	public static final String UNEXPECTED_EXCEPTION = "ALC-OUT-001-029";
	public static final String UNABLE_TO_LOAD_FONT = "ALC-OUT-001-030";
	public static final String FONT_MAP_LOADED = "ALC-OUT-001-031";

	public static final String UNABLE_TO_LOAD_XCI = "ALC-OUT-001-032";
	public static final String UNABLE_TO_EXTRACT_XDP_FROM_PDF_PROCEEDING_WITH_PDF_ONLY = "ALC-OUT-001-033";
	public static final String META_DATA_NOT_GENERATED = "ALC-OUT-001-034";
	public static final String FAILED_TO_LOAD_PDF = "ALC-OUT-001-035";
	public static final String GENERIC_MESSAGE = "ALC-OUT-001-036";
	public static final String UNABLE_TO_PROCESS_THE_REQUEST = "ALC-OUT-001-037";

	public static final String REMOVING_ALL_SIGNED_AND_UNSIGNED_FIELDS = "ALC-OUT-001-038";
	public static final String RETAINING_ONLY_UNSIGNED_SIGNATURE_FIELDS = "ALC-OUT-001-039";
	public static final String SIGNED_SIGNATURE_FIELDS_CANNOT_BE_RETAINED = "ALC-OUT-001-040";
	/**
	 * UNABLE_TO_RESET_CACHE (041) is the last general ID before the list jumps to the 7xx group;
	 * general numbering resumes at 042 with DATA_NOT_XML further down.
	 */
	public static final String UNABLE_TO_RESET_CACHE = "ALC-OUT-001-041";

        

        

        

        /**
         * The 7xx IDs run from 701 to 713 without gaps. Keys must stay unique across all ranges,
         * because one bundle holds every message.
         */
        public static final String CACHE_ALREADY_INIT_ABORTING_REINIT     = "ALC-OUT-001-701";
        public static final String INVALID_MAX_CACHE_DOC_SIZE             = "ALC-OUT-001-702";
        public static final String EXCEPTION_IN_CACHE_INIT                = "ALC-OUT-001-703";
        public static final String EXCEPTION_IN_CACHE_CLOSE               = "ALC-OUT-001-704";
        public static final String EXCEPTION_WHILE_CACHE_INIT_FROM_STREAM = "ALC-OUT-001-705";
        public static final String EXCEPTION_IN_CACHECONFIG               = "ALC-OUT-001-706";
    public static final String ON_START							   		  = "ALC-OUT-001-707";
    public static final String ON_STOP							   		  = "ALC-OUT-001-708";
    public static final String THROTTLE_EXCEPTION				   		  = "ALC-OUT-001-709";
    public static final String THROTTLE_LOCK_ACQUIRE_FAILURE     		  = "ALC-OUT-001-710";
    public static final String THROTTLE_LOCK_ACQUIRED            		  = "ALC-OUT-001-711";
    public static final String THROTTLE_LOCK_RELEASED            		  = "ALC-OUT-001-712";
    public static final String INVALID_TRANSACTION_TYPE          		  = "ALC-OUT-001-713";

	

	

	/**
	 * The 9xx IDs label timing output.
	 */
	public static final String XMLFormAgentPrintWrapper_EXECUTE_TIME_MID = "ALC-OUT-001-901";
	public static final String Perf_TRANSFORM_TIME_MID = "ALC-OUT-001-903";
	public static final String XMLFormFactory_RENDERBATCH_TIME_MID = "ALC-OUT-001-904";
	public static final String Template_loadURI_TIME_MID = "ALC-OUT-001-908";

	/**
	 * 912 and 913 are also defined below as PERFORMANCE_LOG_START and PERFORMANCE_LOG_END, so both
	 * pairs read the same bundle entry. Editing that text changes the output for both names.
	 */
	public static final String OutputServer_timing_START_MID = "ALC-OUT-001-912";
	public static final String OutputServer_timing_END_MID = "ALC-OUT-001-913";

	

	

	/**
	 * Same values as the OutputServer_timing pair, so comparing IDs with equals treats them as one
	 * message.
	 */
	public static final String PERFORMANCE_LOG_START = "ALC-OUT-001-912";
	public static final String PERFORMANCE_LOG_END = "ALC-OUT-001-913";
	/**
	 * OutputLogger.logInfo and logDebug log under this ID.
	 */
	public static final String LOG_MESSAGE = "ALC-OUT-001-914";

	
	
	



	

	
	
	/**
	 * The 6xx IDs cover batch requests and metadata, running from 601 to 613.
	 */
	public static final String BATCH_DATA_WITHOUT_TEMPLATE = "ALC-OUT-001-601";

	

	public static final String BATCH_RESPONSE_WITHOUT_METADATA = "ALC-OUT-001-602";

	

	

	public static final String INVALID_REQUEST_MULTIPLE_STREAM_WITHOUT_SELFCONTAINED = "ALC-OUT-001-603";

	

	public static final String FAILED_TO_PARSE_DRIVER_METADATA= "ALC-OUT-001-604";

	

	public static final String FAILED_TOLOAD_META_DATA_SPEC= "ALC-OUT-001-605";

	

	public static final String NO_USER_META_DATA= "ALC-OUT-001-606";

	

	public static final String NO_SYS_META_DATA= "ALC-OUT-001-607";

	

	public static final String DATA_PARSE_ERROR= "ALC-OUT-001-608";

	

	public static final String INVALID_METADATA_SPEC= "ALC-OUT-001-609";

	

	public static final String INVALID_METADATA_SPEC_RECORD_LEVEL_WITH_SOS= "ALC-OUT-001-610";

	public static final String INVALID_SNIFFRULE = "ALC-OUT-001-611";


	

	

	public static final String SNIFFRULE_INDETERMINATE_FORMNAME= "ALC-OUT-001-612"; 

	

	/**
	 * REQUEST_ALL_SUCCESS (613) is a different key from REQUEST_SUCCESS (044), so each has its own
	 * bundle text.
	 */
	public static final String REQUEST_ALL_SUCCESS= "ALC-OUT-001-613";

	
	
	



	

	

	/**
	 * The 2xx IDs cover PDF transformation from 201 to 209, with 210 to 212 used for the PDF/A
	 * parameters.
	 */
	public static final String FLAT_PDF_DOCUMENT = "ALC-OUT-001-201";

	public static final String INVALID_PDF_DOCUMENT = "ALC-OUT-001-202";

	public static final String SECURITY_ISSUE_PROCESSING_PDF_DOC = "ALC-OUT-001-203";

	public static final String EXCEPTION_OCCURED_WHILE_TRANSFORMING_PDF = "ALC-OUT-001-204";

	public static final String NULL_INPUT_PARAMETER = "ALC-OUT-001-205";

	public static final String XFASERVICE_NOT_ABLE_TO_GET_XDP_STREAM_FROM_PDF = "ALC-OUT-001-206";

	public static final String INVALID_VALUE_FOR_INPUT_PARAMETER = "ALC-OUT-001-207";

	public static final String INPUT_PDF_IS_NON_XFA = "ALC-OUT-001-208";

	public static final String INPUT_PDF_IS_NOT_SUPPORTED_FOR_TRANSPDF = "ALC-OUT-001-209";

	

	

	public static final String PARAMS_REQ_FOR_PDFA = "ALC-OUT-001-210";
	public static final String INVALID_PDFAREVISIONNUMBER = "ALC-OUT-001-211";
	public static final String INVALID_PDFACONFORMANCE = "ALC-OUT-001-212";

	

	/**
	 * The 3xx IDs belong to the XFAF checks, from 301 to 306.
	 */
	public static final String XFAF_NOBATCH_PAGE_SIZE_MISMATCH = "ALC-OUT-001-301";

	public static final String XFAF_BATCH_PAGE_SIZE_MISMATCH = "ALC-OUT-001-302";

	public static final String XFAF_NULL_XFA_DOC = "ALC-OUT-001-303";

	public static final String XFAF_NULL_INPUT_DOC = "ALC-OUT-001-304";

	public static final String XFAF_FAILED_CREATE_PMMMAPPING = "ALC-OUT-001-305";

	public static final String XFAF_NULL_OUTPUT_DOC = "ALC-OUT-001-306";

	/**
	 * The 4xx IDs cover printing, from 401 to 409.
	 */
	public static final String UNKNOWN_ERROR_WHILE_PRINTING = "ALC-OUT-001-401";

	public static final String PRINTER_NOT_FOUND = "ALC-OUT-001-402";

	public static final String PRINT_SERVER_NOT_FOUND = "ALC-OUT-001-403";

	public static final String UNKNOWN_ERROR_WHILE_DIRECT_PRINTING = "ALC-OUT-001-404";

	/**
	 * MALFORMED_URI (405) and MALFORMED_URI_MID (021) are separate keys with separate texts;
	 * choosing one decides which message is looked up.
	 */
	public static final String MALFORMED_URI = "ALC-OUT-001-405";

	public static final String REQUIRED_PARAMETER = "ALC-OUT-001-406";

	public static final String PRINTER_ACCESS_DENIED = "ALC-OUT-001-407";

	public static final String PRINTER_SERVER_TOO_MANY_CONN = "ALC-OUT-001-408";

	public static final String PRINTER_CIFS_NOT_A_PRINTER = "ALC-OUT-001-409";

	
	
	/**
	 * The general 0xx sequence resumes here at 042 after 041 and continues in order to 060.
	 */
	public static final String DATA_NOT_XML = "ALC-OUT-001-042";
	
	

	public static final String TWO_DATA_SPECIFIED = "ALC-OUT-001-043";
	

	
	public static final String REQUEST_SUCCESS = "ALC-OUT-001-044";
	

	public static final String REQUEST_QUEUED = "ALC-OUT-001-045";
	

	public static final String REQUEST_SUCCESS_NODATA = "ALC-OUT-001-046";
	
	

	public static final String REQUEST_SUCCESS_NODATAMATCH = "ALC-OUT-001-047";
	

	public static final String SPEC_NOT_SPECIFIED = "ALC-OUT-001-048";
	
	

	public static final String SHOULD_BE_POSITIVE = "ALC-OUT-001-049";
	
	

	public static final String INVALID_DATA_SUBSTITUTION = "ALC-OUT-001-050";
	

	public static final String MUTUAL_EXCLUSIVE_OPTIONS = "ALC-OUT-001-051";
	
	

	public static final String SPECIFY_ATLEAST_ONE_OPTION = "ALC-OUT-001-052";
	
	

	

	public static final String INVALID_ADDRESS = "ALC-OUT-001-053";

	public static final String INVALID_OUTPUT_STREAM = "ALC-OUT-001-054";
	

	public static final String EMPTY_REQUEST_ID = "ALC-OUT-001-055";
	

	public static final String REQUEST_NOT_FOUND = "ALC-OUT-001-056";

	public static final String PRINTRESULT_SAVE_FAILED = "ALC-OUT-001-057";
	
	

	

	
	
	public static final String FILE_NOT_CREATED = "ALC-OUT-001-058";
	public static final String FORM_STATE_NOT_APPLIED_AS_INPUT_DATA_PRESENT = "ALC-OUT-001-059";
	public static final String FORMS_STATE_CAN_ONLY_BE_APPLIED_FOR_PDF_FORM = "ALC-OUT-001-060";
	
	













}
