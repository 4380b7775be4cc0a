/*
 * Holds the same three values as PDFSignatureVerificationInfo (field name, signer name and
 * validity), but as a separate type, so the two are not interchangeable.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The result of verifying one signature of a PDF document.
 */
public class PDFSignatureVerificationResult implements Serializable {

	private static final long serialVersionUID = 1209887733450912866L;

	private String fieldName;
	private String signerName;
	private boolean valid;

	/**
	 * Both strings are stored unchecked and may be null; valid is the only value that cannot be
	 * null.
	 */
	public PDFSignatureVerificationResult(String fieldName, String signerName, boolean valid) {
		this.fieldName = fieldName;
		this.signerName = signerName;
		this.valid = valid;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getSignerName() {
		return signerName;
	}

	public boolean isValid() {
		return valid;
	}

}
