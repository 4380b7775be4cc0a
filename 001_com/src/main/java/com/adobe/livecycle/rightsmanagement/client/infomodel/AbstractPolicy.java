package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.idp.um.api.infomodel.User;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * Objects of this type provide a description of an abstract policy and can be
 * used to construct your policy. You should use
 * (@link InfomodelObjectFactory.createAbstractPolicy()) to create a new policy
 * and then make it go through a complete construction process and update the
 * policy store with the constructed policy. Once a policy has been updated via
 * the API, any changes to its properties made through the abstract policy API
 * are lost. To make any changes to the policy through the API, you must use
 * RightsManager.getAbstractPolicy() to retrieve the desired instance from the
 * server and make the changes using the same API that was used to construct the
 * policy. The only exception are the modify time and version properties that
 * are internally managed by the API.
 * 
 */

public interface AbstractPolicy extends Cloneable {

	/**
	 * Policy type constant
	 */
	static final String USER_POLICY = "user";
	
	/**
	 * Policy type constant
	 */
	static final String ORGANIZATIONAL_POLICY = "organizational";

	/**
	 * Value add to specify the use of AES256 as an encryption algorithm. This value should be used in 
	 * the context of setting the EncryptionAlgorithmAndKeySize property.
	 * 
	 * <br/><br/>
	 * 
	 * If the policy being defined does not have any of the following settings set, the EncryptionAlgorithmAndKeySize
     * property must be set with this constant:
     * <ul>
     * <li> The policy has at least one of the following permissions for the user or all questioners: 
     * 		OPEN_OFFLINE, POLICY_SWITCH, PRINT_HIGH, PRINT_LOW, COPY, ACCESSIBLE, FORM_FILL_IN_AND_SIGNING or 
     * 		COMMENTING_FORM_FILL IN_AND_SIGNING
     * <li> The policy has associated offline lease period set
     * </ul>
	 */
	static final String ENCRYPTION_TYPE_AES256 = "AES256";
	
	/**
	 * Value add to specify the use of AES128 as an encryption algorithm. This value should be used in 
	 * the context of setting the EncryptionAlgorithmAndKeySize property.
	 */
	static final String ENCRYPTION_TYPE_AES128 = "AES128";
	
	/**
	 * Value add to specify that no encryption algorithm should be specified. This value should be used 
	 * in the context of setting the EncryptionAlgorithmAndKeySize property. 
	 * 
	 * <br/><br/>
	 * 
	 * If the policy being defined has any of the following settings set, the EncryptionAlgorithmAndKeySize
     * property can not be set to this value:
     * <ul>
     * <li> The policy has at least one of the following permissions for the user or all questioners: 
     * 		OPEN_OFFLINE, POLICY_SWITCH, PRINT_HIGH, PRINT_LOW, COPY, ACCESSIBLE, FORM_FILL_IN_AND_SIGNING or 
     * 		COMMENTING_FORM_FILL IN_AND_SIGNING
     * <li> The policy has associated offline lease period set
     * </ul>
     * 
     * <br/><br/>
     * 
     * If no value is set for encryption algorithm and the policy doesn't have any of the 
     * settings listed above, the default value AbstractPolicy.ENCRYPTION_TYPE_NONE is assumed for
     * encryption in the server 
	 */
	static final String ENCRYPTION_TYPE_NONE = "NoEncryption";

	/**
	 * Sets the policy name. The given name must be unique. Note: Removing and
	 * re-adding a policy with the same does not insure generation of a unique
	 * id. There is no "staleness" checked for policies.
	 */
	public void setName(String name) throws PDRLException;

	/**
	 * Returns the policy name.
	 */
	public String getName();

	/**
	 * Sets the policy set name.
	 */
	public void setPolicySetName(String name) throws PDRLException;

	/**
	 * Returns the policy set name.
	 */
	public String getPolicySetName();

