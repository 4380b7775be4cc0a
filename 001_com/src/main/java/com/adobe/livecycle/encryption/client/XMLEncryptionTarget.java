package com.adobe.livecycle.encryption.client;

import java.io.Serializable;

public class XMLEncryptionTarget implements Serializable
{
	private String xPath;

	private String id;

	/**
	 * Instantiates a new xML encryption target.
	 * 
	 * @param xpath
	 *            the XPath expression for the xml encryption target
	 * @param id
	 *            the unique identifer for the XML Encryption target
	 */
	public XMLEncryptionTarget(final String xpath, final String id)
	{
		super();

		// Null is rejected before trimming, so a null argument gives this NullPointerException
		// rather than one from trim().
		if (xpath == null || id == null)
			throw new NullPointerException("Null XPath or Id");

		this.xPath = xpath.trim();
		this.id = id.trim();

		// The check runs on the trimmed values, so an all-whitespace XPath or id counts as empty,
		// and stored values never carry surrounding blanks.
		if (this.xPath.length() == 0 || this.id.length() == 0)
			throw new IllegalArgumentException("Empty XPath or Id");

	}

	/**
	 * Gets the id of the XML encryption target
	 * 
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Gets the XPath expression for the XML encryption target
	 * 
	 * @return the xML encryption target ref
	 */
	public String getXPath()
	{
		return xPath;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("Id : ").append(id).append(" ");
		sb.append("XPath : ").append(xPath);

		return sb.toString();
	}

	private static final long serialVersionUID = -704915965173026227L;
}
