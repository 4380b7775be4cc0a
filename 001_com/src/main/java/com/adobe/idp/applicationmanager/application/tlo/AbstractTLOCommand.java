package com.adobe.idp.applicationmanager.application.tlo;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Abstract base class for TLO create/update commands.
 * 
 */

public abstract class AbstractTLOCommand implements Serializable {

	private static final long serialVersionUID = -5651013459953028543L;
	
	
	/**
	 * The CREATE action state 
	 */
	protected static final int CREATE = 1;
	
	/**
	 * The UPDATE action state 
	 */
	protected static final int UPDATE = 2; 
	
	/**
	 * The DELETE action state 
	 */
	protected static final int DELETE = 3;
	
	protected int action;
	
	protected String m_designStoreUrl = null;
	protected String m_runtimeStoreUrl = null;	
	protected TLOHandle m_handle = null;
	
	
	/**
	 * Returns whether the TLO is marked for create.
	 * 
	 * @return true if the TLO is marked for create operation on deploy, false for a non-create.
	 */
	protected boolean isCreate() {
		return action == CREATE;
	}
	
	
	/**
	 * Returns whether the TLO is marked for update.
	 */
	protected boolean isUpdate() {
		return action == UPDATE;
	}
	
	
	/**
	 * Returns whether the TLO is marked for deletion.
	 */	
	protected boolean isDelete() {
		return action == DELETE;
	}	
	
	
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
	 * Marks primary TLO to be created
	 */	
	public void markForCreation() {
		this.action = CREATE;
	}	
	
	public InputStream getContentStream() throws ApplicationResourceException{
		return getTLOHandle().getContentStream();		
	}
	
	public String getDesignTimeStoreUrl() {
		return getTLOHandle().getDesignStoreUrl();		
	}
	
	public String getRuntimeStoreUrl() {
		return getTLOHandle().getRuntimeStoreUrl();		
	}
	
	
	public String getTLOName() {
		return getTLOHandle().getName();
	}
	
	
	public String getType() {
		return getTLOHandle().getType();
	}
	
	
	public String getApplicationName() {
		return getTLOHandle().getApplicationName();
	}
	
	
	public int getApplicationMajorVersion() {
		return getTLOHandle().getApplicationMajorVersion();
	}
	
	
	public int getApplicationMinorVersion() {
		return getTLOHandle().getApplicationMinorVersion();
	}
	
	
	public int getMajorVersion() {
		return getTLOHandle().getMajorVersion();
	}	
	
	
	public int getMinorVersion() {
		return getTLOHandle().getMinorVersion();
	}
	
	
	
	public TLOHandle getTLOHandle() {
		return m_handle;
	}	
}
