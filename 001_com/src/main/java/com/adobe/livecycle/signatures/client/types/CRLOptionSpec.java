package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Options for fetching certificate revocation lists.
 */
public class CRLOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293002L;

}
