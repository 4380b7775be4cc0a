/*
 * Carries the metadata and content document of one repository node. Each metadata getter first
 * returns its own field; when that field is null and an attribute map is set, it reads a
 * namespaced key from the map, converts the value, and stores it in the field, so the first
 * successful read is cached. Setters fill or override those fields directly, and toString walks
 * the getters to build a tagged text form, which fills the caches as a side effect.
 */
package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.contentservices.client.CRCResult;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

@SinceLC("9.0.0")
public class CRCResultImpl implements CRCResult, Serializable {

	/**
	 * Fixed serial version so serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -8176315287555249469L;
	/** Map to store all the attributes extracted from the node. */
	private Map<String, Object> attributeMap = null;
	/** The document representing the content of the node. */
	private Document document = null;
	
	/**
	 * Each field below caches a value taken from attributeMap or holds one given through its
	 * setter; null means "not known yet", so the next get looks in the map again.
	 */
	private Date creationDate = null;
	private String creator = null;
	private String nodeUuid = null;
	private Date modificationDate = null;
	private String modifier = null;
	private String title = null;
	private String versionLabel = null;
	private String mimeType = null;
	private String nodeType = null;
	private String nodeName = null;
	private String storeName = null;
	private String storeScheme = null;
	private String qualifiedNodePath = null;
	private String folderPath = null;
	private String browseLink = null;
	
	/**
	 * Returns the same map reference last passed to setAttributeMap, or null if none was set.
	 */
	public Map<String, Object> getAttributeMap() {
		return attributeMap;
	}

