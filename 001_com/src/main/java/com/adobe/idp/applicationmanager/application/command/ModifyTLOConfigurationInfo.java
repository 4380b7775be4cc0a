/*
 * TLO configuration used for an update. The constructor marks it as such, and a flag records
 * whether setStatus was called, so a status deliberately set to null can be told apart from one
 * never set.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * ModifyTLOConfigurationInfo.java
 *
 */

public class ModifyTLOConfigurationInfo
    extends TLOConfigurationInfo
    implements Serializable
{

    private static final long serialVersionUID = 9139434967816637955L;
    private boolean m_isStatusSet = false;
    private String m_status;

    public ModifyTLOConfigurationInfo(){
        this.isUpdate = true;
    }

    public void setStatus(String status) {
        m_status = status;
        m_isStatusSet = true;
        }
    
    public boolean getIsStatusSet()
    {
        return m_isStatusSet;
    }
    public String getStatus()
    {
            return m_status;
    }
}
