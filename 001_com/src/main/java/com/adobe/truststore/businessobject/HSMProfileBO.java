package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * A hardware security module profile: its name and the PKCS#11 library that reaches the device.
 */
public class HSMProfileBO implements Serializable {

	private static final long serialVersionUID = 2457711830194405527L;

	private String alias;
	private String pkcs11Library;

	public HSMProfileBO(String alias, String pkcs11Library) {
		this.alias = alias;
		this.pkcs11Library = pkcs11Library;
	}

	public String getAlias() {
		return alias;
	}

	public String getPkcs11Library() {
		return pkcs11Library;
	}

}
