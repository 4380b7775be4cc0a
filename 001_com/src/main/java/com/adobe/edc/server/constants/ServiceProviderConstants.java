/*
 * Three string keys for service provider kinds; each value matches its constant name with the
 * first letter capitalized.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

public class ServiceProviderConstants {
	private static final Logger logger = Logger.getLogger(ServiceProviderConstants.class);
	public static final String externalAuth = "ExternalAuth";
	public static final String eventHandler = "EventHandler";
	public static final String externalUser = "ExternalUser";

}
