package com.adobe.idp.applicationmanager.application.tlo;

import java.io.InputStream;
import java.io.Serializable;

public class SecondaryContentImpl implements SecondaryContent, Serializable {

	private static final long serialVersionUID = 8511901428412880490L;

	private String m_name;
	private String m_type;
	private String m_qualifiedName;
	private String m_designTimeStoreUrl;
	private String m_runtimeStoreUrl;

	/**
	 * The UNKNOWN action state
	 */
	public static final int UNKNOWN = 0;
	
	/**
	 * The CREATE action state.
	 */
	public static final int CREATE = 1;
		
	/**
	 * The UPDATE action state.
	 */
	
	public static final int UPDATE = 2;
	
	/**
	 * The DELETE action state
	 */
	public static final int DELETE = 3;
	
	
	private int m_action = UNKNOWN;
	private TLOHandle m_primaryTLOHandle;	
	
	
	public SecondaryContentImpl(TLOHandle handle) {
		m_primaryTLOHandle = handle;
	}
	
	/**
	 * Sets the name of the secondary content
	 * @param name
	 */
	
	public void setName(String name) {
		m_name = name;
	}	
	
	/**
	 * Name of the secondary content. 
	 * 
	 */
	public String getName() {
		return m_name;
	}
	
	
	/**
	 * Sets type of the secondary content
	 * @param type
	 */
	
	public void setType(String type) {
		m_type = type;
	}	
	
	/**
	 * Secondary content type. For a given content type, there can be multiple secondary contents. 
	 *         
	 */
	public String getType() {
		return m_type;
	}
	
	/**
	 * Marks secondary TLO to be created
	 */
	
	public void markForCreation() {
		m_action = CREATE;
	}	
	
	
	/**
	 * Marks secondary TLO to be updated
	 */
	public void markForUpdate() {
		m_action = UPDATE;
	}	
	
	
	
	/**
	 * Marks secondary TLO to be deleted
	 */
	public void markForDeletion() {
		m_action = DELETE;
	}
	
	
	/**
	 * Determines whether the secondary content has been marked
	 * for removal
	 * 
	 * @return true if marked for removal, false otherwise
	 */
	public boolean isRemoved() {
		boolean isRemoved = false;
		
		if(this.m_action == DELETE) {
			isRemoved = true;
		}
		
		return isRemoved;
	}
	
	/**
	 * Determines whether the secondary content has been marked
	 * for update
	 * 
	 * @return true if marked for update, false otherwise
	 */	
	
	
	
	
	public boolean isUpdated() {
		boolean isUpdated = false;
		if(this.m_action == UPDATE) {
			isUpdated = true;
		}
		return isUpdated;
	}

	/**
	 * Sets the qualified name of the content, relative to the
	 * primary TLO in which the secondary content is contained.
	 * 
	 * @param qualifiedName
	 */
	
	public void setQualifiedName(String qualifiedName) {
		m_qualifiedName = qualifiedName;		
	}
	
		
	public String getQualifiedName() {
		return m_qualifiedName;
	}	
	
	
	
	public String getDesignTimeStoreUrl() {
		return m_designTimeStoreUrl;
	}
	
	
	public String getRuntimeStoreUrl() {
		return m_runtimeStoreUrl;
	}
	
	public void setDesigntimeStoreUrl(String url) {
			m_designTimeStoreUrl = url;
	}	
	
	
	public void setRuntimeStoreUrl(String url) {
		m_runtimeStoreUrl = url;
	}
	
	public InputStream getContentStream() throws ApplicationResourceException {
		return getTLOHandle().getContentStream(this);
	}
				
	private TLOHandle getTLOHandle() {
		return m_primaryTLOHandle;
	}	
}
