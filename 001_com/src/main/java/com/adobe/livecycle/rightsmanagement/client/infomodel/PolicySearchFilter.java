package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.um.api.infomodel.Principal;

/**
 * This is the search filter to be used when doing an advanced policy search
 */

public class PolicySearchFilter {
	/**
	 * Owner, type and names stay null until set.
	 */
	private Principal policyOwner;
	private String policyType;
	private String policyName;
	private String policySetName;
       /**
        * Principal attributes are included by default; asDocumentPublisher starts as false.
        */
       private boolean includePrincipalAttributes = true;
       private boolean asDocumentPublisher = false;    

	/**
	 * Returns the policy name used in the filter
	 */
	public String getName() {
		return policyName;
	}
	
	
	
	
	/**
	 * Sets the policySet name of a policy that should be used to filter the results from a policy search
	 * 
	 * 
	 * @param policySetName on which the search should be filtered 
	 */
	public void setPolicySetName(String policySetName) {
		this.policySetName = policySetName;
	}




	public String getPolicySetName() {
		return this.policySetName;
	}


	
	
	/**
	 * Sets the name of a policy that should be used to filter the results from a
	 * policy search
	 * 
	 * 
	 * @param name
	 *            on which the search should be filtered
	 */
	public void setName(String name) {
		policyName = name;
	}

	/**
	 * Returns the owner used in the filter
	 */
	
	public Principal getOwner() {
		return policyOwner;
	}

	public String getType() {
		return policyType;
	}

	
	/**
	 * Sets the user that created one or many of the policies that should be
	 * used to filter the results from a policy search
	 *
	 * @param policyOwner
	 *            on which the search should be filtered
	 */
	public void setOwner(Principal policyOwner) {
		this.policyOwner = policyOwner;
	}

	/**
	 * Accepts only "user" or "organizational", compared without regard to case, and keeps the
	 * caller's spelling; for example "USER" is stored as "USER". Null and any other value are
	 * rejected with code 1281 and leave the previous type unchanged.
	 */
	public void setType(String policyType) throws SDKException {
		if(policyType==null){
			throw new SDKException("Parameter 'type' cannot be null",SDKException.E_INVALID_ARG);
		}else if(policyType.equalsIgnoreCase(AbstractPolicy.USER_POLICY) || policyType.equalsIgnoreCase(AbstractPolicy.ORGANIZATIONAL_POLICY)){
			this.policyType = policyType;
		}else{
			throw new SDKException("Invalid policy type",SDKException.E_INVALID_ARG);
		}
		
	}

    /**
     * Returns the includePrincipalAttributes flag
     */
    public boolean isIncludePrincipalAttributes() {
        return includePrincipalAttributes;
    }

    /**
     * Set the includePrincipleAttributes flag. If set to true the search will
     * include user attributes (default). If set to false attributes will
     * not be included.
     * This can be used to improve performance.
     * @param includePrincipalAttrs
     */
    public void setIncludePrincipalAttributes(boolean includePrincipalAttrs) {
        this.includePrincipalAttributes = includePrincipalAttrs;
    }

    /**
     * Returns the asDocumentPublisher flag
     */
    public boolean isAsDocumentPublisher() {
        return asDocumentPublisher;
    }

    /**
     * Set the asDocumentPublisher flag. This has to be set to true when the admin
     * retrieves the policy applied to his documents
     * @param asDocPublisher
     */
    public void setAsDocumentPublisher(boolean asDocPublisher) {
        this.asDocumentPublisher = asDocPublisher;
    }

}
