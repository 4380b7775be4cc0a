package com.adobe.idp.dsc.util;

/**
 * XML text helpers.
 */
public class XMLUtil
{
    /**
     * Escapes the markup characters of a text so that it can be kept as character data or an
     * attribute value; null stays null.
     */
    public static String escape(String aText)
    {
        if (aText == null)
        {
            return null;
        }
        StringBuilder _sb = new StringBuilder(aText.length() + 16);
        for (int i = 0; i < aText.length(); i++)
        {
            char _c = aText.charAt(i);
            switch (_c)
            {
                case '&': _sb.append("&amp;"); break;
                case '<': _sb.append("&lt;"); break;
                case '>': _sb.append("&gt;"); break;
                case '"': _sb.append("&quot;"); break;
                case '\'': _sb.append("&apos;"); break;
                default: _sb.append(_c);
            }
        }
        return _sb.toString();
    }
}
