package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Options for asking an OCSP responder.
 */
public class OCSPOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293003L;

}
