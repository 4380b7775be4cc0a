package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Signatures runtime exception class.
 * 
 *  */
public class InvalidArgumentException extends SignaturesBaseRuntimeException {

	/**
	 * This value must not change, because instances serialized under the old value would then fail
	 * to deserialize. Other classes here use the same number, which is harmless since the value is
	 * checked per class.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
     * Constructs a new InvalidArgumentException with the specified message and a chained exception.
     *
     * 
     * @param params parameters of error message.
     */
    public InvalidArgumentException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }
    
    public InvalidArgumentException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructs a new InvalidArgumentException with the specified message and a chained exception.
     *
     */
    public InvalidArgumentException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    public InvalidArgumentException(String errorMsg) {
        super(errorMsg);
    }

    public InvalidArgumentException(Throwable chainedException) {
        super(chainedException);
    }
}
