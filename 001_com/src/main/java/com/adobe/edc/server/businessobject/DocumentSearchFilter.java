package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.DocumentEntity;
import com.adobe.edc.server.dpl.entity.LicenseEntity;
import com.adobe.edc.server.dpl.entity.PolicyEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * Search filter for searching revocable documents 
 */
public class DocumentSearchFilter extends GenericSearchFilter implements Serializable {
    private static final Logger logger = Logger.getLogger(DocumentSearchFilter.class);
    /**
     * Changing this value stops previously serialized filters from deserializing.
     */
    private static final long serialVersionUID = -8077074157272443181L;
    
    /**
     * string type constants for accepted filter/search criteria
     */
    public static final String SEARCH_documentname = "DOCUMENT_NAME";
    /**
     * Each setter passes its key to addSearch, and each getter reads the same key back with
     * getSearchVal. Both sides must use the same constant.
     */
    public static final String SEARCH_policyid = "POLICY_ID";
    public static final String SEARCH_licenseid = "LICENSE_ID";
    public static final String SEARCH_publisherid = "PUBLISHER_ID";
    public static final String SEARCH_startdate = "START_DATE";
    public static final String SEARCH_enddate = "END_DATE";
    public static final String SEARCH_policyname = "POLICY_NAME";
    
    // member field 
    private String policysetId = null;
    /**
     * policysetId and this flag are kept as plain fields, not registered through addSearch, so
     * getSearchVal never returns them.
     */
    private boolean searchAllPolicyTypes = false;

    /**
     * Constructor of {@link DocumentSearchFilter}
     */
    public DocumentSearchFilter() {
        // SORT_DocumentName is declared below but is static. It is set when the class is
        // initialized, before this constructor runs. Every new filter starts with it as its sort
        // key.
        setSort(SORT_DocumentName, false);
    }

    /**
     * Sorting criteria for documents
     */
    public static final Object SORT_DocumentName =
        DocumentEntity.fsDocumentName;
    
    /**
     * Sorting criteria for publish date
     */
    public static final Object SORT_PublishDate =
        LicenseEntity.fsPublisherTime;
    
    /**
     * Sorting criteria for policy name
     */
    public static final Object SORT_PolicyName =
        PolicyEntity.fsPolicyFriendlyName;
    
    /**
	 * Set document name filter.
	 * @param name Wilcard pattern(SQL "LIKE" syntax) string to be used to 
	 * match document names.
	 */
    public void setDocumentName(String name) {
        logger.debug("Entering Function :\t DocumentSearchFilter::setDocumentName");

        // The stored value is the converted LIKE form, not the raw name. getDocumentName converts
        // it back.
        super.addSearch(
            SEARCH_documentname,
            getLikeSearchString(name),
            SEARCHTYPE_LIKE);
    }
    
    
            
	/**
	 * String representation of document names to be used in filtering
	 * @return The document name wildcard expression used to filter on.
	 */

    public String getDocumentName() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getDocumentName");

        String ret = (String) super.getSearchVal(SEARCH_documentname);
        // Only a value that was set is converted back; null passes through unchanged.
        if (ret != null)
            ret = undoLikeSearchString(ret);
            
