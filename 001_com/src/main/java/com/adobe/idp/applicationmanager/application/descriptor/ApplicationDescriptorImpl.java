package com.adobe.idp.applicationmanager.application.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the parsed descriptor bytes together with the TLOs built from them, keyed by TLO name.
 */
public class ApplicationDescriptorImpl implements ApplicationDescriptor,
		Serializable {

	private Map<String, TLODescriptor> m_tlos = null;
	
	/**
	 * application id
	 */
	private String m_applicationId;

	private int m_majorVersion;
	
	private int m_minorVersion;

	/**
	 * Descriptor of the application
	 */
	private byte[] m_appInfo;

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 6509693527136234629L;

	/**
	 * Constructs a application descriptor
	 * 
	 * @param applicationID
	 *            ID of the application
	 * @param majorVersion
	 *            Major version of the application.
	 * @param minorVersion
	 *            Minor version of the application.
	 */
	public ApplicationDescriptorImpl(String applicationID, int majorVersion,
			int minorVersion) {
		m_applicationId = applicationID;
		m_majorVersion = majorVersion;
		m_minorVersion = minorVersion;
	}

	/**
	 * Returns the application name.
	 * 
	 * @return Name of the application.
	 */
	public String getApplicationName() {
		return m_applicationId;
	}

	/**
	 * Returns the application descriptor bytes.
	 * 
	 * @return Application descriptor bytes.
	 */
	public byte[] getAppInfo() {
		return m_appInfo;
	}

	/**
	 * Sets the application descriptor bytes
	 * 
	 * @param descriptor
	 *            Application descriptor bytes
	 */
	public void setAppInfo(byte[] descriptor) {
		m_appInfo = descriptor;
	}

	/**
	 * Returns the major version for assets.
	 * 
	 * @return major version assets.
	 */
	public int getMajorVersion() {
		return m_majorVersion;
	}

	public void setMajorVersion(int majorVersion) {
		m_majorVersion = majorVersion;
	}

	public void setMinorVersion(int minorVersion) {
		m_minorVersion = minorVersion;
	}

	/**
	 * Returns minor version for assets.
	 * 
	 * @return The Minor version.
	 */
	public int getMinorVersion() {
		return m_minorVersion;
	}

	/**
	 * Adds asset configuration to the application configuration information.
	 * 
	 * @param tloConfig
	 *            Configuration information of the asset.
	 */
	public void addAssetConfiguration(TLODescriptor tloConfig) {
		// Keyed by TLO name, so a second TLO with the same name replaces the first.
		getTLOMap().put(tloConfig.getTLOName(), tloConfig);
	}

	/**
	 * Verifies if a tlo with a given tlo name exists in application
	 * configuration.
	 * 
	 * @param assetName
	 *            Name of the TLO.
	 * @return true if the asset is present, otherwise false.
	 */
	public boolean containsTLO(String assetName) {
		boolean containsAsset = Boolean.TRUE;
		if (getTLOMap().get(assetName) == null) {
			containsAsset = Boolean.FALSE;
		}
		return containsAsset;
	}

	/**
	 * The map is created on first use; m_tlos stays null until then, which getTLONames checks
	 * directly.
	 */
	private Map<String, TLODescriptor> getTLOMap() {
		if (m_tlos == null) {
			m_tlos = new HashMap<String, TLODescriptor>();
		}
		return m_tlos;
	}

	/**
	 * Returns an iterator of TLO name's a referred in this application
	 * configuration.
	 * 
	 * @return And iterator of TLO names.
	 */
	public Iterator<String> getTLONames() {
		Iterator<String> iterator = null;
		if (m_tlos == null || m_tlos.isEmpty()) {
			iterator = Collections.<String>emptyList().iterator();
		} else {
			// This iterator is backed by the map, so its remove() deletes the TLO; its order
			// follows the HashMap and is not stable.
			iterator = m_tlos.keySet().iterator();
		}
		return iterator;
	}

	/**
	 * Gets the asset configuration of an application
	 * 
	 * @return asset configuration of an application
	 */
	public List<TLODescriptor> getTLOs() {
		List<TLODescriptor> _assets = null;
		// The empty case returns the shared immutable empty list; otherwise a new list the caller
		// may change without affecting this descriptor.
		if (getTLOMap().isEmpty()) {
			_assets = Collections.emptyList();
		} else {
			_assets = new ArrayList<TLODescriptor>();
			_assets.addAll(getTLOMap().values());
		}
		return _assets;
	}

	@Override
	public TLODescriptor getTLO(String tlo) {
		return getTLOMap().get(tlo);
	}

}
