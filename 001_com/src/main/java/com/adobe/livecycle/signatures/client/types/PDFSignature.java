/*
 * Read-only value describing one applied signature: the field it sits in, the signer's name, and
 * the stated reason and location, all fixed by the constructor.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The signature held in a signed signature field.
 */
public class PDFSignature implements Serializable {

	private static final long serialVersionUID = 8893211039475520184L;

	private String fieldName;
	private String signerName;
	private String reason;
	private String location;

	/**
	 * The four parameters are all strings, so swapping reason and location still compiles. None is
	 * checked, so any of them may be null.
	 */
	public PDFSignature(String fieldName, String signerName, String reason, String location) {
		this.fieldName = fieldName;
		this.signerName = signerName;
		this.reason = reason;
		this.location = location;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getSignerName() {
		return signerName;
	}

	public String getReason() {
		return reason;
	}

	public String getLocation() {
		return location;
	}

}
