/*
 * Names the two content part types, each holding a description string that toString returns.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client.type;

public enum DocumentPartType {

	ICMBASE ("ICMBASE"),
	ICMBASETEXT ("ICMBASETEXT");
	
	protected String m_documentPartTypeDesc; 

	private DocumentPartType (final String aDocumentPartTypeDesc) {
		this.m_documentPartTypeDesc = aDocumentPartTypeDesc;
	}
	
	/**
	 * Returns the stored description rather than Enum's default identifier.
	 */
	public String toString() {
		return this.m_documentPartTypeDesc;
	}
}
