package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * Finds the entries whose alias contains the given text; no alias finds all.
 */
public class CertificateSearchFilter implements Serializable {

	private static final long serialVersionUID = 6190227340018237702L;

	private String alias;

	public CertificateSearchFilter(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

}
