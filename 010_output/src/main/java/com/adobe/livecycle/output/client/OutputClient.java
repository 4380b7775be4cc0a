package com.adobe.livecycle.output.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.output.exception.OutputException;

import java.util.HashMap;

/**
 * <code>OutputClient</code> provides a client-side proxy to the
 * OutputService. The OutputService consists of a document processing
 * service exposing operations to generate PDF Printed Output. The service
 * can consume form data, data schemas and XDC files.
 * <p>
 * You instantiate the <code>OutputClient</code> client object and connect it to
 * the LiveCycle server using
 * {@link com.adobe.idp.dsc.clientsdk.ServiceClientFactoryFactory} and
 * {@link com.adobe.idp.dsc.clientsdk.ServiceClientFactoryConfig}.
 * You need to pass the {@link com.adobe.idp.dsc.clientsdk.ServiceClientFactory}
 * object to the <code>OutputClient</code> class, which uses the connection
 * information and provides proxy objects to connect to the DSC with on the 
 * LiveCycle server.
 * 
 * This example shows how to generate PDF Printed Output using XDC data file
 * and form data.
 * <blockquote><pre>
 * ServiceClientFactoryConfig cfg = new ServiceClientFactoryConfig(); // Set the parameters in the configuration object: // Set the LiveCycle SOAP/HTTP URL
 * ServiceClientFactory factory = ServiceClientFactory.createInstance(cfg); // Create a client factory
 * OutputClient client = new OutputClient(factory);
 * PDFOutputOptionsSpec pdfOutputOptionsSpec = new PDFOutputOptionsSpec(); 
 * RenderOptionsSpec renderOptionsSpec = new RenderOptionsSpec(); 
 * Document inDataDoc = new LocalDocumentImpl(new File(xdcFile), MimeTypes.MIMETYPE_XML);
 * OutputResult result = client.generatePrintedOutput2(TransformationFormat.URL,
 *                      "http://" + FormUtil.formServerHost + FormUtil.formContentURLPath,
 *                      new LocalDocumentImpl(new File(formFile), MimeTypes.MIMETYPE_PDF),
 *                      "", new PrintedOutputOptionsSpec(), inDataDoc);
 * </pre>
 * </blockquote>
 * 
 */
public class OutputClient
{
	
	/**
	 * Not checked for null. A null factory fails only on the first request, where the
	 * NullPointerException comes out wrapped as OutputException.
	 */
	private ServiceClientFactory m_ServiceClientFactory = null;
	
	/**
	 * Every operation in this class goes to this one service name; only the operation name and
	 * inputs vary.
	 */
	private final String OUTPUT_SERVICE_NAME = "OutputService"; 	
		
	/**
	 * Defaults to true, so requests are synchronous unless setSynchronous(false) is called.
	 * invokeRequest reads it on every call, so a change affects only later requests from this
	 * client.
	 */
	private boolean synchronous = true;
	

	/**
	 * Method returns if the service operation will be invoked as a synchronous
	 * or asynchronous request. Returns true if the service operation is
	 * invoked as a synchronous request or false if invoked asynchronously.
	 * @return The invocation type for requests.
	 */
	public boolean isSynchronous() {
		return synchronous;
	}

