package com.adobe.idp.common.util;

import java.nio.charset.StandardCharsets;

/**
 * <p>
 * Base64 encoding and decoding (RFC 2045 alphabet, padded, no line breaks).
 * </p>
 * <p>
 * Decoding skips characters outside the alphabet, such as line breaks.
 * </p>
 */
public class Base64 {

	/**
	 * Encodes the bytes.
	 */
	public static String encodeBytes(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	/**
	 * Encodes the UTF-8 bytes of a string.
	 */
	public static String encode(String s) {
		return encodeBytes(s.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Decodes base64 text given as its bytes.
	 */
	public static byte[] decode(byte[] source) {
		return java.util.Base64.getMimeDecoder().decode(source);
	}
}
