package com.adobe.idp.applicationmanager.application.tlo;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Represents an asset reference for a given TLO Any reference will only belong
 * to a TLO. Hence get content stream will always be accessed by AssetReference.
 * 
 * 
 */

public class AssetReferenceImpl implements AssetReference, Serializable {

	private static final long serialVersionUID = 151293082985922090L;	
	
	/**
	 * The UNKNOWN action state.
	 */
	private static final  int UNKNOWN = 0;
	
	/**
	 * The CREATE action state
	 */
	private static final int CREATE = 1;
		
	/**
	 * The UPDATE action state
	 */
	
	private static final int UPDATE = 2;
	
	/**
	 * The DELETE action state
	 */
	private static final int DELETE = 3;
	
	
	private int action = UNKNOWN;
	
	
	private String m_name; 
	private boolean m_isNear;
	private String m_designTimeUrl; 
	private String m_runTimeUrl;	
	private TLOHandle m_handle;
	
	public AssetReferenceImpl(TLOHandle handle) {
		m_handle = handle;	
	}
	

	/**
	 * Name of the asset reference
	 * @param name
	 */
	public void setName(String name) {
		m_name = name;
	}
	
	
	/**
	 * 
	 * @return the name of the asset reference
	 */
	public String getName() {
		return m_name;
	}
	
	
	/**
	 * Sets whether the asset is outside or inside the vault component
	 * @param isNear
	 */
	public void setNear(boolean isNear) {
		m_isNear = isNear;
	}
	
	
	/**
	 * Returns whether the asset is outside or inside the vault component
	 * @return Asset location in vault
	 */
	public boolean isNear() {
		return m_isNear;
	}
	
	
	/**
	 * Return the design time store URL
	 * @return
	 */
	
	public String getDesignTimeStoreUrl() {
		return m_designTimeUrl;
	}
	
	/**
	 * Return the run time store URL
	 * @return
	 */
	
	public String getRuntimeStoreUrl() {
		return m_runTimeUrl;
	}
	
	
	/**
	 * Set the design time URL
	 * @param url
	 */	
	
	public void setDesignTimeStoreUrl(String url) {
		m_designTimeUrl = url;
	}	

	/**
	 * Set the run time URL
	 * @param url
	 */	
	
	public void setRuntimeStoreUrl(String url){
		m_runTimeUrl = url;
	}
	
	
	/**
	 * Marks primary TLO to be created
	 */
	public void markForCreation() {
		this.action = CREATE;
	}
	
	/**
	 * Marks primary TLO to be deleted
	 */
	public void markForDeletion() {
		this.action = DELETE;
	}

	/**
	 * Marks primary TLO to be updated
	 */
	public void markForUpdate() {
		this.action = UPDATE;		
	}
	
	/**
	 * Returns whether the TLO is marked for create.
	 * 
	 * @return true if the TLO is marked for create operation on deploy, false for a non-create.
	 */
	public boolean isCreate() {
		return action == CREATE;
	}
	
	
	/**
	 * Returns whether the TLO is marked for update or not.
	 * 
	 * @return true if the TLO is marked for update operation, else false
	 */
	public boolean isUpdate() {
		return action == UPDATE;
	}

	/**
	 * Returns whether the TLO is marked for delete or not.
	 * 
	 * @return true if the TLO is marked for delete operation, else false.
	 */
	public boolean isDelete() {
		return action == DELETE;
	}
	
	/**
	 * Return the parent TLO handle
	 * @return
	 */
	
	public TLOHandle getTLOHandle() {
		return m_handle;
	}
	
	/**
	 * Return the content stream for this asset reference
	 * @return
	 * @throws ApplicationResourceException
	 */

	
	public InputStream getContentStream()
			throws ApplicationResourceException{
	           
		return getTLOHandle().getContentStream(this);	
    }	

}
