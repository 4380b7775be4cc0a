package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A use a credential may be put to, with its name in the asked locale.
 */
public class CredentialType implements Serializable {

	private static final long serialVersionUID = 7723401955618834410L;

	private String name;
	private String displayName;

	public CredentialType(String name, String displayName) {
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
