package com.adobe.edc.server.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Server-side texts (audit texts and the like) from the EDCServerMessages bundle.
 */
public class EDCLocaleUtil
{
	private static final String BUNDLE = "com.adobe.edc.server.util.EDCServerMessages";

	public static Locale getDefaultLocale()
	{
		return Locale.getDefault();
	}

	/**
	 * The text of the key in the locale, its {n} places filled with the parameters.
	 */
	public static String getLocalizedMessage(String key, Object[] params, Locale locale)
	{
		String pattern = ResourceBundle.getBundle(BUNDLE, locale).getString(key);
		return new MessageFormat(pattern, locale).format(params);
	}
}
