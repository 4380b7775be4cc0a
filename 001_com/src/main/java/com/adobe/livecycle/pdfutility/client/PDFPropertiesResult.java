/*
 * Serializable holder for three reported properties, each set separately. The two flags are
 * Boolean rather than boolean, so null can mean the property was not queried instead of false.
 */
package com.adobe.livecycle.pdfutility.client;

import java.io.Serializable;

/**
 * Returned by getPDFProperties. A property that was not queried stays null.
 */
public class PDFPropertiesResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String PDFVersion;
	private Boolean XFADocument;
	private Boolean PDFPackage;

	public String getPDFVersion() {
		return PDFVersion;
	}
	public void setPDFVersion(String pdfVersion) {
		PDFVersion = pdfVersion;
	}
	/**
	 * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when it
	 * was never set.
	 */
	public Boolean isXFADocument() {
		return XFADocument;
	}
	public void setXFADocument(Boolean xfaDocument) {
		XFADocument = xfaDocument;
	}
	public Boolean isPDFPackage() {
		return PDFPackage;
	}
	public void setPDFPackage(Boolean pdfPackage) {
		PDFPackage = pdfPackage;
	}
}
