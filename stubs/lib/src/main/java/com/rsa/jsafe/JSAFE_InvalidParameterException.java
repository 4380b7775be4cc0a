package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when a parameter is not valid.
 */
public class JSAFE_InvalidParameterException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_InvalidParameterException(String message) {
        super(message);
    }

    public JSAFE_InvalidParameterException(Throwable cause) {
        super(cause);
    }
}
