package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The identity behind a signature or time stamp.
 */
public class IdentityInformation implements Serializable {

	private static final long serialVersionUID = 5519284733100218761L;

	private String name;
	private boolean valid;

	public IdentityInformation() {
	}

	public IdentityInformation(String name, boolean valid) {
		this.name = name;
		this.valid = valid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String toString() {
		return name + "(" + (valid ? "valid" : "invalid") + ")";
	}

}
