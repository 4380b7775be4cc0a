/*
 * Read-only record of one signature's verification: the field name, the signer name and a validity
 * flag, all set by the constructor.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The verification information of one signature of a PDF document.
 */
public class PDFSignatureVerificationInfo implements Serializable {

	private static final long serialVersionUID = 9102348871239010472L;

	private String fieldName;
	private String signerName;
	/**
	 * The flag is primitive, so validity is always true or false, with no third, undecided value.
	 */
	private boolean valid;

	public PDFSignatureVerificationInfo(String fieldName, String signerName, boolean valid) {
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
