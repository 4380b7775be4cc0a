package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The result of verifying an XML signature.
 */
public class XMLSignatureVerificationResult implements Serializable {

	private static final long serialVersionUID = 7765019283440671235L;

	private String signatureFieldName;
	private boolean valid;

	public XMLSignatureVerificationResult() {
	}

	public XMLSignatureVerificationResult(String signatureFieldName, boolean valid) {
		this.signatureFieldName = signatureFieldName;
		this.valid = valid;
	}

	public String getSignatureFieldName() {
		return signatureFieldName;
	}

	public void setSignatureFieldName(String signatureFieldName) {
		this.signatureFieldName = signatureFieldName;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

}
