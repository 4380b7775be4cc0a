/*
 * Signals that annotation validation failed. Each constructor only forwards its cause, message id
 * and text to ModelException, so callers can catch it as any model error.
 */
package com.adobe.livecycle.content.model.annotation.exception;

import com.adobe.livecycle.content.model.exception.ModelException;

/**
 * Exception thrown when annotation fields fail validation.
 */
public class AnnotationValidationException extends ModelException {

    /** Serial version ID. */
    private static final long serialVersionUID = -2918131470222575372L;

    public AnnotationValidationException(Exception e) {
        super(e);
    }

    /**
     * Takes no cause, so only the id and text reach ModelException.
     */
    public AnnotationValidationException(String messageId, String message) {
        super(messageId, message);
    }

    public AnnotationValidationException(String messageId, String message, Exception e) {
        super(messageId, message, e);
    }

}
