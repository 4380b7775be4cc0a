package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This filter class wraps a com.adobe.edc.common.dto.PolicySearchFilterSpec object and exposes its methods
 */

public class AbstractPolicySearchFilterSpec implements
		Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1208864653346881977L;

	/**
	 * Never null, because the constructor substitutes an empty spec for null, so the accessors
	 * dereference it without a check.
	 */
	private PolicySearchFilterSpec policySearchFilterSpec;
	private static final Logger logger = Logger.getLogger(AbstractPolicySearchFilterSpec.class);

	/**
	 * Constructor
	 * 
	 * @param policySearchFilterSpec PolicySearchFilterSpec an object with search filter values; null gives an empty filter
	 */
	public AbstractPolicySearchFilterSpec(PolicySearchFilterSpec policySearchFilterSpec) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::AbstractPolicySearchFilterSpec");

		// A null argument yields a private empty spec. Later setters change only that object,
		// which the caller sees only by reading back through this wrapper.
		if (policySearchFilterSpec == null) {
			this.policySearchFilterSpec = new PolicySearchFilterSpec();
		} else {
			// Stored by reference, so setters here also change the caller's spec.
			this.policySearchFilterSpec = policySearchFilterSpec;
		}
	}

	/**
	 * This function is used to get the name of the policy
	 * 
	 * @return String Name of the policy
	 * 
	 */
	public String getPolicyName() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::getPolicyName");
		return policySearchFilterSpec.getPolicyName();
	}

	/**
	 * This function gets the owner of the policy
	 * 
	 * @return Principal Principal, which represents the owner of the policy
	 * 
	 * @see Principal
	 */
	public Principal getPolicyOwner() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::getPolicyOwner");
		// The owner is a UM Principal here, while AbstractPolicySearchFilterDTO uses PrincipalDTO.
		return policySearchFilterSpec.getPolicyOwner();
	}

	/**
	 * This function gets the type of policy.
	 * 
	 * @return String Type of Policy
	 * 
	 */
	public String getPolicyType(){
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::getPolicyType");

		return policySearchFilterSpec.getPolicyType();
	}

	/**
	 * This function is used to get the name of the policy set
	 * 
	 * @return String Name of the policy set
	 * 
	 */
	public String getPolicySetName() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::getPolicySetName");
		return policySearchFilterSpec.getPolicySetName();
	}
	
	/**
	 * This function is used to get the ID of the policy to fetch.
	 * 
	 * @return String Id of the policy
	 * 
	 */
	@SinceLC("8.2.1")
	public String getPolicyId(){
		// Unlike most accessors in this class, this one writes no debug entry, so calls to it do
		// not appear in debug traces. The same holds for setPolicyId and setAsDocumentPublisher.
		return policySearchFilterSpec.getPolicyId();
	}
	/**
	 * This function is used to set the name of the policy
	 * 
	 * @param policyName Name of the policy
	 * 
	 */
	public void setPolicyName(String policyName) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setPolicyName");
		policySearchFilterSpec.setPolicyName(policyName);
	}

	/**
	 * This function sets the owner of the policy
	 * 
	 * @param almPolicyOwner Principal, which represents the owner of the policy
	 * 
	 * @see Principal
	 */
	public void setPolicyOwner(Principal almPolicyOwner) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setPolicyOwner");

		policySearchFilterSpec.setPolicyOwner(almPolicyOwner);
	}

	/**
	 * This function can be used to set the type of policy
	 * 
	 * @param policyType
	 */
	public void setPolicyType(String policyType) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setPolicyType");

		policySearchFilterSpec.setPolicyType(policyType);
	}

	/**
	 * This function can be used to set the name of the policy set
	 * 
	 * @param policySetName 
	 */	
	public void setPolicySetName(String policySetName) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setPolicySetName");

		policySearchFilterSpec.setPolicySetName(policySetName);
	}
	
	/**
	 * This function can be used to set the id of the policy
	 * 
	 * @param inPolicyId policyId 
	 */
	@SinceLC("8.2.1")
	public void setPolicyId(String inPolicyId){
		 policySearchFilterSpec.setPolicyId(inPolicyId);
	}
	/**
	 * This function returns whether principal attributes are to be filled in.
	 * 
	 * @return boolean
	 * 
	 */
	public boolean isFillPrincipalAttributes() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::isFillPrincipalAttributes");
		return policySearchFilterSpec.isFillPrincipalAttributes();
	}

	/**
	 * This function can be used to set whether principal attributes are to be filled in.
	 */

	public void setFillPrincipalAttributes(boolean fillPrincipalAttributes) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setFillPrincipalAttributes");

		policySearchFilterSpec.setFillPrincipalAttributes(fillPrincipalAttributes);
	}		

	/**
	 * This returns whether the search is done as document publisher.
	 * 
	 * @return boolean
	 * 
	 */
	@SinceLC("9.0.0")
	public boolean isAsDocumentPublisher() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::#setAsDocumentPublisher");
		return policySearchFilterSpec.isAsDocumentPublisher();
	}
	
	/**
	 * This can be used to set whether the search is done as document publisher
	 */
	@SinceLC("9.0.0")
	public void setAsDocumentPublisher(boolean asDocPublisher) {
		policySearchFilterSpec.setAsDocumentPublisher(asDocPublisher);
	}
	
	/**
	 * This gets the parent id
	 * 
	 * @return String
	 */
	public String getParentId() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::getParentId");
		return policySearchFilterSpec.getParentId();
	}
	
	/**
	 * This sets the parent id
	 * 
	 * @param parentId
	 */
	public void setParentId(String parentId) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterSpec::setParentId");
		policySearchFilterSpec.setParentId(parentId);
	}
}
