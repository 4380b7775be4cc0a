package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * A signature field of a PDF document.
 */
public class PDFSignatureField implements Serializable {

	private static final long serialVersionUID = 3371849205127766530L;

	private String name;
	private Integer pageNumber;
	private boolean signed;

	public PDFSignatureField() {
	}

	public PDFSignatureField(String name, Integer pageNumber, boolean signed) {
		this.name = name;
		this.pageNumber = pageNumber;
		this.signed = signed;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public boolean isSigned() {
		return signed;
	}

	public void setSigned(boolean signed) {
		this.signed = signed;
	}

}
