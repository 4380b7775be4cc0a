package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.AbstractPolicyBO;
import com.adobe.edc.server.businessobject.AbstractPolicyEntryBO;
import com.adobe.edc.server.businessobject.DurationBO;
import com.adobe.edc.server.businessobject.ValidityPeriodBO;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * AbstractPolicyImpl is a proxy representation of an abstract policy backed by an AbstractPolicyBO
 */
public class AbstractPolicyImpl implements AbstractPolicy
{

	/**
	 * All policy content lives in pol. alternateId, policySetName, owner, isDeleted and
	 * lastModifiedTime are held only on this wrapper and never passed to pol, so toXml does not
	 * include them.
	 */
	private AbstractPolicyBO pol;

	private String alternateId;

	private String policySetName;
	
	private User owner;
	
	private boolean isDeleted;
	
	private Date lastModifiedTime;
	
	/**
	 * Constructor
	 * @param xml the xml representation of the AbstractPolicy
	 * @throws PDRLException when it cannot create a PolicyImpl from the specified xml
	 */
	public AbstractPolicyImpl ( byte[] xml )
			throws PDRLException
	{

		try
		{
			pol = new AbstractPolicyBO(xml);
			// The match is exact and case-sensitive, so a value such as "aes256" is also replaced
			// by AES128.
			String encrpytionAlgorithm = pol.getEncryptionAlgorithmAndKeySize();
			
			if (encrpytionAlgorithm == null || 
				(!encrpytionAlgorithm.equals("AES128") && 
				!encrpytionAlgorithm.equals("AES256") &&
				!encrpytionAlgorithm.equals("NoEncryption")))
					// if it is null or not AES128/256 or NoEncryption, we set it to the default AES128
			{
				pol.setEncryptionAlgorithmAndKeySize("AES128");
				
			}
		}
		catch (CommonException e)
		{
			// The cause is only appended to the message text and is not chained as the exception
			// cause.
			throw new PDRLException("Cannot construct PolicyImpl from PolicyBO" + e);
		}

	}

	/**
	 * This constructor declares no checked exception, so a failure surfaces as a RuntimeException.
	 * A new policy always starts as AES128.
	 */
	public AbstractPolicyImpl ()
	{
		try
		{
			pol = new AbstractPolicyBO();
			pol.setEncryptionAlgorithmAndKeySize("AES128");
		}
		catch (CommonException e)
		{
			throw new RuntimeException("Cannot construct PolicyImpl from PolicyBO" + e);
		}

	}

	/**
	 * set name for the AbstractPolicy
	 * @param name the name for the AbstractPolicy
	 * @throws PDRLException when name is longer than 50 characters
	 */
	public void setName ( String name )
			throws PDRLException
	{
		// A null name skips the check and is passed to pol as is. Exactly 50 characters is
		// accepted and 51 is rejected.
		if (name != null && name.length() > 50)
			throw new PDRLException("name too long");

		pol.setPolicyName(name);

	}

	/**
	 * get the name of the AbstractPolicy
	 * @return the name of the AbstractPolicy
	 */
	public String getName ()
	{
		return pol.getPolicyName();
	}
	
	public String getPolicySetName ()
	{
		return policySetName;
	}
	
	public void setPolicySetName (String policySetName) throws PDRLException
	{
		// Null is accepted and clears the value. A non-null name must be 1 to 255 characters long
		// and must not contain ':'.
		if(policySetName!=null)
		{
			if(policySetName.length() > 255)
				throw new PDRLException("policySetName too long");
			if(policySetName.equals(""))
				throw new PDRLException("policySetName can not be empty");
			if(policySetName.contains(":"))
				throw new PDRLException("policySetName can not contain ':' character");
		}
		this.policySetName = policySetName;
	}
	
	/**
	 * set Description for the AbstractPolicy
	 * @param policyDescription the Description for the AbstractPolicy
	 * @throws PDRLException when Description is longer than 255 characters
	 */
	public void setDescription ( String policyDescription )
			throws PDRLException
	{
		if (policyDescription != null && policyDescription.length() > 255)
			throw new PDRLException("description too long");

		pol.setPolicyDescription(policyDescription);

	}


