package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * The possible values for adjusting line weights in the generated PDF from InDesign
 * point125 = .125 point
 * point25 = .25 point
 * point5 = .5 point
 */
@SinceLC("8.2.1")
public enum LineWeight 
{
	/**
	 * Strings keep their written digits, so point5 yields "0.50", not "0.5". Callers get these
	 * from getLineWeight; name() gives "point125" and so on.
	 */
	point125 ("0.125"), //0.125 point
	point25 ("0.25"),  //0.25 point
	point5 ("0.50");  //0.50 point
	
	private final String lineWeight;
	
	private LineWeight (String lineWeight){
		this.lineWeight = lineWeight;
	}
	
	public String getLineWeight() {
		return lineWeight;
	}
}
