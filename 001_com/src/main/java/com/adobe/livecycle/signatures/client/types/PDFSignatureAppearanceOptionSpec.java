package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Appearance options of a signature.
 */
public class PDFSignatureAppearanceOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293001L;

}
