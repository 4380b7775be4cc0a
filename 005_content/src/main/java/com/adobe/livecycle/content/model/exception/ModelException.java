/*
 * Exception for model-layer failures that passes an error code and message, a wrapped exception,
 * or all three straight to the matching ContentException constructors, adding no state of its own.
 */
package com.adobe.livecycle.content.model.exception;

import com.adobe.livecycle.content.ContentException;

public class ModelException extends ContentException {

    private static final long serialVersionUID = 5044357092086719794L;

    public ModelException(String errorCode, String error) {
        super(errorCode, error);
    }

    public ModelException(Exception exception) {
        super(exception);
    }

    public ModelException(String errorCode, String error, Exception exception) {
        super(errorCode, error, exception);
    }

}
