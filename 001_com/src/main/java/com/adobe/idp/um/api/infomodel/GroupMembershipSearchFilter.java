package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public class GroupMembershipSearchFilter extends GenericSearchFilter implements Serializable {
	
    /**
     * Fixed serial version. Keep it unchanged for serialized compatibility.
     */
    private static final long serialVersionUID = -8772069744441714286L;
	private String searchGroupOid = null;
    private String searchMemberType = null;
    private String searchLevel = null;
	
    /**                                                                      
     * Status to fetch principal for the current snaphot.  
     */
    public final static String STATUS_CURRENT = "CURRENT";  
	
    /**                                                                      
     * Search criterion based on Principal Status. 
     */
    public final static String SEARCH_principal_status = "PRINCIPAL_STATUS";

    /**                                                                      
     * Search criterion based on Domain Status.
     */
    public final static String SEARCH_domain_status = "DOMAIN_STATUS";
    
    
	/**                                                                      
	 * To search for users and sub-groups
	 */
	public final static String SEARCH_member_type_users_and_groups = "USERS_AND_GROUPS";
    /**                                                                      
     * To search only for users 
     */
    public final static String SEARCH_member_type_users = "USER";
    /**                                                                      
     * To search only for groups
     */
    public final static String SEARCH_member_type_group = "GROUP";     	
    
	/**                                                                      
	 * To search only at first level
	 */
	public final static String SEARCH_uni_level = "UNI_LEVEL_SEARCH";
    
	/**                                                                      
	 * Perform mult-level (infinite depth) group member search level
	 */
	public final static String SEARCH_multi_level = "MULTI_LEVEL_SEARCH";

	
    /**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static String SORT_CommonName = "SORT_CommonName";
    /**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static String SORT_Email = "SORT_Email";
    /**
     * Use this constant for the getResultsSort() call to refer to a field to sort the results.
     */
    public final static String SORT_Organization = "SORT_Organization";
	
	
	
	/**
	 * constructor
	 */
	public GroupMembershipSearchFilter(){
	   // Defaults: results sorted by common name, ascending, and searched at every depth.
	   setSort(GroupMembershipSearchFilter.SORT_CommonName, true); 
	   this.setSearchLevel(SEARCH_multi_level);
	   // Only current principals in current domains match by default. removeSearch is protected,
	   // so only subclasses can drop these conditions.
	   super.addSearch(SEARCH_domain_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
	   super.addSearch(SEARCH_principal_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
	}
	
	/**
	 * Set the group id to search
	 */
	public void setGroupOid(String  groupOid){
		this.searchGroupOid = groupOid;
	}
	
	/**
	 * Get group Id to be searched
	 */
	public String getGroupOid(){
		return this.searchGroupOid;
	}
    
    public String getSearchMemberType() {
        return searchMemberType;
    }
    
    public void setSearchMemberType(String searchMemberType) {
        // Stored as given. Expected values are the SEARCH_member_type_* constants, and null means
        // no member type was chosen.
        this.searchMemberType = searchMemberType;
    }
    @SinceLC("9.0.0")
    public String getSearchLevel() {
		return searchLevel;
	}

	public void setSearchLevel(String searchLevel) {
		// Stored without checking against SEARCH_uni_level or SEARCH_multi_level.
		this.searchLevel = searchLevel;
	}

}
