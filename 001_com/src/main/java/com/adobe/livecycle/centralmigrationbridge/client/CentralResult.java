package com.adobe.livecycle.centralmigrationbridge.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Serializable holder for the documents produced by a bridge operation. Any document that was
 * never set stays null.
 */
@SinceLC("9.0.0")
public class CentralResult
	implements Serializable {
	/**
	 * Fixed serialVersionUID keeps previously serialized results readable, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 5759193984120362898L;
	private Document logDoc;
	private Document responseDoc;
	private Document traceDoc;
	private Document resultDoc;
	
	/**
	 * Returns the log document
	 */
	public Document getLogDoc() {
		return logDoc;
	}

	/**
	 * Sets the log document
	 * @param logDoc
	 */
	public void setLogDoc(Document logDoc) {
		this.logDoc = logDoc;
	}
	
	/**
	 * Returns the response document
	 */
	public Document getResponseDoc() {
		return responseDoc;
	}
	
	/**
	 * Sets the response document
	 * @param responseDoc
	 */
	public void setResponseDoc(Document responseDoc) {
		this.responseDoc = responseDoc;
	}
	
	/**
	 * Returns the trace document
	 */
	public Document getTraceDoc() {
		return traceDoc;
	}

	/**
	 * Sets the trace document
	 * @param traceDoc
	 */
	public void setTraceDoc(Document traceDoc) {
		this.traceDoc = traceDoc;
	}

	/**
	 * Returns the result document
	 */
	public Document getResultDoc() {
		return resultDoc;
	}
	
	/**
	 * Sets the result document
	 * @param resultDoc
	 */
	public void setResultDoc(Document resultDoc) {
		this.resultDoc = resultDoc;
	}
}
