package com.adobe.livecycle.rightsmanagement;

import com.adobe.edc.common.dto.PolicySpec;

import java.io.Serializable;

/**
 * The EncryptionData class is used to store the encryption information for a
 * document. 
 */
public class EncryptionData implements Serializable{
	/**
	 * Every field starts null or false and no setter checks its argument, so a null stays null
	 * until a caller sets it.
	 */
	private String domain = null;
	private String userId = null;
	/**
	 * The setter keeps the caller's PolicySpec reference, so later changes to that object show
	 * through getPolicySpec.
	 */
	private PolicySpec policySpec = null;
	private String publisher = null;
	/**
	 * This is a separate field from domain. Domain pairs with userId and publisherDomain pairs
	 * with publisher, so each pair can name a different user.
	 */
	private String publisherDomain = null;
	/**
	 * License and policy are left alone unless a caller sets this to true.
	 */
	private boolean updateLicenseAndPolicy = false;
	
	/**
	 * The domain name of publisher of the policy
	 * @return domain name
	 */
	public String getDomain() {
		return domain;
	}
	/**
	 * The domain name of publisher of the policy
	 * @param domain
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	/**
	 * ID of the publisher.
	 * @return publisher ID
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * ID of the publisher.
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**	 
	 * Get the policy specifications that can be used to encrypt the document
	 * @return policy specification
	 */
	public PolicySpec getPolicySpec() {
		return policySpec;
	}
	
	/**
	 * Set policy specifications that can be used to encrypt the document
	 * @param policySpec
	 */
	public void setPolicySpec(PolicySpec policySpec) {
		this.policySpec = policySpec;
	}

	/**
	 * Get publisher/author of the document that needs to be encrypted
	 * 
	 * @return user who authored the document that needs to be encrypted
	 */
	public String getPublisher() {
		return publisher;
	}

	/**
	 * Set publisher/author of the document that needs to be encrypted
	 * 
	 * @param publisher
	 */
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	/**
	 * Domain of the publisher of the document that needs to be encrypted
	 * @return domain
	 */
	public String getPublisherDomain() {
		return publisherDomain;
	}

	/**
	 * Domain of the publisher of the document that needs to be encrypted
	 * @param publisherDomain
	 */
	public void setPublisherDomain(String publisherDomain) {
		this.publisherDomain = publisherDomain;
	}

	/**
	 * Whether the license and policy should be updated
	 * @return true if this flag is true
	 */
	public boolean isUpdateLicenseAndPolicy() {
		return updateLicenseAndPolicy;
	}

	/**
	 * @param updateLicenseAndPolicy
	 */
	public void setUpdateLicenseAndPolicy(boolean updateLicenseAndPolicy) {
		this.updateLicenseAndPolicy = updateLicenseAndPolicy;
	}	


	
}
