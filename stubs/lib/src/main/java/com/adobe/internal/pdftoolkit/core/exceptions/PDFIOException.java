package com.adobe.internal.pdftoolkit.core.exceptions;

/**
 * Stand-in for the PDF toolkit's exception for a PDF that could not be read or written.
 */
public class PDFIOException extends Exception {
    private static final long serialVersionUID = 1L;

    public PDFIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
