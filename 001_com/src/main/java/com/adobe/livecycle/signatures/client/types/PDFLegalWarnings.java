/*
 * Holds one string, the attestation text, set at construction and never changed afterwards because
 * there is no setter.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The legal attestation of a certified PDF document.
 */
public class PDFLegalWarnings implements Serializable {

	private static final long serialVersionUID = 2093847166250918734L;

	private String legalAttestation;

	/**
	 * A null attestation is accepted and returned as null.
	 */
	public PDFLegalWarnings(String legalAttestation) {
		this.legalAttestation = legalAttestation;
	}

	public String getLegalAttestation() {
		return legalAttestation;
	}

}
