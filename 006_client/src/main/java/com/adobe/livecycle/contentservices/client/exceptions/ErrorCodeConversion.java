package com.adobe.livecycle.contentservices.client.exceptions;

import com.adobe.logging.AdobeLogger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Resolves error codes to message text from the ErrorMsgs bundle, caching one bundle per requested
 * locale.
 */
public class ErrorCodeConversion
{
    private static final String BUNDLE_NAME = "com.adobe.livecycle.contentservices.client.exceptions.ErrorMsgs";

    // logger
    private static final AdobeLogger logger = AdobeLogger.getAdobeLogger(ErrorCodeConversion.class);

    // Store a cache of loaded locales so we don't have to keep loading the
    // property files 
    private static final Map<Locale, ResourceBundle> bundles = new ConcurrentHashMap<Locale, ResourceBundle>();

    // our locale used for the error messages
    private static final Locale defaultLocale = Locale.getDefault();

    // our locale in the form of a string
    private static final String defaultLocaleString = defaultLocale.toString();

    /***********************************************************************
     * Takes an error code and gets the error string based on the input
     * locale specified
     * 
     * 
     * @param error
     * @param languageCode
     *            - the locale string (such as en_US) for the desired language, or
     *            null for the system's default locale
     * @return the error string, or null if none was found
     **********************************************************************/
    public static String getErrorString(int error, String languageCode)
    {
        if (languageCode == null)
        {
            languageCode = ErrorCodeConversion.defaultLocaleString;
        }

        // now call the method taking a Locale
        return getErrorString(error, toLocale(languageCode));
    }

    /***********************************************************************
     * Takes an error code and gets the error string based on the input
     * locale specified
     * 
     * @param error
     * @param language
     * @return the error string, or null if none was found
     **********************************************************************/
    public static String getErrorString(int error, Locale language)
    {
        String value = null;

        // Retrieve bundle for specified language
        try
        {
            ResourceBundle res = retrieveBundle(language);
            if (res != null)
            {
                // Keys are the decimal code, e.g. 1000 becomes "1000"; an absent key throws
                // MissingResourceException, which ends in a null result.
                value = res.getString(String.valueOf(error));
            }
        }
        catch (Exception e)
        {
            logger.trace("Exception in ErrorCodeConversion.getErrorString()" + e.getMessage());
        }
        return value;
    }

    /***********************************************************************
     * This method retrieves a ResourceBundle, either from our cache if
     * it has already been loaded or by loading the bundle requested.  If the language
     * requested has no bundle then the bundle of the default locale is returned.
     * 
     * @param lang
     * @return
     **********************************************************************/
    private static ResourceBundle retrieveBundle(Locale lang)
    {
        // If no language was specified, then the default language should be
        // used instead
        if (lang == null)
        {
            lang = defaultLocale;
        }

        ResourceBundle res = bundles.get(lang);

        if (res == null)
        {
            // The second lookup under the class lock keeps two threads that both missed from
            // loading and storing the bundle twice.
            synchronized (ErrorCodeConversion.class)
            {
                res = bundles.get(lang);
                if (res == null)
                {
                    // Attempt to load the bundle
                    try
                    {
                        // getBundle already falls back through parent locales, the JVM default and
                        // the base bundle; it throws only when none of them exists.
                        res = ResourceBundle.getBundle(BUNDLE_NAME, lang);
                        bundles.put(lang, res);
                    }
                    catch (MissingResourceException ex)
                    {
                        // warn only if the default locale itself is missing
                        if (lang.equals(defaultLocale))
                        {
                            logger.warning("The en_US error messages could not be retrieved");
                            return null;
                        }
                        logger.debug("Could not retrieve error messages for locale " + lang);
                        // The lock is reentrant, so the nested call does not block; the failed
                        // locale is never cached, so each later request retries its load.
                        res = retrieveBundle(defaultLocale);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Converts a locale string such as en_US into a Locale.
     * @param lstring - the locale string, with parts separated by '_'
     * @return Locale the appropriate Locale for the specified string, or Locale.US if it has no parts
     */
    private static Locale toLocale(String lstring)
    {
        // StringTokenizer skips empty tokens, so "en__POSIX" yields Locale("en", "POSIX"); tokens
        // after the third are dropped.
        StringTokenizer tokenizer = new StringTokenizer(lstring, "_");
        String parts[] = new String[3];
        int idx = 0;
        while (tokenizer.hasMoreTokens() && idx < parts.length)
        {
            String next = tokenizer.nextToken();

            parts[idx++] = next;
        }

        // An empty or all-underscore string yields Locale.US, not the default locale.
        Locale l = Locale.US;
        if (parts[0] != null)
        {
            if (parts[1] != null)
            {
                if (parts[2] != null)
                {
                    l = new Locale(parts[0], parts[1], parts[2]);
                }
                else
                {
                    l = new Locale(parts[0], parts[1]);
                }
            }
            else
            {
                l = new Locale(parts[0]);
            }
        }

        return l;

    }

}
