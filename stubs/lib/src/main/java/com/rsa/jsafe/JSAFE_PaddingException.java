package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when the padding of the data is wrong.
 */
public class JSAFE_PaddingException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_PaddingException(String message) {
        super(message);
    }

    public JSAFE_PaddingException(Throwable cause) {
        super(cause);
    }
}
