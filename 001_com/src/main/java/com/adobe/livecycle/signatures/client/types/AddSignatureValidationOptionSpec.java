package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Options for adding validation information to a signature.
 */
public class AddSignatureValidationOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293005L;

}
