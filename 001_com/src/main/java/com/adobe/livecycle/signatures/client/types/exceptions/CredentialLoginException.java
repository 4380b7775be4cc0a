package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * An exception thrown when an error is encountered during credential login
 * processing.
 */
public class CredentialLoginException extends SignaturesBaseException {

    /**
     * Shares its value with other classes in this package. That is harmless because the UID only
     * has to match per class, but changing it breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Constructor with message, params, and sequenced exception
     * 
     * @param errorMsg
     *            error message
     * @param params
     *            error params
     * @param chainedException
     *            wrapped sequenced exception
     */
    public CredentialLoginException(String errorMsg, Object[] params,
            Throwable chainedException) {
        // Every constructor only forwards to SignaturesBaseException; this class adds no state of
        // its own.
        super(errorMsg, params, chainedException);
    }

    /**
     * Constructor with message and params
     * 
     * @param errorMsg
     *            error message
     * @param params
     *            error params
     */
    public CredentialLoginException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Consruct ore with error message and wrapped exception
     * 
     * @param errorMsg
     *            error message
     * @param chainedException
     *            wrapped exception
     */
    public CredentialLoginException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    /**
     * Consturctor with message only
     * 
     * @param errorMsg
     *            error message
     */
    public CredentialLoginException(String errorMsg) {
        super(errorMsg);
    }

    /**
     * Constructor with wrapped exception only
     * 
     * @param chainedException
     *            wrapped exception
     */
    public CredentialLoginException(Throwable chainedException) {
        super(chainedException);
    }

}
