/*
 * Plain serializable holder implementing GroupQueue, filled either field by field through setters
 * or all at once by the six-argument constructor. It adds setters for the id and both timestamps,
 * which the interface exposes only as getters. Every value is stored and returned exactly as
 * given, with no checks.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.util.Date;

public class GroupQueueVO implements GroupQueue
{

	/**
	 * Stays 0 when the no-argument constructor is used and setId is never called, so an unset id
	 * reads as 0.
	 */
	private long m_queueId = 0;
	private String m_description = null;
	private String m_title = null;
	/**
	 * Dates are kept as the same mutable references passed in, so a caller that later changes such
	 * a Date also changes the value this object returns.
	 */
	private Date m_createTime = null;
	private Date m_updateTime = null;
	
	private String m_commonName = null;

	private static final long serialVersionUID = 1353157515679298959L;
	
	public GroupQueueVO()
	{
		
	}

	/**
	 * Description and title are adjacent String parameters, so swapping them still compiles and
	 * silently stores each value in the other field.
	 */
	public GroupQueueVO(long aId, String aDescription, String aTitle,Date createTime, Date updateTime, String aCommonName)
	{
		m_queueId = aId;
		m_description = aDescription;
		m_title = aTitle;
		m_createTime = createTime;
		m_updateTime = updateTime;
		m_commonName = aCommonName;
	}
	
	public long getId() 
	{
		return m_queueId;
	}
	
	public void setId(long aId) 
	{
		m_queueId = aId; 
	}
	
	public String getDescription() 
	{
		return m_description;
	}
	
	public void setDescription(String aDescription) 
	{
		m_description = aDescription;
	}
	
	public String getTitle() 
	{
		return m_title;
	}
	
	public void setTitle(String aTitle)
	{
		m_title = aTitle;
	}
	
	/**
	 * setCommonName: Set the common name associated with this group queue
	 */
	public void setCommonName(String aCommonName)
	{
		m_commonName = aCommonName;
	}
	
	/**
	 * getCommonName: Get the common name associated with this group queue
	 */
	public String getCommonName() 
	{
		return m_commonName;
	}
	
	public Date getCreateTime() 
	{
		return m_createTime;
	}
	
	public void setCreateTime(Date aCreateTime)
	{
		m_createTime = aCreateTime;
	}
	
	public Date getUpdatedTime() 
	{
		return m_updateTime;
	}
	
	public void setUpdatedTime(Date aUpdateTime)
	{
		m_updateTime = aUpdateTime;
	}
}
