package com.adobe.idp.applicationmanager.application.descriptor;

import java.util.List;

/**
 * Read access to an application's name, version and TLOs.
 */
public interface ApplicationDescriptor {

	/**
	 * Gets application name
	 * 
	 * @return application name
	 */
	public String getApplicationName();

	/**
	 * Gets major version of the application
	 * 
	 * @return major version of the application
	 */
	public int getMajorVersion();

	/**
	 * Gets the minor version of the application
	 * 
	 * @return minor version of the application
	 */
	public int getMinorVersion();

	/**
	 * Returns true if the TLO exists for this application.
	 * 
	 * @param tlo
	 *            Name of the TLO to be verified.
	 * @return true if the TLO is contained in this application.
	 */
	public boolean containsTLO(String tlo);

	/**
	 * Gets the TLO configuration descriptor of a application
	 * 
	 * @return the TLO configuration descriptor of a application
	 */
	public List<TLODescriptor> getTLOs();
	
	/**
	 * Looks up one TLO by its name; ApplicationDescriptorImpl returns null when no TLO matches.
	 */
	public TLODescriptor getTLO(String tloName);
}
