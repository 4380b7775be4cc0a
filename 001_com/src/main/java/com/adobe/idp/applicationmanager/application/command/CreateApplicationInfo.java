/*
 * Serializable holder for an application's id, category id and status, with a toString that
 * reports only the id and category.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;

/** 
 * CreateApplicationInfo
 *
 */

public class CreateApplicationInfo implements Serializable {
    
    private static final long serialVersionUID = 580353136692807548L;
    
    private String m_serviceId;
    private String m_categoryId;
    private String m_status;

    
    /**
     * The id is stored in the service-id field and is the value shown as "id" by toString.
     */
    public void setId(String aId)
    {
        m_serviceId = aId;
    }


    public String getId()
    {
        return m_serviceId;
    }
    
    /**
     * sets the CategoryId of the service.
     * @param aId
     */
    public void setCategoryId(String aId)
    {
        m_categoryId = aId;
    }
    
    /**
     * gets the CategoryId of the service.
     * @return String categoryId
     */
    public String getCategoryId()
    {
        return m_categoryId;
    }
    
    /**
     * Builds a one-line summary such as "CreateCompositeServiceInfo{id=app1; categoryId=cat2}".
     * Status is left out, and unset values print as "null".
     */
    public String toString()
    {
        StringBuffer _buff = new StringBuffer("CreateCompositeServiceInfo{id=");
        _buff.append(getId());
        _buff.append("; categoryId=");
        _buff.append(getCategoryId());
        _buff.append("}");
        
        return _buff.toString();
    }


	public void setStatus(String status) {
		m_status = status;
		
	}
	
	public String getStatus()
	{
	  return m_status;
	}
    
}
