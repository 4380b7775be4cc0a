package com.adobe.formServer.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the form server's byte and XML-text helpers: searching, cutting and joining byte
 * arrays that hold XML, without parsing it.
 */
public final class StringUtils {
    private static final Pattern XMLNS = Pattern.compile("xmlns(?::([A-Za-z_][\\w.\\-]*))?\\s*=\\s*(\"[^\"]*\"|'[^']*')");

    private StringUtils() {
    }

    /**
     * Reads the whole content of a document of the server (any object with a
     * getInputStream() method, as com.adobe.idp.Document has); null for a null document. A read
     * failure comes out as UncheckedIOException.
     */
    public static byte[] getDocumentBytes(Object document) {
        if (document == null) {
            return null;
        }
        try {
            InputStream in = (InputStream) document.getClass().getMethod("getInputStream").invoke(document);
            if (in == null) {
                return new byte[0];
            }
            try {
                return in.readAllBytes();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new UncheckedIOException(new IOException("Cannot read document " + document.getClass().getName(), e));
        }
    }

    /** Removes a leading XML declaration (and the white space after it). */
    public static byte[] stripXMLDescriptor(byte[] data) {
        if (data == null) {
            return null;
        }
        int start = 0;
        while (start < data.length && (Character.isWhitespace(data[start]) || (data[start] & 0xff) == 0xef
                || (data[start] & 0xff) == 0xbb || (data[start] & 0xff) == 0xbf)) {
            start++;
        }
        if (findArraySegment(data, start, "<?xml".getBytes()) != start) {
            return data;
        }
        int end = findArraySegment(data, start, "?>".getBytes());
        if (end < 0) {
            return data;
        }
        end += 2;
        while (end < data.length && Character.isWhitespace(data[end])) {
            end++;
        }
        return extractArraySegment(data, end, data.length - end);
    }

    public static byte[] joinArrayOfByteArrays(byte[][] arrays) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (byte[] a : arrays) {
            if (a != null) {
                bos.write(a, 0, a.length);
            }
        }
        return bos.toByteArray();
    }

    public static byte[] joinArray(byte[] first, byte[] second) {
        return joinArrayOfByteArrays(new byte[][] { first, second });
    }

    public static byte[] getXMLBlockBytes(byte[] data, String tag) {
        return getXMLBlockBytes(data, tag, 0);
    }

    /**
     * The element named tag that starts at or after start, from its '<' to the end of its end tag
     * (or of the start tag when it closes itself); null if there is none. The element must not
     * hold another of the same name.
     */
    public static byte[] getXMLBlockBytes(byte[] data, String tag, int start) {
        if (data == null) {
            return null;
        }
        int begin = getStartBeginTagIndex(data, tag, start);
        if (begin < 0) {
            return null;
        }
        int startEnd = findArraySegment(data, begin, ">".getBytes());
        if (startEnd < 0) {
            return null;
        }
        if (data[startEnd - 1] == '/') {
            return extractArraySegment(data, begin, startEnd + 1 - begin);
        }
        int close = findArraySegment(data, startEnd, ("</" + tag).getBytes());
        int pos = close < 0 ? -1 : findArraySegment(data, close, ">".getBytes());
        if (pos < 0) {
            return null;
        }
        pos++;
        return extractArraySegment(data, begin, pos - begin);
    }

    /** Index of the '<' of the first start tag named tag at or after start, or -1. */
    public static int getStartBeginTagIndex(byte[] data, String tag, int start) {
        byte[] open = ("<" + tag).getBytes();
        int i = findArraySegment(data, start, open);
        while (i >= 0) {
            int after = i + open.length;
            if (after >= data.length) {
                return -1;
            }
            byte b = data[after];
            if (b == '>' || b == '/' || Character.isWhitespace(b)) {
                return i;
            }
            i = findArraySegment(data, after, open);
        }
        return -1;
    }

    /**
     * The namespace declarations on the first start tag named tag at or after start, by prefix
     * ("" for the default namespace), each value the declaration as written, such as
     * xmlns:xfa="http://www.xfa.org/schema/xfa-data/1.0/".
     */
    public static Map<String, String> getNamespacesDeclaredInTag(byte[] data, String tag, int start) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        int begin = getStartBeginTagIndex(data, tag, start);
        if (begin < 0) {
            return result;
        }
        int end = findArraySegment(data, begin, ">".getBytes());
        if (end < 0) {
            return result;
        }
        String startTag = new String(data, begin, end - begin, StandardCharsets.UTF_8);
        Matcher m = XMLNS.matcher(startTag);
        while (m.find()) {
            result.put(m.group(1) == null ? "" : m.group(1), m.group());
        }
        return result;
    }

    public static int findArraySegment(byte[] data, int start, byte[] segment) {
        if (data == null) {
            return -1;
        }
        for (int i = Math.max(start, 0); i + segment.length <= data.length; i++) {
            int j = 0;
            while (j < segment.length && data[i + j] == segment[j]) {
                j++;
            }
            if (j == segment.length) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the last occurrence of segment in data, or -1. */
    public static int findArraySegmentReverse(byte[] data, byte[] segment) {
        for (int i = data.length - segment.length; i >= 0; i--) {
            int j = 0;
            while (j < segment.length && data[i + j] == segment[j]) {
                j++;
            }
            if (j == segment.length) {
                return i;
            }
        }
        return -1;
    }

    public static byte[] extractArraySegment(byte[] data, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(data, start, result, 0, length);
        return result;
    }

    /** Replaces the first occurrence of find in data; data comes back unchanged without one. */
    public static byte[] replaceArraySegment(byte[] data, byte[] find, byte[] replacement) {
        int i = findArraySegment(data, 0, find);
        if (i < 0) {
            return data;
        }
        return joinArrayOfByteArrays(new byte[][] { extractArraySegment(data, 0, i), replacement,
                extractArraySegment(data, i + find.length, data.length - i - find.length) });
    }
}
