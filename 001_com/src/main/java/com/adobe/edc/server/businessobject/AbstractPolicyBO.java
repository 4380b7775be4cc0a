package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to represent the XML document that
 * contains the full contents of a policy and include the
 * policy's own characteristics as well as entries.
 */
public class AbstractPolicyBO implements Serializable, Cloneable{
	private static final Logger logger = Logger.getLogger(AbstractPolicyBO.class);
	/**
	 * Every method delegates to this object. Each constructor either assigns it or throws, so it
	 * is non-null in any instance that was built.
	 */
	private PolicyBO policy=null;


	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8595435463973568364L;

	/**
	 * Constructs an empty Policy
	 */
	public AbstractPolicyBO()  throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::AbstractPolicyBO");
        // An empty policy takes whatever defaults the no-argument PolicyBO constructor sets.
        policy = new PolicyBO();
	}
	
	/**
	 * Construct a policy from a string
	 * @param policyXmlString: the policy string
	 * @throws CommonException 
	 */
	public AbstractPolicyBO(String policyXmlString) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::AbstractPolicyBO");
        try
		{
			policy = new PolicyBO(policyXmlString);

		}
		catch (CommonException e)
		{
			// The parse error is replaced by this message and is not chained as the cause.
			throw new CommonException("Error creating AbstractPolicyBO from policyXMLString.");
		}
	}
	
	/**
	 * Construct a policy from a byte array
	 * @param xmlAsBytes the policy in the array of bytes
	 * @throws CommonException 
	 */
	public AbstractPolicyBO(byte[] xmlAsBytes) throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyBO::AbstractPolicyBO");
        try{
			policy = new PolicyBO(xmlAsBytes);
		}catch (CommonException e){
			// As with the string constructor, only this message reaches the caller.
			throw new CommonException("Error creating AbstractPolicyBO from xmlAsBytes.");
		}
	}
	
	/**
	 * Returns a ValidityPeriodBO
	 * for the policy
	 * 
	 * @return the ValidityPeriodBO
	 */
	public ValidityPeriodBO getValidityPeriod(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getValidityPeriod");
        return policy.getValidityPeriod();
	}

	/**
	 * Sets the ValidityPeriodBO
	 * for the policy
	 * 
	 * @param validityPeriodBO
	 */
	public void setValidityPeriod(ValidityPeriodBO validityPeriodBO) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::setValidityPeriod");
        policy.setValidityPeriod(validityPeriodBO);
	}

	/**
	 * Removed a ValidityPeriodBO
	 * from the policy
	 */
	public void removeValidityPeriod() {
      logger.debug("Entering Function :\t AbstractPolicyBO::removeValidityPeriod");
        policy.removeValidityPeriod();
	}

	/**
	 * Returns the PolicyEntries
	 * 
	 * @return a list containing AbstractPolicyEntryBO objects
	 */
	public List getPolicyEntries() {
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyEntries");
        // The returned list is new, but each wrapper shares its PolicyEntryBO with this policy.
        // Editing a returned entry edits the policy; adding to or removing from the list does not.
        // Null, not an empty list, comes back when the wrapped policy returns null.
        List<PolicyEntryBO> policyEntries = policy.getPolicyEntries();
		if (policyEntries != null){
			List<AbstractPolicyEntryBO> finalList = new ArrayList<AbstractPolicyEntryBO>(policyEntries.size());
			for (PolicyEntryBO policyEntry : policyEntries){
				finalList.add(new AbstractPolicyEntryBO(policyEntry));
			}
			return finalList;
		}	
		return null;
	}

	/**
	 * Adds a PolicyEntry to the policy
	 * 
	 * @param abstractPolicyEntryBO to add
	 * @throws CommonException
	 */
	public void addPolicyEntry(AbstractPolicyEntryBO abstractPolicyEntryBO) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::addPolicyEntry");
        try
		{
			// The entry's PolicyEntryBO is handed over itself, not copied, so later changes
			// through the same wrapper show up in this policy. Any exception, including a
			// NullPointerException from a null argument, comes back as CommonException with the
			// cause attached.
			policy.addPolicyEntry(abstractPolicyEntryBO.getPolicyEntryBO());
		}
		catch (Exception e)
		{
			throw new CommonException("Exception when adding policy entry", e);
		}
	}

	/**
	 * Removes a PolicyEntry
	 * from the policy
	 * 
	 * @param abstractPolicyEntryBO to remove
	 * @throws CommonException
	 */
	public boolean removePolicyEntry(AbstractPolicyEntryBO abstractPolicyEntryBO) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::removePolicyEntry");
        boolean ret = false;
		try
		{
			// Removal is keyed on the wrapped PolicyEntryBO, so a wrapper taken from
			// getPolicyEntries targets that same entry object. The result is whatever the policy
			// reports; any failure, including a null argument, becomes CommonException.
			ret = policy.removePolicyEntry(abstractPolicyEntryBO.getPolicyEntryBO());
		}
		catch (Exception e)
		{
			throw new CommonException("Exception when removing policy entry", e);
		}
		
		// Reached only when no exception was thrown, so ret holds the policy's own answer.
		return ret;
	}

	/**
	 * Returns true if auditing is set on the
	 * policy.
	 * 
	 * @return true if auditing is set
	 */
	public boolean isAuditTracked() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isAuditTracked");
        return policy.isAuditTracked();
	}

	/**
	 * Returns true if watermarking is set on the
	 * policy.
	 * 
	 * @return true if watermarking is set
	 */
	public boolean isWaterMarked() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isWaterMarked");
        return policy.isWaterMarked();
	}

	/**
	 * Returns an DurationBO
	 * representing a duration of offline lease
	 * for the policy
	 * 
	 * @return DurationBO
	 */
	public DurationBO getOfflineLeasePeriod() {
      logger.debug("Entering Function :\t AbstractPolicyBO::getOfflineLeasePeriod");
        return policy.getOfflineLeasePeriod();
	}

	/**
	 * Returns a String containing the name
	 * of the watermark template to apply
	 * 
	 * @return the name of the watermark template
	 */
	public String getWatermarkTempleateId() {
      logger.debug("Entering Function :\t AbstractPolicyBO::getWatermarkTempleateId");
        return policy.getWatermarkTempleateId();	
	}

	/**
	 * Enables auditing in the policy
	 * 
	 * @param b
	 * @throws CommonException 
	 */
	public void setAuditTracked(boolean b) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::setAuditTracked");
        policy.setAuditTracked(b);
	}

	/**
	 * Enables watermarking in the policy
	 * 
	 * @param b
	 * @throws CommonException 
	 */
	public void setWaterMarked(boolean b) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::setWaterMarked");
        policy.setWaterMarked(b);
	}

	/**
	 * Sets the DurationBO
	 * in the policy
	 * 
	 * @param duration
	 * @throws CommonException 
	 */
	public void setOfflineLeasePeriod(DurationBO duration) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::setOfflineLeasePeriod");
        policy.setOfflineLeasePeriod(duration);
	}

	/**
	 * Sets the name of the watermark template
	 * to apply
	 * 
	 * @param templateId
	 * @throws CommonException 
	 */
	public void setWatermarkTempleateId(String templateId) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::setWatermarkTempleateId");
        policy.setWatermarkTempleateId(templateId);
	}

	/**
	 * Returns a String containing the name of the
	 * encryption algorithm and key size combination
	 * 
	 * @return the name of the encryption algorithm
	 */
	public String getEncryptionAlgorithmAndKeySize(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getEncryptionAlgorithmAndKeySize");
        return policy.getEncryptionAlgorithmAndKeySize();

	}

	/**
	 * Sets the encryption algorithm and key size to apply.
	 * The format must be "<algorithm><key_size>" such as "AES256".
	 *
	 * @param value - size string
	 * @throws CommonException
	 */
	public void setEncryptionAlgorithmAndKeySize(String value) throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyBO::setEncryptionAlgorithmAndKeySize");
        policy.setEncryptionAlgorithmAndKeySize(value);
	}

	/**
     * Returns true of the policy indicates metadate
     * is plain text. Default is false.
     * 
     * @return true for plain text, false otherwise.
     */
    public boolean isMetadataPlainText(){
      logger.debug("Entering Function :\t AbstractPolicyBO::isMetadataPlainText");
        return policy.isMetadataPlainText();
    }

    /**
     * Returns true if the policy indicates only
     * an attachment is encrypted. Default is false
     * which means the entire document is encrypted.
     * 
     * @return true if only attachment is encrypted,
     * false otherwise
     */
    public boolean isEncryptAttchmentOnly(){
      logger.debug("Entering Function :\t AbstractPolicyBO::isEncryptAttchmentOnly");
        return policy.isEncryptAttchmentOnly();
    }

    /**
     * Sets the policy to plain text
     * 
     * @param value
     * @throws CommonException
     */
    public void setIsPlainTextMetaData(boolean value) throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyBO::setIsPlainTextMetaData");
        policy.setIsPlainTextMetaData(value);
    }

    /**
     * Sets the policy to encrypt only
     * the attachment if set to true.
     * 
     * @param value
     * @throws CommonException
     */
    public void setIsEncryptAttchmentOnly(boolean value) throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyBO::setIsEncryptAttchmentOnly");
        policy.setIsEncryptAttchmentOnly(value);
    }

    /**
     * Returns the calendar of the policy's
     * creation time
     * 
     * @return calendar
     */
	public Calendar getPolicyCreationTime()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyCreationTime");
        return policy.getPolicyCreationTime();
	}

	/**
     * Returns the policy's ID
	 * 
     * @return String
     */
	public String getPolicyID()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyID");
        return policy.getPolicyID();
	}

	/**
     * Returns a String containing the schema version
     * of the policy.
     * @return the schema version
     */
	public String getPolicySchemaVersion()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicySchemaVersion");
        return policy.getPolicySchemaVersion();
	}
		
	/**
	 * Returns the policy's byte[] representation
	 * @return the byte[] representation of the policy.
	 * @throws CommonException
	 */
	public byte[] getPolicyXML() throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyXML");
        return policy.getPolicyXML();
	}
	
	/**
	 * @return the error string associated with access denial
	 */
	public String getAccessDeniedErrorMessage()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getAccessDeniedErrorMessage");
        return policy.getAccessDeniedErrorMessage();
	}
	
	/**
	 * @param message - The string to be set as the error message associated with the access denial action
	 */
	public void setAccessDeniedErrorMessage(String message)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setAccessDeniedErrorMessage");
        policy.setAccessDeniedErrorMessage(message);
	}
	
	public void setPolicyCreationTime(Calendar calendar)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyCreationTime");
        policy.setPolicyCreationTime(calendar);
	}
	
	public void setPolicyID(String policyId)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyID");
        policy.setPolicyID(policyId);
	}
	
	public void setPolicySchemaVersion(String policySchemaVersion)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicySchemaVersion");
        policy.setPolicySchemaVersion(policySchemaVersion);
	}
	
	public void setPolicyInstanceVersion(int v)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyInstanceVersion");
        policy.setPolicyInstanceVersion(v);
	}
	
	public int getPolicyInstanceVersion()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyInstanceVersion");
        return policy.getPolicyInstanceVersion();
	}

    /**
     * Returns a String representation of the policy
     */
	public String toString()
	{		
      logger.debug("Entering Function :\t AbstractPolicyBO::toString");
        return policy.toString();
	}

    public WatermarkBO getWatermark(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getWatermark");
        return policy.getWatermark();
    }
    
    public void setWatermark(WatermarkBO watermarkBO){
      logger.debug("Entering Function :\t AbstractPolicyBO::setWatermark");
        policy.setWatermark(watermarkBO);
    }
    
    /**
     * Any exception from PolicyBO.validate passes through unwrapped.
     */
    public void validate()throws Exception{
      logger.debug("Entering Function :\t AbstractPolicyBO::validate");
        policy.validate();
    }
    
    public String getPolicyName(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyName");
        return policy.getPolicyName();
    }

    public void setPolicyName(String policyName){
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyName");
        policy.setPolicyName(policyName);
    }
 
    public String  getPolicyDescription(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyDescription");
        return policy.getPolicyDescription();
    }

    public void setPolicyDescription(String policyDescription){
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyDescription");
        policy.setPolicyDescription(policyDescription);
    }

    public String getPolicyType(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyType");
        return policy.getPolicyType();
    }

    public void setPolicyType(String policyType){
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyType");
        policy.setPolicyType(policyType);
    }
 
    public Object getPolicyPropertySingleValue(String key){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyPropertySingleValue");
        return policy.getPolicyPropertySingleValue(key);
    }

    public HashMap getPolicyProperties(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyProperties");
        return policy.getPolicyProperties();
    }
    
    public int getPolicyPropertyIndex(List props,String key){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyPropertyIndex");
        return policy.getPolicyPropertyIndex(props,key);
    }
    
    public void setEncryptionProperties(Map props)
    {
      logger.debug("Entering Function :\t AbstractPolicyBO::setEncryptionProperties");
        policy.setEncryptionProperties(props);
    }
    
    public void setPolicyProperties(Map props)
    {
      logger.debug("Entering Function :\t AbstractPolicyBO::setPolicyProperties");
        policy.setPolicyProperties(props);
    }
	public int getTrackingLevel()
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::getTrackingLevel");
        return policy.getTrackingLevel();
	}
	
	public void setTrackingLevel(int trackingOption)
	{
      logger.debug("Entering Function :\t AbstractPolicyBO::setTrackingLevel");
        policy.setTrackingLevel(trackingOption);
	}
	
	/* Authentication Schemes */

	public boolean isThirdPartyAuthenticationAllowed() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isThirdPartyAuthenticationAllowed");
        return policy.isThirdPartyAuthenticationAllowed();
	}

	
	public void setThirdPartyAuthenticationAllowed(
			boolean thirdPartyAuthenticationAllowed) {
      logger.debug("Entering Function :\t AbstractPolicyBO::setThirdPartyAuthenticationAllowed");
        policy.setThirdPartyAuthenticationAllowed(
				thirdPartyAuthenticationAllowed);
	}

	public boolean isKerberosAuthenticationAllowed() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isKerberosAuthenticationAllowed");
        return policy.isKerberosAuthenticationAllowed();
	}

	public void setKerberosAuthenticationAllowed(
			boolean kerberosAuthenticationAllowed) {
      logger.debug("Entering Function :\t AbstractPolicyBO::setKerberosAuthenticationAllowed");
        policy.setKerberosAuthenticationAllowed(
				kerberosAuthenticationAllowed);
	}

	public boolean isCertificateAuthenticationAllowed() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isCertificateAuthenticationAllowed");
        return policy.isCertificateAuthenticationAllowed();
	}

	public void setCertificateAuthenticationAllowed(
			boolean certificateAuthenticationAllowed) {
      logger.debug("Entering Function :\t AbstractPolicyBO::setCertificateAuthenticationAllowed");
        policy.setCertificateAuthenticationAllowed(
				certificateAuthenticationAllowed);
	}

	public boolean isUsernamePwdAuthenticationAllowed() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isUsernamePwdAuthenticationAllowed");
        return policy.isUsernamePwdAuthenticationAllowed();
	}

	public void setUsernamePwdAuthenticationAllowed(
			boolean usernamePwdAuthenticationAllowed) {
      logger.debug("Entering Function :\t AbstractPolicyBO::setUsernamePwdAuthenticationAllowed");
        policy.setUsernamePwdAuthenticationAllowed(usernamePwdAuthenticationAllowed);
	}

	public boolean isOverrideAuthenticationSettings() {
      logger.debug("Entering Function :\t AbstractPolicyBO::isOverrideAuthenticationSettings");
        return policy.isOverrideAuthenticationSettings();
	}
	

	public void setOverrideAuthenticationSettings(
			boolean overrideAuthenticationSettings) {
      logger.debug("Entering Function :\t AbstractPolicyBO::setOverrideAuthenticationSettings");
        policy.setOverrideAuthenticationSettings(
				overrideAuthenticationSettings);
	}

	/**
	 * Builds a fresh entry holding the same principal, permission and validity period objects;
	 * those objects are shared, not copied. Unlike the public AbstractPolicyEntryBO constructor,
	 * this adds no placeholder principal. Every list element must be of the cast type, or a
	 * ClassCastException ends the copy.
	 */
	private PolicyEntryBO policyEntryBOFromAbstractPolicyEntryBO(
			AbstractPolicyEntryBO abstractPolicyEntryBO) throws CommonException {
      logger.debug("Entering Function :\t AbstractPolicyBO::policyEntryBOFromAbstractPolicyEntryBO");
	  
       PolicyEntryBO policyEntryBO = new PolicyEntryBO();
       
          for (Object principal : abstractPolicyEntryBO.getPrincipals())
		  {
             policyEntryBO.addPrincipal((PrincipalBO)principal);
		  }
		 
          for (Object permission : abstractPolicyEntryBO.getPermissions())
		  {
             policyEntryBO.addPermission((PermissionBO)permission);
		  }
		  
          for (Object validityPeriod : abstractPolicyEntryBO.getValidityPeriods())
		  {
             policyEntryBO.addValidityPeriod((ValidityPeriodBO)validityPeriod);
		  }

          return policyEntryBO;
	}
	
	/**
	 * Copies by writing the policy to XML bytes and parsing them into a new instance, then gives
	 * the copy its own clone of the watermark. If writing or parsing throws CommonException, the
	 * result is null, so callers must check it before use.
	 */
	@Override 
	public Object clone(){	 
      logger.debug("Entering Function :\t AbstractPolicyBO::clone");
        AbstractPolicyBO ret= null;
		try{
			// The bytes are handed to the byte array constructor, so the parser reads the
			// encoding the XML declares.
			ret = new AbstractPolicyBO( getPolicyXML());
			if (getWatermark() != null){
				// This runs after parsing, so the copy ends up with a separate watermark object
				// instead of sharing this one's. A null watermark leaves the parsed copy as it is.
				ret.setWatermark((WatermarkBO)getWatermark().clone());
			}
		}catch(CommonException e){
		}
		return ret;
	}

   public PolicyBO getPolicyBO(){
      logger.debug("Entering Function :\t AbstractPolicyBO::getPolicyBO");
        // Hands out a clone rather than the wrapped policy, so changes to the result do not reach
        // this object.
        return (PolicyBO) policy.clone();
   }
}
