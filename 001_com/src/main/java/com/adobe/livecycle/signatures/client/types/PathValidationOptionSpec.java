package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Options for certificate path validation.
 */
public class PathValidationOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293004L;

}
