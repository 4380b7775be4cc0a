package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * Seed values that constrain a later signature in the field.
 */
public class PDFSeedValueOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293006L;

}
