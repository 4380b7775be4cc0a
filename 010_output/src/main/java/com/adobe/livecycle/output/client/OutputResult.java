package com.adobe.livecycle.output.client;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * Result of a PDF or printed output request: the generated document and how many records went
 * into it.
 */
public class OutputResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Document generatedDoc;
	private long recordCount;

	public OutputResult(Document generatedDoc, long recordCount)
	{
		this.generatedDoc = generatedDoc;
		this.recordCount = recordCount;
	}

	public Document getGeneratedDoc() {
		return generatedDoc;
	}

	public long getRecordCount() {
		return recordCount;
	}
}
