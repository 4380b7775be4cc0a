package com.adobe.idp.applicationmanager.application.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one TLO: its own version, the version of the application it belongs to, and its
 * contents and dependencies keyed by name.
 */
public class TLODescriptor implements Serializable {

	private String m_tloName;
	
	private int m_majorVersion;
	
	private int m_minorVersion;
	
	private String m_applicationName;
	
	/**
	 * Application version, set once by the constructor through protected setters. m_majorVersion
	 * and m_minorVersion hold the TLO's own version.
	 */
	private int m_appMajorVersion;
	
	private int m_appMinorVersion;
	
	/**
	 * The current type of the TLO.
	 */
	private String m_type;
	
	private Map<String, TLOContent> contentMap = null;
	
	private Map<String, TLODependency> dependencyMap = null;
	
	/**
	 * The deployment identifier.
	 */
	private String m_deploymentId;
	
	/**
	 * The deployment version.
	 */
	private String m_deploymentVersion;

	private static final long serialVersionUID = -9119120911060168258L;
	
	
	public TLODescriptor(final String applicationName, 
			final int appMajorVersion, 
			final int appMinorVersion) 
	{
		setApplicationName( applicationName );
		setAppMajorVersion( appMajorVersion );
		setAppMinorVersion( appMinorVersion );
	}
	
	/** Set the major version of the TLO. 
	 * @param m_majorVersion the m_majorVersion to set
	 */
	public void setMajorVersion(int m_majorVersion) {
		this.m_majorVersion = m_majorVersion;
	}

	/** Gets the major version of the TLO.
	 * @return the m_majorVersion
	 */
	public int getMajorVersion() {
		return m_majorVersion;
	}

	
	/**Sets the name of the TLO
	 * @param tloName The asset name
	 */
	public void setTLOName(String tloName) {
		this.m_tloName = tloName;
	}

	/**Gets the name of the TLO
	 * @return the asset name
	 */
	public String getTLOName() {
		return m_tloName;
	}
	
	/**Set the minor version of the TLO
	 * @param m_minorVersion the m_minorVersion to set
	 */
	public void setMinorVersion(int m_minorVersion) {
		this.m_minorVersion = m_minorVersion;
	}

	/**Get the minor version of the TLO
	 * @return the m_minorVersion the m_minorVersion to be returned
	 */
	public int getMinorVersion() {
		return m_minorVersion;
	}

	
	/**
	 * Sets the name of the application the TLO belongs to.
	 * @param m_applicationName the application name to set
	 */
	protected void setApplicationName(String m_applicationName) {
		this.m_applicationName = m_applicationName;
	}

	public String getApplicationName() {
		return m_applicationName;
	}

	/**
	 * Sets the major version of the application.
	 * @param m_appMajorVersion the m_appMajorVersion to set
	 */
	protected void setAppMajorVersion(int m_appMajorVersion) {
		this.m_appMajorVersion = m_appMajorVersion;
	}

	public int getAppMajorVersion() {
		return m_appMajorVersion;
	}


	/**
	 * @param m_appMinorVersion the m_appMinorVersion to set
	 */
	protected void setAppMinorVersion(int m_appMinorVersion) {
		this.m_appMinorVersion = m_appMinorVersion;
	}

	/**
	 * @return the m_appMinorVersion
	 */
	public int getAppMinorVersion() {
		return m_appMinorVersion;
	}

	private Map<String, TLOContent> getContentsMap() {
		if (contentMap == null) {
			contentMap = new HashMap<String, TLOContent>();
		}
		return contentMap;
	}
	
	/** Sets the contents of the TLO
	 * @param contents The contents of the TLO.
	 */
	public void setContents(List<TLOContent> contents) {
		// contents must not be null. Entries are merged into the map, not replaced wholesale; a
		// repeated name keeps the last entry.
		for (int i = 0; i < contents.size(); i++) {
			getContentsMap().put(contents.get(i).getName(), contents.get(i));
		}
	}
	
