package com.adobe.icc.dbforms.obj;

import java.io.Serializable;

/**
 * Stand-in for the correspondence library's letter bean (outside code no registry serves):
 * a letter known by id and name. Members are the ones callers use.
 */
public class Letter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
