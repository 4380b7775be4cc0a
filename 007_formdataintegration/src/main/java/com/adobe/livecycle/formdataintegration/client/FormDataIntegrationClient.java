package com.adobe.livecycle.formdataintegration.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

/**
 * Thin client for the "FormDataIntegration" service. Each method calls the operation with the same
 * name, and the map keys must match the service's parameter names.
 */
public class FormDataIntegrationClient {
	private ServiceClientFactory m_ServiceClientFactory = null;
	private static final String FDI_SERVICE_NAME = "FormDataIntegration";
	/**
	 * Defaults to synchronous. The flag is read each time a request is built, so a change applies
	 * to later calls only.
	 */
	private boolean synchronous = true;

	public boolean isSynchronous() {
		return synchronous;
	}

	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}

	public FormDataIntegrationClient(ServiceClientFactory serviceClientFactory) {
		m_ServiceClientFactory = serviceClientFactory;
	}

	/**
	 * importData will import data document into dynamic PDF form document
	 *
	 * @param inPdfDoc
	 * 
	 * Accepted Input : pdf document and data xml document. data xml can be an
	 *                xdp document
	 *                
	 * @param inDataDoc
	 * Note:  If data source is XDP, inPdfDoc MUST have XFA layer for submit buttons to work.
	 *        If data source is Xml, inPdfDoc can be a plain PDF having fields with
	 *        name as fully qualified Xfa fields names.
	 *            e.g myform.customer.billing_addr.city
	 *
	 * @return pdf document containing data
	 * @throws ImportFormDataException
	 * @throws DSCException
	 */
	public Document importData(Document inPdfDoc, Document inDataDoc)
			throws ImportFormDataException, DSCException {
		InvocationResponse oResponse;
		HashMap oInput = new HashMap();
		Document oOutputPdfDoc;

		oInput.put("inPdfDoc", inPdfDoc);

        // A null data document is left out of the map, not stored as a null value.
        if (inDataDoc != null) {
		    oInput.put("inDataDoc", inDataDoc);
        }
        try {
        	oResponse = invokeRequest("importData", oInput);
        	oOutputPdfDoc = (Document)oResponse.getOutputParameter("outPdfDoc");
        	return oOutputPdfDoc;    
        } catch (DSCException e) {
        	// The service delivers its own failure as the cause of a DSCException. It is unwrapped
        	// so callers see ImportFormDataException, and every other DSCException is rethrown
        	// unchanged.
        	if (e.getCause() instanceof ImportFormDataException) {
        		ImportFormDataException importFormDataException = (ImportFormDataException) e.getCause();
        		throw importFormDataException;
        	} else {
        		throw e;
        	}
        } catch (java.lang.Exception e) {
        	throw new ImportFormDataException(e);
        }
	}

	/**
	 * exportData will export data from dynamic PDF form document into data xml document
	 *
	 * @param inPdfDoc
	 * 
	 * Accepted Input : pdf document containing data.
     * 
	 * @return data xml document
	 * @throws ExportFormDataException
	 * @throws DSCException
	 */
	public Document exportData(Document inPdfDoc)
			throws ExportFormDataException, DSCException {
		InvocationResponse oResponse;
		HashMap oInput = new HashMap();
		Document oOutputDataDoc;

		oInput.put("inPdfDoc", inPdfDoc);

        try {
        	oResponse = invokeRequest("exportData", oInput);
        	// The output key is "outPdfDoc" even though it holds the data document, because it
        	// must match the service's output name.
        	oOutputDataDoc = (Document)oResponse.getOutputParameter("outPdfDoc");       	   	
        	return oOutputDataDoc;        	
        } catch (DSCException e) {
        	if (e.getCause() instanceof ExportFormDataException) {
        		ExportFormDataException exportFormDataException = (ExportFormDataException) e.getCause();
        		throw exportFormDataException;
        	} else {
        		throw e;
        	}
        } catch (java.lang.Exception e) {
        	throw new ExportFormDataException(e);
        }
	}
    
    @SinceLC("9.0.0.1")
    public Document exportData2(Document inPdfDoc, DataFormat dataFormat)
            throws ExportFormDataException, DSCException {
        InvocationResponse oResponse;
        HashMap oInput = new HashMap();
        Document oOutputDataDoc;

        oInput.put("inPdfDoc", inPdfDoc);
        // The enum value itself is passed. A null dataFormat is still put into the map.
        oInput.put("dataFormat", dataFormat);

        try {
            oResponse = invokeRequest("exportData2", oInput);
            oOutputDataDoc = (Document)oResponse.getOutputParameter("outPdfDoc");
            return oOutputDataDoc;
        } catch (DSCException e) {
            if (e.getCause() instanceof ExportFormDataException) {
                ExportFormDataException exportFormDataException = (ExportFormDataException) e.getCause();
                throw exportFormDataException;
            } else {
                throw e;
            }
        } catch (java.lang.Exception e) {
            throw new ExportFormDataException(e);
        }
    }

	/**
	 * Builds a new request on every call, using the current synchronous setting.
	 */
	private InvocationResponse invokeRequest(String sOperationName, HashMap oInput)
			throws DSCException {
		InvocationRequest oRequest = m_ServiceClientFactory
				.createInvocationRequest(FDI_SERVICE_NAME, sOperationName,
						oInput, synchronous);

		return m_ServiceClientFactory.getServiceClient().invoke(oRequest);
	}
}