	/**
	 * get the Description for the AbstractPolicy
	 * @return the Description for the AbstractPolicy
	 */
	public String getDescription ()
	{
		return pol.getPolicyDescription();
	}

	/**
	 * These produce the strings "1" and "2", which are compared with the type string stored in
	 * pol.
	 */
	private static final String INT_CORP = Integer.toString(1);

	private static final String INT_USER = Integer.toString(2);

	/**
	 * get the Type for the AbstractPolicy in the external format
	 * @return the Type for the AbstractPolicy
	 */
	public String getType ()
	{
		// Any other stored value, including null, makes this method return null instead of
		// throwing.
		String internalType = pol.getPolicyType();
		if (INT_CORP.equals(internalType))
			return "organizational";
		else if (INT_USER.equals(internalType))
			return "user";
		else
			return null; // internal error we were given a bad value
	}

	/**
	 * get the ValidityPeriod for the policy
	 */
	public ValidityPeriod getValidityPeriod ()
	{
		ValidityPeriodBO vp = pol.getValidityPeriod();
		if (vp == null)
			return null;

		// A new wrapper is built on each call, around whatever ValidityPeriodBO pol returns.
		ValidityPeriodImpl ret = new ValidityPeriodImpl();
		ret.setVp(vp);
		return ret;

	}

	/**
	 * set ValidityPeriod on the AbstractPolicy
	 * @param validityPeriod the ValidityPeriod for this policy
	 * @throws PDRLException when there is an illegal ValidityPeriod set
	 */
	public void setValidityPeriod ( ValidityPeriod validityPeriod )
			throws PDRLException
	{
		try
		{

			// Only ValidityPeriodImpl is accepted, and any other ValidityPeriod implementation
			// fails this cast. A null argument, or a wrapper with no BO, removes the period.
			ValidityPeriodImpl vp = (ValidityPeriodImpl) validityPeriod;

			ValidityPeriodBO vpbo = vp == null ? null : vp.getVp();

			if (vpbo != null)
				pol.setValidityPeriod(vpbo);
			else
				pol.removeValidityPeriod();

		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}
	}

	/**
	 * removes the ValidityPeriod set on the policy
	 */
	public void clearValidityPeriod ()
	{
		try
		{
			// Passing null takes the removal branch in setValidityPeriod.
			setValidityPeriod(null);
		}
		catch (PDRLException e)
		{
			throw new RuntimeException("cannot clear validperiod on pol" + e);
		}
	}

	/**
	 * get the AbstractPolicyEntries for the AbstractPolicy
	 */
	public List getAbstractPolicyEntries ()
	{
		List pebo = pol.getPolicyEntries();
		if (pebo == null)
			return null;

		// The returned list holds new wrappers, so adding to or removing from it does not change
		// the policy.
		List ret = new ArrayList(pebo.size());
		Iterator i = pebo.iterator();
		while (i.hasNext())
		{
			AbstractPolicyEntryBO bo = (AbstractPolicyEntryBO) i.next();
			AbstractPolicyEntryImpl pei = new AbstractPolicyEntryImpl();
			pei.setApe(bo);
			ret.add(pei);
		}
		return ret;
	}


	/**
	 * add an AbstractPolicyEntry to the AbstractPolicy
	 * @param PDRLPolicyEntry the AbstractPolicyEntry to add to the AbstractPolicy
	 * @throws PDRLException when the AbstractPolicyEntry cannot be added
	 */
	public void addAbstractPolicyEntry ( AbstractPolicyEntry PDRLPolicyEntry )
			throws PDRLException
	{
		try
		{
			AbstractPolicyEntryImpl pi = (AbstractPolicyEntryImpl) PDRLPolicyEntry;
			// An entry whose getApe() is null is ignored and no error is raised.
			if (pi.getApe() != null)
				pol.addPolicyEntry(pi.getApe());
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}
	}

