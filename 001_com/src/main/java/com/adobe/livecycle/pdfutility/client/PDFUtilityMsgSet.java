/*
 * Defines the PDF utility's log and error messages as static Msg0 and Msg1 constants, each built
 * once during class initialisation. Every constant goes through newMsg0 or newMsg1. These look up
 * the message text in a resource bundle named after this class and fall back to the English
 * default written beside the constant. The final message id is the ALC- prefix joined to the
 * internal code. The Msg1 defaults carry one {0} placeholder, and the Msg0 defaults carry none.
 */
package com.adobe.livecycle.pdfutility.client;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.MsgSet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class PDFUtilityMsgSet extends MsgSet
{

	/**
	 * LOGGER and RESOURCES must stay declared above the message constants. Static fields
	 * initialise in textual order, so otherwise the factory methods would read them while they are
	 * still null.
	 */
	private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(PDFUtilityMsgSet.class);

	/**
	 * getBundle uses the default locale. If no bundle with this base name exists it throws
	 * MissingResourceException, which fails initialisation of the whole class.
	 */
	private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(PDFUtilityMsgSet.class.getName());

	/**
	 * Prepended to every internal code; for example, UTL-N00-001 becomes the id ALC-UTL-N00-001.
	 */
	public static final String PREFIX = "ALC-";

	/**
	 * The default texts below are used only when the bundle has no key equal to the internal code.
	 */
	public static final Msg1 UTL_N00_001_VERSION = newMsg1("UTL-N00-001", Level.INFO, "PDFUtility Version: {0}");

	public static final Msg1 UTL_N00_002_REQUEST = newMsg1("UTL-N00-002", Level.INFO, "PDFUtility property request: {0}");

	public static final Msg1 UTL_N00_003_RESULT = newMsg1("UTL-N00-003", Level.INFO, "PDFUtility property result: {0}");

	public static final Msg0 UTL_N00_004_MISSING_REDACTION_OPTIONS = newMsg0("UTL-N00-004", Level.INFO, 
		"No options were specified for redaction, default options are being used.");

	public static final Msg0 UTL_W00_002_MISSING_OPTIONS = newMsg0("UTL-W00-002", Level.WARNING,
			"No options were specified, default options are being used.");

	public static final Msg1 UTL_W00_003_UNKNOWN_PROPERTIES = newMsg1("UTL-W00-003", Level.WARNING,
			"Some PDFUtility queries failed : {0}");

	public static final Msg0 UTL_S00_001_MISSING_DOCUMENT = newMsg0("UTL-S00-001", Level.SEVERE,
			"No document was supplied to the query.");

	public static final Msg0 UTL_S00_002_QUERY_EXCEPTION = newMsg0("UTL-S00-002", Level.SEVERE,
			"Exception while querying PDF properties.");

	public static final Msg0 UTL_S00_003_INVALID_PDF_DOCUMENT = newMsg0("UTL_S00_003", SEVERE,
			"Invalid PDF document provided to query.");
	
	public static final Msg0 UTL_S00_004_MISSING_DOCUMENT_FOR_REDACTION = newMsg0("UTL-S00-004", Level.SEVERE,
			"No document was supplied for redaction.");
	
	public static final Msg0 UTL_S00_009_HAS_SIGNED_SIGNATURE_FIELD = newMsg0("UTL-S00-009", Level.SEVERE,
	    	"The PDF document is signed.");
	public static final Msg0 UTL_S00_010_INVALID_PDF_DOCUMENT_REDACTION = newMsg0("UTL_S00_010", SEVERE,
			"Invalid PDF document provided to redact.");
	
	public static final Msg0 UTL_S00_011_PDF_IO_ERROR = newMsg0("UTL_S00_011", SEVERE, 
		"I/O error during the reading or writing of the PDF file or the caches of PDF data.");
	
	public static final Msg0 UTL_S00_012_INVALID_PARAMETERS_FOR_REDACTION = newMsg0("UTL_S00_012", SEVERE, 
		"One or more of the parameters passed to redact are invalid.");

	public static final Msg0 UTL_S00_013_UNABLE_TO_COMPLETE_OPERATION = newMsg0("UTL_S00_013", SEVERE, 
		"The operation could not be completed.");
	
	public static final Msg0 UTL_S00_014_AFE_FONT_SET_ERROR = newMsg0("UTL_S00_014", SEVERE, 
		"Error in the AFE font set or in one of the individual fonts in font set.");
	
	public static final Msg0 UTL_S00_015_PDF_SECURITY_ERROR = newMsg0("UTL_S00_015", SEVERE, 
		"General security problem occurred while processing the request.");
	
	public static final Msg0 UTL_S00_016_PDF_GENERAL_ERROR = newMsg0("UTL_S00_016", SEVERE, 
		"General PDF error.");
	
	public static final Msg0 UTL_S00_017_IMAGE_FILTER_NOT_SUPPORTED = newMsg0("UTL_S00_017", SEVERE, 
		"The image filter is not supported.");
	
	public static final Msg0 UTL_S00_022_MISSING_DOCUMENT_FOR_SANITIZATION = newMsg0("UTL-S00-022", Level.SEVERE,
			"No document was supplied for sanitization.");
	
	public static final Msg0 UTL_S00_023_CANNOT_SANITIZE_DOCUMENT_WITH_XFA_CONTENT = newMsg0("UTL-S00-023", Level.SEVERE,
			"Cannot sanitize document with XFA content.");
	
	public static final Msg0 UTL_S00_024_CANNOT_SANITIZE_DOCUMENT_WITH_COLLECTION = newMsg0("UTL-S00-024", Level.SEVERE,
			"Cannot sanitize document with collections.");
	
	public static final Msg0 UTL_S04_001_XDP_CONVERSION_FAILURE = newMsg0("UTL-S04-001", Level.SEVERE,
			"Failed to convert document to an XDP document.");

	public static final Msg0 UTL_S04_002_MISSING_DOCUMENT = newMsg0("UTL-S04-002", Level.SEVERE,
			"No document was supplied to convert to either PDF or XDP.");

	public static final Msg0 UTL_S04_003_NO_XDP_DOCUMENT = newMsg0("UTL-S04-003", Level.SEVERE,
			"The document supplied to convert to PDF was not an XDP Document.");

	public static final Msg0 UTL_S04_004_NO_XFA_PDF_DOCUMENT = newMsg0("UTL-S04-004", Level.SEVERE,
			"The document supplied to convert to XDP was not an XFA Document.");

	public static final Msg0 UTL_S04_005_PDF_CONVERSION_FAILURE = newMsg0("UTL-S04-005", Level.SEVERE,
			"Failed to convert document to a PDF document.");
	
	public static final Msg0 UTL_S04_006_FAILURE_TO_DETECT_FORMAT = newMsg0("UTL-S04-006", Level.SEVERE,
			"Failed to detect format of input Document.");
	
	public static final Msg0 UTL_S04_007_DOCUMENT_FAILED_TO_CLOSE = newMsg0("UTL-S04-007", Level.SEVERE,
			"Unable to close created output Document.");

	public static final Msg0 UTL_S01_001_ERROR_PROCESSING_DOCUMENT = newMsg0("UTL-S01-001", Level.SEVERE,
			"Error while processing document.");	
			
	/**
	 * Looks up the bundle with the internal code exactly as passed, so the bundle key must match
	 * it character for character. A missing key is only logged at FINER and the default text is
	 * kept, so a gap in the bundle does not stop class loading.
	 */
	private static Msg0 newMsg0(String internalCode, Level level, String message)
	{
		try
		{
			message = RESOURCES.getString(internalCode);
		}
		catch (MissingResourceException mrex)
		{
			LOGGER.finer("MissingResource" + " for " + internalCode);
		}

		// The level is passed through unchanged and only the id gets the prefix, so the bundle key
		// and the logged id differ by ALC-.
		return new Msg0(PREFIX + internalCode, level, message);
	}

	/**
	 * Does the same lookup and fallback as newMsg0; only the constructed type differs, and here it
	 * is used for texts with a {0} placeholder.
	 */
	private static Msg1 newMsg1(String internalCode, Level level, String message)
	{
		try
		{
			message = RESOURCES.getString(internalCode);
		}
		catch (MissingResourceException mrex)
		{
			LOGGER.finer("MissingResource" + " for " + internalCode);
		}

		return new Msg1(PREFIX + internalCode, level, message);
	}
}
