package com.adobe.livecycle.output.client;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * Result of a PDF or printed output request: the generated document, the status report and the
 * metadata of the records, and how many records were processed.
 */
public class OutputResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Document generatedDoc;
	private Document statusDoc;
	private Document metaDataDoc;
	private long recordCount;

	public OutputResult()
	{
	}

	public OutputResult(Document generatedDoc, Document statusDoc, Document metaDataDoc, long recordCount)
	{
		this.generatedDoc = generatedDoc;
		this.statusDoc = statusDoc;
		this.metaDataDoc = metaDataDoc;
		this.recordCount = recordCount;
	}

	public Document getGeneratedDoc() {
		return generatedDoc;
	}

	public void setGeneratedDoc(Document generatedDoc) {
		this.generatedDoc = generatedDoc;
	}

	public Document getStatusDoc() {
		return statusDoc;
	}

	public void setStatusDoc(Document statusDoc) {
		this.statusDoc = statusDoc;
	}

	public Document getMetaDataDoc() {
		return metaDataDoc;
	}

	public void setMetaDataDoc(Document metaDataDoc) {
		this.metaDataDoc = metaDataDoc;
	}

	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
}
