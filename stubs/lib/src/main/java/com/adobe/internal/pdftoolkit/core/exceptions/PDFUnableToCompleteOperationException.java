package com.adobe.internal.pdftoolkit.core.exceptions;

/**
 * Stand-in for the outside PDF library's exception: an operation on a document cannot be completed.
 */
public class PDFUnableToCompleteOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    public PDFUnableToCompleteOperationException(String message) {
        super(message);
    }

    public PDFUnableToCompleteOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
