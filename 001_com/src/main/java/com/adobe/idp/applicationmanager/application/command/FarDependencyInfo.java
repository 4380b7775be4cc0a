/*
 * A dependency on a TLO in another application. It extends the near form with the application name
 * and version, reports isNear as false, and builds its qualified name from those parts.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * FarDependencyInfo
 *
 */

public class FarDependencyInfo extends NearDependencyInfo
				implements Serializable {
    
    private static final long serialVersionUID = -8940993924491699636L;
	private String m_applicationName;
	private int m_appMajorVersion;
	private int m_appMinorVersion;

	/* (non-Javadoc)
	 * @see com.adobe.idp.applicationmanager.application.command.DependencyInfo#isNear()
	 */
	public boolean isNear() {
		return false;
	}
	
	public void setApplicationName(String applicationName)
	{
		m_applicationName = applicationName;
	}
	
	public String getApplicationName()
	{
		return m_applicationName;
	}
	
	public void setAppMajorVersion(int appMajorVersion)
	{
		m_appMajorVersion = appMajorVersion;
	}
	
	public int getAppMajorVersion()
	{
		return m_appMajorVersion;
	}

	public void setAppMinorVersion(int appMinorVersion)
	{
		m_appMinorVersion = appMinorVersion;
	}
	
	public int getAppMinorVersion()
	{
		return m_appMinorVersion;
	}
	
	/**
	 * Joins application, version and name: "Loans", 1, 2, "form" gives "Loans/1.2/form". The
	 * application name must be set, because the StringBuffer constructor rejects null.
	 */
	public String getFullyQualifiedName()
	{
		return new StringBuffer(getApplicationName())
				.append("/")
				.append(getAppMajorVersion())
				.append(".")
				.append(getAppMinorVersion())
				.append("/")
				.append(getName())
				.toString();
	}
}
