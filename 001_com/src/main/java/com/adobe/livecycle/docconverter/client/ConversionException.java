/*
 * A DocConverterException subtype built from a message and optionally a cause, so callers can
 * catch it apart from ValidationException.
 */
package com.adobe.livecycle.docconverter.client;

public class ConversionException extends DocConverterException
{

	private static final long serialVersionUID = 1L;

	public ConversionException(String message)
	{
		super(message);
	}

	public ConversionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