        return ret;
    }
    
    /**
	 * Set policy friendly name filter.
	 * @param name Wilcard pattern(SQL "LIKE" syntax) string to be used to 
	 * match policy names.
	 */
   public void setPolicyName(String name) {
        logger.debug("Entering Function :\t DocumentSearchFilter::setPolicyName");

        super.addSearch(
            SEARCH_policyname,
            getLikeSearchString(name),
            SEARCHTYPE_LIKE);
    }
    
    
            
	/**
	 * String representation of policy friendly name used in filtering
	 * @return The policy name wildcard expression used to filter on.
	 */
    public String getPolicyName() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getPolicyName");

        String ret = (String) super.getSearchVal(SEARCH_policyname);
        if (ret != null)
            ret = undoLikeSearchString(ret);
        
        return ret;
    }
    
	/**
	 * Set policy guid to filter.
	 * @param val Policy guid of type string.
	 */
    public void setPolicyId(String val) {
        logger.debug("Entering Function :\t DocumentSearchFilter::setPolicyId");

        StoreId val1 = null;
        try {
            // Any failure in the StoreId constructor becomes an unchecked RuntimeException that
            // quotes the input. The parsed StoreId, not the string, is what gets stored.
            val1 = new StoreId(val);
        } catch (Exception e) {
            throw new RuntimeException(
                "Invalid GUID format '"
                    + val
                    + "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
        }

        super.addSearch(
            SEARCH_policyid,
            val1,
            SEARCHTYPE_EQUALS);
    }
    
    
            
	/**
	 * String representation of policy guid
	 * @return The policy guid
	 */
    public String getPolicyId() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getPolicyId");

        StoreId ret = (StoreId) super.getSearchVal(SEARCH_policyid);
        return ret.toString();
    }
    
    /**
	 * Set publisher guid to filter on.
	 * @param val publisher guid as string type
	 */
    public void setPublisherId(String val) {
    	logger.debug("Entering Function :\t DocumentSearchFilter::setPublisherId");
    	
    	StoreId val1 = null;
    	try{
    		val1 = new StoreId(val);
    	}catch(Exception e){
    		throw new RuntimeException(
    			"Invalid GUID format '"
    				+ val
    				+ "'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
    	}
        
    	super.addSearch(
    			SEARCH_publisherid, val1,
    			SEARCHTYPE_EQUALS );
    }
    
    
            
	/**
	 * String representation of the publisher guid
	 * @return The publisher guid
	 */
    public String getPublisherId() {
    	logger.debug("Entering Function :\t DocumentSearchFilter::getPublisherId");

        StoreId ret = (StoreId) super.getSearchVal(SEARCH_publisherid);
        return ret.toString();
    }
    
    
	/**
	 * set license guid to filter.
	 * @param val license guid type as string.
	 */
    public void setLicenseId(String val) {
        logger.debug("Entering Function :\t DocumentSearchFilter::setLicenseId");

        StoreId val1 = null;
        
        try {
            val1 = new StoreId(val);
        } catch (Exception e) {
            // Unlike setPolicyId, this message does not include the rejected value.
            throw new RuntimeException(
                "Invalid GUID format. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
        }

        super.addSearch(
            SEARCH_licenseid,
            val1,
            SEARCHTYPE_EQUALS);
    }
    
    
	/**
	 * String representation of license guid to filter upon
	 * @return The license guid.
	 */
    public String getLicenseId() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getLicenseId");

        StoreId ret = (StoreId) super.getSearchVal(SEARCH_licenseid);
        return ret.toString();
    }
    
    
     /**
	 * start date of the filter.
	 * @param val
	 */
  public void setStartDate(Date val) {
        logger.debug("Entering Function :\t DocumentSearchFilter::setStartDate");

        // The start and end dates are stored with different operator codes, 6 and 5, so swapping
        // the two setters changes the search.
        super.addSearch(
            SEARCH_startdate,
            val,
            SEARCHTYPE_GREATER_EQUALS);
    }
    
    
            
	/**
	 * start date of the filter.
	 * @return The start date to filter.
	 */
    public Date getStartDate() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getStartDate");

        return (Date) super.getSearchVal(SEARCH_startdate);
    }
    
    /**
	 * end date of the filter.
	 * @param val
	 */
    public void setEndDate(Date val) {
         logger.debug("Entering Function :\t DocumentSearchFilter::setEndDate");

         super.addSearch(
             SEARCH_enddate,
             val,
            SEARCHTYPE_LESS_EQUALS);
     }
     
     
             
	/**
	 * end date of the filter.
	 * @return The end date to filter.
	 */
    public Date getEndDate() {
        logger.debug("Entering Function :\t DocumentSearchFilter::getEndDate");

        return (Date) super.getSearchVal(SEARCH_enddate);
    }
    
    /**
	 * guid of PolicySet entity
	 * @return The PolicySet guid to filter.
	 */
    public String getPolicysetId(){
    	logger.debug("Entering Function :\t DocumentSearchFilter::getPolicysetId");
    	
    	return policysetId;
    }

    /**
	 * guid of PolicySet entity
	 * @param policysetId
	 */
	public void setPolicysetId(String policysetId){
		logger.debug("Entering Function :\t DocumentSearchFilter::setPolicysetId");
		
		this.policysetId = policysetId;
	}
    
    /**
     * set this value to search all the policies
     * ( including activated, deactivated policies)
     */
	public void setSearchAllPolicyTypes(boolean val){
		logger.debug("Entering Function :\t DocumentSearchFilter::setSearchAllPolicyTypes");
		
		this.searchAllPolicyTypes = val;
	}
    
	/**
	 * value used for search
	 * @return The value to search.
	 */
    public boolean getAllPolicyTypes(){
		// This reads the flag set by setSearchAllPolicyTypes, even though the getter and setter
		// names differ.
		logger.debug("Entering Function :\t DocumentSearchFilter::getAllPolicyTypes");
		
		return searchAllPolicyTypes;
	}
}
