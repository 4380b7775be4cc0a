/*
 * Unchecked exception for failed value conversions between SAP and Java.
 */
package com.adobe.livecycle.sap.connector.conversion;

public class ConversionException extends RuntimeException {

	private static final long serialVersionUID = 794813310043152468L;

	public ConversionException(String message) {
		super(message);
	}

	public ConversionException(Throwable cause) {
		super(cause);
	}

}
