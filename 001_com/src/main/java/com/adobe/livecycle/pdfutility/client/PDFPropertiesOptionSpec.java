/*
 * Three independent boolean switches, each read and written only through its own getter and
 * setter. Because the class is Serializable, a whole spec can be sent as a call argument.
 */
package com.adobe.livecycle.pdfutility.client;

import java.io.Serializable;

/**
 * Which properties getPDFProperties reports. Nothing is queried until set.
 */
public class PDFPropertiesOptionSpec implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The matching field in PDFPropertiesResult is PDFVersion, which stays null while this switch
	 * is false.
	 */
	private boolean queryPDFVersion = false;
	private boolean queryIsXFADocument = false;
	private boolean queryIsPDFPackage = false;

	public boolean isQueryPDFVersion() {
		return queryPDFVersion;
	}
	public void setQueryPDFVersion(boolean queryPDFVersion) {
		this.queryPDFVersion = queryPDFVersion;
	}
	public boolean isQueryIsXFADocument() {
		return queryIsXFADocument;
	}
	public void setQueryIsXFADocument(boolean queryIsXFADocument) {
		this.queryIsXFADocument = queryIsXFADocument;
	}
	public boolean isQueryIsPDFPackage() {
		return queryIsPDFPackage;
	}
	public void setQueryIsPDFPackage(boolean queryIsPDFPackage) {
		this.queryIsPDFPackage = queryIsPDFPackage;
	}
}
