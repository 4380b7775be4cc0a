package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A use a certificate may be trusted for, with its name in the asked locale.
 */
public class CertificateType implements Serializable {

	private static final long serialVersionUID = 4401928837562219066L;

	private String name;
	private String displayName;

	public CertificateType(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

}