	/**
	 * Sets the policy description.
	 */
	public void setDescription(String desc) throws PDRLException;

	/**
	 * Returns the policy description.
	 */
	public String getDescription();

	
	/**
	 * gets the policy type
	 * 
	 * 
	 * @return Returns the policy type - either AbstractPolicy.USER_POLICY or AbstractPolicy.ORGANIZATIONAL_POLICY
	 */
     public String getType();
     
	/**
	 * This property specifies the validity period for the policy. This
	 * overrides any validity specifications made in the policy entries for
	 * individual users
	 * 
	 * 
	 * @return gets the start & end dates for the policy
	 */
	public ValidityPeriod getValidityPeriod();

	/**
	 * This property specifies theh validity period for the policy. This
	 * overrides any validity specifications made in the policy entries for
	 * individual users
	 * 
	 * 
	 * @param validityPeriod
	 *            sets the start and/or end dates for the policy
	 * @throws PDRLException
	 */
	public void setValidityPeriod(ValidityPeriod validityPeriod)
			throws PDRLException;

	/**
	 * Clears all the validity period specified for the policy.
	 */
	public void clearValidityPeriod();

	/**
	 * Returns list of AbstractPolicyEntry objects, where each AbstractPolicyEntry object
	 * represents the permission-validity period tuple with respect to a
	 * specific user or user group.
	 * 
	 * 
	 * @return gets the list of AbstractPolicyEntry objects
	 */
	public List getAbstractPolicyEntries();

	/**
	 * This method adds a AbstractPolicyEntry object to the policy.
	 * 
	 * 
	 * @param policyEntry
	 *            the AbstractPolicyEntry object to be added to the AbstractPolicy
	 * @throws PDRLException
	 */

	public void addAbstractPolicyEntry(AbstractPolicyEntry policyEntry)
			throws PDRLException;

	/**
	 * Removes one AbstractPolicyEntry from the policy; clearAbstractPolicyEntries removes all of
	 * them at once. The entries are the same kind of objects returned by getAbstractPolicyEntries.
	 * Like every other change made through this interface, the removal only reaches the policy
	 * store when the policy is updated. Once a policy has been updated, later changes to this
	 * instance are lost, so for a stored policy fetch it again with
	 * RightsManager.getAbstractPolicy() and make the change on that instance. PDRLException is the
	 * checked exception this model uses for pdrm-specific errors.
	 */
	public void removeAbstractPolicyEntry(AbstractPolicyEntry policyEntry)
			throws PDRLException;

	/**
	 * This method removes all the AbstractPolicyEntry objects from the policy.
	 */
	public void clearAbstractPolicyEntries();
	
	/**
	 * @return wheather document tracking is enabled - only available for user policies
	 * 
	 * */
	public boolean isTracked();

	/**
	 * returns the offline lease period in days for a policy. The offline lease
	 * period indicates the number of days from the last successful online
	 * verification of the user's credentials within which a document can be
	 * opened offline. not supported for tracked docs
	 * 
	 * 
	 * @return the offline lease period in days
	 */
	public int getOfflineLeasePeriod();

	/**
	 * Returns a watermarkId - isn't supported for tracked docs
	 */
	public String getWatermarkId();

	/**
	 * @param tracked - a boolean signifying whether to track this document.  
	 * 
	 * */
	public void setTracked(boolean tracked);
	
	/**
	 * set the offline lease period for this policy You can set the lease period
	 * to zero to disable offline viewing. not supported for tracked docs
	 * 
	 * 
	 * @param leasePeriodInDays
	 *            the number of days a document is viewable without network
	 * @throws PDRLException
	 */
	public void setOfflineLeasePeriod(int leasePeriodInDays) throws PDRLException;

	/**
	 * Sets a watermarkId for this policy - doesn't work for tracked docs
	 */
	public void setWatermarkId(String watermarkId) throws PDRLException;

