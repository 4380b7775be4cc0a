package com.adobe.livecycle.formdataintegration.logging;

/**
 * Each constant is a key into the FDI resource bundle. A value with no matching bundle entry makes
 * ResourceBundle.getObject throw MissingResourceException.
 */
public class FormDataIntegrationLogMessages {

	/**
	 * The document you gave doesn't look like XFA or PDF at all.
	 */
    public static final String INVALID_INPUT_DOCUMENT = "ALC-FDI-001-301";	

    /**
     * The document you gave is not of PDF document type.
     */
    public static final String INPUT_IS_NOT_PDF_DOCUMENT = "ALC-FDI-001-302";
    
    /**
     * The data document you gave is either empty or not of the XDP/XML type.
     */
    public static final String INVALID_DATA_DOCUMENT = "ALC-FDI-001-303";
    
    /**
     * Import of non-XDP data into a form that has an XFA layer.
     */
    public static final String NON_XDP_DATA_NOT_SUPPORTED_WITH_XFA = "ALC-FDI-001-304";
    
    /**
     * The input you gave is malformed.
     * 
     * param input document could not be parsed due to
     */
    public static final String MALFORMED_PDF_OR_DATA = "ALC-FDI-001-305";
    
    /**
     * Could not merge form data with the dynamic PDF form
     */
    public static final String FAILED_TO_MERGE_DATACONNECTIONS = "ALC-FDI-001-306";
    
    /**
     * Trace message IDs for the import and export operations, not error IDs.
     */
    public static final String IMPORTDATA_TRACE = "ALC-FDI-001-307";
    
    public static final String EXPORTDATA_TRACE = "ALC-FDI-001-308";
    
    /**
     * The form already has data. It cannot be changed using API.
     */
    public static final String DATA_CHANGES_NOT_ALLOWED = "ALC-FDI-001-309";
    
    /**
     * Can not find Xfa layer in the input. 
     */
    public static final String INPUT_IS_A_FLAT_PDF_WITH_NO_DATA = "ALC-FDI-001-310";    

 }
