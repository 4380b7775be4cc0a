/*
 * Carries the changes for modifying an existing application: name, owner, status, new descriptor
 * bytes and the TLO configurations to apply. TLOs are held twice, in a list that keeps call order
 * and duplicates and in a name-keyed map used for lookup, and setTLOs and addTLO update both.
 * Setting descriptor bytes also raises a flag, so callers can tell a supplied descriptor from an
 * absent one. toString parses the descriptor to print its versions and TLO details.
 */
package com.adobe.idp.applicationmanager.application.command;

import com.adobe.idp.applicationmanager.application.InvalidDescriptorException;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptor;
import com.adobe.idp.applicationmanager.application.descriptor.ApplicationDescriptorProcessor;
import com.adobe.idp.applicationmanager.application.descriptor.TLODescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyApplicationConfigurationInfo
    implements Serializable
{
    
    
    private static final long serialVersionUID = -6166536115218308486L;
    
    private String m_applicationId;
    private byte [] m_descriptor;
    private String m_owner;
    private String m_status;
    /**
     * Becomes true only through setAppInfo, even when null bytes are passed, and is never reset.
     */
    private boolean m_versionTableUpdated = false;
    
    private List<TLOConfigurationInfo> m_TLOs;
    
    private Map<String,TLOConfigurationInfo> m_TLOMap;

    public void setApplicationName(String appName) {
        m_applicationId = appName;
    }


    public String getApplicationName()
    {
        return m_applicationId;
    }
    
    
    
    public void setAppInfo(byte [] appInfo) {
    	m_descriptor = appInfo;
    	m_versionTableUpdated = true;
        }
    
    public boolean isDescriptorSet()
    {
    	return m_versionTableUpdated;
    }
    
    public byte [] getAppInfo() {
        return m_descriptor;
    }
    
    public void setOwner(String owner)
    {
        m_owner = owner;
    }
    
    public String getOwner() {
        return m_owner;
    }
    

    public void setStatus(String status) {
		m_status = status;

	    }
	
	public String getStatus()
	{
		return m_status;
	}
	
	
	private Map<String,TLOConfigurationInfo> getTLOMap() {
		if (m_TLOMap == null)
			m_TLOMap = new HashMap<String,TLOConfigurationInfo>();
		return m_TLOMap;
	}
	
	/**
	 * A null or empty list is ignored and leaves the current TLOs in place; otherwise the list and
	 * the map are both cleared and refilled. With two entries named "a", the list keeps both while
	 * the map keeps the second.
	 */
	public void setTLOs(List<TLOConfigurationInfo> tlos )
	{
	    if(tlos == null || tlos.isEmpty())
	        return;
	    
	    getTLOs().clear();
		getTLOMap().clear();
		getTLOs().addAll(tlos);
		
		for(int i=0; i < tlos.size(); i++) {
			getTLOMap().put(tlos.get(i).getName(), tlos.get(i));
		}
	}
	
	/**
	 * The TLO must not be null, since its name is read for the map key.
	 */
	public void addTLO(TLOConfigurationInfo asset) {
		getTLOs().add(asset);
		getTLOMap().put(asset.getName(), asset);
	}
	
	/**
	 * Looks up by name alone; the two version arguments are not used, so the entry last stored
	 * under that name is returned.
	 */
	public TLOConfigurationInfo getTLO(String name, int majorVersion, int minorVersion) {
		return getTLOMap().get(name);
	}
	
	/**
	 * Returns the live list, not a copy, so edits made through it bypass the name map.
	 */
	public List<TLOConfigurationInfo> getTLOs()
	{
		if (this.m_TLOs == null)
		{
			this.m_TLOs = new ArrayList<TLOConfigurationInfo>();
		}
	    return this.m_TLOs;
	}
	
	@Override
	public String toString() {
	    StringBuffer modifyAppInfoBuffer = new StringBuffer();
	    modifyAppInfoBuffer.append(this.m_applicationId);
	    modifyAppInfoBuffer.append(" : ");
	    // If the descriptor cannot be parsed, the exception is swallowed and the output stops
	    // after the application id and separator, as in "app1 : ".
	    try{
	    	ApplicationDescriptor appDescriptor = ApplicationDescriptorProcessor.getInstance().getAppInfo(getAppInfo());
	    	modifyAppInfoBuffer.append(appDescriptor.getMajorVersion());
	    	modifyAppInfoBuffer.append(" : ");
	    	modifyAppInfoBuffer.append(appDescriptor.getMinorVersion());
	    	modifyAppInfoBuffer.append(" : ");
	    	List<TLODescriptor> tlos = appDescriptor.getTLOs();
	    	for(TLODescriptor tlo: tlos){
	    		modifyAppInfoBuffer.append("TLO Name");
	    		modifyAppInfoBuffer.append(" : ");
	    		modifyAppInfoBuffer.append(tlo.getTLOName());
	    		modifyAppInfoBuffer.append(" : ");
	    		modifyAppInfoBuffer.append(tlo.getType());
	    		modifyAppInfoBuffer.append(" : ");
	    		modifyAppInfoBuffer.append(tlo.getMajorVersion());
	    		modifyAppInfoBuffer.append(" : ");
	    		modifyAppInfoBuffer.append(tlo.getMinorVersion());
	    		modifyAppInfoBuffer.append(" deployment id: ");
	    		modifyAppInfoBuffer.append(tlo.getDeploymentId());
	    		modifyAppInfoBuffer.append(" deployment version: ");
	    		modifyAppInfoBuffer.append(tlo.getDeploymentVersion());
	    	}
	    }
	    catch(InvalidDescriptorException ex){
	    	//Descriptor details are left out when the descriptor cannot be parsed.
	    }
	    return modifyAppInfoBuffer.toString();
	}
	
}
