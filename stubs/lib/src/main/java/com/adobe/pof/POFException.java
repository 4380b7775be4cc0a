package com.adobe.pof;

/**
 * Stand-in for the persistence framework's checked error.
 */
public class POFException extends Exception {

    public POFException(String message) {
        super(message);
    }

    public POFException(String message, Throwable cause) {
        super(message, cause);
    }
}
