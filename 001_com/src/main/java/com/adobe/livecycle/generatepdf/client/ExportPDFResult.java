/*
 * Serializable holder for a single idp Document, the converted one, which stays null until
 * setConvertedDocument is called.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class ExportPDFResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Document m_convertedDocument;

	public Document getConvertedDocument() {
		return m_convertedDocument;
	}

	public void setConvertedDocument(Document convertedDocument) {
		m_convertedDocument = convertedDocument;
	}
}
