/*
 * Checked exception built from a message, a cause, or both, and with a cause alone the message is
 * the cause's toString.
 */
package com.adobe.livecycle.pdfutility.client;

public class PDFUtilityException extends Exception {

	private static final long serialVersionUID = 1L;

	public PDFUtilityException(String message) {
		super(message);
	}

	public PDFUtilityException(String message, Throwable cause) {
		super(message, cause);
	}

	public PDFUtilityException(Throwable cause) {
		super(cause);
	}
}
