package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The fields a signature locks.
 */
public class FieldMDPOptionSpec implements Serializable {

	private static final long serialVersionUID = 7102938475610293007L;

}
