package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * An exception thrown when a duplicate signature field is encountered.
 *
 */
public class DuplicateSignatureFieldException extends SignaturesBaseException {

	/**
	 * Matches the value used by the sibling exception classes; each class checks its own UID
	 * separately.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Constructor with message
	 * @param errorMsg error message
	 */
    public DuplicateSignatureFieldException(String errorMsg) {
        // There is no no-argument constructor here, so a message or a cause is always supplied.
        super(errorMsg);
    }

    /**
     * Constructor with wrapped exception only
     * @param chainedException
     */
    public DuplicateSignatureFieldException(Throwable chainedException) {
                super(chainedException);
        }

        /**
     * Consruct or with error message and wrapped exception
     * @param errorMsg error message
     * @param chainedException wrapped exception
     */
    public DuplicateSignatureFieldException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    /**
     * Constructor with message and params
     * @param errorMsg error message
     * @param params error params
     */
    public DuplicateSignatureFieldException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructor with message, params, and sequenced exception
     * @param errorMsg error message
     * @param params error params
     * @param chainedException wrapped sequenced exception
     */
    public DuplicateSignatureFieldException(String errorMsg, Object[] params,
            Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }

}
