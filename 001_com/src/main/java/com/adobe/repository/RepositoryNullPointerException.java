/*
 * Repository exception built from a numeric local code, with the offending parameter's name passed
 * on as its only message argument.
 */
package com.adobe.repository;

public class RepositoryNullPointerException extends RepositoryException {

    private static final long serialVersionUID = -4285903617080864374L;

    public RepositoryNullPointerException(final int localCode, final String parameterName) {
        super(localCode);
        // Wrapped in a one-element array, so the name fills the first message argument.
        setMessageArgs(new Object[] {parameterName});
    }  

}
