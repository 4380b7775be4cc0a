package com.adobe.idp.dsc.registry.service;

import java.io.Serializable;

/**
 * The request for changing a service, sent to the registry as it is.
 */
public class ModifyServiceInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    protected String m_id;
    protected boolean m_securityEnabled;

    public void setId(String aId)
    {
        m_id = aId;
    }

    public String getId()
    {
        return m_id;
    }

    public void setSecurityEnabled(boolean aSecurityEnabled)
    {
        m_securityEnabled = aSecurityEnabled;
    }

    public boolean isSecurityEnabled()
    {
        return m_securityEnabled;
    }
}
