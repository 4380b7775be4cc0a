package com.adobe.livecycle.generatepdf.client;

/**
 * Base of the Generate PDF exceptions: carries a PDFGError, whose formatted text is the message.
 */
public class PDFGBaseException extends Exception {
	private static final long serialVersionUID = 1L;
	private PDFGError m_error;

	public PDFGBaseException(int errorCode, Throwable cause) {
		super(cause);
		m_error = new PDFGError(errorCode, cause);
	}

	public PDFGBaseException(int errorCode, Object[] params) {
		m_error = new PDFGError(errorCode, params);
	}

	public String getMessage() {
		return m_error.getLocalizedMessage();
	}

	public String getLocalizedMessage() {
		return m_error.getLocalizedMessage();
	}
}
