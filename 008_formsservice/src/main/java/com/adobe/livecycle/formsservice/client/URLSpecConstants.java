/*
 * Pairs each option name with the id URLSpec uses for it. URLSpec lowercases the names for lookup,
 * and each id must match a case label in its switches.
 */
package com.adobe.livecycle.formsservice.client;

public class URLSpecConstants
{
	public final static int APPLICATION_WEB_ROOT_ID = 1;

	public final static int TARGET_URL_ID = 2;

	public final static int CONTENT_ROOT_URI_ID = 3;

	public final static int BASE_URL_ID = 4;

	public final static String APPLICATION_WEB_ROOT = "applicationWebRoot";

	public final static String TARGET_URL = "targetURL";

	public final static String CONTENT_ROOT_URI = "contentRootURI";

	public final static String BASE_URL = "baseURL";
}
