/*
 * Adds no state or behaviour to SignaturesBaseException. The five constructors cover each mix of
 * message, message parameters and chained cause, and each passes them straight to the parent.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Exception thrown when a signature field is already signed.
 * 
 *  */
public class SignatureFieldSignedException extends SignaturesBaseException {

	/**
	 * Serialization identifier, with the same value as the one in
	 * SignatureFieldNotSignedException; changing it breaks deserialization of instances written
	 * earlier.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	public SignatureFieldSignedException(String errorMsg) {
        super(errorMsg);
    }

    /**
     * Constructs a new SignatureFieldSignedException with a chained exception.
     *
     */
    public SignatureFieldSignedException(Throwable chainedException) {
        super(chainedException);
    }

	public SignatureFieldSignedException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }
	
	public SignatureFieldSignedException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

	public SignatureFieldSignedException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
     }

}
