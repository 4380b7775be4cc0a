package com.adobe.livecycle.formsservice.client;

/**
 * Enumeration of available form models.
 */
public enum FormModel {
	/**
	 * Use form template setting
	 */
	auto,

	/**
	 * Render form as server side only
	 */
	server,

	/**
	 * Render form as client side only
	 */
	client,

	/**
	 * Render form as both client and server
	 */
	both;
	
	/**
	 * Returns a label for display. All four constants have a case; a null argument throws
	 * NullPointerException at the switch.
	 */
	public static String getDisplayName(FormModel someFormModel) {
		switch(someFormModel) {
		case auto:
			return "<Use Form Template Default>";
		case server:
			return "Server Side";
		case client:
			return "Client Side";
		case both:
			return "Both Server and Client Side";
		}
		
		return someFormModel.toString();
	}
	
}
