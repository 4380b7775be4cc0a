package com.adobe.idp.applicationmanager.application.descriptor;

import java.io.Serializable;

/**
 * One reference from a TLO to another, either near (same application) or far (named application
 * and version).
 */
public class TLODependency implements Serializable {

	private static final long serialVersionUID = 3257253816186039323L;

	private boolean isLocal;
	
	private String applicationName;
	
	private int appMajorVersion;
	
	private int appMinorVersion;

	private String dependencyName;
	
	private String type;

	/**
	 * Switches getDependencyName between the bare and the qualified form.
	 */
	private boolean isFar;

	/**
	 * Constructs a dependency
	 */
	public TLODependency() {
		
	}
			

	/**
	 * @param isLocal the isLocal to set
	 */
	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}

	/**
	 * @return the isLocal
	 */
	public boolean isLocal() {
		return isLocal;
	}

	/**
	 * Sets the name of the application 
	 * @param applicationName the applicationName to set
	 */
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	/**
	 * Gets the name of the application
	 * @return the applicationName
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * Sets the major version of the application 
	 * @param appMajorVersion The major version of the application.
	 */
	public void setAppMajorVersion(int appMajorVersion) {
		this.appMajorVersion = appMajorVersion;
	}

	/**
	 * Gets the major version of the application 
	 * @return The major version of the application.
	 */
	public int getAppMajorVersion() {
		return appMajorVersion;
	}

	/**
	 * Sets the minor version of the application 
	 * @param appMinorVersion the minor version to be set.
	 */
	public void setAppMinorVersion(int appMinorVersion) {
		this.appMinorVersion = appMinorVersion;
	}

	/**
	 * Gets the minor version of the application 
	 * @return The minor version of the application.
	 */
	public int getAppMinorVersion() {
		return appMinorVersion;
	}

	/**
	 * Sets the name of the dependency
	 * @param dependencyName The name of the dependency.
	 */
	public void setDependencyName(String dependencyName) {
		this.dependencyName = dependencyName;
	}

	/**
	 * Gets name of the dependency
	 * @return the name of the dependency
	 */
	public String getDependencyName() {
		// Far dependencies report the qualified name from getFarName, which is also the key
		// TLODescriptor stores them under.
		return isFar?getFarName():dependencyName;
	}

	/**
	 * Sets the type of the dependency
	 * @param type The type of the asset
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Gets the type of the dependency.
	 * @return the type of the dependency
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param isFar the isFar to set
	 */
	public void setFar(boolean isFar) {
		this.isFar = isFar;
	}

	/**
	 * @return the isFar
	 */
	public boolean isFar() {
		return isFar;
	}
	
	/**
	 * Builds "application/major.minor/dependency", for example "MyApp/1.2/Invoice". A null
	 * application name makes the StringBuffer constructor throw NullPointerException.
	 */
	private String getFarName() {
		return new StringBuffer(getApplicationName())
				.append("/")
				.append(getAppMajorVersion())
				.append(".").append(getAppMinorVersion())
				.append("/").append(dependencyName)
				.toString();
	}

}
