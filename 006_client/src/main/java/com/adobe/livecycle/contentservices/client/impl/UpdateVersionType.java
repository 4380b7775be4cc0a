/*
 * Lists three version-update choices. toString gives each choice's description, such as "Keep Same
 * Version", while name() and valueOf still use the constant identifier.
 */
package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.SinceLC;

@SinceLC("9.0.0")
public enum UpdateVersionType {
	KEEP_SAME_VERSION("Keep Same Version"), INCREMENT_MAJOR_VERSION("Increment Major Version"), INCREMENT_MINOR_VERSION(
			"Increment Minor Version");

	protected String m_versionTypeDesc;

	UpdateVersionType(String desc) {
		m_versionTypeDesc = desc;
	}

	@Override
	public String toString() {
		return m_versionTypeDesc;
	}
}
