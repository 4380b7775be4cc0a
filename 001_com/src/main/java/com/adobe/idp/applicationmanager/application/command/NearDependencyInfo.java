/*
 * A dependency on a TLO within the same application, identified by name and type. It reports
 * itself as near, and its fully qualified name is just the name.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * NearDependencyInfo
 *
 */

public class NearDependencyInfo implements DependencyInfo, Serializable{
    
    private static final long serialVersionUID = -7742596330836112418L;
    private String m_name;
    private String m_type;

	public void setName(String name) {
		m_name = name;
	}
    
	public String getName() {
		return m_name;
	}
    
    public boolean isNear() {
    	return true;
    }
    
    public void setType(String type) {
        m_type = type;
    }
    
    public String getType() {
        return m_type;
    }
    
    public String getFullyQualifiedName() {
    	return m_name;
    }
}
