package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Identifies the signing credential held in the trust store by its alias.
 */
public class Credential implements Serializable {

	private static final long serialVersionUID = 4478451632712283101L;

	private String alias;

	public Credential(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

}
