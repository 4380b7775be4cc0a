package com.rsa.jsafe;

/**
 * Stand-in for the outside crypto library's exception raised when the key does not fit the cipher.
 */
public class JSAFE_InvalidKeyException extends JSAFE_Exception {

    private static final long serialVersionUID = 1L;

    public JSAFE_InvalidKeyException(String message) {
        super(message);
    }

    public JSAFE_InvalidKeyException(Throwable cause) {
        super(cause);
    }
}
