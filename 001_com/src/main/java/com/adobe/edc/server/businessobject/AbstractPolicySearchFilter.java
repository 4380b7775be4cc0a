/*
 * Wraps a PolicySearchFilter and presents it as a GenericSearchFilter, so policy search criteria,
 * paging and sorting can travel through code that expects the generic filter type. Every public
 * method apart from the constructors writes a debug trace and then forwards to the single wrapped
 * filter, so all state lives in that delegate and none in this object's own fields. The
 * constructors decide where the delegate comes from: a caller-supplied filter is adopted as is,
 * otherwise a fresh one is created.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.AbstractPolicyEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Iterator;

public class AbstractPolicySearchFilter extends GenericSearchFilter implements Serializable

{
	
	private static final Logger logger = Logger
			.getLogger(AbstractPolicySearchFilter.class);
	
	private static final long serialVersionUID = 5491925089392416536L;
	/**
	 * String keys for the name, policy id, owner id and parent id search fields; the accessors
	 * below set these criteria through the delegate's typed setters rather than by key.
	 */
	public static final String SEARCH_name = "NAME";
	public static final String SEARCH_policyid = "POLICY_ID";
	public static final String SEARCH_ownerid = "OWNER_ID";
	public static final String SEARCH_parentid = "PARENT_ID";
	
	/**
	 * Sort keys are the entity's own field identifiers, so a value passed to setSort or
	 * setSortField must be one of these objects for the delegate to match it.
	 */
	public static final Object SORT_Name = AbstractPolicyEntity.fsPolicyFriendlyName;
	public static final Object SORT_ModifyDate = AbstractPolicyEntity.fsPolicyChangeDate;
	
	/**
	 * Never null once a constructor finishes, because both constructors assign it and no setter
	 * replaces it; every delegating method relies on this and dereferences it without a check.
	 */
	private PolicySearchFilter policySearchFilter;
	
	
	
	/**
	 * A null argument is replaced by an empty PolicySearchFilter, so callers may pass null safely;
	 * a non-null filter is shared rather than copied, and later changes made through either
	 * reference are seen by both.
	 */
	public AbstractPolicySearchFilter( PolicySearchFilter policySearchFilter)
	{
		super();
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::AbstractPolicySearchFilter");
		if(policySearchFilter == null)
		{
			this.policySearchFilter =  new PolicySearchFilter();
		}
		else
		{
			this.policySearchFilter = policySearchFilter;
		}
	}

	/**
	 * Unlike the one-argument constructor, this one also applies a default sort, by friendly name
	 * ascending. A wrapped filter keeps whatever sort it already had.
	 */
	public AbstractPolicySearchFilter()
	{
		super();
		policySearchFilter =  new PolicySearchFilter();
		// Must come after the delegate is created, since setSort forwards to the field and would
		// dereference null if the order were reversed.
		setSort(SORT_Name, true);
		
	}
	public void setName(String name){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setName");
		policySearchFilter.setName(name);
	}
	
	public String getName(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getName");
		return policySearchFilter.getName();
	}
	
	public void setOwnerId(String val){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setOwnerId");
		policySearchFilter.setOwnerId(val);
	}
	
	public String getOwnerId(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getOwnerId");
		return policySearchFilter.getOwnerId();
	}
	
	public void setPolicyId(String val)
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setPolicyId");
		policySearchFilter.setPolicyId(val);
	}
	
	public String getPolicyId()
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getPolicyId");
		return policySearchFilter.getPolicyId();
	}
	
	public void setSearchInMyPolicies(boolean val){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setSearchInMyPolicies");
		policySearchFilter.setSearchInMyPolicies(val);
	}
	
	public boolean getSearchInMyPolicies(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSearchInMyPolicies");
		return policySearchFilter.getSearchInMyPolicies();
	}
	
	public void setSearchRange(String range)
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setSearchRange");
		policySearchFilter.setSearchRange(range);
	}
	
	
	public String getSearchRange()
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSearchRange");
		return policySearchFilter.getSearchRange();
	}
	
	public boolean isAsDocumentPublisher()
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::isAsDocumentPublisher");
		return policySearchFilter.isAsDocumentPublisher();
	}
	
	public void setAsDocumentPublisher(boolean asDocPublisher)
	{
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setAsDocumentPublisher");
		policySearchFilter.setAsDocumentPublisher(asDocPublisher);
	}
	public void setParentId(String id){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setParentId");
		policySearchFilter.setParentId(id);
	}
	
	public String getParentId(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getParentId");
		return policySearchFilter.getParentId();
	}
	
	/**
	 * Hands back the delegate's own iterator over its active search criteria, untyped, so callers
	 * cast each element.
	 */
	public Iterator getSearches(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSearches");
		return policySearchFilter.getSearches();
	}
	
	public int getResultsMax(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getResultsMax");
		return policySearchFilter.getResultsMax();
	}
	
	public int getResultsOffset(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getResultsOffset");
		return policySearchFilter.getResultsOffset();
	}
	
	/**
	 * The maximum result count and the offset together page the results; both are stored only in
	 * the delegate.
	 */
	public void setResultsMax(int max){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setResultsMax");
		policySearchFilter.setResultsMax(max);
	}
	
	public void setResultsOffset(int offset){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setResultsOffset");
		policySearchFilter.setResultsOffset(offset);
	}
	
	/**
	 * Sets field and direction in one call; setSortField and setSortAscending below change one
	 * half while keeping the other.
	 */
	public void setSort( Object sortField, boolean ascending ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setSort");
		policySearchFilter.setSort(sortField, ascending);
	}
	
	public boolean isSortAscending(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::isSortAscending");
		return policySearchFilter.isSortAscending();
	}
	
	public void setSortField( Object sortField ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setSortField");
		policySearchFilter.setSortField(sortField);
	}
	
	public void setSortAscending( boolean ascending ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setSortAscending");
		policySearchFilter.setSortAscending(ascending);
	}
	
	public Object getSortField(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSortField");
		return policySearchFilter.getSortField();
	}
	
	/**
	 * These three lookups take a search field key and answer from the delegate's criteria: whether
	 * the field is searched, its value and its match type.
	 */
	public boolean isSearch( Object field ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::isSearch");
		return policySearchFilter.isSearch(field);
	}
	
	public Object getSearchVal( Object field ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSearchVal");
		return policySearchFilter.getSearchVal(field);
	}
	
	public int getSearchType( Object field ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::getSearchType");
		return policySearchFilter.getSearchType(field);
	}
	
	/**
	 * The exact-match flag is kept in the delegate alongside the other criteria.
	 */
	public void setMatchExactCriteria( boolean matchExact ){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::setMatchExactCriteria");
		policySearchFilter.setMatchExactCriteria(matchExact);
	}
	
	public boolean isMatchExactCriteria(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilter::isMatchExactCriteria");
		return policySearchFilter.isMatchExactCriteria();
	}
	
	
	
	


}
