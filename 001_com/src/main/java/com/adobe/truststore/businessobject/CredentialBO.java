package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A signing credential of the trust store: its alias and the subject of its certificate.
 */
public class CredentialBO implements Serializable {

	private static final long serialVersionUID = 3190284417556240911L;

	private String alias;
	private String subjectDN;

	public CredentialBO(String alias, String subjectDN) {
		this.alias = alias;
		this.subjectDN = subjectDN;
	}

	public String getAlias() {
		return alias;
	}

	public String getSubjectDN() {
		return subjectDN;
	}

}
