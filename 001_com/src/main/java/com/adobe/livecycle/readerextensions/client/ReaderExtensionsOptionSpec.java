/*
 * Serializable holder for the options used when applying usage rights: a UsageRights object, a
 * message string and a mode flag, filled through a constructor or the setters.
 */
package com.adobe.livecycle.readerextensions.client;

import java.io.Serializable;

public class ReaderExtensionsOptionSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private UsageRights usageRights;
	private String message;
	private boolean modeFinal;

	public ReaderExtensionsOptionSpec() {
		usageRights = new UsageRights();
		message = null;
		// Both constructors start with modeFinal true, and only setModeFinal can turn it off.
		modeFinal = true;
	}
	public ReaderExtensionsOptionSpec(UsageRights rights, String message) {
		// The argument is stored as passed, so a null leaves usageRights null, unlike the
		// no-argument constructor, which creates an all-off UsageRights.
		this.usageRights = rights;
		this.message = message;
		this.modeFinal = true;
	}
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public UsageRights getUsageRights() {
		return usageRights;
	}
	public void setUsageRights(UsageRights usageRights) {
		this.usageRights = usageRights;
	}
	public boolean isModeFinal() {
		return modeFinal;
	}
	public void setModeFinal(boolean modeFinal) {
		this.modeFinal = modeFinal;
	}
}
