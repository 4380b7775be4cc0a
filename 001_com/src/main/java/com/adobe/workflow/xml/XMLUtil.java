/*
 * Decodes the five predefined XML entities and decimal or hexadecimal character references in a
 * string. Unknown or malformed references are copied unchanged.
 */
package com.adobe.workflow.xml;

/**
 * XML text helpers of the workflow engine.
 */
public class XMLUtil
{
    /**
     * Turns the predefined entity and character references of an escaped text back into the
     * characters they stand for; null stays null.
     */
    public static String unescape(String aText)
    {
        // Null, and any string without an ampersand, is returned as the same object without
        // copying.
        if (aText == null || aText.indexOf('&') < 0)
        {
            return aText;
        }
        StringBuilder _sb = new StringBuilder(aText.length());
        int i = 0;
        while (i < aText.length())
        {
            char _c = aText.charAt(i);
            // A reference runs to the next semicolon, however far away it is. With no semicolon
            // left, the ampersand is copied as a literal character.
            int _end = _c == '&' ? aText.indexOf(';', i) : -1;
            if (_end < 0)
            {
                _sb.append(_c);
                i++;
                continue;
            }
            String _ref = aText.substring(i + 1, _end);
            String _rep = null;
            if (_ref.equals("amp")) _rep = "&";
            else if (_ref.equals("lt")) _rep = "<";
            else if (_ref.equals("gt")) _rep = ">";
            else if (_ref.equals("quot")) _rep = "\"";
            else if (_ref.equals("apos")) _rep = "'";
            else if (_ref.matches("#0*[0-9]{1,7}") && Character.isValidCodePoint(Integer.parseInt(_ref.substring(1)))) _rep = new String(Character.toChars(Integer.parseInt(_ref.substring(1))));
            else if (_ref.matches("#[xX]0*[0-9a-fA-F]{1,6}") && Character.isValidCodePoint(Integer.parseInt(_ref.substring(2), 16))) _rep = new String(Character.toChars(Integer.parseInt(_ref.substring(2), 16)));
            // An unmatched reference moves past the ampersand only, so in "& b; &lt;" the later
            // "&lt;" is still decoded.
            if (_rep == null)
            {
                _sb.append(_c);
                i++;
            }
            else
            {
                _sb.append(_rep);
                i = _end + 1;
            }
        }
        return _sb.toString();
    }
}
