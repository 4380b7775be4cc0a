/*
 * Serializable holder for two idp Documents, the created document and a log document. The producer
 * sets them and the caller reads them, and each stays null until its setter runs.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class CreatePDFResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Document m_createdDocument;
	private Document m_logDocument;

	public Document getCreatedDocument() {
		return m_createdDocument;
	}

	public void setCreatedDocument(Document createdDocument) {
		m_createdDocument = createdDocument;
	}

	public Document getLogDocument() {
		return m_logDocument;
	}

	public void setLogDocument(Document logDocument) {
		m_logDocument = logDocument;
	}
}
