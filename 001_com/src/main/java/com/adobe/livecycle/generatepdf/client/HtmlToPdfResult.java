/*
 * Serializable holder for one created idp Document, and getCreatedDocument returns null until
 * setCreatedDocument stores one.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class HtmlToPdfResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Document m_createdDocument;

	public Document getCreatedDocument() {
		return m_createdDocument;
	}

	public void setCreatedDocument(Document createdDocument) {
		m_createdDocument = createdDocument;
	}
}
