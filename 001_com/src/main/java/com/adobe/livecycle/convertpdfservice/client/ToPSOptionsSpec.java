/*
 * Holds the PostScript level option. It starts at LEVEL_3, and the setter may replace it with any
 * value, including null.
 */
package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;

import java.io.Serializable;

/**
 * Options of toPS2: the PostScript level.
 */
public class ToPSOptionsSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private PSLevel psLevel = PSLevel.LEVEL_3;

	public PSLevel getPsLevel() {
		return psLevel;
	}

	public void setPsLevel(PSLevel psLevel) {
		this.psLevel = psLevel;
	}
}
