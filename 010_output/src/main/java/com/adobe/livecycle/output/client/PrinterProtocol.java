/*
 * Lists printer protocols. Each label equals its constant's name, so toString matches name() for
 * all five constants.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum PrinterProtocol
{
	CUPS("CUPS"),
	DirectIP("DirectIP"), 
	LPD("LPD"),
	SharedPrinter("SharedPrinter"),
	CIFS("CIFS");
	
	private final String value;

	PrinterProtocol(String value)
	{
		this.value = value;
	}

	public String toString()
	{
		return value;
	}
}
