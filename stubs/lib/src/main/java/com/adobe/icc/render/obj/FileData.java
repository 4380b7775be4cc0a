package com.adobe.icc.render.obj;

import java.io.Serializable;

/**
 * Stand-in for the correspondence library's file holder of a render response (outside code no
 * registry serves): the file's bytes.
 */
public class FileData implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] document;

	public byte[] getDocument() {
		return document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}
}
