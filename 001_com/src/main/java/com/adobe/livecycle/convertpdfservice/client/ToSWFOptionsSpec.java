package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.convertpdfservice.client.enumeration.SWFVersion;

import java.io.Serializable;

/**
 * Options of toSWF: the SWF version and the pages to convert (all when null).
 */
public class ToSWFOptionsSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private SWFVersion swfVersion;
	private String pageRange;

	public SWFVersion getSwfVersion() {
		return swfVersion;
	}

	public void setSwfVersion(SWFVersion swfVersion) {
		this.swfVersion = swfVersion;
	}

	public String getPageRange() {
		return pageRange;
	}

	public void setPageRange(String pageRange) {
		this.pageRange = pageRange;
	}
}
