package com.adobe.livecycle.content.repository.exception;

import com.adobe.livecycle.content.ContentException;

/**
 * Thrown when a repository operation fails, built from an error code and message, a wrapped
 * exception, or both.
 */
public class RepositoryException extends ContentException {

    private static final long serialVersionUID = -6120467012353349123L;

    public RepositoryException(String errorCode, String error) {
        super(errorCode, error);
    }

    public RepositoryException(Exception exception) {
        super(exception);
    }

    public RepositoryException(String errorCode, String error, Exception exception) {
        super(errorCode, error, exception);
    }

}
