package com.adobe.livecycle.crc.sharepoint.client.types;

/**
 * Describes the various 'login' modes supported by this
 * wrapper.
 * 
 */
public enum LoginMode {
	
	/**
	 * toString returns this description text rather than the constant name, so logs and string
	 * concatenation show "User Credentials", not USER_CREDENTIALS.
	 */
	INVOCATION_CONTEXT ("Invocation Context"),
	USER_CREDENTIALS ("User Credentials");
	
	private final String m_modeDescription;
	
	private LoginMode( String aModeDescription )
	{
		this.m_modeDescription = aModeDescription;
	}
	
	/**
	 * 
	 * @return the description of the mode
	 */
	public String getModeDescription() {
		return m_modeDescription;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return this.m_modeDescription;
	}

}
