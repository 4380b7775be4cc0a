package com.adobe.livecycle.convertpdfservice.logging;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Looks up the texts of the ConvertPdfLogMessages ids in the ConvertPdfMessages bundle and logs
 * them under the calling class's name.
 */
public class ConvertPdfLogger 
{
	private static final String BUNDLE = ConvertPdfLogger.class.getPackage().getName() + ".ConvertPdfMessages";

	/**
	 * The text of messageID, or the id itself when the bundle has no text for it.
	 */
	public static String getResourceString(String messageID)
	{
		try {
			return ResourceBundle.getBundle(BUNDLE).getString(messageID);
		} catch (MissingResourceException e) {
			return messageID;
		}
	}

	public static String getResourceString(String messageID, String[] subStrings)
	{
		return MessageFormat.format(getResourceString(messageID), (Object[]) subStrings);
	}

	public static void logMessage(Class source, Level level, String messageID)
	{
		Logger.getLogger(source.getName()).log(level, messageID + ": " + getResourceString(messageID));
	}

	public static void logMessage(Class source, Level level, String messageID, String[] subStrings)
	{
		Logger.getLogger(source.getName()).log(level, messageID + ": " + getResourceString(messageID, subStrings));
	}
}
