package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The identity behind a signature or time stamp.
 */
public class IdentityInformation implements Serializable {

	private static final long serialVersionUID = 5519284733100218761L;

}
