package com.adobe.livecycle.generatepdf.client;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the text of a Generate PDF error code in the PDGErrorMsgs bundle of a locale.
 */
public class ErrorCodeConversion {

	/**
	 * @return the text for the code, or null when the bundle has none
	 */
	public static String getErrorString(int errorCode, String localeName) {
		Locale locale = (localeName == null || localeName.length() == 0)
			? Locale.getDefault() : Locale.forLanguageTag(localeName.replace('_', '-'));
		try {
			return ResourceBundle.getBundle(ErrorCodeConversion.class.getPackage().getName() + ".PDGErrorMsgs", locale)
				.getString(Integer.toString(errorCode));
		}
		catch (MissingResourceException e) {
			return null;
		}
	}
}
