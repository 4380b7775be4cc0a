/*
 * Policy set search filter built on GenericSearchFilter. The constructor installs a default sort
 * on the name field. setName stores a LIKE criterion under the key "NAME" after wrapping the value
 * with getLikeSearchString, and getName reads that key back and reverses the wrapping with
 * undoLikeSearchString.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.PolicySetEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;

public class PolicySetSearchFilter extends GenericSearchFilter implements Serializable {
    private static final Logger logger = Logger.getLogger(PolicySetSearchFilter.class);

	private static final long serialVersionUID = 2430962187313370187L;
	/**
	 * setName and getName must use this same key, or getName will not find the stored criterion.
	 */
	public static final String SEARCH_name 				= "NAME";

    public PolicySetSearchFilter() {
    	super();
        this.setSort(SORT_Name, true);
    }


    /**
     * Sort keys are the PolicySetEntity field identifiers, which are passed to setSort.
     */
    public static final Object SORT_Name = PolicySetEntity.fsName;
    public static final Object SORT_CreationDate = PolicySetEntity.fsCreationTime;
    public static final Object SORT_ModifyDate = PolicySetEntity.fsModifyTime;



    public void setName(
                  String e) {
    	logger.debug("Entering Function :\t PolicySetSearchFilter::setName");
        // 8 is the LIKE search operator
        super.addSearch(SEARCH_name , getLikeSearchString(e), SEARCHTYPE_LIKE);
    }


    public String getName() {
    	logger.debug("Entering Function :\t PolicySetSearchFilter::getName");
        // When no name criterion is stored, the null check skips the unwrapping and null is
        // returned.
        String ret = (String) super.getSearchVal(SEARCH_name );
        if ( null != ret ){
            ret = undoLikeSearchString(ret);
        }
        return ret;
    }
}
