package com.adobe.livecycle.signatures.client.types;

/**
 * The time a signature is verified at.
 */
public enum VerificationTime {
	CURRENT_TIME,
	SIGNING_TIME,
	TIMESTAMP
}
