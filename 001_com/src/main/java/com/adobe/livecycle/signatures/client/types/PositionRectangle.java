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

	public PositionRectangle() {
	}

	public PositionRectangle(int lowerLeftX, int lowerLeftY, int width, int height) {
		this.lowerLeftX = lowerLeftX;
		this.lowerLeftY = lowerLeftY;
		this.width = width;
		this.height = height;
	}

	public int getLowerLeftX() {
		return lowerLeftX;
	}

	public void setLowerLeftX(int lowerLeftX) {
		this.lowerLeftX = lowerLeftX;
	}

	public int getLowerLeftY() {
		return lowerLeftY;
	}

	public void setLowerLeftY(int lowerLeftY) {
		this.lowerLeftY = lowerLeftY;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
