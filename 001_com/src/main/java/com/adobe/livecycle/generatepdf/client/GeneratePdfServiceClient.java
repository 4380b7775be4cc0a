/*
 * Calls a remote conversion service through a ServiceClientFactory. Each public method puts its
 * arguments into a map under fixed parameter names, builds an InvocationRequest for the
 * "GeneratePDFService" service and one operation, invokes it and reads the "Result" output
 * parameter. The methods share the factory passed to the constructor and a static table that turns
 * ConvertPDFFormatType values into the strings both export methods send. createPDF, htmlToPDF and
 * exportPDF copy documents out of a result map into a new result object, while the others cast
 * "Result" straight to their return type. Every method translates a DSCException identically, so
 * service failures reach callers as the three declared exception types.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.Map;

public class GeneratePdfServiceClient {
	/**
	 * Error code given to each ConversionException this class creates itself, both when a
	 * DSCException has no cause and when its cause is not one of the three declared exception
	 * types.
	 */
	private static final int CONVERSION_FAILURE = 1000;
	/**
	 * Stored by the constructor without a check and used by every method twice: once to build the
	 * request and once, through getServiceClient(), to invoke it.
	 */
	private ServiceClientFactory m_ClientFactory = null;
	/**
	 * Service name sent with every request; each method pairs it with its own operation name, such
	 * as "CreatePDF" or "ExportPDF2".
	 */
	private String m_strServiceName = "GeneratePDFService";
	private String m_strVersionNumber = "1.0";
	/**
	 * Static and shared by all instances, filled once by the static block below. exportPDF and
	 * exportPDF2 send the looked-up string as "formatType", so a type with no entry here, or a
	 * null type, is sent as null because HashMap.get returns null for both.
	 */
	private static Map<ConvertPDFFormatType, String> m_FormatTypeMapping = new HashMap<ConvertPDFFormatType, String>();
	
	/**
	 * Most entries repeat the constant's name, but five do not: for example PlainText is sent as
	 * "Plain-Text" and PDFA1b_sRGB as "PDF/A-1b(sRGB)". For this reason the strings cannot be
	 * derived from the enum's name().
	 */
	static
	{
		m_FormatTypeMapping.put(ConvertPDFFormatType.EPS, "EPS");
		m_FormatTypeMapping.put(ConvertPDFFormatType.HTML32, "HTML32");
		m_FormatTypeMapping.put(ConvertPDFFormatType.HTML40, "HTML40");
		m_FormatTypeMapping.put(ConvertPDFFormatType.DOC, "DOC");
		m_FormatTypeMapping.put(ConvertPDFFormatType.DOCX, "DOCX");
		m_FormatTypeMapping.put(ConvertPDFFormatType.XLSX, "XLSX");
		m_FormatTypeMapping.put(ConvertPDFFormatType.PPTX, "PPTX");
		m_FormatTypeMapping.put(ConvertPDFFormatType.RTF, "RTF");
		m_FormatTypeMapping.put(ConvertPDFFormatType.AccessibleText, "Accessible-Text");
		m_FormatTypeMapping.put(ConvertPDFFormatType.PlainText, "Plain-Text");
		m_FormatTypeMapping.put(ConvertPDFFormatType.XML10, "XML10");
		m_FormatTypeMapping.put(ConvertPDFFormatType.PDFA1a_sRGB, "PDF/A-1a(sRGB)");
		m_FormatTypeMapping.put(ConvertPDFFormatType.PDFA1b_sRGB, "PDF/A-1b(sRGB)");
		m_FormatTypeMapping.put(ConvertPDFFormatType.PDFE1_sRGB, "PDF/E-1(sRGB)");
	}
	
	/**
	 * Constructor with ServiceClientFactory to connect to to LiveCycle server
	 * @param factory
	 */
	public GeneratePdfServiceClient ( ServiceClientFactory factory) {
		// No null check here; a null factory only shows up when a method first builds a request,
		// as a NullPointerException that the DSCException handling does not catch.
		m_ClientFactory = factory;
	}
	
	/**
	 * Create a PDF from input document.
	 * 
	 * @param inputFile
	 * @param inputFileName
	 * @param strFileTypeSettings
	 * @param strPDFSettings
	 * @param strSecuritySettings
	 * @param inputSettingsFile
	 * @param inputXMPFile
	 * @return
	 * @throws InvalidParameterException
	 * @throws ConversionException
	 * @throws FileFormatNotSupportedException
	 */
	public CreatePDFResult createPDF (
				Document inputFile,
				String inputFileName,
				String strFileTypeSettings,
				String strPDFSettings,
				String strSecuritySettings,
				Document inputSettingsFile,
				Document inputXMPFile)
			throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
		
		CreatePDFResult actualResult = null;
		
		// Keys are the parameter names of the "CreatePDF" operation and must keep this exact
		// spelling. Null arguments are stored as null values, which HashMap allows, rather than
		// being left out of the map.
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputDocument", inputFile);
		inputParamMap.put ("fileName", inputFileName);
		inputParamMap.put ("fileTypeSettings", strFileTypeSettings);
		inputParamMap.put ("pdfSettings", strPDFSettings);
		inputParamMap.put ("securitySettings", strSecuritySettings);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "CreatePDF", inputParamMap, true);
		// Created before the call so the map values can be copied into it; on success the method
		// therefore never returns null, though either document inside may be null if the map lacks
		// its key.
		actualResult = new CreatePDFResult();
				
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// For this operation "Result" is read as a map keyed by output name. A non-Map value
			// throws ClassCastException and a null one throws NullPointerException on get; neither
			// is a DSCException, so both reach the caller untranslated.
			Map outputParamMap = (Map) response.getOutputParameter ("Result");
			actualResult.setCreatedDocument( (Document) outputParamMap.get("ConvertedDoc"));	
			actualResult.setLogDocument( (Document) outputParamMap.get("LogDoc"));	
			
		}
		catch (DSCException e) {
			// The cause of the DSCException carries the underlying error. When there is none, the
			// DSCException itself is wrapped in a ConversionException with code 1000, which the
			// ConversionException clause below then rethrows unchanged.
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				// Throwing the cause inside this inner try lets the catch clauses sort it by
				// runtime type: the three declared types pass through unchanged and anything else
				// is wrapped. For example, a FileFormatNotSupportedException cause reaches the
				// caller as is, while an IOException cause becomes ConversionException(1000,
				// IOException).
				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					// Catching Throwable covers runtime exceptions and Errors too, so no cause
					// escapes as an undeclared checked type.
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * Creates PDF from input URL
	 * 
	 * @param inputURL
	 * @param inputFileTypeSettingsName
	 * @param inputSecuritySettingsName
	 * @param inputSettingsFile
	 * @param inputXMPFile
	 * @return
	 * @throws InvalidParameterException
	 * @throws ConversionException
	 * @throws FileFormatNotSupportedException
	 */
	public HtmlToPdfResult htmlToPDF (
				String inputURL, 
				String inputFileTypeSettingsName, 
				String inputSecuritySettingsName,
				Document inputSettingsFile,
				Document inputXMPFile)
			throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
		
		HtmlToPdfResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		// Same shape as createPDF, but the source is a URL string under "inputURL", and no file
		// name or PDF settings parameter is sent.
		inputParamMap.put ("inputURL", inputURL);
		inputParamMap.put ("fileTypeSettings", inputFileTypeSettingsName);
		inputParamMap.put ("securitySettings", inputSecuritySettingsName);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "HtmlToPDF", inputParamMap, true);
		// As in createPDF, the result is created before the call; only "ConvertedDoc" is read from
		// the result map, and no log document is copied.
		actualResult = new HtmlToPdfResult();
		
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			Map outputParamMap = (Map) response.getOutputParameter ("Result");
			actualResult.setCreatedDocument( (Document) outputParamMap.get("ConvertedDoc"));	
		}
		catch (DSCException e) {
			// Same cause-based translation as in createPDF.
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * Creates a PDF from input HTML file
	 * 
	 * @param inputFile
	 * @param inputFileTypeSettingsName
	 * @param inputSecuritySettingsName
	 * @param inputSettingsFile
	 * @param inputXMPFile
	 * @return
	 * @throws InvalidParameterException
	 * @throws ConversionException
	 * @throws FileFormatNotSupportedException
	 */
	public HtmlToPdfResult htmlFileToPDF (
				Document inputFile,
				String inputFileTypeSettingsName, 
				String inputSecuritySettingsName,
				Document inputSettingsFile,
				Document inputXMPFile)
			throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
		
		// Stays null until the call succeeds; unlike htmlToPDF, no empty result is created in
		// advance.
		HtmlToPdfResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputDocument", inputFile);
		inputParamMap.put ("fileTypeSettings", inputFileTypeSettingsName);
		inputParamMap.put ("securitySettings", inputSecuritySettingsName);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "HtmlFileToPDF", inputParamMap, true);
		
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// Here "Result" is cast directly to HtmlToPdfResult rather than read as a map, so a
			// null output parameter makes the method return null.
			actualResult = (HtmlToPdfResult) response.getOutputParameter ("Result");
				
		}
		catch (DSCException e) {
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * Converts a PDF to the format named by outputFormatType through the "ExportPDF" operation.
	 * The file name is sent as "fileName", whereas exportPDF2 sends a file extension instead.
	 */
	public ExportPDFResult exportPDF (
			Document inputPDFFile, 
			String outputFileName,
			ConvertPDFFormatType outputFormatType, 
			Document inputSettingsFile)
		throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
	
	    ExportPDFResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputDocument", inputPDFFile);
		inputParamMap.put ("fileName", outputFileName);
		// The enum itself is never sent, only its mapped string: XML10 goes out as "XML10",
		// AccessibleText as "Accessible-Text".
		inputParamMap.put ("formatType", m_FormatTypeMapping.get (outputFormatType));
		inputParamMap.put ("settingsDocument", inputSettingsFile);

		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "ExportPDF", inputParamMap, true);
		actualResult = new ExportPDFResult();
				
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			Map outputParamMap = (Map) response.getOutputParameter ("Result");
			// Only the "ConvertedDoc" entry is copied, via setConvertedDocument; any other entries
			// in the result map are ignored.
			actualResult.setConvertedDocument( (Document) outputParamMap.get("ConvertedDoc"));	
				
		}
		catch (DSCException e) {
			// Identical translation to createPDF: declared types pass through, and anything else
			// becomes a ConversionException with code 1000.
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	public CreatePDFResult createPDF2 (
			Document inputFile,
			String inputFileExtension,
			String strFileTypeSettings,
			String strPDFSettings,
			String strSecuritySettings,
			Document inputSettingsFile,
			Document inputXMPFile)
		throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
	
		CreatePDFResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputDocument", inputFile);
		// Differs from createPDF only in sending "fileExtension" instead of "fileName" and in how
		// the result is read.
		inputParamMap.put ("fileExtension", inputFileExtension);
		inputParamMap.put ("fileTypeSettings", strFileTypeSettings);
		inputParamMap.put ("pdfSettings", strPDFSettings);
		inputParamMap.put ("securitySettings", strSecuritySettings);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "CreatePDF2", inputParamMap, true);
		
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// The result object is taken directly from "Result", so a null output parameter gives
			// a null return instead of an empty CreatePDFResult.
			actualResult = (CreatePDFResult) response.getOutputParameter ("Result");
				
		}
		catch (DSCException e) {
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	public CreatePDFResult createPDF3 (
			Map<String,Document> inputDocuments,
			String primaryFileToConvertFilter,
			String inputFileExtension,
			String strFileTypeSettings,
			String strPDFSettings,
			String strSecuritySettings,
			Document inputSettingsFile,
			Document inputXMPFile)
		throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
	
		CreatePDFResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		// The whole map of named documents goes in as a single parameter, with
		// primaryFileToConvertFilter sent alongside it as a plain string.
		inputParamMap.put ("inputDocuments", inputDocuments);
		inputParamMap.put ("primaryFileToConvertFilter", primaryFileToConvertFilter);
		inputParamMap.put ("fileExtension", inputFileExtension);
		inputParamMap.put ("fileTypeSettings", strFileTypeSettings);
		inputParamMap.put ("pdfSettings", strPDFSettings);
		inputParamMap.put ("securitySettings", strSecuritySettings);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "CreatePDF3", inputParamMap, true);
		
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// As in createPDF2, "Result" is cast straight to CreatePDFResult.
			actualResult = (CreatePDFResult) response.getOutputParameter ("Result");
				
		}
		catch (DSCException e) {
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * 
	 * @param inputPDFFile
	 * @param fileExtension
	 * @param outputFormatType
	 * @param inputSettingsFile
	 * @return
	 * @throws InvalidParameterException
	 * @throws ConversionException
	 * @throws FileFormatNotSupportedException
	 */
	public ExportPDFResult exportPDF2 (
			Document inputPDFFile, 
			String fileExtension,
			ConvertPDFFormatType outputFormatType, 
			Document inputSettingsFile)
		throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

	    ExportPDFResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputDocument", inputPDFFile);
		inputParamMap.put ("fileExtension", fileExtension);
		// As in exportPDF, the enum is translated through the static table before sending; an
		// unmapped type is sent as null.
		inputParamMap.put ("formatType", m_FormatTypeMapping.get (outputFormatType));
		inputParamMap.put ("settingsDocument", inputSettingsFile);

		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "ExportPDF2", inputParamMap, true);
				
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// Unlike exportPDF, no ExportPDFResult is built locally; "Result" is cast directly and
			// may be null.
			actualResult = (ExportPDFResult )response.getOutputParameter ("Result");	
				
		}
		catch (DSCException e) {
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * 
	 * @param inputPDFFile
	 * @param inputFileTypeSettingsName
	 * @param inputSettingsFile
	 * @return
	 * @throws ConversionException
	 * @throws InvalidParameterException
	 * @throws FileFormatNotSupportedException
	 */
	public OptimizePDFResult optimizePDF (
			Document inputPDFFile,
			String inputFileTypeSettingsName,
			Document inputSettingsFile)
		throws ConversionException, InvalidParameterException, FileFormatNotSupportedException {
		
		OptimizePDFResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		// Only three inputs are sent: the PDF, a file-type settings name and a settings document;
		// there are no security or XMP parameters.
		inputParamMap.put ("inputDocument", inputPDFFile);
		inputParamMap.put ("fileTypeSettings", inputFileTypeSettingsName);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
				
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "OptimizePDF", inputParamMap, true);
				
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			// "Result" is cast directly to OptimizePDFResult, so the return is null when the
			// service sets no output.
			actualResult = (OptimizePDFResult )response.getOutputParameter ("Result");	
				
		}
		catch (DSCException e) {
			// The throws clause lists ConversionException first, but the translation is the same
			// as in every other method.
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
	
	/**
	 * Creates PDF from input URL
	 * 
	 * @param inputURL
	 * @param inputFileTypeSettingsName
	 * @param inputSecuritySettingsName
	 * @param inputSettingsFile
	 * @param inputXMPFile
	 * @return
	 * @throws InvalidParameterException
	 * @throws ConversionException
	 * @throws FileFormatNotSupportedException
	 */
	public HtmlToPdfResult htmlToPDF2 (
				String inputURL, 
				String inputFileTypeSettingsName, 
				String inputSecuritySettingsName,
				Document inputSettingsFile,
				Document inputXMPFile)
			throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {
		
		HtmlToPdfResult actualResult = null;
		
		Map  inputParamMap = new HashMap ();
		inputParamMap.put ("inputURL", inputURL);
		inputParamMap.put ("fileTypeSettings", inputFileTypeSettingsName);
		inputParamMap.put ("securitySettings", inputSecuritySettingsName);
		inputParamMap.put ("settingsDocument", inputSettingsFile);
		inputParamMap.put ("xmpDocument", inputXMPFile);
		
		// create an instance of a request to submit (or invoke) Process
		InvocationRequest request = m_ClientFactory.createInvocationRequest(m_strServiceName, "HtmlToPDF2", inputParamMap, true);
				
		try {
			InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
			actualResult = (HtmlToPdfResult) response.getOutputParameter ("Result");
		}
		catch (DSCException e) {
			Throwable rootException = e.getCause();
			if (rootException == null)
				rootException = new ConversionException(CONVERSION_FAILURE, e);

				try {
					throw rootException;
				}
				catch (InvalidParameterException exception) {
					throw exception;
				}
				catch (FileFormatNotSupportedException exception) {
					throw exception;
				}
				catch (ConversionException exception) {
					throw exception;
				}
				catch (Throwable t) {
					throw new ConversionException(CONVERSION_FAILURE, t);
				}
		}
		
		return actualResult;
	}
}