	/**
	 * removes an AbstractPolicyEntry from the AbstractPolicy
	 * @param PDRLPolicyEntry the AbstractPolicyEntry to remove from the AbstractPolicy
	 * @throws PDRLException when the specified AbstractPolicyEntry is not contained in the AbstractPolicy
	 */
	public void removeAbstractPolicyEntry ( AbstractPolicyEntry PDRLPolicyEntry )
			throws PDRLException
	{
		try
		{
			AbstractPolicyEntryImpl pi = (AbstractPolicyEntryImpl) PDRLPolicyEntry;
			if (pi == null)
				throw new PDRLException("Policy entry may not be null");

			boolean removed = false;
			if (pi.getApe() != null)
				removed = pol.removePolicyEntry(pi.getApe());

			// An entry with no BO is reported as not found, the same as an entry missing from the
			// policy.
			if (!removed)
				throw new PDRLException("Could not find policy entry to remove");
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}
	}

	/**
	 * removes all AbstractPolicyEntries from the AbstractPolicy
	 */
	public void clearAbstractPolicyEntries ()
	{
		try
		{
			// The loop runs over a separate list of wrappers, so removing entries from pol does
			// not disturb this iterator.
			Iterator i = getAbstractPolicyEntries().iterator();
			while (i.hasNext())
			{
				AbstractPolicyEntry pe = (AbstractPolicyEntry) i.next();
				removeAbstractPolicyEntry(pe);
			}
		}
		catch (PDRLException e)
		{
			throw new RuntimeException("cannot clear policy entries" + e);
		}
	}

	/**
	 * get whether or not the policy has tracking enabled
	 * @return true - if the policy has tracking enabled
	 * 		   false - oherwise
	 */
	public boolean isTracked ()
	{
		return pol.isAuditTracked();
	}

	/**
	 * get the offline lease period if the policy has offline lease period set
	 * @return - the offline lease period if the policy has offline lease period set
	 * 		   - 0 otherwise
	 */
	public int getOfflineLeasePeriod ()
	{
		DurationBO ol = pol.getOfflineLeasePeriod();
		// A policy with no lease period reads as 0. Only the day component is returned.
		return ol == null ? 0 : ol.getDays();
	}

	/**
	 * @return the watermark template id, or null if the policy is not watermarked
	 */
	public String getWatermarkId ()
	{
		// When watermarking is off, this returns null even if a template id is still stored.
		if (!pol.isWaterMarked())
			return null;

		return pol.getWatermarkTempleateId();
	}

