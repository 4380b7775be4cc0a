/*
 * A PDFGBaseException subtype whose message is the PDFGError text, made from the error code plus
 * either a cause or format parameters.
 */
package com.adobe.livecycle.generatepdf.client;

public class ConversionException extends PDFGBaseException {
	private static final long serialVersionUID = 1L;

	public ConversionException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public ConversionException(int errorCode, Object[] params) {
		super(errorCode, params);
	}
}
