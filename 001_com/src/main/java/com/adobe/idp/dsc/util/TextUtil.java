package com.adobe.idp.dsc.util;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Null-safe string helpers.
 */
public class TextUtil
{
    /**
     * True for null or "" (whitespace counts as text).
     */
    public static boolean isEmpty(String aText)
    {
        return aText == null || aText.length() == 0;
    }

    /**
     * The trimmed text; null stays null.
     */
    public static String trim(String aText)
    {
        return (aText == null) ? null : aText.trim();
    }

    /**
     * Case-sensitive equality where two nulls are equal.
     */
    public static boolean equals(String aText1, String aText2)
    {
        return equals(aText1, aText2, true);
    }

    public static boolean equals(String aText1, String aText2, boolean aCaseSensitive)
    {
        if (aText1 == null || aText2 == null)
            return aText1 == aText2;
        return aCaseSensitive ? aText1.equals(aText2) : aText1.equalsIgnoreCase(aText2);
    }

    /**
     * True when the array holds the text.
     */
    public static boolean contains(String[] aTexts, String aText)
    {
        if (aTexts == null)
            return false;
        for (int i = 0; i < aTexts.length; i++)
        {
            if (equals(aTexts[i], aText))
                return true;
        }
        return false;
    }

    /**
     * The replacement when the text is null or empty, else the text.
     */
    public static String replaceEmptyStringOrNull(String aText, String aReplacement)
    {
        return isEmpty(aText) ? aReplacement : aText;
    }

    /**
     * The non-empty pieces of the text between separators: "/a/b" gives {"a", "b"}.
     */
    public static String[] split(String aText, char aSeparator)
    {
        List<String> _parts = new ArrayList<String>();
        if (aText != null)
        {
            int _start = 0;
            for (int i = 0; i <= aText.length(); i++)
            {
                if (i == aText.length() || aText.charAt(i) == aSeparator)
                {
                    if (i > _start)
                        _parts.add(aText.substring(_start, i));
                    _start = i + 1;
                }
            }
        }
        return _parts.toArray(new String[_parts.size()]);
    }

    public static char[] base64Encode(byte[] aBytes)
    {
        return Base64.getEncoder().encodeToString(aBytes).toCharArray();
    }

    /**
     * Decodes base-64 text; line breaks are ignored.
     */
    public static byte[] base64Decode(String aText)
    {
        return Base64.getMimeDecoder().decode(aText);
    }
}
