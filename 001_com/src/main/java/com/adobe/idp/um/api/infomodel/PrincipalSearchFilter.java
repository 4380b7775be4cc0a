package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.um.api.UMUtil;

import java.io.Serializable;
import java.util.Set;

/**
 * Defines how to search for a principal or reference. Use the 
 * setter methods to set the search conditions, and then sort them with the
 * <code>setSort</code> methods. Once this object is created, pass it to the
 * UM's APIs <code>searchPrincipals</code> or <code>searchPrincipalReferences</code>
 * methods in order to retrieve principals using complex filtering.
 */
public class PrincipalSearchFilter  extends GenericSearchFilter implements Serializable {

	/**
	 * Fixed serialVersionUID. Changing it makes filters that were serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -9034365341170661126L;
	
	/**
     * a boolean value-- true means this search should return a complete
     * Principal object, while a false value indicates that it should only
     * return a PrincipalReference. The default is true.
     */
    protected boolean obtainCompletePrincipal = true;
    
    /**
     * Parameter for search directly onto the database
     */
    protected Set domainOids = null;
    /**
     * Keys under which the setters store conditions through addSearch and the getters read them
     * back through getSearchVal.
     */
    public static final String SEARCH_principalOid="PRINCIPAL_OID";
    public static final String SEARCH_principalType="PRINCIPAL_TYPE";
    public static final String SEARCH_email="EMAIL";
    /**
     * setUserid, setUserId and setUserIdAbsolute all write under this one key.
     */
    public static final String SEARCH_userid="USER_ID";//...loginname
    public static final String SEARCH_visibility="VISIBILITY";
    public static final String SEARCH_commonName="COMMON_NAME"; 
    public static final String SEARCH_isLocal="IS_LOCAL";
	public static final String SEARCH_domainName="DOMAIN_NAME";
	public static final String SEARCH_domainId="DOMAIN_ID";
    public static final String SEARCH_canonicalName="CANONICAL_NAME";
    public static final String SEARCH_principal_status = "PRINCIPAL_STATUS";
    public static final String SEARCH_domain_status = "DOMAIN_STATUS";
    /**
     * A condition under this key is mirrored in the domainOids field. The domain setters clear or
     * set both together.
     */
    public static final String SEARCH_domain_oids = "DOMAIN_OIDS";
    
    /**
     * Used to specify that the principal is active (see setRetrieveOnlyActive method).
     */
    public static final String STATUS_CURRENT="CURRENT";
    
    /**
     * Used to flag the sort field as the principal's common name (see setSort method).
     */
    public static final Object SORT_CommonName = "SORT_CommonName";
    
    /**
     * Used to flag the sort field as the principal's email address (see setSort method).
     */
    public static final Object SORT_Email = "SORT_Email";
    
    /**
     * Used to flag the sort field as the principal's organization (see setSort method).
     */
    public static final Object SORT_Organization = "SORT_Organization";
    
    /**
     * A parameterless constructor for this bean.
     */
    public PrincipalSearchFilter(){
        // default visibility level
        setVisibility(1);
        
    }
        
    /**
     * Use this method to set the email address search condition.
     * <p><b>Note:</b> The search uses partial matching by default. If you
     * are explicitly passing in a wildcard character, the partial matching
     * would be replaced by a wildcard search (user*name for
     * instance would search for all principals with an email address begining 
     * by <code>user</code> and ending with <code>name</code>).</p>
     * 
     * @param e The full or partial email address to search for.
     */
    public void setEmail(String e){
    	// Wildcards are converted first, so getLikeSearchString receives the converted text rather
    	// than the raw input.
    	e = UMUtil.parseWildCardCharacters(e);
        // search w/ 'like' 
        super.addSearch(	SEARCH_email, getLikeSearchString(e), 
        					8);
        
    }
    
    /**
     * Use this method to restrict the search on an exact principal oid.
     * @param principalOid The complete principal oid to find.
     */
    public void setPrincipalOid(String principalOid) {
        // Exact condition: no wildcard conversion and no getLikeSearchString, so the oid is stored
        // as given.
        super.addSearch( SEARCH_principalOid, principalOid,
                         1 );
    }
    
    /**
     * @return Returns the oid used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getPrincipalOid() {
        // The cast relies on only setPrincipalOid writing this key, and it always stores a String.
        return (String)super.getSearchVal( SEARCH_principalOid );
    }

    /**
     * @return Returns the email address used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getEmail(){
        String ret = (String)super.getSearchVal( SEARCH_email );
        if ( ret != null ){
            // undoLikeSearchString runs only on a stored value. With no email condition the getter
            // returns null.
            ret = undoLikeSearchString( ret );
        }
        
        return ret;        
    }

    /**
     * Use this method to restrict the search on a particular principal
     * type. The Principal.TYPE_xxx constants can be used for this parameter.
     * 
     * @param principalType The principal type we are searching for.
     * 
     * @see Principal#TYPE_USER
     * @see Principal#TYPE_GROUP
     * @see Principal#TYPE_ROLE
     * 
     */
    public void setPrincipalType(String principalType){
        // Stored as given, without wildcard conversion.
        super.addSearch( SEARCH_principalType, principalType,
                         1 );
    }
    
