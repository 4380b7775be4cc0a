package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's base exception (no registry serves the library).
 */
public class JSAFE_Exception extends Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_Exception(String message) {
        super(message);
    }

    public JSAFE_Exception(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
