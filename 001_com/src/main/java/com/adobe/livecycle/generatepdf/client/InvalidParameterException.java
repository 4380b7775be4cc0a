/*
 * A PDFGBaseException subtype built from an error code and either a cause or format parameters,
 * and its message comes from PDFGError.
 */
package com.adobe.livecycle.generatepdf.client;

public class InvalidParameterException extends PDFGBaseException {
	private static final long serialVersionUID = 1L;

	public InvalidParameterException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public InvalidParameterException(int errorCode, Object[] params) {
		super(errorCode, params);
	}
}
