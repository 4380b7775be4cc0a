package com.adobe.livecycle.output.client;

/**
 * The part of the PDF/A standard a transformed document follows.
 */
public enum PDFARevisionNumber {
	Revision_1,
	Revision_2
}
