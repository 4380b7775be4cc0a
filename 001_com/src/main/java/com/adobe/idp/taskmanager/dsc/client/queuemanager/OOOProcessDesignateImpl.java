/*
 * Mutable serializable holder for one per-process designation: the process name, the user who
 * takes that process's tasks, and a flag saying whether to designate at all. Fields start as null,
 * null and false, and each is stored exactly as set.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class OOOProcessDesignateImpl implements OOOProcessDesignate
{
    /**
     * These fields have package access, so other classes in this package can read or write them
     * without going through the accessors.
     */
    UserDef m_userDef = null;
    String m_processName = null;
    boolean m_notDesignated = false;
    private static final long serialVersionUID = 2514843793577314000L;
    
    public OOOProcessDesignateImpl()
    {
        
    }
    
    public UserDef getUserDesignated() 
    {
        return m_userDef;
    }
    
    public void setUserDesignated(UserDef aUser) 
    {
        m_userDef = aUser;
    }
    
    public String getProcessName()
    {
        return m_processName;
    }
    
    public void setProcessName(String processName) 
    {
        m_processName = processName;
    }
    
    public void setNotDesignated(boolean doNotDesignate) 
    {
        m_notDesignated = doNotDesignate;
    }
    
    public boolean isNotDesignated()
    {
        return m_notDesignated;
    }
    
}
