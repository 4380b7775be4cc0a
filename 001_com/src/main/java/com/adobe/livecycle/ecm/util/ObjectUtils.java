package com.adobe.livecycle.ecm.util;

/**
 * Checks on values shared by the content-repository connectors.
 */
public class ObjectUtils
{
    private ObjectUtils()
    {
    }

    /**
     * True for null or an empty string.
     */
    public static boolean isEmptyString(String value)
    {
        return value == null || value.length() == 0;
    }
}
