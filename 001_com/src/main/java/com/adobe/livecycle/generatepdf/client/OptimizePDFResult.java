/*
 * Serializable holder for one optimized idp Document, which stays null until setOptimizedDocument
 * is called.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class OptimizePDFResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Document m_optimizedDocument;

	public Document getOptimizedDocument() {
		return m_optimizedDocument;
	}

	public void setOptimizedDocument(Document optimizedDocument) {
		m_optimizedDocument = optimizedDocument;
	}
}
