/*
 * An ApplicationRegistryException that keeps the name of an already existing TLO, readable through
 * getTLOName.
 */
package com.adobe.idp.applicationmanager.application;

public class DuplicateTLOException extends ApplicationRegistryException {

	private static final long serialVersionUID = -3311331672915969256L;

	private String m_TLOName;
	
	public DuplicateTLOException(String TLOName){
		// For name X the message reads "TLO with name:X already exists." with no space after the
		// colon.
		super ("TLO with name:" + TLOName + " already exists.");
		m_TLOName = TLOName;
	}
	
	public String getTLOName(){
		return m_TLOName;
	}

}
