package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The rectangle, in page units, where a signature field is placed on its page.
 */
public class PositionRectangle implements Serializable {

	private static final long serialVersionUID = 2876317409823413571L;

	private int lowerLeftX;
	private int lowerLeftY;
	private int width;
	private int height;

	public PositionRectangle(int lowerLeftX, int lowerLeftY, int width, int height) {
		this.lowerLeftX = lowerLeftX;
		this.lowerLeftY = lowerLeftY;
		this.width = width;
		this.height = height;
	}

}
