package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;
import java.io.Serializable;

/**
 * PKI options of a verification: revocation checking and the time the signature is verified at.
 */
public class PKIOptions implements Serializable {

	private static final long serialVersionUID = 6125410277431998213L;

	private RevocationCheckStyle revocationCheckStyle;
	private VerificationTime verificationTime;

	public PKIOptions() {
	}

	public PKIOptions(RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime) {
		this.revocationCheckStyle = revocationCheckStyle;
		this.verificationTime = verificationTime;
	}

	public RevocationCheckStyle getRevocationCheckStyle() {
		return revocationCheckStyle;
	}

	public void setRevocationCheckStyle(RevocationCheckStyle revocationCheckStyle) {
		this.revocationCheckStyle = revocationCheckStyle;
	}

	public VerificationTime getVerificationTime() {
		return verificationTime;
	}

	public void setVerificationTime(VerificationTime verificationTime) {
		this.verificationTime = verificationTime;
	}

}
