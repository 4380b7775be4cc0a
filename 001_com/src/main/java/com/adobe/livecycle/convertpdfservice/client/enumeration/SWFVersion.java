/*
 * Names SWF versions 1 to 10, each holding a string value equal to its constant name, which
 * getValue returns.
 */
package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum SWFVersion 
{
	
	v_1("v_1"), v_2("v_2"), v_3("v_3"), v_4("v_4"), v_5("v_5"), 
	v_6("v_6"), v_7("v_7"), v_8("v_8"), v_9("v_9"), v_10("v_10");
	
	private final String value;
	private SWFVersion(String value )
	{
		this.value = value;
	}
	public String getValue()
	{
		return value;
	}
	
}
