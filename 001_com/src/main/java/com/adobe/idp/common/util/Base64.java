package com.adobe.idp.common.util;

import java.nio.charset.StandardCharsets;

/**
 * <p>
 * Base64 encoding and decoding of strings and byte arrays, handing the work on
 * to the JDK's codec. Encoded text has no line breaks; decoding skips them.
 * </p>
 */
public class Base64 {

	private Base64() {
	}

	/** Encodes the UTF-8 bytes of a string. */
	public static String encode(String value) {
		return encodeBytes(value.getBytes(StandardCharsets.UTF_8));
	}

	public static String encodeBytes(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	/** Decodes base64 text given as its bytes. */
	public static byte[] decode(byte[] encoded) {
		return java.util.Base64.getMimeDecoder().decode(encoded);
	}
}
