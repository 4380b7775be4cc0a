package com.adobe.livecycle.crc.sharepoint.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized texts of the SharePoint connector and its configuration service.
 */
public class LocalizationUtils
{
    private static final String CONFIG_BUNDLE = "com.adobe.livecycle.crc.sharepoint.config.Messages";

    /** The key prefix "$$$" stands for the connector's own prefix in the bundle. */
    private static final String KEY_PREFIX = "$$$";

    private LocalizationUtils()
    {
    }

    /**
     * The text of a configuration message, a MessageFormat pattern; the key itself when the
     * bundle has no such text.
     */
    public static String getLocalizedStringConfigMsg(String key)
    {
        String bundleKey = key.startsWith(KEY_PREFIX) ? "sharepoint" + key.substring(KEY_PREFIX.length()) : key;
        try
        {
            return ResourceBundle.getBundle(CONFIG_BUNDLE).getString(bundleKey);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