    /**
     * @return Returns the principal type we are searching for. 
     */
    public String getPrincipalType(){
        return (String)super.getSearchVal(SEARCH_principalType);
    }
    
    /**
     * Use this method to set the loginname search condition.
     * <p><b>Note:</b> The search uses partial matching by default. If you
     * are explicitly passing in a wildcard character, the partial matching
     * would be replaced by a wildcard search (user*name for
     * instance would search for all user names starting by <code>user</code> 
     * and ending with <code>name</code>).</p>
     * 
     * @param userId The user id (loginname)
     */
    public void setUserid(String userId){
        userId = UMUtil.parseWildCardCharacters( userId );
        
        // The value is lowercased before storing, so getUserId returns the lowercased text, not
        // the caller's casing.
        super.addSearch( SEARCH_userid, getLikeSearchString(userId.toLowerCase()), 
                        			8);
        
    }
    
    /**
     * Use this method to set the userId search condition.
     * <p><b>Note:</b> The search uses partial matching by default. If you
     * are explicitly passing in a wildcard character, the partial matching
     * would be replaced by a wildcard search (user*name for
     * instance would search for all user names starting by <code>user</code> 
     * and ending with <code>name</code>).</p>
     * 
     * @param userId The user id (loginname)
     */
    public void setUserId(String userId){
        // Same behaviour as setUserid. Both store the same condition under SEARCH_userid.
        userId = UMUtil.parseWildCardCharacters( userId );
        
        super.addSearch( SEARCH_userid, getLikeSearchString(userId.toLowerCase()), 
                        			8);
        
    }
    
    /**
     * Use this method to set an exact search condition for userid {or loginname}. 
     * 
     * @param userId The userId (loginname) 
     */
    public void setUserIdAbsolute(String userId){
        userId = UMUtil.parseWildCardCharacters( userId );
        // Exact match: getLikeSearchString is skipped, but wildcards are still converted and the
        // text is still lowercased.
        super.addSearch( SEARCH_userid, userId.toLowerCase(), 
                1);
    }
    
    
    

    /**
     * @return Returns the userId (loginname) used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getUserId(){
        String userId = (String)super.getSearchVal(SEARCH_userid);
        if ( userId != null ){
            // This runs whichever of the three user id setters stored the value, including
            // setUserIdAbsolute, which never called getLikeSearchString.
            userId = undoLikeSearchString( userId );
        }
        return userId;
    }
    

    /**
     * Use this method to set the common name search condition.
     * <p><b>Note:</b> The search uses partial matching by default. If you
     * are explicitly passing in a wildcard character, the partial matching
     * would be replaced by a wildcard search (common*name for
     * instance would search for all principals with a common name begining 
     * by <code>common</code> and ending with <code>name</code>).</p>
     * 
     * @param cn The common name to search for.
     */
    public void setCommonName(String cn){
        // search w/ 'like' 
    	cn = UMUtil.parseWildCardCharacters(cn);
        // Unlike the user id, the common name keeps its case.
        super.addSearch(SEARCH_commonName, getLikeSearchString(cn),  
                			8 );
        
    }
    /**
     * @return Returns the common name used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getCommonName(){
        String ret = (String)super.getSearchVal( SEARCH_commonName );
        if ( ret != null ){
            ret = undoLikeSearchString( ret );
        }
        
        return ret;        
    }
     
    /**
     * Use this method to restrict the search on IsLocal attribute .
     * @param restrictIsLocal When <code>true</code>, the search will be restricted 
     * on local domains , when <code>false</code>, the search will only
     * be performed on external domains (Active Directory, etc.).
     * <p> Local domains include 'Native' domain as well as system domains such as  'System' </p>
     */
    public void setIsLocal(boolean restrictIsLocal){
        // Stored as a boxed Boolean so that isLocal() can tell "never set" (null) from false.
        Boolean bl=restrictIsLocal?Boolean.TRUE:Boolean.FALSE;        
        super.addSearch(SEARCH_isLocal, bl,
        							1);
    }
    
    /**
     * Use this method to get the IsLocal attribute .
     */
    public Boolean isLocal(){
        // Returns null when setIsLocal was never called. Unboxing the result directly would throw
        // NullPointerException.
        return (Boolean)super.getSearchVal(SEARCH_isLocal);        
    }
    
    
    /**
     * Use this method to restrict the search on the principal's domains.
     * 
     * @param domainName The name of the principal's directory to search into.
     */
    public void setSpecificDomainName(String domainName){
    		domainName = UMUtil.parseWildCardCharacters( domainName );
        // remove domain oid
        removeSearch(PrincipalSearchFilter.SEARCH_domainId);        
        // Only one kind of domain restriction is kept at a time: a name replaces any domain oid or
        // oid-set condition.
        removeSearch(PrincipalSearchFilter.SEARCH_domain_oids);
        // Keeps the field in step with the removed SEARCH_domain_oids condition, so getDomainOids
        // no longer returns the old set.
        domainOids=null;
        super.addSearch(SEARCH_domainName, domainName,  
                				1 );
    }

