/*
 * Groups the per-signature verification records of one document in a single list, set once by the
 * constructor and exposed by one getter.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * The verification information of every signature of a PDF document.
 */
public class PDFDocumentVerificationInfo implements Serializable {

	private static final long serialVersionUID = 4411287309912380018L;

	private List<PDFSignatureVerificationInfo> verificationInfos;

	/**
	 * The list reference is stored as passed, so later changes the caller makes to that list show
	 * through getVerificationInfos, and a null list stays null.
	 */
	public PDFDocumentVerificationInfo(List<PDFSignatureVerificationInfo> verificationInfos) {
		this.verificationInfos = verificationInfos;
	}

	public List<PDFSignatureVerificationInfo> getVerificationInfos() {
		return verificationInfos;
	}

}
