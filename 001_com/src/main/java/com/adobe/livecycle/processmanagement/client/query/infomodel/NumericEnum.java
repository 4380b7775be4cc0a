package com.adobe.livecycle.processmanagement.client.query.infomodel;

/**
 * 
 * Certain enums have a dual state where there is a corresponding string and
 * numeric value.
 * 
 * Implementors of NumericEnum translate to and from the numeric value.
 * 
 */
public interface NumericEnum
{
	/**
	 * Each enum here pairs this with a static translateFromNumeric that maps the value back.
	 */
	short getNumericValue();
}
