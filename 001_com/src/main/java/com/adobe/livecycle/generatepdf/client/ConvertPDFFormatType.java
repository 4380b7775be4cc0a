package com.adobe.livecycle.generatepdf.client;

/**
 * This enum has been created to take all applicable values to convert PDF documents to different types.
 * <ul>
 * <li>EPS: the output of the conversion will be an EPS file</li>
 * <li>HTML32</li>
 * <li>HTML40</li>
 * <li>DOC: the output of the conversion will be an RTF format file, one document containing all pages from the PDF,
 * that can be open in MS Word</li>
 * <li>DOCX: the output of the conversion will be an DOCX format file</li>
 * <li>XLSX: the output of the conversion will be an XLSX format file</li>
 * <li>PPTX: the output of the conversion will be an PPTX format file</li>
 * <li>RTF: the output of the conversion will be an RTF format file, one document containing all pages from the PDF,
 * that can be open in MS Word (same as DOC)</li>
 * <li>AccessibleText</li>
 * <li>PlainText</li>
 * <li>XML10</li>
 * <li>PDFA1a_sRGB: the output will be a PDF/A 1-a compliant PDF format file using the sRGB color space</li>
 * <li>PDFA1b_sRGB: the output will be a PDF/A 1-b compliant PDF format file using the sRGB color space</li>
 * <li>PDFE1_sRGB: the output will be a PDF/E compliant using the sRGB color space</li>
 * </ul>
 * 
 */

public enum ConvertPDFFormatType {
	/**
	 * Constant names and their order define name() and ordinal(), so renaming or reordering
	 * changes those values.
	 */
	EPS,
	HTML32,  // HTML v3.2
	HTML40,  // HTML v4.0
	/**
	 * DOC and RTF both give RTF output as listed above, yet they are distinct constants. Equality
	 * or switch checks on one do not match the other.
	 */
	DOC,
	DOCX,
	XLSX,
	PPTX,
	RTF,
	AccessibleText,
	PlainText,
	XML10,
	PDFA1a_sRGB, 
	PDFA1b_sRGB,
	PDFE1_sRGB
}
