package com.adobe.livecycle.rightsmanagement.client.infomodel;

/**
 * This is the search filter to be used when doing an advanced AbstractPolicy search
 */

public class AbstractPolicySearchFilter {
	/**
	 * Every getter and setter below reads or writes this wrapped filter; this class keeps no state
	 * of its own.
	 */
	private PolicySearchFilter policySearchFilter;
	
	/**
	 * The given filter is shared, not copied, so later changes made through either object show in
	 * both. A null filter makes every getter and setter below fail with a NullPointerException.
	 */
	public AbstractPolicySearchFilter(PolicySearchFilter filter){
		policySearchFilter = filter;
	}
		
	/**
	 * Starts from a fresh PolicySearchFilter, with no name or policy set name set.
	 */
	public AbstractPolicySearchFilter(){
		policySearchFilter = new PolicySearchFilter();
	}
	
	/**
	 *  Returns the abstract policy name used in the filter
	 */
	public String getName(){		
		return policySearchFilter.getName();
	}
	
	/**
	 *  Returns the abstract policy set name used in the filter
	 */
	public String getPolicySetName(){
		return policySearchFilter.getPolicySetName();
	}
	
	/**
	 * Sets the name of a policy that should be used to filter the results from a policy search
	 * 
	 * 
	 * @param name on which the search should be filtered 
	 */
	public void setName(String name){
		policySearchFilter.setName(name);
	}


	/**
	 * Sets the name of a policyset that should be used to filter the results from a policy set search
	 * 
	 * 
	 * @param policySetName on which the policy set search should be filtered 
	 */
	public void setPolicySetName(String policySetName){
		policySearchFilter.setPolicySetName(policySetName);	
	}

	

}
