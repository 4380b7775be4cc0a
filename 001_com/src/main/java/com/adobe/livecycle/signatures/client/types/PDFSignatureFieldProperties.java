package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Properties of a signature field: its seed values and field locks.
 */
public class PDFSignatureFieldProperties implements Serializable {

	private static final long serialVersionUID = 7102938475610293008L;

}
