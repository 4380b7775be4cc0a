/*
 * A SignaturesBaseException subtype with no state or logic of its own. Every constructor forwards
 * its message, parameter array or cause to the matching base constructor, so callers pick the form
 * by which of these they have.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

public class SignatureFieldNotSignedException extends SignaturesBaseException {

	private static final long serialVersionUID = -3920827908241085518L;

	public SignatureFieldNotSignedException(String errorMsg, Object[] params, Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }
    
    public SignatureFieldNotSignedException(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    public SignatureFieldNotSignedException(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    public SignatureFieldNotSignedException(String errorMsg) {
        super(errorMsg);
    }

    public SignatureFieldNotSignedException(Throwable chainedException) {
        super(chainedException);
    }
}
