package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub that forwards each conversion to the "ConvertPdfService" service as a named
 * operation with a map of named inputs.
 */
public class ConvertPdfServiceClient {
	/**
	 * serviceFactory holds a reference to the DSC ServiceClientFactory instance
	 * for use in this class.
	 */
	ServiceClientFactory serviceFactory = null;

	/**
	 * serviceName holds the name of the service invoked by this class.
	 */
	private String serviceName = "ConvertPdfService";
	/**
	 * synchronous holds the value specifying whether the method will be called
	 * synchronously or asynchronously.
	 * 
	 */
	private boolean synchronous = true;

	/**
	 * The factory must be non-null; invokeRequest dereferences it on every call.
	 */
	public ConvertPdfServiceClient(ServiceClientFactory serviceClientFactory) {
		serviceFactory = serviceClientFactory;
	}

	/**
	 * Method to check status of synchronous call.
	 * 
	 * @return true or false.
	 */
	public boolean isSynchronous() {
		return synchronous;
	}

	/**
	 * Sets whether the service is called synchronously.
	 * 
	 */
	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}

	/**
	 * This method is used to generate a PostScript document data, given a PDF
	 * document.
	 * 
	 * @param inPdfDoc
	 *            - PDF input document.
	 * @param psLevel
	 *            - Postscript Level.
	 * 
	 * @return PostScript output document.
	 * 
	 * @deprecated - use toPS2
	 * @see com.adobe.livecycle.convertpdfservice.client.ConvertPdfServiceClient
	 * @see #toPS2(Document, ToPSOptionsSpec)
	 */
	@Deprecated
	public Document toPS(Document inPdfDoc, PSLevel psLevel)
			throws DSCException, ConvertPdfException {
		Document resDoc = null;
		// Input keys must match the service operation's parameter names exactly; a misspelt key is
		// not caught here.
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("psLevel", psLevel);

		try {
			InvocationResponse oResponse = invokeRequest("toPS", oInput);
			resDoc = (Document) oResponse.getOutputParameters()
					.get("outPsDoc");
		} catch (DSCException e) {
			// A ConvertPdfException carried as the cause is unwrapped so callers see the service's
			// own exception type rather than the transport wrapper.
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			// Any other DSCException propagates unchanged.
			throw e;
		} catch (Exception e) {
			// Everything else, including a ClassCastException on the output cast, is wrapped as
			// ConvertPdfException.
			throw (new ConvertPdfException(e));
		}

		// A missing output is replaced by an empty zero-byte Document, so this method never
		// returns null.
		return ((resDoc != null) ? resDoc : new Document(new byte[0]));
	}

	/**
	 * This method is used to generate a PostScript document data, given a PDF
	 * document.
	 * 
	 * @param inPdfDoc
	 *            - PDF input document.
	 * @param toPSOptionsSpec
	 *            - specification for optional properties
	 * 
	 * @return PostScript output document.
	 * 
	 * @see com.adobe.livecycle.convertpdfservice.client.ToPSOptionsSpec
	 */
	public Document toPS2(Document inPdfDoc, ToPSOptionsSpec toPSOptionsSpec)
			throws DSCException, ConvertPdfException {
		Document resDoc = null;
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("toPSOptionsSpec", toPSOptionsSpec);

		try {
			InvocationResponse oResponse = invokeRequest("toPS2", oInput);
			resDoc = (Document) oResponse.getOutputParameters()
					.get("outPsDoc");
		} catch (DSCException e) {
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			throw e;
		} catch (Exception e) {
			throw (new ConvertPdfException(e));
		}

		// Same rule as toPS: a null output becomes an empty Document.
		return ((resDoc != null) ? resDoc : new Document(new byte[0]));
	}

	/**
	 * <p>
	 * This method is used to convert a PDF document to an image document.
	 * </p>
	 * 
	 * @param inPdfDoc
	 *            - PDF input document.
	 * @param toImageOptionsSpec
	 *            - specification for various properties.
	 * 
	 * @return the converted image document.
	 * 
	 * @deprecated - use toImage2
	 * @see com.adobe.livecycle.convertpdfservice.client.ToImageOptionsSpec
	 */
	@Deprecated
	public Document toImage(Document inPdfDoc,
			ToImageOptionsSpec toImageOptionsSpec) throws DSCException,
			ConvertPdfException {
		Document resDoc = null;
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("toImageOptionsSpec", toImageOptionsSpec);

		try {
			InvocationResponse oResponse = invokeRequest("toImage", oInput);
			resDoc = (Document) oResponse.getOutputParameters().get(
					"outImageDoc");
		} catch (DSCException e) {
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			throw e;
		} catch (Exception e) {
			throw (new ConvertPdfException(e));
		}

		// A null output becomes an empty Document, unlike toImage2, which can return null.
		return ((resDoc != null) ? resDoc : new Document(new byte[0]));
	}

	/**
	 * <p>
	 * This method is used to convert a PDF document to an image document. It
	 * will generate a list of images.
	 * </p>
	 * 
	 * @param inPdfDoc
	 *            - PDF input document.
	 * @param toImageOptionsSpec
	 *            - specification for various properties.
	 * 
	 * @return list of images.
	 * 
	 * @see com.adobe.livecycle.convertpdfservice.client.ToImageOptionsSpec
	 */
	public List toImage2(Document inPdfDoc, ToImageOptionsSpec toImageOptionsSpec)
			throws DSCException, ConvertPdfException {
		List resDocList = null;
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("toImageOptionsSpec", toImageOptionsSpec);

		try {
			InvocationResponse oResponse = invokeRequest("toImage2", oInput);
			// The list elements are cast by callers; the raw List gives no element type.
			resDocList = (List) oResponse.getOutputParameters().get(
					"outImageDocList");
		} catch (DSCException e) {
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			throw e;
		} catch (Exception e) {
			throw (new ConvertPdfException(e));
		}

		// Unlike the single-document methods, a missing output is returned as null rather than an
		// empty value.
		return (resDocList);
	}

	/**
	 * <p>
	 * This method is used to convert a PDF to SWF.
	 * </p>
	 * <p>
	 * It returns a list of the generated files.
	 * </p>
	 * 
	 * @param inPdfDoc
	 *            - PDF input document.
	 * @param toSWFOptionsSpec
	 *            - specification for various SWF properties.
	 */
	public List toSWF(Document inPdfDoc, ToSWFOptionsSpec toSWFOptionsSpec)
			throws DSCException, ConvertPdfException {
		List resDocList = null;
		HashMap oInput = new HashMap();
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("toSWFOptionsSpec", toSWFOptionsSpec);

		try {
			InvocationResponse oResponse = invokeRequest("toSWF", oInput);
			resDocList = (List) oResponse.getOutputParameters().get(
					"outSWFDocList");
		} catch (DSCException e) {
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			throw e;
		} catch (Exception e) {
			throw (new ConvertPdfException(e));
		}

		// May be null when the service returns no "outSWFDocList" output.
		return (resDocList);
	}

	/**
	 * <p>
	 * Unzips the given archive into the given destination directory.
	 * </p>
	 * 
	 * @deprecated
	 * @see com.adobe.livecycle.convertpdfservice.client.ConvertPdfServiceClient
	 * @see #toSWF(Document, ToSWFOptionsSpec)
	 * @param inZipDoc
	 * @param destDir
	 * @throws DSCException
	 * @throws ConvertPdfException
	 */
	@Deprecated
	public void unzipArchive(Document inZipDoc, String destDir)
			throws DSCException, ConvertPdfException {
		HashMap oInput = new HashMap();
		oInput.put("inZipDoc", inZipDoc);
		oInput.put("destDir", destDir);
		try {
			// The response is ignored; only failures are reported, through the same exception
			// mapping as the other operations.
			invokeRequest("unzipArchive", oInput);
		} catch (DSCException e) {
			if (e.getCause() instanceof ConvertPdfException) {
				ConvertPdfException ce = (ConvertPdfException) e.getCause();
				throw ce;
			}

			throw e;
		} catch (Exception e) {
			throw (new ConvertPdfException(e));
		}
	}

	/**
	 * A new request and service client are obtained on every call, using the current synchronous
	 * setting.
	 */
	private InvocationResponse invokeRequest(String sOperationName,
			HashMap oInput) throws DSCException {
		InvocationRequest oRequest = serviceFactory.createInvocationRequest(
				serviceName, sOperationName, oInput, synchronous);
		ServiceClient serviceClient = serviceFactory.getServiceClient();
		return serviceClient.invoke(oRequest);
	}
}
