package com.adobe.livecycle.signatures.client.types.exceptions;

import java.io.Serializable;

/**
 * SeedValueValidation exception class.
 * 
 *  */
public class SeedValueValidationException extends SignaturesBaseException implements Serializable {

	/**
	 * Throwable already implements Serializable, so the explicit implements clause on this class
	 * adds nothing. Compatibility of serialized instances rests on this serialVersionUID staying
	 * unchanged.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
     * Constructs a new SeedValueValidationException with the specified message and a chained exception.
     */
    public SeedValueValidationException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }
    
    public SeedValueValidationException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructs a new SeedValueValidationException with the specified message and a chained exception.
     *
     */
    public SeedValueValidationException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    public SeedValueValidationException(String errorMsg) {
        super(errorMsg);
    }

    public SeedValueValidationException(Throwable chainedException) {
        super(chainedException);
    }
}
