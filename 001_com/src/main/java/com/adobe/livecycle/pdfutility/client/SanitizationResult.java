/*
 * Serializable holder for what the sanitize call returns: the resulting document and a success
 * flag, filled in through plain setters.
 */
package com.adobe.livecycle.pdfutility.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class SanitizationResult implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Document document;
	/**
	 * Defaults to false; the capitalised field is written only by setSanitizationSuccessful and
	 * read only by isSanitizationSuccessful.
	 */
	private boolean SanitizationSuccessful = false;
	
	public void setDocument(Document document) {
		this.document = document;
	}
	public Document getDocument() {
		return document;
	}
	public void setSanitizationSuccessful(boolean sanitizationSuccessful) {
		SanitizationSuccessful = sanitizationSuccessful;
	}
	public boolean isSanitizationSuccessful() {
		return SanitizationSuccessful;
	}
	
	

}