	/**
	 * Indicates whether search engines can read the metadata associated with a
	 * document. If this property is set to <code>true</code>, the metadata of a
	 * document enforced by this policy will be unencrypted.
	 * 
	 * 
	 * @return <code>true</code> if metadata will remain unencrypted,
	 *         <code>false </code>otherwise
	 */
	public boolean isPlaintextMetadata();

	/**
	 * Indicates whether design time attachments are encrypted but embedded
	 * files, JavaScript and Catalog document level metadata are not encypted.
	 */
	public boolean isEncryptAttachmentsOnly();

	/**
	 * Sets whether the metadata of any document enforced by this policy should
	 * remain in the clear. If set to <code>true</code>, the metadata of the
	 * document will remain unencrypted.
	 * 
	 * 
	 * @param isMetadataInClear
	 *            is <code>true</code> if the metadata of the document should
	 *            remain in the clear,<code>false</code> otherwise
	 */
	public void setPlaintextMetadata(boolean isMetadataInClear)
			throws PDRLException;

	/**
	 * Sets whether design time attachments are encrypted but embedded files,
	 * JavaScript and Catalog document level metadata are not encrypted.
	 */
	public void setEncryptAttachmentsOnly(boolean isEncAttachOnly)
			throws PDRLException;

	/**
	 * Returns the creation time of the policy
	 * 
	 * 
	 * @return the time and date that the object was created
	 */
	public Date getCreationTime();

	/**
	 * Returns the date and time stamp corresponding to the most recent modify
	 * operation on the policy details.
	 * 
	 * 
	 * @return the last modification date of the object
	 */
	public Date getLastModifiedTime();

	/**
	 * Returns the object id of the policy
	 */
	public String getId();
	
	
	/**
	 * Returns the schema version
	 * 
	 * 
	 * @return the schema version of the object instance
	 */
    public String getSchemaVersion();
    
	/**
	 * Returns the policy definition in XML.
	 * 
	 * 
	 * @return the PDRL for the object instance
	 */
    public byte[] toXml() throws PDRLException;
    
	/**
	 * Returns the object version
	 * 
	 * 
	 * @return the version of the object instance
	 */
    public int getInstanceVersion();
    
	/**
	 * Returns the deletion status of the object instance
	 * 
	 * @return true if the instance has been deleted
	 */
    public boolean isDeleted();
    
    /**
     * This is an optional alternate id that can be set on the object.
     * The alternate id is used as the ID value in the license.
     * 
     * @return the alternate id
     */
    public String getAlternateId();
    
    /**
     * Sets an alternate id on the policy. The alternate id is used as the ID value in the license.
     * 
     * @param alternateId The value of the alternate ID.
     * @throws PDRLException when the value of the alternate ID is not unique among all the ids (i.e. not unique among all alternate IDs and 
     * ids). Note that, if the alternate id is set to the value of the same (current) object's id (which is the case when the object's 
     * creation process uses AbstractPolicy.getId() to initialize the alternate id) an exception will not be thrown. However setting the
     * alternate id to the value of a different's object's id property or to the value of another existing object's alternate id (when this
     * value is different from the newly existing object's id)will cause an exception.
     */
    public void setAlternateId(String alternateId) throws PDRLException;
     
	/**
	 * Returns the owner of the policy
	 * 
	 * @return the owner (a User) of the policy instance
	 */
     public User getOwner();
     
      /**
     * Returns a Map containing the properties associated with the policy
     */
     public Map getAbstractPolicyProperties();
     
     /**
     * sets the properties associated with the abstract policy
     * 
     * @param props - a Map containing the properties to associate with the
     *            abstract policy
     */
     public void setAbstractPolicyProperties(Map props);
     
     /**
      * Gets the encryption algorithm and key size to be used to encrypt a protected document.
      * 
      * @return the encryption mechanism for a protected document
      */
     public String getEncryptionAlgorithmAndKeySize();
     
