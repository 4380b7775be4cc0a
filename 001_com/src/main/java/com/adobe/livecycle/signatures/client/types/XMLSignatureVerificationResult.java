/*
 * Wraps a single validity flag for an XML signature, set once by the constructor and read through
 * isValid.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The result of verifying an XML signature.
 */
public class XMLSignatureVerificationResult implements Serializable {

	private static final long serialVersionUID = 7765019283440671235L;

	private boolean valid;

	public XMLSignatureVerificationResult(boolean valid) {
		this.valid = valid;
	}

	public boolean isValid() {
		return valid;
	}

}
