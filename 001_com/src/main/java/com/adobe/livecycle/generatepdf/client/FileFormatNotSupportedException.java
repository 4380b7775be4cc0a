/*
 * A PDFGBaseException subtype built from an error code and either a cause or format parameters,
 * and its message comes from PDFGError.
 */
package com.adobe.livecycle.generatepdf.client;

public class FileFormatNotSupportedException extends PDFGBaseException {
	private static final long serialVersionUID = 1L;

	public FileFormatNotSupportedException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public FileFormatNotSupportedException(int errorCode, Object[] params) {
		super(errorCode, params);
	}
}
