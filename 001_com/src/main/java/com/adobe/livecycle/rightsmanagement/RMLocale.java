package com.adobe.livecycle.rightsmanagement;

import com.adobe.livecycle.SinceLC;

/**
 * The RMLocale enumeration defines Locales supported by Rights Management
 * Service.
 */
@SinceLC("9.0.0")
public enum RMLocale {

	/**
	 * This denotes English language.
	 */
	en,
	
	/**
	 * This denotes French language.
	 */
	
	fr,
	
	/**
	 * This denotes Japanese language.
	 */
	ja,

	
	/**
	 * This denotes German language.
	 */
	de
   
}
