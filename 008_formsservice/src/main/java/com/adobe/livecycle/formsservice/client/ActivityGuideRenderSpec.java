/*
 * Holds the settings for rendering a guide as a serializable bean: five strings and six flags.
 * They are set either all at once through the eleven-argument constructor or one by one through
 * setters, and read back through matching getters. No accessor checks or converts its value, so
 * nulls and empty strings pass through unchanged.
 */
package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public class ActivityGuideRenderSpec implements Serializable {

	/**
	 * Altering this value makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4837982810376318537L;

	private String ifModifiedSince = null;

	private String guideName = null;

	private boolean guideRSL = false;

	/**
	 * The only field that starts true: a spec built with the no-argument constructor asks for PDF
	 * unless setGuidePDF(false) is called, whereas the full constructor takes whatever is passed.
	 */
	private boolean guidePDF = true;

	private boolean guideAccessible = false;

	private String guideCBURL = null;

	private String locale = null;

	private boolean cB = false;

	private String guideStyle = null;

	private boolean guideSubmitAll = false;

	private boolean injectFormBridge = false;

	public ActivityGuideRenderSpec() {
	}

	/**
	 * Parameter order differs from field order: cB comes before guideStyle and locale comes last.
	 * Positional calls must follow this list; for example, the seventh argument sets cB and the
	 * eleventh sets locale.
	 */
	public ActivityGuideRenderSpec(String ifModifiedSince, String guideName,
			boolean guideRSL, boolean guidePDF, boolean guideAccessible,
			String guideCBURL, boolean cB, String guideStyle,
			boolean guideSubmitAll, boolean injectFormBridge, String locale) {
		this.ifModifiedSince = ifModifiedSince;
		this.guideName = guideName;
		this.guideRSL = guideRSL;
		this.guidePDF = guidePDF;
		this.guideAccessible = guideAccessible;
		this.guideCBURL = guideCBURL;
		this.cB = cB;
		this.guideStyle = guideStyle;
		this.guideSubmitAll = guideSubmitAll;
		this.injectFormBridge = injectFormBridge;
		this.locale = locale;
	}

	public String getIfModifiedSince() {
		return ifModifiedSince;
	}

	public void setIfModifiedSince(String ifModifiedSince) {
		this.ifModifiedSince = ifModifiedSince;
	}

	public String getGuideName() {
		return guideName;
	}

	public void setGuideName(String guideName) {
		this.guideName = guideName;
	}

	public boolean isGuideRSL() {
		return guideRSL;
	}

	public void setGuideRSL(boolean guideRSL) {
		this.guideRSL = guideRSL;
	}

	public boolean isGuidePDF() {
		return guidePDF;
	}

	public void setGuidePDF(boolean guidePDF) {
		this.guidePDF = guidePDF;
	}

	public boolean isGuideAccessible() {
		return guideAccessible;
	}

	public void setGuideAccessible(boolean guideAccessible) {
		this.guideAccessible = guideAccessible;
	}

	public String getGuideCBURL() {
		return guideCBURL;
	}

	public void setGuideCBURL(String guideCBURL) {
		this.guideCBURL = guideCBURL;
	}

	public boolean isCB() {
		return cB;
	}

	public void setCB(boolean cB) {
		this.cB = cB;
	}

	public String getGuideStyle() {
		return guideStyle;
	}

	public void setGuideStyle(String guideStyle) {
		this.guideStyle = guideStyle;
	}

	public boolean isGuideSubmitAll() {
		return guideSubmitAll;
	}

	public void setGuideSubmitAll(boolean guideSubmitAll) {
		this.guideSubmitAll = guideSubmitAll;
	}

	public boolean isInjectFormBridge() {
		return injectFormBridge;
	}

	public void setInjectFormBridge(boolean injectFormBridge) {
		this.injectFormBridge = injectFormBridge;
	}

	@SinceLC(value = "8.2.1")
	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

}
