package com.adobe.livecycle.content.repository;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Options for a file operation, held as named attributes (for example the "userName" and
 * "password" sent to a remote repository).
 */
public class FileOptions implements Serializable {

	private static final long serialVersionUID = 3920137468226150861L;

	private Map<String, Object> attributes = new HashMap<String, Object>();

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}
}
