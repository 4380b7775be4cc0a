package com.adobe.livecycle.output.client;

/**
 * The format a form or a PDF document is transformed to.
 */
public enum TransformationFormat {
	PDF,
	PDFA
}
