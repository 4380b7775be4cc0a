package com.adobe.idp.um.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the localized User Management messages (bundle com.adobe.idp.um.util.UMMessages).
 */
public class UMLocaleUtil
{
    private static final String BUNDLE_NAME = "com.adobe.idp.um.util.UMMessages";

    /**
     * @return the message for the key in the locale, or the key itself if there is none
     */
    public static String getLocalizedMessage(String key, Locale locale)
    {
        try
        {
            ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME,
                    locale == null ? Locale.getDefault() : locale);
            return bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
