/*
 * Message catalogue for the DocConverter service: each constant is a logging message built once
 * when the class loads. Its text comes from a resource bundle named after this class, and falls
 * back to the default English text given inline. The newMsg0, newMsg1 and newMsg2 helpers differ
 * only in the message type they build, which fixes how many {n} arguments the text takes.
 */
package com.adobe.livecycle.docconverter.client;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.MsgSet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Implementation of MsgSet interface for DocConverter service
 */
public class CVTMsgSet extends MsgSet
{
	private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(CVTMsgSet.class);
	/**
	 * Static fields are initialised in textual order, so LOGGER and RESOURCES must stay above the
	 * message constants, whose initialisers call helpers that use them. If the bundle itself is
	 * absent, getBundle throws MissingResourceException and the class fails to load.
	 */
	private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(CVTMsgSet.class.getName()); 
	/**
	 * Prepended to each id, so "CVT-N00-001" is published as "ALC-CVT-N00-001"; bundle lookups use
	 * the id without the prefix.
	 */
	public static final String PREFIX = "ALC-";

	public static final Msg2 CVT_N00_001_BOOTSTRAP = newMsg2("CVT-N00-001", CVTMsgSet.INFO, "Bootstrap: {0} {1}");
	public static final Msg1 CVT_N00_002_PROCESSING_START=newMsg1("CVT-N00-002", CVTMsgSet.INFO, "Started processing result named \"{0}\".");
	public static final Msg1 CVT_N00_003_VALIDATION_NOT_PDFA_COMPLIANT= newMsg1( "CVT-N00-003", CVTMsgSet.INFO, "Result named \"{0}\" is not PDF/a compliant.");
	public static final Msg1 CVT_N00_004_VALIDATION_PDFA_COMPLIANT = newMsg1( "CVT-N00-004", CVTMsgSet.INFO, "Result named \"{0}\" is PDF/a compliant.");
	public static final Msg1 CVT_N00_005_PARTIAL_PDFA_CONVERSION = newMsg1( "CVT-N00-005", CVTMsgSet.INFO, "Result named \"{0}\" is partially converted to PDF/a.");
	public static final Msg1 CVT_N00_006_FULL_PDFA_CONVERSION = newMsg1( "CVT-N00-006", CVTMsgSet.INFO, "Result named \"{0}\" is fully converted to PDF/a.");
	
	public static final Msg1 CVT_S00_001_DOCUMENT_ERROR = newMsg1("CVT-S00-001", Level.SEVERE, "The document named \"{0}\" could not be opened." );
	public static final Msg0 CVT_S00_002_LOG_PASSIVATION_FAILED = newMsg0("CVT-S00-002", CVTMsgSet.SEVERE, "Passivating the log document failed." );
	public static final Msg1 CVT_S00_003_PDFA_VALIDATION_ERROR = newMsg1("CVT-S00-003", Level.SEVERE, "Error while validating PDF/A conformance of a document: {0}" );
	public static final Msg1 CVT_S00_004_PDFA_CONVERSION_ERROR = newMsg1("CVT-S00-004", Level.SEVERE, "Error while converting document to conform to PDF/A: {0}" );
	public static final Msg0 CVT_S00_005_PDFA_TEMPORARY_OUTPUT_ERROR = newMsg0("CVT-S00-005", Level.SEVERE, "Error while creating a temporary document for output." );
	

	private static Msg0 newMsg0( String id, Level level, String defaultMsg )
	{
		String s = defaultMsg;
        // A key that is not in the bundle throws MissingResourceException, so the default text is
        // kept and the miss is logged only at FINER.
        try{ s = RESOURCES.getString( id );}
        catch( MissingResourceException e )
        {
            LOGGER.finer("MissingResource for " + id);
        }
		return new Msg0(PREFIX +id, level, s);
	}
    
    private static Msg1 newMsg1( String id, Level level, String defaultMsg )
    {
    	String s = defaultMsg;
        try{ s = RESOURCES.getString( id );}
        catch( MissingResourceException e )
        {
        	LOGGER.finer("MissingResource for " + id);
        }
        return new Msg1( PREFIX + id, level, s );
    }
    
    private static Msg2 newMsg2( String id, Level level, String defaultMsg )
    {
    	String s = defaultMsg;
        try{ s =  RESOURCES.getString( id );}
        catch( MissingResourceException e )
        {
        	LOGGER.finer("MissingResource for " + id);
        }
        return new Msg2( PREFIX + id, level, s );
    }

}
