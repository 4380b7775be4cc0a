/*
 * Serializable result holder for a document upload: a success flag plus the absolute and relative
 * URLs of the stored file, filled in through plain setters with no checks.
 */
package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Serializable;

public class CreateDocumentResultType implements Serializable {
	private static final long serialVersionUID = 5878227156504321581L;
	
	/**
	 * Package-private, as is absoluteFileUrl, so same-package code can set both directly; the flag
	 * stays false until set.
	 */
	boolean fileUploadSuccessful;
	String absoluteFileUrl;
	private String relativeFileUrl;
	
	public String getAbsoluteFileUrl() {
		return absoluteFileUrl;
	}
	public void setAbsoluteFileUrl(String absoluteFileUrl) {
		this.absoluteFileUrl = absoluteFileUrl;
	}
	
	public boolean isFileUploadSuccessful() {
		return fileUploadSuccessful;
	}
	public void setFileUploadSuccessful(boolean fileUploadSuccessful) {
		this.fileUploadSuccessful = fileUploadSuccessful;
	}
	
	public void setRelativeFileUrl(String relativeURL) {
		this.relativeFileUrl = relativeURL;
	}
	
	public String getRelativeFileUrl() {
		return relativeFileUrl;
	}
}
