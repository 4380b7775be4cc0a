/*
 * Maps each toolbar choice to a fixed string that getValue returns unchanged.
 */
package com.adobe.livecycle.formsservice.client;

public enum HTMLToolbar
{   
    Disabled(""),
	Vertical("v;all"),
    Horizontal("h;all");

	private final String value;

	HTMLToolbar(String value)
    {
	    this.value = value;
    }
	
	public String getValue() { return value; }
}
