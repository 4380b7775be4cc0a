package com.adobe.framework;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the outside UI framework's Base64 codec (no registry serves it), handing on to
 * java.util.Base64. By default the encoded text is broken into lines of 76 characters;
 * the DONT_BREAK_LINES option gives one line.
 */
public class Base64 {

    /** Option: no line breaks in the encoded text. */
    public static final int DONT_BREAK_LINES = 8;

    public static String encodeBytes(byte[] source) {
        return encodeBytes(source, 0);
    }

    public static String encodeBytes(byte[] source, int options) {
        if ((options & DONT_BREAK_LINES) != 0) {
            return java.util.Base64.getEncoder().encodeToString(source);
        }
        return java.util.Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(source);
    }

    /** Decodes base64 text, skipping line breaks and other characters outside the alphabet. */
    public static byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
    }
}
