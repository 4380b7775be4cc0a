package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * Finds the entries whose alias contains the given text; no alias finds all.
 */
public class CredentialSearchFilter implements Serializable {

	private static final long serialVersionUID = 6190227340018237701L;

	private String alias;

	public CredentialSearchFilter(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

}
