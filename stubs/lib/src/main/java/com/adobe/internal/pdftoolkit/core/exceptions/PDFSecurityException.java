package com.adobe.internal.pdftoolkit.core.exceptions;

/**
 * Stand-in for the outside PDF library's exception: a document's security cannot be set up or used.
 */
public class PDFSecurityException extends Exception {

    private static final long serialVersionUID = 1L;

    public PDFSecurityException(String message) {
        super(message);
    }

    public PDFSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
