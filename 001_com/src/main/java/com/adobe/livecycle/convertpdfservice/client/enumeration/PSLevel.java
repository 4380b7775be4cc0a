package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * PostScript language level of the generated output.
 */
public enum PSLevel 
{
	LEVEL_2, LEVEL_3
}
