package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when the algorithm or device is not available.
 */
public class JSAFE_UnimplementedException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_UnimplementedException(String message) {
        super(message);
    }

    public JSAFE_UnimplementedException(Throwable cause) {
        super(cause);
    }
}
