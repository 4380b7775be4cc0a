package com.adobe.internal.pdftoolkit.core.exceptions;

/**
 * Stand-in for the PDF toolkit's exception for input that is not a well-formed PDF.
 */
public class PDFInvalidDocumentException extends Exception {
    private static final long serialVersionUID = 1L;

    public PDFInvalidDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
