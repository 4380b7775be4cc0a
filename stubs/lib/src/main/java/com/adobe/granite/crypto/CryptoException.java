package com.adobe.granite.crypto;

/**
 * Stand-in for the content platform's crypto failure (outside code no registry serves): a plain
 * checked exception.
 */
public class CryptoException extends Exception {

	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
