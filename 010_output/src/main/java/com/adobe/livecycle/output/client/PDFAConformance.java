package com.adobe.livecycle.output.client;

/**
 * The PDF/A conformance level: A (accessible) or B (basic).
 */
public enum PDFAConformance {
	A,
	B
}
