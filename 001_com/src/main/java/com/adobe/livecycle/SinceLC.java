/*
 * Annotation kept at runtime whose one string value records a release; the constants give named
 * strings for that value.
 */
package com.adobe.livecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SinceLC {
	public static final String VERSION_ES2 = "9.0.0";
	public static final String VERSION_ES3 = "10.0.0";
	public static final String VERSION_ES4 = "11.0.0";
	public static final String VERSION_ES2_5 = "9.5.0";

	public String value();
}