    /**
     * Use this method to restrict the search on the principal's domains.
     * 
     * @param domainOid The oid of the principal's domain to search into.
     */
    public void setSpecificDomain(String domainOid){
        // remove domain name
        removeSearch(PrincipalSearchFilter.SEARCH_domainName);
        removeSearch(PrincipalSearchFilter.SEARCH_domain_oids);
        // Same rule as setSpecificDomainName: an oid replaces a domain name or oid-set
        // restriction.
        domainOids=null;
        super.addSearch( SEARCH_domainId, domainOid,
              			1 );
    }
    
    /**
     * @return Returns the domain oid used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getSpecificDomain(){
        // Returns null after setSpecificDomainName or setDomainOids, because both remove this key.
        return (String)super.getSearchVal( SEARCH_domainId );
    }

    /**
     * Use this method to set the canonical name search condition.
     * <p><b>Note:</b> The search uses full matching.  Clients should use this method with fully formed canonical 
     * names.</p>
     * 
     * @param canonicalName The canonical name to search for.
     */
    public void setCanonicalName(String canonicalName) {
        // Wildcards are converted even though matching is exact, so the stored value may differ
        // from the argument.
        canonicalName = UMUtil.parseWildCardCharacters( canonicalName );
        super.addSearch( SEARCH_canonicalName, canonicalName,
                         1 );
    }
    
    /**
     * @return Returns the canonical name used as a search condition. This method can
     * return <code>null</code> if no such condition was set.
     */
    public String getCanonicalName(){
        return (String)super.getSearchVal( SEARCH_canonicalName );
    }

    
    /**
     * Use this method to set the target visibility level. 
     * Will provide an additional filter on the domain visibility and 
     * only return the principal at or above this visibility level.
     * 
     * @param visibility The desired visibility level. See Visibility constants.
     * 
     * @see Visibility
     */
    public void setVisibility(int visibility){
        // The constructor calls this with 1, so every filter starts with a visibility condition
        // under SEARCH_visibility.
        Integer visibilityLevel= new Integer(visibility);
        super.addSearch(SEARCH_visibility, visibilityLevel,
                         6);
    }
    
    /**
     * Use this method to restrict the search on the current status. 
     * Will provide an additional filter on the domain status and 
     * only return the principal whose status that is current at that time. 
     */
    public void setRetrieveOnlyActive( ){
      // Both a domain status and a principal status condition are added. A principal needs both to
      // be CURRENT to match.
      super.addSearch(SEARCH_domain_status, STATUS_CURRENT,
                       1);

      super.addSearch(SEARCH_principal_status, STATUS_CURRENT,
                1);
    }

    /**
     * Passing false does nothing. It does not remove status conditions added by an earlier call.
     */
    public void setRetrieveOnlyActive( boolean retrieveActive){
    	if (retrieveActive)
    		setRetrieveOnlyActive();
    }
    
    /**
     * @return <code>true</code> if the search will return full Principal objects.
     */
    public boolean obtainCompletePrincipal () {
        return obtainCompletePrincipal;
    }
    
    /**
     * Use this method to activate the retrieval of a full principal object. By default,
     * this is set to <code>true</code> and the search method returns a set of
     * principal objects. Passing <code>false</code> indicates to the search method
     * that it should return a set of principal reference objects instead. Using principal
     * references is faster then returning full principal objects.
     * 
     * @param obtainCompletePrincipal true if the search should return full principal
     * objects or <code>false</code> if it should return principal reference objects.
     */
    public void setObtainCompletePrincipal (boolean obtainCompletePrincipal) {
        // Only selects whether Principal or PrincipalReference objects are returned. No search
        // condition changes.
        this.obtainCompletePrincipal = obtainCompletePrincipal;
    }

    
    /**
     * Restricts the search to the given domain oids, replacing any domain
     * name or domain oid condition.
     * @param domainOids
     */
    public void setDomainOids(Set domainOids){
     // remove domain name and domain oid
        removeSearch(PrincipalSearchFilter.SEARCH_domainName);
        removeSearch(PrincipalSearchFilter.SEARCH_domainId);
        // The set is stored both as a condition and in the field below. The other domain setters
        // clear both, so they must stay paired.
        super.addSearch(SEARCH_domain_oids, domainOids,  
                1 );
    	// The field holds the caller's set itself, not a copy, so later changes to that set show
    	// through getDomainOids.
    	this.domainOids=domainOids;
    }

    public Set getDomainOids(){
    	// Null until setDomainOids is called, and null again after setSpecificDomain or
    	// setSpecificDomainName.
    	return domainOids;
    }
    
}
