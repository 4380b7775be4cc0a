/*
 * Calls the remote barcoded-forms service through the supplied ServiceClientFactory. Each
 * operation method puts its arguments into a map keyed by parameter name and builds a synchronous
 * invocation request for the current service name. It invokes that request and casts one named
 * output parameter to the return type. decode turns a document into an XML result, and
 * extractToXML turns an XML document plus delimiter and format choices into a list of XML
 * documents.
 */
package com.adobe.livecycle.barcodedforms.client;

import com.adobe.barcodedforms.entity.BarcodeSymbology;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.barcodedforms.CharSet;
import com.adobe.livecycle.barcodedforms.Delimiter;
import com.adobe.livecycle.barcodedforms.XMLFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class BarcodedFormsServiceClient {
	/**
	 * Read again on every call, so a setServiceName call redirects all later requests; the version
	 * field is kept alongside it but plays no part in building a request.
	 */
	private String m_serviceName = "BarcodedFormsService";
	private String m_serviceVersion = "8.0";
	private ServiceClientFactory m_serviceClientFactory = null;

	public BarcodedFormsServiceClient(ServiceClientFactory serviceClientFactory) {
		m_serviceClientFactory = serviceClientFactory;
	}

	public String getServiceName() {
		return m_serviceName;
	}

	public void setServiceName(String serviceName) {
		m_serviceName = serviceName;
	}

	public String getServiceVersion() {
		return m_serviceVersion;
	}

	public void setServiceVersion(String serviceVersion) {
		m_serviceVersion = serviceVersion;
	}

	public Document decode(com.adobe.idp.Document document, Boolean pdf417, Boolean dataMatrix,
			Boolean qrCode, Boolean codabar, Boolean code128, Boolean code39,
			Boolean ean13, Boolean ean8, CharSet charSet) throws DSCException {

		// Populate the input parameters
		Map<String, Object> input = new HashMap<String, Object>();

		input.put("document", document);
		// Each symbology flag is keyed by its enum's internal name rather than a literal, so
		// renaming a BarcodeSymbology internal name changes the key sent. A null Boolean is stored
		// as-is, because HashMap accepts null values.
		input.put(BarcodeSymbology.PDF417.getInternalName(), pdf417);
		input.put(BarcodeSymbology.DATAMATRIX.getInternalName(), dataMatrix);
		input.put(BarcodeSymbology.QRCODE.getInternalName(), qrCode);
		input.put(BarcodeSymbology.CODABAR.getInternalName(), codabar);
		input.put(BarcodeSymbology.CODE128.getInternalName(), code128);
		input.put(BarcodeSymbology.CODE39.getInternalName(), code39);
		input.put(BarcodeSymbology.EAN13.getInternalName(), ean13);
		input.put(BarcodeSymbology.EAN8.getInternalName(), ean8);
		input.put("charSet", charSet);

		// Create the invocation request
		InvocationRequest request = m_serviceClientFactory
				.createInvocationRequest(m_serviceName, "decode", input, true);
		// The true flag passed above makes the request synchronous, so invoke returns only after
		// the outputs are ready to read.
		InvocationResponse response = m_serviceClientFactory.getServiceClient()
				.invoke(request);

		// Get the document from the output parameters
		return (Document) response.getOutputParameter("outXMLDoc");
	}

	/**
	 * The return cast checks only that the output is a List, because generics are erased at
	 * runtime. An output holding other element types therefore fails with ClassCastException only
	 * when an element is read, not here.
	 */
	public List<Document> extractToXML(Document decoderXML,
			Delimiter lineDelimiterType, Delimiter fieldDelimiterType,
			XMLFormat xmlFormat) throws DSCException {

		// Populate the input parameters
		Map<String, Object> input = new HashMap<String, Object>();
		input.put("decoderXML", decoderXML);
		input.put("lineDelimiter", lineDelimiterType);
		input.put("fieldDelimiter", fieldDelimiterType);
		input.put("xmlFormat", xmlFormat);

		// Create the invocation request
		InvocationRequest request = m_serviceClientFactory
				.createInvocationRequest(m_serviceName, "extractToXML", input,
						true);
		InvocationResponse response = m_serviceClientFactory.getServiceClient()
				.invoke(request);

		// Get the documents from the output parameters
		return (List<Document>) response.getOutputParameter("outXMLDocs");
	}
}
