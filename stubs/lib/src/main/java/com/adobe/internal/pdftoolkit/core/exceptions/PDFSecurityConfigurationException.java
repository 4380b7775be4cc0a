package com.adobe.internal.pdftoolkit.core.exceptions;

/**
 * Stand-in for the outside PDF library's exception: a security handler is configured wrongly.
 */
public class PDFSecurityConfigurationException extends PDFSecurityException {

    private static final long serialVersionUID = 1L;

    public PDFSecurityConfigurationException(String message) {
        super(message);
    }

    public PDFSecurityConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
