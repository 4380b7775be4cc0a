package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when a method was called in the wrong state.
 */
public class JSAFE_InvalidUseException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_InvalidUseException(String message) {
        super(message);
    }

    public JSAFE_InvalidUseException(Throwable cause) {
        super(cause);
    }
}
