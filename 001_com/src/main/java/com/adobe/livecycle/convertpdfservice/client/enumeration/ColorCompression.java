package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * Image compression type for PDF conversion of documents.
 * 
 * minimum -  Least amount of PDF compression with a moderate amount of image information loss.
 * low -  Little compression with very little image information loss. 
 * medium -  Medium compression with very little image information loss. 
 * high -  Good compression with very little image information loss. 
 * maximum - Maximum compression with some image information loss. 
 * lossless - Data is compressed: redundant data is removed so that data can be restored to its original form; 
 * no image information loss. 
 * lzw - Data is compressed using LZW compression.
 * zip -  A lossless Flate image compression.
 * none -  Image data is not compressed. Images are saved in RGB.
 * 
 */
public enum ColorCompression 
{
	/**
	 * Each constant carries the lowercase option string that getValue returns. The Java names
	 * differ in case from it, e.g. LZW maps to "lzw", so pass getValue on, not name().
	 */
	Minimum("minimum"),
	Low("low"), Medium("medium"), High("high"), Maximum("maximum"),
	/**
	 * SinceLC is set on Zip alone, so only that constant carries the later version marker; the
	 * enum type itself carries none.
	 */
	Lossless("lossless"), LZW("lzw"), @SinceLC("8.2.1") Zip("zip"), None("none");

	private final String value;

	private ColorCompression(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
