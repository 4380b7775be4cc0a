package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A certificate revocation list of the trust store.
 */
public class CRLBO implements Serializable {

	private static final long serialVersionUID = 8120034917263840552L;

	private String alias;
	private String issuerDN;
	private byte[] content;

	public CRLBO() {
	}

	public CRLBO(String alias, String issuerDN, byte[] content) {
		this.alias = alias;
		this.issuerDN = issuerDN;
		this.content = content;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getIssuerDN() {
		return issuerDN;
	}

	public void setIssuerDN(String issuerDN) {
		this.issuerDN = issuerDN;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

}
