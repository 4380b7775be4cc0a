package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

/**
 * Enumeration of form preferences
 */
public enum FormPreference {
	/**
	 * Form preference setting automatically chosen based on other parameters
	 */
	AUTO,

	/**
	 * The output result will be XHTML if there is no scripts found in the Form
	 * Otherwise, a PDF will be returned.
	 */
	@Deprecated
	XHTML,

	/**
	 * The output result wil be XHTML whether or not scripts are found in the
	 * Form
	 */
	@Deprecated
	NoScriptXHTML,

	/**
	 * The output result wil be HTML. No scripts will run in the browser and no
	 * ECMA scripting capabilities will apply
	 */
	HTML4,

	/**
	 * The output result will be MSDHTML. Scripts=MSIE
	 */
	MSDHTML,

	/**
	 * The output result will be AOT DHTML. No scripts will run in the browser
	 * and no ECMA scripting capabilities will apply
	 */
	@Deprecated
	AHTML,

	/**
	 * The output result wiil be PDFForm.
	 */
	PDFForm,

	/**
	 * The output result will be PDFForm w/ ClientCache mode enabled
	 */
	PDFFormCC,

	/**
	 * The output result will be PDF.
	 */
	PDFMerge,

	/**
	 * The output result will be XHTML for Viewing w/o Postback
	 */
	StaticHTML,

	/**
	 * The output result will be Activity Guide.
	 */
	Guide,

	/**
	 * The output result will be document with Images referred.
	 */
	IMAGEREF,

	/**
	 * The output result wiil be PDFForm, like PDFForm. The output will be a PDF
	 * with XDP.
	 */
	XDPPDFForm,

	/**
	 * The output result will be XHTML if there is no scripts found in the Form.
	 * In addition, the output XHTML is Section 508 Accessibility compliant
	 * (VPAT)
	 */
	@SinceLC(value = "8.2.1")
	AccessibleXHTML,

	/**
	 * The output result will be XHTML if there is no scripts found in the Form
	 * Otherwise, a PDF will be returned. In addition, the output XHTML is
	 * Section 508 Accessibility compliant (VPAT)
	 */
	@SinceLC(value = "8.2.1")
	NoScriptAccessibleXHTML
}
