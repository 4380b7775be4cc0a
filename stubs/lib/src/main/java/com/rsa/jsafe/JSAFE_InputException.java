package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when the input cannot be processed.
 */
public class JSAFE_InputException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_InputException(String message) {
        super(message);
    }

    public JSAFE_InputException(Throwable cause) {
        super(cause);
    }
}