	/**
	 * set the tracking for the policy
	 * @param tracked whether or not to set tracking on the policy
	 */
	public void setTracked (boolean tracked)
	{
		try
		{
			pol.setAuditTracked(tracked);
		}
		catch (CommonException e)
		{
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * set the offline lease period for the policy
	 * @param days the lease period in days
	 * @throws PDRLException when the value of days is outside of the range of 1 <= days <= 10,000
	 */
	public void setOfflineLeasePeriod (int days)
			throws PDRLException
	{
		// The range is 1 to 10000 inclusive, so 0, negative values and 10001 are rejected.
		if (days <= 0 || days > 10000)
			throw new PDRLException("Valid values are (1 <= days <= 10000)");

		// days is the only nonzero amount in this duration, and getOfflineLeasePeriod reads it
		// back with getDays.
		DurationBO ol = new DurationBO(false, 0, 0, days, 0, 0, 0);
		try
		{
			pol.setOfflineLeasePeriod(ol);
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}
	}

	/**
	 * sets the watermark
	 * @param id the id of the watermark template to use
	 * If id is null, watermarking is turned off
	 * 
	 */
	public void setWatermarkId (String id)
			throws PDRLException
	{
		try
		{
			// A null id turns watermarking off and also stores a null template id.
			pol.setWaterMarked(id != null);
			pol.setWatermarkTempleateId(id);

		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}

	}

	/**
	 * get whether or not the metadata is stored in plaintext mode
	 * @return true if the metadata is plaintext
	 */
	public boolean isPlaintextMetadata ()
	{
		return pol.isMetadataPlainText();
	}

	/**
	 * get whether or not only attachments are encrypted
	 * @return true if only attachments are encrypted
	 */
	public boolean isEncryptAttachmentsOnly ()
	{
		return pol.isEncryptAttchmentOnly();
	}

	/**
	 * set the metadata plaintext mode
	 * @param plaintextMetadata
	 * @throws PDRLException when there is an illegal acrobat setting
	 */
	public void setPlaintextMetadata ( boolean plaintextMetadata )
			throws PDRLException
	{
		// Plaintext metadata and attachments-only encryption exclude each other, and a
		// NoEncryption policy must keep plaintext metadata.
		if (pol.isEncryptAttchmentOnly() && plaintextMetadata == true)
			throw new PDRLException("Illegal acrobat setting");
		
		// Both constructors and setEncryptionAlgorithmAndKeySize store only AES128, AES256 or
		// NoEncryption, so equals is not called on null here.
		if (this.getEncryptionAlgorithmAndKeySize().equals("NoEncryption") && plaintextMetadata == false)
			throw new PDRLException("\"No Encryption\" Policy Type must have plaintext metadata");
		
		try
		{
			pol.setIsPlainTextMetaData(plaintextMetadata);
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}

	}

	/**
	 * set the encrypt attachments only mode
	 * @param encryptAttachmentsOnly
	 * @throws PDRLException when there is an illegal acrobat setting
	 */
	public void setEncryptAttachmentsOnly ( boolean encryptAttachmentsOnly )
			throws PDRLException
	{
		// This mirrors the checks in setPlaintextMetadata: it cannot be combined with plaintext
		// metadata and is not allowed under NoEncryption.
		if (encryptAttachmentsOnly && pol.isMetadataPlainText())
			throw new PDRLException("Illegal acrobat setting");
		
		if (this.getEncryptionAlgorithmAndKeySize().equals("NoEncryption") && encryptAttachmentsOnly == true)
			throw new PDRLException("\"No Encryption\" Policy Type can not encrypt attachments");
		
		try
		{
			pol.setIsEncryptAttchmentOnly(encryptAttachmentsOnly);
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}

	}

	/**
	 * get the creation time of the policy
	 * @return the creation time
	 */
	public java.util.Date getCreationTime ()
	{
		// Returns null when pol has no creation time.
		return pol.getPolicyCreationTime() == null ? null : pol.getPolicyCreationTime().getTime();
	}

	/**
	 * get the internal PDRL id of the AbstractPolicy.
	 * @return the PDRL policy id
	 */
	public String getId ()
	{
		return pol.getPolicyID();
	}

	/**
	 * @return the schema version of the AbstractPolicy
	 */
	public String getSchemaVersion ()
	{
		return pol.getPolicySchemaVersion();
	}

	/**
	 * get the emitted xml for the AbstractPolicy
	 * @return the xml representation of the AbstractPolicy
	 * @throws PDRLException when the XML cannot be generated for the AbstractPolicy
	 */
	public byte[] toXml ()
			throws PDRLException
	{
		byte[] ret = null;
		try
		{
			ret = pol.getPolicyXML();
		}
		catch (CommonException e)
		{
			throw new PDRLException(e.getMessage());
		}

		return ret;
	}

	/**
	 * get the instance version
	 * @return the instance version
	 */
	public int getInstanceVersion ()
	{
		return pol.getPolicyInstanceVersion();
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	
	public String getAlternateId() {
		return alternateId;
	}

	/**
	 * Null is accepted, and a non-null value may be up to 255 characters long.
	 */
	public void setAlternateId(String alternateId) throws PDRLException {
		if(alternateId!=null)
		{
			if(alternateId.length()>255)
				throw new PDRLException("alternateId too long");
		}
		
		this.alternateId = alternateId;
	}
	
	
	/**
	 * Returns the User associated with the PPI
	 * @return User
	 */
	public User getOwner(){
		return this.owner;
	}
	
	public void setOwner(User owner){
		this.owner = owner;
	}

	public void setDeleted( boolean deleted) {
		this.isDeleted = deleted;
	}
	
	/**
	 * returns the last modified time of the PPI
	 * @returns Date	lastModTime		
	 */
	public Date getLastModifiedTime(){
		return lastModifiedTime;
	}
	
	/**
	 * sets the last modified time of the PPI
	 * @params Date	lastModTime		
	 */
	public void setLastModifiedTime(Date lastModTime){
		this.lastModifiedTime = lastModTime;
	}

	public Map getAbstractPolicyProperties() {
		return pol.getPolicyProperties();
	}

	public void setAbstractPolicyProperties(Map props) {
		pol.setPolicyProperties(props);
	}
	
	/**
	 * Returns the encryption algorithm and keySize.
	 * @return encryption algorithm and keyzize
	 */
	public String getEncryptionAlgorithmAndKeySize()
	{
		return pol.getEncryptionAlgorithmAndKeySize();
	}

	/**
	 * Sets the encryption algorithm and keySize.
	 * @param encryptionAlgorithm - encryption algorithm and keySize.
	 * @throws PDRLException when the value is not AES128, AES256 or NoEncryption
	 */
	public void setEncryptionAlgorithmAndKeySize(String encryptionAlgorithm)
			throws PDRLException 
	{
		try
		{
			// The match is exact and case-sensitive, and only these three strings are ever stored.
			if (encryptionAlgorithm.equals("AES128")
					|| encryptionAlgorithm
							.equals("AES256")
					|| encryptionAlgorithm.equals("NoEncryption")){
				pol.setEncryptionAlgorithmAndKeySize(encryptionAlgorithm);
			}else{
				throw new PDRLException("The valid encryption algorithms and key sizes are AES128, AES256 and NoEncryption.");
			}
		}
		catch (CommonException e)
		{
			// The PDRLException thrown for an invalid value is not a CommonException, so it passes
			// through this catch unchanged.
			throw new PDRLException("Cannot set encryption algorithm and key size property" + e);
		}
	}

	@Override
	public String getAccessDeniedErrorMessage()
	{
		return pol.getAccessDeniedErrorMessage();
	}

	@Override
	public void setAccessDeniedErrorMessage(String accessDeniedErrorMessage)
	{
		pol.setAccessDeniedErrorMessage(accessDeniedErrorMessage);

	}

	@Override
	public void setOverrideAuthenticationSettings(boolean overrideAuthenticationSettings)
	{
		pol.setOverrideAuthenticationSettings(overrideAuthenticationSettings);
	}

	@Override
	public boolean isOverrideAuthenticationSettings() {
		return pol.isOverrideAuthenticationSettings();
	}

	@Override
	public boolean isThirdPartyAuthenticationAllowed()
	{
		return pol.isThirdPartyAuthenticationAllowed();
	}

	@Override
	public void setThirdPartyAuthenticationAllowed(boolean thirdPartyAuthenticationAllowed)
	{
		pol.setThirdPartyAuthenticationAllowed(thirdPartyAuthenticationAllowed);

	}

	@Override
	public boolean isKerberosAuthenticationAllowed()
	{
		return pol.isKerberosAuthenticationAllowed();
	}

	@Override
	public void setKerberosAuthenticationAllowed(boolean kerberosAuthenticationAllowed)
	{
		pol.setKerberosAuthenticationAllowed(kerberosAuthenticationAllowed);

	}

	@Override
	public boolean isCertificateAuthenticationAllowed()
	{
		return pol.isCertificateAuthenticationAllowed();
	}

	@Override
	public void setCertificateAuthenticationAllowed(boolean certificateAuthenticationAllowed)
	{
		pol.setCertificateAuthenticationAllowed(certificateAuthenticationAllowed);
	}

	@Override
	public boolean isUsernamePwdAuthenticationAllowed()
	{
		return pol.isUsernamePwdAuthenticationAllowed();
	}

	@Override
	public void setUsernamePwdAuthenticationAllowed(boolean usernamePwdAuthenticationAllowed)
	{
		pol.setUsernamePwdAuthenticationAllowed(usernamePwdAuthenticationAllowed);
	}

	@Override
	public boolean isExtendedUsageTrackingEnabled()
	{
		// Any nonzero tracking level reads as enabled, while the setter only ever writes 1 or 0.
		return pol.getTrackingLevel() != 0;
	}

	@Override
	public void setExtendedUsageTrackingEnabled(boolean extendedUsageTrackingEnabled)
	{
		pol.setTrackingLevel(extendedUsageTrackingEnabled ? 1 : 0);
	}
	
}
