package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when the initialization vector is not valid.
 */
public class JSAFE_IVException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_IVException(String message) {
        super(message);
    }

    public JSAFE_IVException(Throwable cause) {
        super(cause);
    }
}
