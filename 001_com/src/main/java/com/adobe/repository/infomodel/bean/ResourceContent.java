/*
 * Mutable bean bundling a resource's data document with its MIME type and size. Each value is set
 * and read independently through its own accessor pair.
 */
package com.adobe.repository.infomodel.bean;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * The content of a resource: its data document, MIME type and size.
 */
public class ResourceContent implements Serializable
{
	/**
	 * This package-private version number is shared with the other bean classes here, and
	 * serialized instances stay compatible only while it is unchanged.
	 */
	static final long serialVersionUID = 2307110990L;

	private Document dataDocument;

	private String mimeType;

	/**
	 * The field is a primitive long, so content whose size was never set reports 0, and nothing
	 * ties this value to the document's real length.
	 */
	private long size;

	public Document getDataDocument()
	{
		return dataDocument;
	}

	public void setDataDocument(Document dataDocument)
	{
		this.dataDocument = dataDocument;
	}

	public String getMimeType()
	{
		return mimeType;
	}

	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}

	public long getSize()
	{
		return size;
	}

	public void setSize(long size)
	{
		this.size = size;
	}
}
