package com.adobe.framework;

/**
 * Stand-in for the maker's Base64 codec, handing on to java.util.Base64. The option
 * argument of encodeBytes is accepted for its "no line breaks" meaning; output never has
 * line breaks.
 */
public class Base64 {

    public static final int DONT_BREAK_LINES = 8;

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    public static String encodeBytes(byte[] source, int options) {
        return encodeBytes(source);
    }

    public static byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s);
    }
}
