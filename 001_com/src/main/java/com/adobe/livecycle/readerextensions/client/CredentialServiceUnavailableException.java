package com.adobe.livecycle.readerextensions.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * An exception class that is thrown in case of a credential service unavailability problem. 
 * 
 */
@SinceLC("8.2.1")
public class CredentialServiceUnavailableException extends CredentialException implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new CredentialServiceUnavailableException.
     */
    public CredentialServiceUnavailableException() {
        // Every constructor only passes its arguments on to CredentialException. This class adds
        // no state of its own, so callers can tell the failure apart by its type alone.
        super();
    }

    /**
     * Instantiate a new CredentialServiceUnavailableException.
     * 
     * @param message The detail message for this exception.
     */
    public CredentialServiceUnavailableException(String message) {
        super(message);
    }

    /**
     * Instantiate a new CredentialServiceUnavailableException.
     * 
     * @param message The detail message for this exception.
     * @param cause The cause of this exception.
     */
    public CredentialServiceUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiate a new CredentialServiceUnavailableException.
     * 
     * @param cause The cause of this exception.
     */
    public CredentialServiceUnavailableException(Throwable cause) {
        super(cause);
    }
}
