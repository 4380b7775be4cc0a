package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * Finds the entries whose alias contains the given text; no alias finds all.
 */
public class CRLSearchFilter implements Serializable {

	private static final long serialVersionUID = 6190227340018237703L;

	private String alias;

	public CRLSearchFilter(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

}
