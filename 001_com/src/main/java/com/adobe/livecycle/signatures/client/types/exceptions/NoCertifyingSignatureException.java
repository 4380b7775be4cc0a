package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Exception thrown when no certifying signature exists.
 * 
 *  
 */
public class NoCertifyingSignatureException extends SignaturesBaseException {

	/**
	 * The value matches that of InvalidArgumentException and PDFOperationException. This is
	 * allowed because serialization compares it only with stream data of this same class. It must
	 * stay fixed once instances have been serialized.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
     * Constructs a new NoCertifyingSignatureException with the specified message and a chained exception.
     *
     * 
     * @param params parameters of error message.
     */
    public NoCertifyingSignatureException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }
    
    public NoCertifyingSignatureException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructs a new NoCertifyingSignatureException with the specified message and a chained exception.
     *
     */
    public NoCertifyingSignatureException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    public NoCertifyingSignatureException(String errorMsg) {
        super(errorMsg);
    }

    public NoCertifyingSignatureException(Throwable chainedException) {
        super(chainedException);
    }
}
