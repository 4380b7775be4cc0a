package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * Plain holder with no validation. Strings stay null and both oids stay 0 until set, so a category
 * whose parent was never set reports parent oid 0.
 */
public class TaskEndpointCategoryImpl implements TaskEndpointCategory
{

	private String m_category_short_name = null;

	private String m_category_id = null;

	private String m_category_Description = null;

	private long m_category_oid;

	private long m_parent_oid;

	/**
	 * Keep fixed so serialized categories stay readable across client and server.
	 */
	private static final long serialVersionUID = 2419130115653625808L;

	public String getCategoryDescription()
	{
		return m_category_Description;
	}

	/**
	 * Set the category description
	 * 
	 * @param aCategoryDescription
	 */
	public void setCategoryDescription(String aCategoryDescription)
	{
		m_category_Description = aCategoryDescription;
	}

	public String getCategoryId()
	{
		return m_category_id;
	}

	/**
	 * Set the category id.
	 * 
	 * @param aCategoryId -
	 */
	public void setCategoryId(String aCategoryId)
	{
		m_category_id = aCategoryId;
	}

	public long getCategoryOid()
	{
		return m_category_oid;
	}


	/**
	 * Set a internal oid to identify this category
	 * 
	 * @param oid -
	 */
	public void setCategoryOid(long oid)
	{
		m_category_oid = oid;
	}

	public long getParentCategoryOid()
	{

		return m_parent_oid;
	}

	/**
	 * Set the parent oid for this category
	 * 
	 * @param parentOid -
	 */
	public void setParentCategoryOid(long parentOid)
	{
		this.m_parent_oid = parentOid;
	}

	public String getCategoryShortName()
	{
		return m_category_short_name;
	}

	/**
	 * Set the caegory shortname
	 * 
	 * @param shortName -
	 */
	public void setCategoryShortName(String shortName)
	{
		m_category_short_name = shortName;
	}

}
