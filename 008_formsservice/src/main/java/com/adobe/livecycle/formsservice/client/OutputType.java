/*
 * Pairs each output choice with a fixed integer code that getValue returns.
 */
package com.adobe.livecycle.formsservice.client;

public enum OutputType
{
    FullHTMLTags(0),
    BodyTags(1);
    
    private final int value;
	
	OutputType(int value) { this.value = value; }
	
    public int getValue() { return value; }
    
}
