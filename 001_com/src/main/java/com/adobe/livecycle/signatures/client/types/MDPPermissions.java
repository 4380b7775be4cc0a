package com.adobe.livecycle.signatures.client.types;

/**
 * The changes a certifying signature permits on the document (DocMDP).
 */
public enum MDPPermissions {
	NO_CHANGES_PERMITTED,
	ANNOTATIONS_ONLY,
	FORM_FILL_IN_AND_ANNOTATIONS_ONLY,
	FORM_FILL_IN_AND_ANNOTATIONS_AND_DIGITAL_SIGNATURES_ONLY
}