	public String getNodeName() {
		// Looks up the map only while the field is null, so a value set through setNodeName always
		// wins. For example, if the map holds "report.pdf" under the name key, the first call
		// stores "report.pdf" and every later call returns it without reading the map again.
		if (nodeName == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}name");
			// When the key is missing, the field stays null, so a later call retries the lookup,
			// for example after a new map is set.
			nodeName = (tempObject != null) ? tempObject.toString() : nodeName;
		}
		return nodeName;
	}

	public String getQualifiedNodePath() {
		if (qualifiedNodePath == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}qualified-path");
			qualifiedNodePath = (tempObject != null) ? tempObject.toString()
					: qualifiedNodePath;
		}
		return qualifiedNodePath;
	}

	public String getFolderPath() {
		if (folderPath == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}folder-path");
			folderPath = (tempObject != null) ? tempObject.toString()
					: folderPath;
		}
		return folderPath;
	}

	public String getBrowseLink() {
		if (browseLink == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}browse-link");
			browseLink = (tempObject != null) ? tempObject.toString()
					: browseLink;
		}
		return browseLink;
	}

	/**
	 * Store name and scheme come from the system namespace, not the content namespace used by most
	 * other getters.
	 */
	public String getStoreName() {
		if (storeName == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/system/1.0}store-identifier");
			storeName = (tempObject != null) ? tempObject.toString()
					: storeName;
		}
		return storeName;
	}

	public String getStoreScheme() {
		if (storeScheme == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/system/1.0}store-protocol");
			storeScheme = (tempObject != null) ? tempObject.toString()
					: storeScheme;
		}
		return storeScheme;
	}

	public String getNodeType() {
		if (nodeType == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}node-type");
			nodeType = (tempObject != null) ? tempObject.toString() : nodeType;
		}
		return nodeType;
	}

	/**
	 * The cached field is named mimeType, but its getter and setter use the ContentMimeType name.
	 */
	public String getContentMimeType() {
		if (mimeType == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}content-type");
			mimeType = (tempObject != null) ? tempObject.toString() : mimeType;
		} 
		return mimeType;
	}

	/**
	 * The document never comes from the attribute map; it is set only through setDocument.
	 */
	public Document getDocument() {
		return document;
	}
	
	public Date getCreationDate() {
		// The map value is cast straight to Date instead of converted with toString, so a value of
		// another type throws ClassCastException. A missing key leaves the field null.
		if (creationDate == null && attributeMap != null) {
			creationDate = (Date) attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}created");
		}
		return creationDate;
	}

	public String getCreator() {
		if (creator == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}creator");
			creator = (tempObject != null) ? tempObject.toString() : creator;
		}
		return creator;
	}

	/**
	 * The uuid comes from the system namespace and is converted with toString like the other
	 * string attributes.
	 */
	public String getNodeUuid() {
		if (nodeUuid == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/system/1.0}node-uuid");
			nodeUuid = (tempObject != null) ? tempObject.toString() : nodeUuid;
		}
		return nodeUuid;
	}

	/**
	 * Same direct Date cast as getCreationDate: a non-Date value under the modified key throws
	 * ClassCastException.
	 */
	public Date getModificationDate() {
		if (modificationDate == null && attributeMap != null) {
			modificationDate = (Date) attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}modified");
		}
		return modificationDate;
	}

	public String getModifier() {
		if (modifier == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}modifier");
			modifier = (tempObject != null) ? tempObject.toString() : modifier;
		}
		return modifier;
	}

	public String getTitle() {
		if (title == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}title");
			title = (tempObject != null) ? tempObject.toString() : title;
		}
		return title;
	}

	/**
	 * Unlike the hyphenated keys above, this key is written in camel case.
	 */
	public String getVersionLabel() {
		if (versionLabel == null && attributeMap != null) {
			Object tempObject = attributeMap
					.get("{http://www.alfresco.org/model/content/1.0}versionLabel");
			versionLabel = (tempObject != null) ? tempObject.toString()
					: versionLabel;
		}
		return versionLabel;
	}

	/**
	 * Replacing the map does not clear fields already cached from the old map, so their getters
	 * keep returning the old values until those fields are set back to null.
	 */
	public void setAttributeMap(Map<String, Object> attributeMap) {
		this.attributeMap = attributeMap;
	}
	
	/**
	 * Passing null here makes the next getNodeName call read the map again. The other metadata
	 * setters below follow the same rule for their own fields.
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setQualifiedNodePath(String qualifiedNodePath) {
		this.qualifiedNodePath = qualifiedNodePath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public void setBrowseLink(String browseLink) {
		this.browseLink = browseLink;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setStoreScheme(String storeScheme) {
		this.storeScheme = storeScheme;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	
	public void setContentMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * The document is stored as given and has no fallback in the attribute map.
	 */
	public void setDocument(Document document) {
		this.document = document;
	}
	
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setNodeUuid(String nodeUuid) {
		this.nodeUuid = nodeUuid;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVersionLabel(String versionLabel) {
		this.versionLabel = versionLabel;
	}

	/**
	 * The output covers the metadata fields only; the document and the raw attribute map are left
	 * out.
	 */
	@Override
	public String toString() {
		// Each value comes through its getter, so this call can fill cached fields from the map. A
		// value still null appears as the text "null" between its tags.
		StringBuilder buf = new StringBuilder();
		buf.append("<node>");
		buf.append("<creationDate>");
		buf.append(getCreationDate());
		buf.append("</creationDate>");
		buf.append("<creator>");
		buf.append(getCreator());
		buf.append("</creator>");
		buf.append("<nodeUuid>");
		buf.append(getNodeUuid());
		buf.append("</nodeUuid>");
		buf.append("<modificationDate>");
		buf.append(getModificationDate());
		buf.append("</modificationDate>");
		buf.append("<modifier>");
		buf.append(getModifier());
		buf.append("</modifier>");
		buf.append("<title>");
		buf.append(getTitle());
		buf.append("</title>");
		buf.append("<versionLabel>");
		buf.append(getVersionLabel());
		buf.append("</versionLabel>");
		buf.append("<mimeType>");
		buf.append(getContentMimeType());
		buf.append("</mimeType>");
		buf.append("<nodeType>");
		buf.append(getNodeType());
		buf.append("</nodeType>");
		buf.append("<nodeName>");
		buf.append(getNodeName());
		buf.append("</nodeName>");
		buf.append("<qualifiedNodePath>");
		buf.append(getQualifiedNodePath());
		buf.append("</qualifiedNodePath>");
		buf.append("<folderPath>");
		buf.append(getFolderPath());
		buf.append("</folderPath>");
		buf.append("<browseLink>");
		buf.append(getBrowseLink());
		buf.append("</browseLink>");
		buf.append("</node>");
		return buf.toString();
	}

}
