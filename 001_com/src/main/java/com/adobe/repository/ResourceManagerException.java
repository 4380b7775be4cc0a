package com.adobe.repository;

/**
 * This is the generic exception thrown by the service when it catches and propagates an exception
 *
 */
public class ResourceManagerException extends RepositoryException {

    private static final long serialVersionUID = 5280711985344557312L;

    public ResourceManagerException(final int localCode) {
        super(localCode);
    }

    /**
     * Keeps e as the cause under localCode, for propagating a caught exception.
     */
    public ResourceManagerException(final int localCode, final Throwable e) {
        super(localCode, e);
    }

}
