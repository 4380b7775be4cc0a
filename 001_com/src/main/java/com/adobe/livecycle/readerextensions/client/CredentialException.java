package com.adobe.livecycle.readerextensions.client;

import java.io.Serializable;

/**
 * An exception class that is thrown in case of a problem with the credential that applies
 * usage rights.
 */
public class CredentialException extends ReaderExtensionsException implements Serializable {

    private static final long serialVersionUID = 1L;

    public CredentialException() {
        super();
    }

    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }

    public CredentialException(Throwable cause) {
        super(cause);
    }
}
