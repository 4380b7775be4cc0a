/*
 * A DocConverterException subtype built from a message and optionally a cause, so callers can
 * catch it apart from ConversionException.
 */
package com.adobe.livecycle.docconverter.client;

public class ValidationException extends DocConverterException
{

	private static final long serialVersionUID = 1L;

	public ValidationException(String message)
	{
		super(message);
	}

	public ValidationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
