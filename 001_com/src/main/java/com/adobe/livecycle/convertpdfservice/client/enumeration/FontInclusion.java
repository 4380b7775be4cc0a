package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * 
 * Font subset to be included in PDF (Adobe PDF presets only) and may result in 
 * a larger PDF file.
 */
@SinceLC("8.2.1")
public enum FontInclusion 
{
	/*
	Do not embed or subset fonts.
	Applies to Functionalities: PDF from All Formats, PDFA from All Formats
	*/
	none,
	
	
	/*embedded fonts, all character set
	Applies to Functionalities: PDF from All Formats, PDFA from All Formats
	*/
	embeddedFonts,
	
	/*
	Applies to Functionalities: PDF from InDesign
	*/
	embeddedAndReferencedFonts
	
	
	
}
