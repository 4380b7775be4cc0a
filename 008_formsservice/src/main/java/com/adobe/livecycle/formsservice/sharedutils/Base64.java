package com.adobe.livecycle.formsservice.sharedutils;

/**
 * Base64 encoding (RFC 2045 alphabet, no line breaks) of byte arrays.
 */
public final class Base64
{
	private Base64()
	{
	}

	public static byte[] encode(byte[] in)
	{
		if (in == null)
			return null;
		return java.util.Base64.getEncoder().encode(in);
	}
}
