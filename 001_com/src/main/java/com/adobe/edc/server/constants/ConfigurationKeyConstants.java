/*
 * Holds configuration key strings: two factory keys for the datasource and store provider, and the
 * two standard JNDI property names for the initial context factory and the provider URL.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

public class ConfigurationKeyConstants {

	private static final Logger logger = Logger.getLogger(ConfigurationKeyConstants.class);
	
	//Server Configuration Keys
	public static final String EDC_DATASOURCE_FACTORY = "EDC.Datasource.factory";
	public static final String EDC_STOREPROVIDER_FACTORY = "EDC.StoreProvider.factory";
	
	public static final String JAVA_NAMING_FACTORY = "java.naming.factory.initial";
	public static final String JAVA_NAMING_PROVIDER = "java.naming.provider.url";

}
