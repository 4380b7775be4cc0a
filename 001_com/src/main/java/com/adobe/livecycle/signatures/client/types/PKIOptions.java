package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * PKI options of a verification: revocation checking and the time the signature is verified at.
 */
public class PKIOptions implements Serializable {

	private static final long serialVersionUID = 6125410277431998213L;

}
