/*
 * An InvalidArgumentException subtype with no behaviour of its own, so any handler for
 * InvalidArgumentException also catches it. The constructors only forward to the matching parent
 * constructors, which keeps message, parameter and cause handling in one place.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Signatures runtime exception class.
 * 
 *  */
public class MissingSignatureFieldException extends InvalidArgumentException {

	/**
	 * Serialization identifier; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3920827908241085517L;

	public MissingSignatureFieldException(String errorMsg) {
        super(errorMsg);
    }

    /**
     * Constructs a new MissingSignatureFieldException with a chained exception.
     *
     */
    public MissingSignatureFieldException(Throwable chainedException) {
        super(chainedException);
    }

	public MissingSignatureFieldException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }
	
	public MissingSignatureFieldException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

	
	 public MissingSignatureFieldException(String errorMsg, Object[] params, Throwable chainedException) {
	        super(errorMsg, params, chainedException);
     }
}
