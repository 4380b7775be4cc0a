/*
 * Describes one signature field by its name, its page and whether it already holds a signature,
 * with all three values fixed at construction.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * A signature field of a PDF document.
 */
public class PDFSignatureField implements Serializable {

	private static final long serialVersionUID = 3371849205127766530L;

	private String name;
	/**
	 * This is a boxed Integer, unlike the primitive signed flag, so the page number is null when
	 * the constructor is given null.
	 */
	private Integer pageNumber;
	private boolean signed;

	public PDFSignatureField(String name, Integer pageNumber, boolean signed) {
		this.name = name;
		this.pageNumber = pageNumber;
		this.signed = signed;
	}

	public String getName() {
		return name;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public boolean isSigned() {
		return signed;
	}

}
