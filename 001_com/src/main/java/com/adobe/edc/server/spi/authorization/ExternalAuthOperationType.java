package com.adobe.edc.server.spi.authorization;

import java.io.Serializable;

/**
 * The operation an external authorization is asked about: securing a new document, or using
 * (opening) a secured one.
 */
public class ExternalAuthOperationType implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final ExternalAuthOperationType SECURE_DOCUMENT = new ExternalAuthOperationType("SecureDocument");
	public static final ExternalAuthOperationType OPEN_DOCUMENT = new ExternalAuthOperationType("OpenDocument");

	private final String name;

	private ExternalAuthOperationType(String name)
	{
		this.name = name;
	}

	public boolean isOperationSecureDocument()
	{
		return this == SECURE_DOCUMENT || SECURE_DOCUMENT.name.equals(name);
	}

	public String toString()
	{
		return name;
	}
}
