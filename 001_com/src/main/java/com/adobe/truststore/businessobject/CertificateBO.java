/*
 * Holds a trust-store certificate as an alias, subject name and encoded bytes, all set once in the
 * constructor and then only read through getters.
 */
package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A certificate of the trust store: its alias, subject and encoded bytes.
 */
public class CertificateBO implements Serializable {

	private static final long serialVersionUID = 6602811983345509173L;

	private String alias;
	private String subjectDN;
	private byte[] content;

	public CertificateBO(String alias, String subjectDN, byte[] content) {
		this.alias = alias;
		this.subjectDN = subjectDN;
		// The caller's array is kept as is; getContent returns the same array rather than a copy.
		this.content = content;
	}

	public String getAlias() {
		return alias;
	}

	public String getSubjectDN() {
		return subjectDN;
	}

	public byte[] getContent() {
		return content;
	}

}
