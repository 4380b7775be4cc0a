package com.adobe.repository.logging;

import com.adobe.logging.AdobeLogger;

import java.util.logging.Logger;

/**
 * Provides loggers for the repository's logging categories, all of which use
 * the com.adobe.repository prefix.
 */

public class RepositoryLogger
{

	public static final String COMMAND_CATEGORY = "com.adobe.repository.commands";

	public static final String XML_HANDLING_CATEGORY = "com.adobe.repository.xml";

	public static final String CACHE_MANAGEMENT_CATEGORY = "com.adobe.repository.cache";

	public static final String WEBDAV_CATEGORY = "com.adobe.repository.bindings.webdav";

	public static final String TYPED_EJB_CATEGORY = "com.adobe.repository.bindings.ejb";

	public static final String REPOSITORY_INITIALIZER_CATEGORY = "com.adobe.repository.initializer";

	public static final String EVENT_CATEGORY = "com.adobe.repository.event";

	public static final String PERFORMANCE_CATEGORY = "com.adobe.repository.performance";

	/**
	 * Root category. Every category above starts with this prefix.
	 */
	public static final String SYSTEM = "com.adobe.repository";

	/**
	 * Message keys of every logger from this class resolve against this bundle.
	 */
	private static String RESOURCE_BUNDLE_NAME = "LogMessages"; //$NON-NLS-1$

	/**
	 * This static method returns a logger for a particular string name category.
	 * 
	 * @param category
	 *            String name of logger.
	 */
	public static Logger getLogger(String category)
	{
		// The category is any string, normally one of the constants above.
		return AdobeLogger.getLogger(category, RESOURCE_BUNDLE_NAME);
	}
}
