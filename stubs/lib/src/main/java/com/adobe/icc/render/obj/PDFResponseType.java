package com.adobe.icc.render.obj;

import java.io.Serializable;

/**
 * Stand-in for the correspondence library's PDF render response (outside code no registry
 * serves): the rendered file.
 */
public class PDFResponseType implements Serializable {

	private static final long serialVersionUID = 1L;

	private FileData file;

	public FileData getFile() {
		return file;
	}

	public void setFile(FileData file) {
		this.file = file;
	}
}
