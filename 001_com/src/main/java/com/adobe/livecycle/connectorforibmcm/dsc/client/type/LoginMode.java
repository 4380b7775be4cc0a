/*
 * Lists the two ways a login can be made, each paired with a readable label returned by both
 * getModeDescription and toString.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client.type;

import com.adobe.livecycle.SinceLC;

/**
 * The SinceLC annotation tags the enum and each constant with its introducing version.
 */
@SinceLC("9.0.0")
public enum LoginMode {
	@SinceLC("9.0.0")
	INVOCATION_CONTEXT("Invocation Context"),
	@SinceLC("9.0.0")
	USER_CREDENTIALS("User Credentials");
	private final String m_modeDescription;

	private LoginMode(final String aModeDescription) {
		this.m_modeDescription = aModeDescription;
	}

	public String getModeDescription() {
		return m_modeDescription;
	}

	@Override
	public String toString() {
		return m_modeDescription;
	}


}
