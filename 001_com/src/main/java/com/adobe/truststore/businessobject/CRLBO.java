/*
 * Holds a trust-store revocation list as an alias and its encoded bytes, set once in the
 * constructor; there are no setters.
 */
package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A certificate revocation list of the trust store.
 */
public class CRLBO implements Serializable {

	private static final long serialVersionUID = 8120034917263840552L;

	private String alias;
	private byte[] content;

	public CRLBO(String alias, byte[] content) {
		this.alias = alias;
		// The array is stored as given and getContent returns that same array, so writes through
		// either reference are shared.
		this.content = content;
	}

	public String getAlias() {
		return alias;
	}

	public byte[] getContent() {
		return content;
	}

}
