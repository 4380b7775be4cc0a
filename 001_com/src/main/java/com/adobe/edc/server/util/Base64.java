package com.adobe.edc.server.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 coding of keys, licenses and embedded content, over java.util.Base64.
 * Decoding skips line breaks and other characters outside the alphabet.
 */
public class Base64
{
	public static byte[] encode(byte[] data)
	{
		return java.util.Base64.getEncoder().encode(data);
	}

	public static byte[] decode(byte[] data)
	{
		return java.util.Base64.getMimeDecoder().decode(data);
	}

	public static byte[] decodeString(String data)
	{
		return decode(data.getBytes(StandardCharsets.US_ASCII));
	}
}
