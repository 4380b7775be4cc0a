package com.adobe.livecycle.rightsmanagement.client.businessobject;

/**
 * The results of inspecting a document for being rights protected.
 */
public class InspectDocResult
{
	/**
	 * Defaults to false until setProtected is called, so an untouched result reads as unprotected.
	 */
	private boolean isProtected;
	/**
	 * Stays null until setServerUrl is called; callers must allow for a null URL.
	 */
	private String serverUrl;
	
	/**
	 * Whether the inspected document is rights protected.
     *
     * @return boolean is document protected
	 */
	public boolean isProtected() {
		return isProtected;
	}

	/**
	 * Sets whether the inspected document is rights protected.
	 *
	 * @param isProtected whether the document is protected
	 */

	public void setProtected(boolean isProtected) {
		this.isProtected = isProtected;
	}

	/**
	 * Gets the server URL.
	 *
	 * @return the publish server URL
	 */
	public String getServerUrl() {
		return serverUrl;
	}

	/**
	 * Sets the publish server URL.
	 *
	 * @param serverUrl the publish server URL
	 */
	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

}
