package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Filter object for criteria matching users for Dynamic Groups. The following attributes are supported:
 * email, description, domain name, canonical name.
 * 
 *Setting a null attribute value for the above attributes is not allowed and the result is undefined 
 */
@SinceLC("9.0.0")
public class DynamicGroupMembershipCriteria extends GenericSearchFilter implements Serializable {

	/**
	 * Fixed serial version. Keep it unchanged so serialized criteria can still be read.
	 */
	private static final long serialVersionUID = -9034365341170661126L;
	
	/** stores the condition values as given, before any LIKE wildcards are added, keyed by criterion */ 
	protected Map originalArguments = new HashMap();

	/**
	 * Neither key is read anywhere in this class.
	 */
	private static final String argumentValue = "argument_value";
	private static final String argumentOperator = "argument_operator";
	
	/**                                                                      
	 * Criterion for filtering based on email
	 */
	public final static int membership_email = 1;
	
	/**                                                                      
	 * Criterion for filtering based on description
	 */
	public final static int membership_description = 5;
    
	/**                                                                                                                                                       
     * Search criterion based on Domain Name 
     */
    public final static int membership_domainName = 3;
    
	/**                                                                      
	 * Criterion for filtering based on canonical name
	 */
	public final static int membership_canonicalName = 4;
	 
	
	
	/**                                                                      
	 * Search type using LIKE. 
	 */
	public final static int SEARCHTYPE_LIKE_STARTS_WITH = 50;
	/**                                                                      
	 * Search type using LIKE. 
	 */
	public final static int SEARCHTYPE_LIKE = 8;  
	/**                                                                      
	 * Search type using LIKE. 
	 */
	public final static int SEARCHTYPE_LIKE_ENDS_WITH = 51;
	
	/**                                                                      
	 * Search type using Equals. 
	 */
	public final static int SEARCHTYPE_EQUALS = 1;  


	
	/**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static Object SORT_CommonName = "SORT_CommonName";
    /**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static Object SORT_Email = "SORT_Email";
    /**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static Object SORT_Organization = "SORT_Organization";
	
	 /** Configure the email search criterion */
    public void setEmail(SearchCondition cond) {
    	// The condition must not be null. Its value is turned into a String with toString(), so
    	// non-string values are matched by their text.
    	setAttributeCondition(membership_email, cond.getConditionValue() == null?null:cond.getConditionValue().toString(),cond.getConditionOperator());
    }
    
    public SearchCondition getEmail() {
    	// Reads the value as originally set, without the % wildcards. Returns a condition with a
    	// null value when email was never set.
    	String conditionValue = (String)this.originalArguments.get(new Integer(membership_email));
    	SearchCondition searchCondition = new SearchCondition();
    	searchCondition.setConditionCriterion(membership_email);
    	searchCondition.setConditionValue(conditionValue);
    	try{
    		// getSearchType unboxes a null Integer when no search type is stored, which throws
    		// NullPointerException. That happens when the criterion was never set or its value was
    		// null. The empty catch leaves the operator unset in that case.
    		searchCondition.setConditionOperator(getSearchType(new Integer(membership_email)));
    	}catch(Exception e){
    		
    	}
    	return searchCondition;
    }
    
    public SearchCondition getDescription() {
    	String conditionValue = (String)this.originalArguments.get(new Integer(membership_description));
    	SearchCondition searchCondition = new SearchCondition();
    	searchCondition.setConditionCriterion(membership_description);
    	searchCondition.setConditionValue(conditionValue);
    	try{
    		searchCondition.setConditionOperator(getSearchType(new Integer(membership_description)));
    	}catch(Exception e){
    	}
    	return searchCondition;
    }
    
    /** Configure the description search criterion */
    public void setDescription(SearchCondition cond) {
    	// The same rules as setEmail apply. Comparison operators throw
    	// UnsupportedOperationException.
    	setAttributeCondition(membership_description, cond.getConditionValue() == null?null:cond.getConditionValue().toString(),cond.getConditionOperator());
    }
    
    public void setDomainName(SearchCondition cond) {  
    	setAttributeCondition(membership_domainName, cond.getConditionValue() == null?null:cond.getConditionValue().toString(),cond.getConditionOperator());
    }

    public SearchCondition getDomainName() {
    	String conditionValue = (String)this.originalArguments.get(new Integer(membership_domainName));
    	SearchCondition searchCondition = new SearchCondition();
    	searchCondition.setConditionCriterion(membership_domainName);
    	searchCondition.setConditionValue(conditionValue);
    	try{
    		searchCondition.setConditionOperator(getSearchType(new Integer(membership_domainName)));
    	}catch(Exception e){
    	}
    	return searchCondition;
    }

    public void setCanonicalName(SearchCondition cond) {
    	// Calling it again with the same criterion replaces the earlier value and operator,
    	// because both maps are keyed by criterion.
    	setAttributeCondition(membership_canonicalName, cond.getConditionValue() == null?null:cond.getConditionValue().toString(),cond.getConditionOperator());
    }

    public SearchCondition getCanonicalName() {
    	String conditionValue = (String)this.originalArguments.get(new Integer(membership_canonicalName));
    	SearchCondition searchCondition = new SearchCondition();
    	searchCondition.setConditionCriterion(membership_canonicalName);
    	searchCondition.setConditionValue(conditionValue);
    	try{
    		searchCondition.setConditionOperator(getSearchType(new Integer(membership_canonicalName)));
    	}catch(Exception e){
    		
    	}
    	return searchCondition;
    }
    
    
    
    
    /**
     * Example with value "smith": LIKE stores "%smith%", STARTS_WITH stores "smith%", ENDS_WITH
     * stores "%smith", and EQUALS stores "smith" unchanged. The unmodified value goes into
     * originalArguments so the getters return what the caller set.
     */
    protected void setAttributeCondition(int criterion, String value, int operator){
    	// comparison operators are rejected; LIKE variants get their wildcards added here
    	if(operator!=SEARCHTYPE_GREATER && operator!=SEARCHTYPE_GREATER_EQUALS &&
    			operator!=SEARCHTYPE_LESS && operator!=SEARCHTYPE_LESS_EQUALS){
    		String modifiedValue = value;
    		switch(operator){
    		case SEARCHTYPE_LIKE_STARTS_WITH : modifiedValue = value!=null?value+"%" : value;
    		  break;   

    		case SEARCHTYPE_LIKE : modifiedValue = value!=null?"%"+value+"%" :value;
    		  break;

    		case SEARCHTYPE_LIKE_ENDS_WITH : modifiedValue = value!=null?"%"+value :value;
    		  break;
    		default : ;
    		}
    		// addSearch ignores null values, so a null value leaves any earlier search for this
    		// criterion in place.
    		super.addSearch(new Integer(criterion), modifiedValue, operator);
    		// Runs even for a null value, so originalArguments can then disagree with the stored
    		// search.
    		this.originalArguments.put(new Integer(criterion), value);
    	}else{
    		throw new UnsupportedOperationException("This search operator is not supported for setting Dynamic Group Membership Criteria.");
    	}
    }

}
