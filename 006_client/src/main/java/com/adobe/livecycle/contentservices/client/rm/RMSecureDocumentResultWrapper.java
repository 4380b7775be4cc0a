/*
 * Serializable holder for the result of protecting a document. It bundles the protected Document
 * with the policy id, license id and MIME type, which are set together by the single constructor
 * and exposed by getters and setters.
 */
package com.adobe.livecycle.contentservices.client.rm;

import com.adobe.idp.Document;

import java.io.Serializable;

public class RMSecureDocumentResultWrapper implements Serializable {
	private static final long serialVersionUID = 2921433843309845102L;
	/**
	 * The fields are public, so code can read or replace them directly and bypass the setters.
	 * Neither path copies or checks values.
	 */
	public Document protectedDoc;
	public String policyId;
	public String licenseId;
	public String mimeType;

	public RMSecureDocumentResultWrapper(Document protectedDoc, String policyId, String licenseId,
			String mimeType) {
		this.protectedDoc = protectedDoc;
		this.policyId = policyId;
		this.licenseId = licenseId;
		this.mimeType = mimeType;
	}

	public String getLicenseId() {
		return licenseId;
	}

	public void setLicenseId(String licenseId) {
		this.licenseId = licenseId;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public Document getProtectedDoc() {
		return protectedDoc;
	}

	public void setProtectedDoc(Document protectedDoc) {
		this.protectedDoc = protectedDoc;
	}
}
