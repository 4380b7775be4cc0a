package com.adobe.livecycle.signatures.client.types.exceptions;

import java.io.Serializable;

/**
 * Permissions exception class.
 * 
 *  */
public class PermissionsException extends SignaturesBaseException implements Serializable {

	/**
	 * Throwable already implements Serializable, so the explicit implements clause on this class
	 * adds nothing. Compatibility of serialized instances rests on this serialVersionUID staying
	 * unchanged.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
     * Constructs a new PermissionsException with the specified message and a chained exception.
     */
    public PermissionsException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }
    
    public PermissionsException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructs a new PermissionsException with the specified message and a chained exception.
     *
     */
    public PermissionsException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    public PermissionsException(String errorMsg) {
        super(errorMsg);
    }

    public PermissionsException(Throwable chainedException) {
        super(chainedException);
    }
}
