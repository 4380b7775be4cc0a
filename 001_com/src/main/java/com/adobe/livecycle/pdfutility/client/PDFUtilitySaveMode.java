package com.adobe.livecycle.pdfutility.client;

/**
 * How a PDF is saved: incrementally (appended), fully rewritten, or rewritten for fast web view.
 */
public enum PDFUtilitySaveMode {
	INCREMENTAL, FULL, FAST_WEB_VIEW
}
