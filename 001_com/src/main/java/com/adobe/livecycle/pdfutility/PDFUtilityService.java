/*
 * Declares the contract of a PDF utility service that takes and returns Document objects: property
 * queries, XDP and PDF conversion, cloning, save-mode handling, redaction and sanitization. It
 * holds no state and declares no call order; each method works on the document passed to it.
 */
package com.adobe.livecycle.pdfutility;

import com.adobe.idp.Document;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesOptionSpec;
import com.adobe.livecycle.pdfutility.client.PDFPropertiesResult;
import com.adobe.livecycle.pdfutility.client.PDFUtilityException;
import com.adobe.livecycle.pdfutility.client.PDFUtilitySaveMode;
import com.adobe.livecycle.pdfutility.client.RedactionOptionSpec;
import com.adobe.livecycle.pdfutility.client.RedactionResult;
import com.adobe.livecycle.pdfutility.client.SanitizationResult;

import java.util.List;

public abstract interface PDFUtilityService
{
	public abstract String getVersion();

	public abstract PDFPropertiesResult getPDFProperties(Document pdfDoc, PDFPropertiesOptionSpec options)
			throws PDFUtilityException;

	public abstract Document convertXDPtoPDF(Document xdpdoc) throws PDFUtilityException;

	public abstract Document convertPDFtoXDP(Document pdfdoc) throws PDFUtilityException;

	public abstract Document clone(Document pdfdoc) throws PDFUtilityException;

	/**
	 * Returns a raw List, so callers must cast the elements; this declaration does not fix their
	 * type.
	 */
	public abstract List multiclone(Document pdfDoc, int cloneCount) throws PDFUtilityException;
	
	/**
	 * getSaveMode and setSaveMode declare no checked exception, unlike the other document methods.
	 * They can only signal failure through unchecked exceptions or their return value.
	 */
	public abstract PDFUtilitySaveMode getSaveMode(Document pdfDoc);
	
	public abstract Document setSaveMode(Document pdfDoc, PDFUtilitySaveMode saveFormat, boolean allowXFADetection);
	
	public abstract RedactionResult redact(Document pdfDoc, RedactionOptionSpec options) throws PDFUtilityException;
	
	public abstract SanitizationResult sanitize(Document pdfDoc) throws PDFUtilityException;
}
