/*
 * Holds the SWF version option. It has no default, so the version stays null until setSwfVersion
 * is called.
 */
package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.convertpdfservice.client.enumeration.SWFVersion;

import java.io.Serializable;

/**
 * Options of toSWF: the SWF version.
 */
public class ToSWFOptionsSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private SWFVersion swfVersion;

	public SWFVersion getSwfVersion() {
		return swfVersion;
	}

	public void setSwfVersion(SWFVersion swfVersion) {
		this.swfVersion = swfVersion;
	}
}
