package com.adobe.idp.applicationmanager.application.descriptor;

import java.io.Serializable;

/**
 * One secondary content of a TLO: its name and type.
 */
public class TLOContent implements Serializable {

	private static final long serialVersionUID = -2749117452916530341L;

	private String name;

	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
