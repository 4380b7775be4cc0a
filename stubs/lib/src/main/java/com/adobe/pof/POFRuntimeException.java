package com.adobe.pof;

/**
 * Stand-in for the persistence framework's unchecked error; the root exception is the cause it
 * was raised for.
 */
public class POFRuntimeException extends RuntimeException {

    public POFRuntimeException(String message, Throwable rootException) {
        super(message, rootException);
    }

    public Throwable getRootException() {
        return getCause();
    }
}