     /**
      * Sets the encryption algorithm and key size to be used to protect a document. 
      * 
      * <br/>
      * If the policy being defined does not have any of the following settings set, the EncryptionAlgorithmAndKeySize
      * property must be set to a value. It <i> can not</i> be set to AbstractPolicy.ENCRYPTION_TYPE_NONE:
      * <ul>
      * <li> The policy has at least one of the following permissions for the user or all questioners: 
      * 		OPEN_OFFLINE, POLICY_SWITCH, PRINT_HIGH, PRINT_LOW, COPY, ACCESSIBLE, FORM_FILL_IN_AND_SIGNING or 
      * 		COMMENTING_FORM_FILL IN_AND_SIGNING
      * <li> The policy has associated offline lease period set
      * </ul>
      * 
      * If no value is set for encryption algorithm and the policy doesn't have any of the 
      * settings listed above, the default value AbstractPolicy.ENCRYPTION_TYPE_NONE is assumed for
      * encryption in the server 
	  */
     public void setEncryptionAlgorithmAndKeySize(String encryptionAlgorithmAndKeySize) throws PDRLException;
    
	/**
	 * Returns the access denied error message for the policy
	 * Only Applicable for the user policies
	 */
     public String getAccessDeniedErrorMessage();
     
     /**
      * Sets the access denied error message to be used for all the documents that have this policy applied
      * Only applicable for the user policies
      * @param accessDeniedErrorMessage - error message to be displayed when document opening fails because of access rights
      */     
     public void setAccessDeniedErrorMessage(String accessDeniedErrorMessage);     
     
     /**
      * Sets the overrideAuthenticationSettings flag
      * Only Applicable for the user policies
      * @param overrideGlobalSettings = boolean to indicate use the  global auth settings
      */     
     public void setOverrideAuthenticationSettings(boolean overrideGlobalSettings);
 
	/**
	 * Gets the overrideAuthenticationSettings flag
	 * Only Applicable for the user policies
	 */
     public boolean isOverrideAuthenticationSettings();
    
     /**
      * Checks if thirdparty authentication is allowed
      * 
      * Only applicable for the user policies
	  */
     public boolean isThirdPartyAuthenticationAllowed();
     
     /**
      * Sets thirdparty authentication allowed
      * 
      * Only applicable for the user policies
      */     
     public void setThirdPartyAuthenticationAllowed(boolean allowed);
     
     /**
      * Checks if kerberos authentication is allowed
      * 
      * Only applicable for the user policies
	  */
     public boolean isKerberosAuthenticationAllowed();
     
     /**
      * Sets kerberos authentication allowed
      * 
      * Only applicable for the user policies
      */     
     public void setKerberosAuthenticationAllowed(boolean allowed);
     
     /**
      * Checks if certificate authentication is allowed
      * 
      * Only applicable for the user policies
	  */
     public boolean isCertificateAuthenticationAllowed();
     
     /**
      * Sets certificate authentication allowed
      * 
      * Only applicable for the user policies
      */     
     public void setCertificateAuthenticationAllowed(boolean allowed);
     
     /**
      * Checks if username password authentication is allowed
      * 
      * Only applicable for the user policies
	  */
	 public boolean isUsernamePwdAuthenticationAllowed();

	 /**
      * Sets username password authentication allowed
      * 
      * Only applicable for the user policies
      */     
     public void setUsernamePwdAuthenticationAllowed(boolean allowed);

	 /**
      * Checks if extended usage tracking is enabled.
      * 
      * Only applicable for tracked policies.
	  */
	 public boolean isExtendedUsageTrackingEnabled();

	 /**
      * Enables or disables extended usage tracking. 
      * 
      * Only applicable for tracked policies.
      * Setting any value for a non-tracked policy is an error. 
      * 
      * @param enable true to enable and false to disable extended usage tracking
      */     
     public void setExtendedUsageTrackingEnabled(boolean enable);

}
