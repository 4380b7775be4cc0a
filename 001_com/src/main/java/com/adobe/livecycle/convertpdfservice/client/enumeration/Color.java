package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * Color management types for PDF generation.
 * composite - generated PDF will use the color model of the original document and does not allow color conversion.
 * compositeGray -  Converts colors to the DeviceGray color model for the generated PDF. 
 */
@SinceLC("8.2.1")
public enum Color 
{
	/**
	 * Constant names are the values as written, in lower camel case, so valueOf must be given
	 * "composite" or "compositeGray" exactly.
	 */
	composite,  compositeGray
}
