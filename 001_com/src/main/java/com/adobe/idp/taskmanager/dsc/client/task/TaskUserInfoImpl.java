/*
 * Mutable bean behind TaskUserInfo; each getter returns what its setter or constructor last
 * stored.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

public class TaskUserInfoImpl implements TaskUserInfo
{

	private static final long serialVersionUID = 4673408905251837186L;
	String m_userId;
    String m_commonName;
    /**
     * Starts false in both constructors; only setTaskOwner changes it.
     */
    boolean m_isTaskOwner=false;
    
    public TaskUserInfoImpl()
    {
        // Both strings start null, so their getters return null until set.
        m_userId=null;
        m_commonName=null;
    }
    
    /**
     * The owner flag stays false here too.
     */
    public TaskUserInfoImpl(String aUserId,String aCommonName)
    {
        m_userId=aUserId;
        m_commonName=aCommonName;
    }

    public void setUserId(String aUserId)
    {
        m_userId=aUserId;
    }
    
    public String getUserId()
    {
        return m_userId;
    }
    
	public void setCommonName(String aCommonName)
	{
	    m_commonName=aCommonName;
	}
	
	public String getCommonName()
    {
        return m_commonName;
    }

    public void setTaskOwner(boolean aTaskOwner)
    {
        m_isTaskOwner=aTaskOwner;
    }
    
    public boolean isTaskOwner()
    {
        return m_isTaskOwner;
    }

}