	/**
	 * Adds a new TLOContent to this TLO.
	 * 
	 * @param content
	 *            TLO content to be added
	 */
	public void addContent(TLOContent content) {
		getContents().add(content);
		// Keyed by content name, so an existing content with the same name is replaced.
		getContentsMap().put(content.getName(), content);
	}
	
	/**
	 * Gets the TLO's contents.
	 * 
	 * @return TLO contents.
	 */
	public List<TLOContent> getContents() {
		// Returns a new list in HashMap order; changing it does not change the TLO.
		Collection<TLOContent> contents = getContentsMap().values();
		ArrayList<TLOContent> _contentList = new ArrayList<TLOContent>();
		_contentList.addAll(contents);
		return _contentList;
	}
	
	
	private Map<String, TLODependency> getDependenciesMap() {
		if (dependencyMap == null) {
			dependencyMap = new HashMap<String, TLODependency>();
		}
		return dependencyMap;
	}
	
	
	/**
	 * Set dependencies for this TLO
	 * 
	 * @param dependencies
	 *            List of TLO dependencies.
	 */
	public void setDependencies(List<TLODependency> dependencies) {
		// Null or empty input is a no-op; existing dependencies are kept.
		if (dependencies != null && !dependencies.isEmpty()) {
			for (int i = 0; i < dependencies.size(); i++) {
				// The key is read at insertion, so a far dependency's application name and version
				// must be set before this call.
				getDependenciesMap().put(dependencies.get(i).getDependencyName(), dependencies.get(i));
			}
		}
	}
	

	/**
	 * Gets the TLO dependencies.
	 * 
	 * @return TLO dependencies.
	 */
	public List<TLODependency> getDependencies() {
		Collection<TLODependency> _dependencies = getDependenciesMap().values();
		ArrayList<TLODependency> _dependencyList = new ArrayList<TLODependency>();
		_dependencyList.addAll(_dependencies);
		return _dependencyList;
	}
	
	/**
	 * Far dependencies are keyed by their qualified name, such as "MyApp/1.2/Invoice", not by the
	 * bare name.
	 */
	public TLODependency getDependency(String name) {
		return getDependenciesMap().get(name);
	}


	/**
	 * Adds a new dependency to the list of dependencies.
	 * 
	 * @param dependency
	 *            Dependency information to be added.
	 */
	public void addDependency(TLODependency dependency) {
		getDependenciesMap().put(dependency.getDependencyName(), dependency);
	}

	
	/**
	 * @param name name of the dependency
	 * @return true if a dependency with the given name exists
	 * @see java.util.Map#containsKey(java.lang.Object)
	 */
	public boolean containsDependency(final String name) {
		// The same key rule as getDependency applies here.
		return getDependenciesMap().containsKey(name);
	}
	
	
	
	/**
	 * @param name name of the content
	 * @return true if a content with the given name exists
	 * @see java.util.Map#containsKey(java.lang.Object)
	 */
	public boolean containsContent(final String name) {
		return getContentsMap().containsKey(name);
	}

	
	

	/**Sets the TLO's type.
	 * @param type the TLO's type to set
	 */
	public void setType(String type) {
		this.m_type = type;
	}

	/**Gets the TLO's type
	 * @return the TLO's type
	 */
	public String getType() {
		return m_type;
	}


	/**Gets the TLO's deployment Id.
	 * 
	 * @return TLO's deployment Id.
	 */
	public String getDeploymentId() {
		return m_deploymentId;
	}


	/**Sets the TLO's deployment Id
	 * @param deploymentId the deployment Id to set
	 */
	public void setDeploymentId(String deploymentId) {
		m_deploymentId = deploymentId;
	}


	/**Gets the TLO's deployment Version
	 * @return the deployment version
	 */
	public String getDeploymentVersion() {
		return m_deploymentVersion;
	}


	/**Sets the TLO's deployment version
	 * @param deploymentVersion the deployment version to set
	 */
	public void setDeploymentVersion(String deploymentVersion) {
		m_deploymentVersion = deploymentVersion;
	}



}
