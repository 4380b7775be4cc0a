/*
 * Enumerates print formats. Each constant carries a fixed display label, and toString returns that
 * label instead of the constant's name, so any string made from a constant shows the label.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

public enum PrintFormat
{
	PCL("Custom PCL"), 
	PostScript("Custom PostScript"), 
	ZPL("Custom ZPL"),
	@SinceLC("8.2.1")
	GenericColorPCL("Generic Color PCL (5c)"),
	@SinceLC("8.2.1")
	GenericPSLevel3("Generic PostScript Level 3"),
	@SinceLC("8.2.1")
	ZPL300DPI("ZPL 300 DPI"),
	@SinceLC("8.2.1")
	ZPL600DPI("ZPL 600 DPI"),
	@SinceLC("9.0.0")
	IPL("Custom IPL"), 
	@SinceLC("9.0.0")
	IPL300DPI("IPL 300 DPI"),
	@SinceLC("9.0.0")
	IPL400DPI("IPL 400 DPI"),
	@SinceLC("9.0.0")
	TPCL("Custom TPCL"), 
	@SinceLC("9.0.0")
	TPCL305DPI("TPCL 305 DPI"),
	@SinceLC("9.0.0")
	TPCL600DPI("TPCL 600 DPI"),
	@SinceLC("9.0.0")
	DPL("Custom DPL"), 
	@SinceLC("9.0.0")
	DPL300DPI("DPL 300 DPI"),
	@SinceLC("9.0.0")
	DPL406DPI("DPL 406 DPI"),
	@SinceLC("9.0.0")
	DPL600DPI("DPL 600 DPI");
	
	
	private final String value;

	private PrintFormat(String value)
	{
		this.value = value;
	}

	/**
	 * Because of this override, toString differs from name(), and valueOf given this label throws
	 * IllegalArgumentException.
	 */
	public String toString()
	{
		return value;
	}

}
