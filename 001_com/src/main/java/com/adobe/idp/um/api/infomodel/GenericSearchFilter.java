package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper class to maintain the search capabilities of an entity. 
 * 
 */

public abstract class GenericSearchFilter implements Serializable {

	/**
	 * Fixed serial version shared by all subclasses' superclass state. Changing it breaks reading
	 * filters serialized earlier.
	 */
	private static final long serialVersionUID = -3343835841535867444L;  
	private int resultsMax;
	private int resultsOffset;
	private Object sortField;
	private boolean sortAscending;
	/**                                                                      
	 * Map for storing search parameters
	 */                  
	private Map sPair;
	/**                                                                      
	 * Map for storing the corresponding search types for search parameters.
	 */                  
	private Map sType;         

	/**                                                                      
	 * For string search do it using exact matching criteria.
	 */                 
	protected boolean matchExactCriteria = false;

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
	 * Search type using greater than or equals. 
	 */
	public final static int SEARCHTYPE_GREATER_EQUALS = 6;  
	/**                                                                      
	 * Search type using less than or equals. 
	 */
	public final static int SEARCHTYPE_LESS_EQUALS = 5;  
	/**                                                                      
	 * Search type using greater than. 
	 */
	public final static int SEARCHTYPE_GREATER = 4;  
	/**                                                                      
	 * Search type using less than. 
	 */
	public final static int SEARCHTYPE_LESS = 3; 


	/**
	 * Constructor
	 */
	public GenericSearchFilter() {
		// sPair and sType are always updated together, so every key with a value also has a search
		// type.
		sPair = new HashMap();
		sType = new HashMap();
		// Defaults: at most 10 results starting at offset 0. The sort field is null and ascending
		// is false until set.
		resultsMax = 10;
		resultsOffset = 0;
	}

	/**
	 * Returns the maximum number of results
	 */
	public int getResultsMax() {
		return resultsMax;
	}
	/**
	 * Returns the results offset
	 */
	public int getResultsOffset() {
		return resultsOffset;
	} 

	/**
	 * Maximum number of results to be returned. 
	 */
	public void setResultsMax(int resultsMax) {
		this.resultsMax = resultsMax;
	}
	/**
	 * Results offset. If offset is 0, start from the first result. 
	 */

	public void setResultsOffset(int resultsOffset) {
		this.resultsOffset = resultsOffset;
	}

	/**
	 * The field to sort the results on and the sort order.
	 */
	public void setSort(Object sortField, boolean ascending) {
		this.sortField = sortField;
		// Setting both values here has the same effect as calling setSortField and then
		// setSortAscending.
		this.sortAscending = ascending;}

	/**
	 * The sort order.  
	 */
	public  boolean isSortAscending() {
		return sortAscending;
	}

	/**
	 ************************************************************************************************
	 * Set the sort field
	 * @param sortField 
	 */
	public void setSortField(Object sortField) {
		this.sortField =sortField;
	}

	/**
	 ************************************************************************************************
	 * Sets the sort order. True for ascending and false for decending.
	 * @param sortAscending 
	 */
	public void setSortAscending(boolean sortAscending) {
		this.sortAscending =sortAscending;
	}

	/**
	 * Get the sort field
	 */
	public Object getSortField() {
		return sortField;
	}

	/**
	 * Strip the first and last characters from the string unless exact matching is set
	 * @param value
	 * @return modified string
	 */
	protected String undoLikeSearchString(String value) {		
		String ret = null;
		if(matchExactCriteria){
			return value;
		}
		
		// Example: "%ab%" becomes "ab". A value of length 2 or less returns null, and a null value
		// throws NullPointerException when exact matching is off.
		if (value.length() > 2) {
			CharSequence cs = value.subSequence(1, value.length() - 1);
			ret = cs.toString();
		}
		return ret;
	}



	/**
	 * Wrap the value in '%' wildcards unless exact matching is set
	 * @param value
	 * @return the like search string
	 */
	protected String getLikeSearchString(String value) {
		// Example: "abc" becomes "%abc%". Null is returned unchanged.
		if (value != null && !matchExactCriteria) {
			value = "%" + value + "%";
		}
		return value;
	}

	/**
	 * could be e.g domain name, group name
	 *  
	 * @param searchKey
	 * @param searchVal
	 * @param searchType
	 */
	protected void addSearch(Object searchKey, Object searchVal, int searchType) {
		
		// A null value is ignored entirely. It does not remove an earlier search for the same key.
		if (searchVal != null) {	
			
			// Keys are compared with equals, so subclasses must use the same key type every time,
			// such as Integer or String.
			sPair.put(searchKey, searchVal);
			sType.put(searchKey, Integer.valueOf(searchType));
		}
	}

	/**
	 * remove search element from this filter.  
	 */
	protected void removeSearch(Object searchKey) {
		sPair.remove(searchKey);
		sType.remove(searchKey);
		
	}

	/**
	 * is there a search for the field 
	 */
	public boolean isSearch(Object searchKey) {
		// Both maps must contain the key, which holds after addSearch with a non-null value.
		return ((sPair.containsKey(searchKey)) && (sType.containsKey(searchKey))) ;
	}

	/**
	 * returns the value of a search for a particular key
	 */
	public Object getSearchVal(Object searchKey) {
		return sPair.get(searchKey);
	}

	/**
	 * returns the search type
	 */
	public int getSearchType(Object searchKey) {
		// Throws NullPointerException when the key has no search, because the null Integer is
		// unboxed.
		Integer st = (Integer)sType.get(searchKey);  
			return st.intValue();
	}

	/**
	 * Get the complete set of searches for this filter.
	 */
	public Iterator getSearches() {
		// Iterates over live keys. Adding or removing a search while iterating breaks the
		// iterator.
		return sPair.keySet().iterator();
	}

	/**
	 * Should direct matching criteria be applied.
	 * @param matchExactCriteria
	 */
	public void setMatchExactCriteria(boolean matchExactCriteria){
		this.matchExactCriteria=matchExactCriteria;
	}
	
	/**
	 * @return boolean to indicate whether exact matching criteria is set
	 */
	@SinceLC("9.0.0") 
	public boolean isMatchExactCriteria(){
		return matchExactCriteria; 
	}
}
