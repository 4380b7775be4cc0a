package com.adobe.livecycle.output.client;

/**
 * Defines the parameter names used for the output options.
 */
public class OutputOptionsSpecConstants {

    /** The requestor attr. */
    public static final String REQUESTOR = "requestor";
    
    /** The server print spec full path attr. */
    public static final String SERVER_PRINT_SPEC = "serverprintspec";
    
    /** The data file attr. */
    public static final String DATA_FILE = "datafile";
    
    /** The record name attr. */
    public static final String RECORD_NAME = "recordname";
    
    /** The record level attr. */
    public static final String RECORD_LEVEL = "recordlevel";
    
    /** The look ahead attr. */
    public static final String LOOK_AHEAD = "lookahead";
    
    /** The pagination rules attr. */
    public static final String RULES = "rules";
    
    /** The form attr. */
    public static final String FORM = "form";
    
    /** The content root attr. */
    public static final String CONTENT_ROOT = "contentroot";
    
    /** The xci attr. */
    public static final String XCI = "xci";
    
    /** The copies attr. */
    public static final String COPIES = "copies";
    
    /** The print format attr. */
    public static final String PRINT_FORMAT = "printformat";
    
    /** The print uri attr. */
    public static final String PRINT_URI = "printuri";
    
    /** The print file name attr. */
    public static final String FILE_URI = "fileuri";
    
    /** The email recipients attr. */
    public static final String EMAIL_RECIPIENTS = "emailrecipients";
    
    /** The email subject attr. */
    public static final String EMAIL_SUBJECT = "emailsubject";
    
    /** The email server attr. */
    public static final String EMAIL_SERVER = "emailserver";
    
    /** The email body attr. */
    public static final String EMAIL_BODY = "emailbody";
    
    /** The wait for response attr. */
    public static final String WAIT_FOR_RESPONSE = "waitforresponse";
    
    /** The output stream attr. */
    public static final String OUTPUT_STREAM = "outputstream";
    
    /** The pagination attr. */
    public static final String PAGINATION = "pagination";
    
    /** The staple attr. */
    public static final String STAPLE = "staple";
    
    /** The page offset x attr. */
    public static final String PAGE_OFFSET_X = "pageoffsetx";
    
    /** The page offset y attr. */
    public static final String PAGE_OFFSET_Y = "pageoffsety";
    
    /** The output bin attr. */
    public static final String OUTPUT_BIN = "outputbin";
    
    /** The output jog attr. */
    public static final String OUTPUT_JOB = "outputjog";
    
    /** The meta data spec file attr. */
    public static final String META_DATA_SPEC_FILE = "metadataspecfile";
    
    /** The record level meta data attr. */
    public static final String RECORD_LEVEL_META_DATA = "recordlevelmetadata";
    
    /** The record id field attr. */
    public static final String RECORD_ID_FIELD = "recordidfield";
    
    /** The lpd uri attr. */
    public static final String LPD_URI = "lpduri";
    
    /** The printer queue name attr. */
    public static final String PRINTER_QUEUE_NAME = "printerqueuename";

	/** The lazy loading attr. */
	public static final String LAZY_LOADING = "lazyloading";

    /** The charset attr. */
    public static final String CHARSET = "charset";

	/** The locale attr.*/
	public static final String LOCALE = "locale";

    /** The use resources in PDF attr. */
    public static final String USE_RESOURCES_IN_PDF = "useresourcesinpdf";

    /** The PDF viewer's preferences attr. */
    public static final String ENABLE_VIEWER_PREFERENCES  = "enableViewerPreferences";

    /** The retain PDF form state attr. */
    public static final String RETAIN_PDF_FORM_STATE = "retainPDFFormState";

    /** The audit log attr. */
    public static final String AUDIT_LOG = "auditlog";
}
