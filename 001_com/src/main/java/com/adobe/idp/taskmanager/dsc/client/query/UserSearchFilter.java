package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Serializable filter for user searches. Every field starts null except the result cap. Setters
 * store values as given and apply no range or null checks.
 */
@SinceLC("8.2.1")
public class UserSearchFilter  implements Serializable
{
	private String m_groupId = null;
	private String m_commonName = null;
	/**
	 * The cap is 1000 until setMaxResults is called. Any int is accepted and stored unchanged.
	 */
	private int m_maxResults = 1000;
	private String m_invokeService = null;
	
	/**
	 * Fixed serial id. Changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -3879519567669762930L;
	
	public UserSearchFilter()
	{
		super();
	}
	
	/**
	 * setGroupId: Set the identifier of group to search for
	 * @param aGroupId
	 */
	public void setGroupId(String aGroupId) 
	{
		m_groupId = aGroupId;
	}
	
	/**
	 * getGroupId: Get the group identifier
	 * @return
	 */
	public String getGroupId() 
	{
		return m_groupId;
	}
	
	/**
	 * setCommonName: Set the filter on common name.
	 * @param aCommonName
	 */
	public void setCommonName(String aCommonName) 
	{
		m_commonName = aCommonName;
	}
	
	/**
	 * getCommonName
	 * @return
	 */
	public String getCommonName() 
	{
		return m_commonName;
	}
	
	/**
	 * setMaxResults: Set the maximum number of results that user search should return
	 * @param aMaxResults
	 */
	public void setMaxResults(int aMaxResults) 
	{
		m_maxResults = aMaxResults;
	}
	
	/**
	 * getMaxResults
	 * @return
	 */
	public int getMaxResults() 
	{
		return m_maxResults;
	}
	
	/**
	 * setInvokeService: Set the uri of the service to use for the search
	 * @param aInvokeService
	 */
	public void setInvokeService(String aInvokeService) 
	{
		m_invokeService = aInvokeService;
	}
	
	/**
	 * getInvokeService
	 * @return
	 */
	public String getInvokeService() 
	{
		return m_invokeService;
	}
}
