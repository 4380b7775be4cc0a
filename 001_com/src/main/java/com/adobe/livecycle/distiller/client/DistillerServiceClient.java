/*
 * Client for the DistillerService that turns a source document, plus PDF and security settings,
 * into a PDF through an invocation made with a ServiceClientFactory. Each of the two operations
 * puts its arguments into a map under the key names from DistillerConstants, builds an invocation
 * request for service "DistillerService", invokes it, and maps failures onto the three checked
 * exceptions the signatures declare. createPDF builds a CreatePDFResult from a map that the
 * service returns, while createPDF2 expects the service to return the CreatePDFResult itself. Both
 * calls share the factory given to the constructor.
 */
package com.adobe.livecycle.distiller.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.distiller.client.DistillerConstants.CreatePDF2Parameters;
import com.adobe.livecycle.distiller.client.DistillerConstants.CreatePDFParameters;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.util.HashMap;
import java.util.Map;

public class DistillerServiceClient
{
	/* DSC Reference instance */
	private ServiceClientFactory	m_ClientFactory							= null;

	/* Service Name */
	private String					m_strServiceName						= "DistillerService";

	/* Version Number */
	private String					m_strVersionNumber						= "1.0";

	/* Conversion Exception */
	private static final int		CONVERSION_FAILURE						= 1000;

	/**
	 * Constructor
	 * @param clientFactory
	 */
	public DistillerServiceClient(ServiceClientFactory clientFactory)
	{
		// The factory is stored as given; both operations dereference it, so a null factory fails
		// only when createPDF or createPDF2 is first called.
		m_ClientFactory = clientFactory;
	}


	public CreatePDFResult createPDF(Document inDoc, String inputFileName,
			String pdfSettings, String securitySettings,
			Document inSettingsDoc, Document inXMPDoc) throws InvalidParameterException, ConversionException, FileFormatNotSupportedException
	{
		// Every argument goes into the map even when null, since HashMap accepts null values;
		// which of them may be left out is up to the service.
		Map<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put(CreatePDFParameters.INPUT_DOCUMENT, inDoc);
		requestMap.put(CreatePDFParameters.INPUT_FILENAME, inputFileName);
		requestMap.put(CreatePDFParameters.ADOBE_PDF_SETTING, pdfSettings);
		requestMap.put(CreatePDFParameters.SECURITY_SETTING, securitySettings);
		requestMap.put(CreatePDFParameters.SETTINGS_DOCUMENT, inSettingsDoc);
		requestMap.put(CreatePDFParameters.XMP_DOCUMENT, inXMPDoc);
		InvocationRequest request = m_ClientFactory.createInvocationRequest(
				m_strServiceName, CreatePDFParameters.OPERATION_NAME,
				requestMap, true);
		// Created before the call so its fields can be filled from the response; on failure it is
		// dropped, because every catch path throws.
		CreatePDFResult result = new CreatePDFResult();
		InvocationResponse response;
		try
		{
			// invoke the operation
			response = m_ClientFactory.getServiceClient().invoke(request);

			// retrieve and process response
			Map resultMap = (Map) response.getOutputParameter(CreatePDFParameters.CREATEPDF_RESULT);
			// The service's Result output is a map whose "ConvertedDoc" entry holds the PDF and
			// whose "LogDoc" entry holds the log; a key with no entry leaves that field null.
			result.setCreatedDocument((Document) resultMap.get("ConvertedDoc"));
			result.setLogDocument((Document) resultMap.get("LogDoc"));
		}
		catch (DSCException e)
		{
			// The cause is taken from the DSCException so that callers see the service's own
			// exception type; when there is no cause, the DSCException itself is wrapped in a
			// ConversionException with code 1000.
			Throwable rootException = e.getCause();
			if(rootException == null)
			{
				rootException = new ConversionException(CONVERSION_FAILURE, e);
			}
			try
			{
				// Throwing the cause and catching it again sorts it by runtime type: the three
				// declared exception types pass through unchanged, and anything else, checked or
				// unchecked, becomes a ConversionException with code 1000.
				throw rootException;
			}
			catch(InvalidParameterException ipe)
			{
				throw ipe;
			}
			catch(FileFormatNotSupportedException ffe)
			{
			 	throw ffe;
			}
			catch(ConversionException ce)
			{
				throw ce;
			}
			catch(Throwable ce)
			{
				throw new ConversionException(CONVERSION_FAILURE, ce);
			}
		}
		return result;
	}

	/**
	 * Builds the same request as createPDF but for operation CreatePDF2; the extension travels
	 * under the same "fileName" key that createPDF uses for the file name.
	 */
	public CreatePDFResult createPDF2(Document inDoc, String inputFileExtension,
			String pdfSettings, String securitySettings,
			Document inSettingsDoc, Document inXMPDoc) throws InvalidParameterException, ConversionException, FileFormatNotSupportedException
	{
		Map<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put(CreatePDF2Parameters.INPUT_DOCUMENT, inDoc);
		requestMap.put(CreatePDF2Parameters.INPUT_FILE_EXTENSION, inputFileExtension);
		requestMap.put(CreatePDF2Parameters.ADOBE_PDF_SETTING, pdfSettings);
		requestMap.put(CreatePDF2Parameters.SECURITY_SETTING, securitySettings);
		requestMap.put(CreatePDF2Parameters.SETTINGS_DOCUMENT, inSettingsDoc);
		requestMap.put(CreatePDF2Parameters.XMP_DOCUMENT, inXMPDoc);
		InvocationRequest request = m_ClientFactory.createInvocationRequest(
				m_strServiceName, CreatePDF2Parameters.OPERATION_NAME,
				requestMap, true);
		CreatePDFResult result = null;
		InvocationResponse response;
		try
		{
			// invoke the operation
			response = m_ClientFactory.getServiceClient().invoke(request);
			// Here the Result output is cast straight to CreatePDFResult instead of being built
			// from a map, so the service must return that type; any other type raises
			// ClassCastException, which the catch below does not translate.
			result = (CreatePDFResult) response.getOutputParameter(CreatePDF2Parameters.CREATEPDF_RESULT);
		}
		catch (DSCException e)
		{
			// Failure handling is the same as in createPDF.
			Throwable rootException = e.getCause();
			if(rootException == null)
			{
				rootException = new ConversionException(CONVERSION_FAILURE, e);
			}
			try
			{
				throw rootException;
			}
			catch(InvalidParameterException ipe)
			{
				throw ipe;
			}
			catch(FileFormatNotSupportedException ffe)
			{
			 	throw ffe;
			}
			catch(ConversionException ce)
			{
				throw ce;
			}
			catch(Throwable ce)
			{
				throw new ConversionException(CONVERSION_FAILURE, ce);
			}
		}
		return result;
	}
}
