package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * This filter class wraps a com.adobe.edc.common.dto.PolicySearchFilterDTO object and exposes its methods
 */
public class AbstractPolicySearchFilterDTO implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2739672453100254308L;
	/**
	 * Never null, because the constructor substitutes an empty filter for null, so the accessors
	 * need no check.
	 */
	private PolicySearchFilterDTO policySearchFilterDTO;
	private static final Logger logger = Logger.getLogger(AbstractPolicySearchFilterDTO.class);

	/**
	 * Constructor; a null filter is replaced by an empty one
	 */
	public AbstractPolicySearchFilterDTO(PolicySearchFilterDTO policySearchFilterDTO) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::AbstractPolicySearchFilterDTO");
		// A null argument yields a private empty filter. Later setters change only that object,
		// which the caller sees only by reading back through this wrapper.
		if (policySearchFilterDTO == null) {
			this.policySearchFilterDTO = new PolicySearchFilterDTO();
		} else {
			// Stored by reference, so setters here also change the caller's filter.
			this.policySearchFilterDTO = policySearchFilterDTO;
		}
	}

	/**
	 * This function is used to get the name of the policy
	 * 
	 * @return String Name of the policy
	 * 
	 */
	public String getPolicyName() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::getPolicyName");
		return policySearchFilterDTO.getPolicyName();
	}

	/**
	 * This function gets the owner of the policy
	 * 
	 * @return PrincipalDTO Principal, which represents the owner of the policy
	 * 
	 * @see PrincipalDTO
	 */
	public PrincipalDTO getPolicyOwner() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::getPolicyOwner");
		return policySearchFilterDTO.getPolicyOwner();
	}

	/**
	 * This function gets the type of policy.
	 * 
	 * @return String Type of Policy
	 * 
	 */
	public String getPolicyType() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::getPolicyType");
		// The type is a String here, while AbstractPolicyDTO takes an int.
		return policySearchFilterDTO.getPolicyType();
	}

	/**
	 * This function can be used to set the name of the policy
	 * 
	 * @param policyName Name of the policy
	 */
	public void setPolicyName(String policyName) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::setPolicyName");
		policySearchFilterDTO.setPolicyName(policyName);
	}

	/**
	 * This function can be used to set the owner of the policy
	 * 
	 * @param principalDTO PrincipalDTO Principal, which represents the owner of the policy
	 * @see PrincipalDTO
	 */
	public void setPolicyOwner(PrincipalDTO principalDTO) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::setPolicyOwner");
		policySearchFilterDTO.setPolicyOwner(principalDTO);
	}

	/**
	 * This function can be used to set the type of policy
	 * 
	 * @param policyType
	 */
	public void setPolicyType(String policyType) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::setPolicyType");
		policySearchFilterDTO.setPolicyType(policyType);
	}

	/**
	 * This returns whether principal attributes are to be filled in.
	 * 
	 * @return boolean
	 * 
	 */
	public boolean isFillPrincipalAttributes() {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::isFillPrincipalAttributes");
		return policySearchFilterDTO.isFillPrincipalAttributes();
	}

	/**
	 * This can be used to set whether principal attributes are to be filled in.
	 */

	public void setFillPrincipalAttributes(boolean fillPrincipalAttributes) {
		logger.debug("Entering Function :\t AbstractPolicySearchFilterDTO::setFillPrincipalAttributes");
		policySearchFilterDTO.setFillPrincipalAttributes(fillPrincipalAttributes);
	}

}