	/**
	 * Method specifies the invocation type of service requests - synchronous
	 * or asynchronous. Calling this method with the parameter true set will
	 * invoke all future service operations as synchronous requests, otherwise
	 * they will be invoked as asynchronous requests.
	 * @param synchronous true if service requests are to be made synchronously.
	 */
	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}


	/**
	 * Creates a client that uses the given factory to reach the service.
	 * @param serviceClientFactory The DSC Service Client Factory instance
	 */
	public OutputClient(ServiceClientFactory serviceClientFactory)
	{
		m_ServiceClientFactory = serviceClientFactory;
	}
	
	/**
	 * This method will merge the data into the form and return the updated form. It accepts a rendition
	 * generation options object so that it can serialize the form data in XML properly.
	 * 
	 * @param transformationFormat The transformation format.
	 * @param form The location of the LiveCycle form to transform.
	 * @param contentRoot Usually "".
	 * @param pdfOutputOptionsSpec The PDF Output options.
	 * @param renderOptionsSpec The render options.
	 * @param inDataDoc The input data.
	 * @return The output result.
	 * @throws OutputException fault doc returned from the server
	 * @throws DSCException dsc exception 
	 * 
	 * @see #generatePDFOutput2
	 */
	
	public OutputResult generatePDFOutput(TransformationFormat transformationFormat, String form, String contentRoot, PDFOutputOptionsSpec pdfOutputOptionsSpec, RenderOptionsSpec renderOptionsSpec,
			Document inDataDoc) throws OutputException, DSCException 
	{
		// Keys must match the service operation's parameter names exactly, and a misspelt key is
		// not detected here. HashMap accepts null, so a null argument is passed on as null with no
		// check on this side.
		HashMap oInput = new HashMap();
		oInput.put("transformationFormat", transformationFormat);
		oInput.put("form", form);
		oInput.put("contentRoot", contentRoot);
		oInput.put("pdfOutputOptionsSpec", pdfOutputOptionsSpec);
		oInput.put("renderOptionsSpec", renderOptionsSpec);
		oInput.put("inDataDoc", inDataDoc);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("generatePDFOutput", oInput);
			// The result is read under "generatePDFOutputResult"; generatePDFOutput2 reads the
			// same name.
			return (OutputResult)oResponse.getOutputParameter("generatePDFOutputResult");
		}
		catch (DSCException e)
		{
			// A server-side fault arrives as the cause of a DSCException. Unwrapping it lets
			// callers catch OutputException directly, and any other DSCException is rethrown
			// unchanged. This catch must stay ahead of the catch of Exception, or the compiler
			// rejects it as unreachable.
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			// Anything else, such as a ClassCastException from the result cast or a
			// NullPointerException from a null factory, is wrapped in OutputException rather than
			// escaping unchecked.
			throw new OutputException(e);
		}

	}
	
	/**
	 * This method will merge the data into the form and return the updated form. It accepts a rendition
	 * generation options object so that it can serialize the form data in XML properly.
	 * 
	 * @param transformationFormat The transformation format.
     * @param contentRoot Usually "".
	 * @param inFormDoc The input form document.
	 * @param pdfOutputOptionsSpec The PDF Output options.
	 * @param renderOptionsSpec The render options.
	 * @param inDataDoc The input data.
	 * @return The output result.
	 * @throws OutputException fault doc returned from the server 
	 * @throws DSCException dsc exception 
	 * 
	 * @see #generatePDFOutput
	 */
	public OutputResult generatePDFOutput2(TransformationFormat transformationFormat, String contentRoot, Document inFormDoc, PDFOutputOptionsSpec pdfOutputOptionsSpec,
            RenderOptionsSpec renderOptionsSpec, Document inDataDoc) throws OutputException, DSCException 
	{
		// This variant sends the form itself as a Document under "inFormDoc" instead of a location
		// string under "form".
		HashMap oInput = new HashMap();
		oInput.put("transformationFormat", transformationFormat);
		oInput.put("contentRoot", contentRoot);
		oInput.put("inFormDoc", inFormDoc);
		oInput.put("pdfOutputOptionsSpec", pdfOutputOptionsSpec);
		oInput.put("renderOptionsSpec", renderOptionsSpec);
		oInput.put("inDataDoc", inDataDoc);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("generatePDFOutput2", oInput);
			return (OutputResult)oResponse.getOutputParameter("generatePDFOutputResult");
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}

	}
	
	/**
	 * This method will merge the data into the form, and return the updated
     * form as a PDF Printed Output document.
	 * 
	 * @param printFormat The print format.
	 * @param form The name and location of the form for the LiveCycle server.
	 * @param contentRoot Is usually "".
	 * @param XDCURI name of the xdc document being used to merge data into form
     * during printed output generation. It specifies the repository name and
     * the path of the XDC file for the Data Connector Service to access.
	 * @param printedOutputOptionsSpec Set of options specified by the user to
     * generate a printed output document.
	 * @param inDataDoc It is the document which contains form data in xml
     * format.
	 * @return Output result
	 * @throws OutputException fault doc returned from the server
	 * @throws DSCException dsc fault
	 * @see #generatePrintedOutput2
	 */
	public OutputResult generatePrintedOutput(PrintFormat printFormat, String form, String contentRoot, String XDCURI,
			PrintedOutputOptionsSpec printedOutputOptionsSpec, Document inDataDoc) throws OutputException, DSCException
	{
		HashMap oInput = new HashMap();
		oInput.put("printFormat", printFormat);
		oInput.put("form", form);
		oInput.put("contentRoot", contentRoot);
		oInput.put("XDCURI", XDCURI);
		oInput.put("printedOutputOptionsSpec", printedOutputOptionsSpec);
		oInput.put("inDataDoc", inDataDoc);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("generatePrintedOutput", oInput);
			// Both printed-output operations read their result under
			// "generatePrintedOutputResult".
			return (OutputResult)oResponse.getOutputParameter("generatePrintedOutputResult");
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}
	
	/**
	 * This method will merge the data into the form, and return the updated
     * form as a PDF Printed Output document.
	 * 
	 * @param printFormat The print format.
     * @param contentRoot Usually "".
	 * @param inFormDoc The input form.
	 * @param XDCURI name of the xdc document being used to merge data into form
     * during printed output generation. It specifies the repository name and
     * the path of the XDC file for the Data Connector Service to access.
	 * @param printedOutputOptionsSpec Set of options specified by the user to
     * generate a printed output document.
	 * @param inDataDoc It is the document which contains form data in xml
     * format.
	 * @return Output result
	 * @throws OutputException fault doc returned from the server. 
	 * @throws DSCException dsc fault
	 * @see #generatePrintedOutput
	 */
	public OutputResult generatePrintedOutput2(PrintFormat printFormat, String contentRoot, Document inFormDoc, String XDCURI,
            PrintedOutputOptionsSpec printedOutputOptionsSpec, Document inDataDoc) throws OutputException, DSCException
	{
		// As in generatePDFOutput2, the form goes as a Document under "inFormDoc" rather than a
		// location under "form".
		HashMap oInput = new HashMap();
		oInput.put("printFormat", printFormat);
		oInput.put("contentRoot", contentRoot);
		oInput.put("inFormDoc", inFormDoc);
		oInput.put("XDCURI", XDCURI);
		oInput.put("printedOutputOptionsSpec", printedOutputOptionsSpec);
		oInput.put("inDataDoc", inDataDoc);
		
		try
		{
			InvocationResponse oResponse = invokeRequest("generatePrintedOutput2", oInput);
			return (OutputResult)oResponse.getOutputParameter("generatePrintedOutputResult");
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}
	
	
	/**
	 * The getResult method polls the OutputService for the result of a request.
	 * 
	 * @param requestId id of the request
	 * @return Document - output XML document.
	 * @throws OutputException dsc fault
	 * @throws DSCException dsc exception 
	 */
	@Deprecated
	public Document getResult(String requestId) throws OutputException, DSCException 
	{
		HashMap oInput = new HashMap();
		oInput.put("requestId", requestId);
	
		try
		{
			InvocationResponse oResponse = invokeRequest("getResult", oInput);
			// This operation returns its document under "outXmlDoc".
			return (Document)oResponse.getOutputParameter("outXmlDoc");
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}
	
	/**
	 * The print method is for printing the PDF
	 * 
	 * @param inDataDoc Document - input PDF document.
     * @param printUri String - printer URI.
	 * @throws OutputException dsc fault
	 * @throws DSCException dsc exception 
	 */
	@Deprecated
	public void print(Document inDataDoc, String printUri) throws OutputException, DSCException 
	{	
		HashMap oInput = new HashMap();
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("printUri", printUri);
		
		try
		{
			// The response is discarded, so success is shown only by the absence of an exception.
			invokeRequest("print", oInput);
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}
	
	
	/**
	 * The lprPrint method allows LiveCycle to print to remote printers
	 * 
	 * @param inDataDoc document - document to be rendered. 
	 * @param lpdURI String - printer host name.
	 * @param printerQueueName String - printer name.
	 * @throws OutputException dsc fault
	 * @throws DSCException dsc fault 
	 */
	@Deprecated
	public void lprPrint(Document inDataDoc, String lpdURI, String printerQueueName) throws OutputException, DSCException 
	{
		HashMap oInput = new HashMap();
		oInput.put("inDataDoc", inDataDoc);
		oInput.put("lpdURI", lpdURI);
		oInput.put("printerQueueName", printerQueueName);
		
		try
		{
			// The operation name passed is "LPRPrint", not the method name "lprPrint"; the string
			// goes to the service as is.
			invokeRequest("LPRPrint", oInput);
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}

	/**
	 * The sendToPrinter method allows LC to print to all types of printers.
	 * 
	 * @param inDoc document - document to be rendered. 
	 * @param printServer Printer host name
	 * @param printerName Printer name
	 * @param printerProtocol printer protocol
	 * @throws OutputException dsc fault 
     * @throws DSCException dsc fault
	 */
	public void sendToPrinter(Document inDoc, PrinterProtocol printerProtocol, String printServer, String printerName) throws OutputException, DSCException 
	{
		HashMap oInput = new HashMap();
		// Insertion order does not matter because values are looked up by key; printerProtocol
		// goes in last although it is the second parameter.
		oInput.put("inDoc", inDoc);
		oInput.put("printServer", printServer);
		oInput.put("printerName", printerName);
		oInput.put("printerProtocol", printerProtocol);
		
		
		try
		{
			invokeRequest("sendToPrinter", oInput);
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}
	
	/**
	 * The transformPDF method allows LC to transform a pdf document to a different pdfa format, as specified by the transform type.
	 * 
	 * @param inPdfDoc Input pdf document to be transformed.
	 * @param transformationFormat Desired output format 
	 * @param pdfaRevisionNumber PDFA Revision number.
	 * @param pdfaAmendment PDFA Amendment.
	 * @param pdfaConformance PDFA Conformance.
	 * @throws OutputException fault doc returned from the server 
	 * @throws DSCException  dsc exception 
	 * @return Document - output pdf document.
	 */
	public Document transformPDF(Document inPdfDoc, TransformationFormat transformationFormat, PDFARevisionNumber pdfaRevisionNumber, 
			String pdfaAmendment, PDFAConformance pdfaConformance) throws OutputException, DSCException 
	{
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		// pdfaAmendment is a plain string while revision and conformance are enum values, so it is
		// passed without any check here.
		oInput.put("transformationFormat", transformationFormat);
		oInput.put("pdfaRevisionNumber", pdfaRevisionNumber);
		oInput.put("pdfaAmendment", pdfaAmendment);
		oInput.put("pdfaConformance", pdfaConformance);
	
		try
		{
			InvocationResponse oResponse = invokeRequest("transformPDF", oInput);
			// The transformed document is read under "outPdfDoc".
			return (Document)oResponse.getOutputParameter("outPdfDoc");
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}

	/**
	 * The resetCache method flushes the cache.
	 * 
	 * @throws OutputException fault doc returned from the server. 
	 * @throws DSCException  dsc exception.
	 * 
	 */
	public void resetCache() throws OutputException, DSCException 
	{
		// The operation takes no inputs, but an empty map rather than null is passed, the same
		// shape every other operation uses.
		HashMap oInput = new HashMap();
	
		try
		{
			invokeRequest("resetCache", oInput);
		}
		catch (DSCException e)
		{
			if (e.getCause() instanceof OutputException)
			{
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			else throw e;				
		}
		catch (Exception e)
		{
			throw new OutputException(e);
		}
	}

		
	
	/**
	 * Throws only DSCException; each public caller unwraps or wraps it into OutputException.
	 */
	private InvocationResponse invokeRequest(String sOperationName, HashMap oInput) throws DSCException
	{
		// The synchronous flag is read when the request is built, so a later setSynchronous call
		// does not change a request already created.
		InvocationRequest oRequest = m_ServiceClientFactory.createInvocationRequest(OUTPUT_SERVICE_NAME, sOperationName, oInput, synchronous);
		InvocationResponse oResponse = null;
		
		// The service client is fetched from the factory on each call rather than kept in a field.
		oResponse = m_ServiceClientFactory.getServiceClient().invoke(oRequest);
		
		return oResponse;
	}
	

}
