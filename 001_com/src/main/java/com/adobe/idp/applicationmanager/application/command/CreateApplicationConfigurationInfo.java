/*
 * Holds the settings for creating an application: identity, owner, descriptive text, raw
 * descriptor bytes and a set of TLO configurations keyed by name. The TLO entries live in one
 * lazily created HashMap that setTLOs, addTLO, getTLO and getTLOs all share, so a later entry with
 * an existing name replaces the earlier one. The descriptor bytes can be read back raw or decoded
 * as UTF-8 text.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * CreateApplicationConfigurationInfo
 *
 */

public class CreateApplicationConfigurationInfo implements Serializable {

	private static final long serialVersionUID = 422220790256239351L;
	private String m_applicationId;
	private String m_versionTable;
	private String m_description;
	private String m_owner;

	private String m_categoryName;
	private String m_title;

	// application related parameters that need to be persisted

	private Map<String, CreateTLOConfigurationInfo> m_TLOMap;

	private byte[] m_descriptor;

	public void setApplicationName(String applicationId) {
		m_applicationId = applicationId;
	}

	public String getApplicationName() {
		return m_applicationId;
	}

	/**
	 * Decodes the descriptor bytes as UTF-8; when no bytes were set, it returns the version-table
	 * field instead.
	 */
	public String getDescriptorAsString() {
		if (m_descriptor == null) {
			return m_versionTable;
		}
		return new String(m_descriptor, Charset.forName("UTF-8"));
	}

	public void setOwner(String owner) {
		m_owner = owner;
	}

	public String getOwner() {
		return m_owner;
	}

	/**
	 * Replaces the whole TLO set. The map is cleared first, so a null or empty list leaves no
	 * TLOs, and with two entries named "a" only the second remains.
	 */
	public void setTLOs(List<CreateTLOConfigurationInfo> tlos) {

		getTLOMap().clear();

		if (tlos != null && !tlos.isEmpty()) {

			for (int i = 0; i < tlos.size(); i++) {
				CreateTLOConfigurationInfo assetInfo = tlos.get(i);
				getTLOMap().put(assetInfo.getName(), assetInfo);
			}
		}
	}

	/**
	 * Returns a fresh list copied from the map values, so changes to it don't touch this object.
	 * Its order follows the HashMap, not insertion order, and an empty map yields an immutable
	 * empty list.
	 */
	public List<CreateTLOConfigurationInfo> getTLOs() {

		List<CreateTLOConfigurationInfo> m_TLOs = null;
		if (getTLOMap() == null || getTLOMap().isEmpty()) {
			m_TLOs = Collections.emptyList();
		} else {
			m_TLOs = new ArrayList<CreateTLOConfigurationInfo>();
			Collection<CreateTLOConfigurationInfo> values = getTLOMap().values();
			m_TLOs.addAll(values);
		}
		return m_TLOs;
	}

	/**
	 * A null TLO is ignored; any other is keyed by its name and replaces an entry with the same
	 * name.
	 */
	public void addTLO(CreateTLOConfigurationInfo tlo) {
		if (tlo != null) {
			getTLOMap().put(tlo.getName(), tlo);
		}

	}

	public CreateTLOConfigurationInfo getTLO(String tloName) {
		return getTLOMap().get(tloName);
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public String getDescription() {
		return m_description;

	}

	public void setTitle(String title) {
		m_title = title;
	}

	public String getTitle() {
		return m_title;
	}

	public void setCategoryName(String category) {
		m_categoryName = category;
	}

	public String getCategoryName() {
		return m_categoryName;
	}

	public void setAppInfo(byte[] appInfo) {
		m_descriptor = appInfo;
	}

	public byte[] getAppInfo() {
		return m_descriptor;
	}

	private Map<String, CreateTLOConfigurationInfo> getTLOMap() {

		if (m_TLOMap == null) {
			m_TLOMap = new HashMap<String, CreateTLOConfigurationInfo>();
		}
		return m_TLOMap;
	}

}
