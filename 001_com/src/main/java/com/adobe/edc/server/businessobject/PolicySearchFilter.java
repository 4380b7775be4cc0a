package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.PolicyEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;

/**
 * Filter for policy searches; new filters search the "POLICY_SET" range and sort on the policy
 * friendly name.
 */
public class PolicySearchFilter extends GenericSearchFilter implements Serializable
{
	private static final Logger logger = Logger.getLogger(PolicySearchFilter.class);
	
	private static final long serialVersionUID = 7449034602956029298L;
	public final static String SEARCH_name = "NAME";
	public final static String SEARCH_policyid = "POLICY_ID";

	public final static String SEARCH_ownerid = "OWNER_ID";
	
	public final static String SEARCH_parentid = "PARENT_ID";

	
	private String searchRange;
	private boolean searchInMyPolicies;
	private boolean asDocumentPublisher;
	
	public PolicySearchFilter()
	{
		super();
		
		this.searchRange = "POLICY_SET";
		searchInMyPolicies = false;
		asDocumentPublisher = false;
	
		// set the sort attribute
		super.setSort(SORT_Name, true);
	}
	
	/**
	 * The constructor can use this before its declaration because static fields are initialized
	 * before any instance is built.
	 */
	public static final Object SORT_Name = PolicyEntity.fsPolicyFriendlyName;
	public static final Object SORT_ModifyDate = PolicyEntity.fsPolicyChangeDate;

	/**
	 * Sets NAME to the filter.
	 * @param name <code>String</code> Policy name.
	 */
	public void setName(String name)
	{
		// The match mode is read when this runs, so exact matching must be chosen before setName.
		// Switching it later does not rewrite a stored name.
		logger.debug("Entering Function :\t PolicySearchFilter::setName");

		// exact match (1) or like search (8)
		if (isMatchExactCriteria())
			super.addSearch(SEARCH_name, name, SEARCHTYPE_EQUALS);
		else
			super.addSearch(SEARCH_name, getLikeSearchString(name), SEARCHTYPE_LIKE);
	}

	/**
	 * Gets NAME from the filter.
	 * @return <code>String</code>The name.
	 */
	public String getName()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getName");

		// undoLikeSearchString runs whatever match mode stored the value.
		String ret = (String)super.getSearchVal(SEARCH_name);
		if (ret != null)
			ret = undoLikeSearchString(ret);
		return ret;
	}
	
	/**
	 * Sets PARENT_ID to the filter.
	 * @param id <code>String</code>the parent policy id.
	 */
	public void setParentId(String id)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setParentId");

		// Parent id is always an exact match (1), regardless of isMatchExactCriteria.
		super.addSearch(SEARCH_parentid, id, SEARCHTYPE_EQUALS);
	}

	/**
	 * Gets PARENT_ID from the filter.
	 * @return <code>String</code>The parent policy id.
	 */
	public String getParentId()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getParentId");

		return (String)super.getSearchVal(SEARCH_parentid);
	}
	
	/**
	 * Sets Policy Owner Id to the filter.
	 * @param ownerId <code>String</code> represents OwnerId
	 */
	public void setOwnerId(String ownerId)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setOwnerId");

		StoreId id = null;
		// If StoreId rejects a non-null ownerId, an IllegalArgumentException is thrown.
		try { id = new StoreId(ownerId); } catch (Exception e) {
			if (ownerId != null)
				throw new IllegalArgumentException("Invalid owner id: " + ownerId, e);
		}
		super.addSearch(SEARCH_ownerid, id, SEARCHTYPE_EQUALS);
	}
	
	/**
	 * Gets the Policy Owner Id from the filter.
	 * @return <code>String </code> Policy Owner Id
	 */
	public String getOwnerId()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getOwnerId");

		StoreId ret = (StoreId)super.getSearchVal(SEARCH_ownerid);
		if (ret != null)
			return ret.toString();
		else
			return null;
	}
	
	/**
	 * Sets PolicyId to the filter.
	 * @param policyId <code>String</code> Policy Id
	 */
	public void setPolicyId(String policyId)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setPolicyId");

		StoreId policyId_ = null;
		// As with the owner id, an unparseable non-null policy id throws an IllegalArgumentException.
		try { policyId_ = new StoreId(policyId); } catch (Exception e) {
			if (policyId != null)
				throw new IllegalArgumentException("Invalid policy id: " + policyId, e);
		}
		super.addSearch(SEARCH_policyid, policyId_, SEARCHTYPE_EQUALS);
	}
	
	/**
	 * Gets the Policy Id from the filter.
	 * @return <code>String </code> Policy ID
	 */
	public String getPolicyId()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getPolicyId");

		StoreId ret = (StoreId)super.getSearchVal(SEARCH_policyid);
		if (ret != null)
			return ret.toString();
		else
			return null;
	}
	
	public void setSearchInMyPolicies(boolean searchInMyPolicies)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setSearchInMyPolicies");

		this.searchInMyPolicies = searchInMyPolicies;
	}
	
	public boolean getSearchInMyPolicies()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getSearchInMyPolicies");

		return searchInMyPolicies;
	}
	
	/**
	 * @param searchRange The searchRange to set.
	 */
	public void setSearchRange(String searchRange)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setSearchRange");

		this.searchRange = searchRange;
	}
	/**
	 * @return Returns the searchRange.
	 */
	public String getSearchRange()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::getSearchRange");

		return searchRange;
	}
	
	/**
	 * @return a boolean which tells whether the caller as document publisher or not
	 */
	public boolean isAsDocumentPublisher()
	{
		logger.debug("Entering Function :\t PolicySearchFilter::isAsDocumentPublisher");

		return asDocumentPublisher;
	}
	
	/**
	 * Set the caller as document publisher or not
	 * @param asDocPublisher, a boolean value
	 */
	public void setAsDocumentPublisher(boolean asDocPublisher)
	{
		logger.debug("Entering Function :\t PolicySearchFilter::setAsDocumentPublisher");

		asDocumentPublisher = asDocPublisher;
	}
}
