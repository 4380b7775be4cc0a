/*
 * Adapts a policy business object to the Policy interface, checking caller input before passing it
 * to the business object. Most getters and setters read or write the wrapped object directly.
 * Alternate id, policy set name, owner, deleted flag and last-modified time live only in this
 * wrapper, and this class never passes them to the business object. Validity periods and policy
 * entries cross the boundary by wrapping or unwrapping their business objects. Checked
 * business-object failures are rethrown as PDRLException, or as RuntimeException where the method
 * declares no checked exception. The encryption-algorithm rules in the metadata and attachment
 * setters check the algorithm held at call time, so that algorithm should be set first.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.DurationBO;
import com.adobe.edc.server.businessobject.PolicyBO;
import com.adobe.edc.server.businessobject.PolicyEntryBO;
import com.adobe.edc.server.businessobject.ValidityPeriodBO;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PolicyImpl implements Policy
{
   /**
    * Backing business object. It is created in a constructor and never replaced, and toXml
    * serializes it.
    */
   private PolicyBO pol;
   /**
    * The fields from here to lastModifiedTime are held only in this wrapper and are never copied
    * into pol by this class.
    */
   private String alternateId;
   private String policySetName;
   private User owner;
   private boolean isDeleted;
   private Date lastModifiedTime;

   /**
    * Parses the policy from serialized XML through the business object's byte-array constructor.
    * Any parse failure is rethrown as PDRLException with the cause's text appended to the message.
    */
   public PolicyImpl(byte[] xml) throws PDRLException {
       try {
           pol=new PolicyBO(xml);
           String encrpytionAlgorithm = pol.getEncryptionAlgorithmAndKeySize();
           // Fall back to AES128 when the stored algorithm is missing or unsupported
           if(encrpytionAlgorithm == null || 
              !(encrpytionAlgorithm.equals("AES128") || 
                encrpytionAlgorithm.equals("AES256") || 
                encrpytionAlgorithm.equals("NoEncryption")))
               {
                   
                   pol.setEncryptionAlgorithmAndKeySize("AES128");
               }
       } catch (CommonException e) {
           throw new PDRLException("Cannot construct PolicyImpl from PolicyBO"+e);
       }
   }
   
   /**
    * Starts an empty policy that defaults to AES128. The constructor declares no checked
    * exception, so a CommonException is wrapped in a RuntimeException.
    */
   public PolicyImpl()
   {
        try
        {
            pol = new PolicyBO();
            pol.setEncryptionAlgorithmAndKeySize("AES128");
        }
        catch (CommonException e)
        {
            throw new RuntimeException("Cannot construct PolicyImpl from PolicyBO"+e);
        }
   }
   
   public void setName(String name) throws PDRLException
   {
      // A name may be at most 50 characters, so a 51-character name is rejected. Null passes the
      // check and is stored as is.
      if(name != null && name.length()>50)
        throw new PDRLException("name too long");
        
      pol.setPolicyName(name);
   }
   
   public String getName()
   {
      return pol.getPolicyName();
   }
   
   public String getPolicySetName()
   {
       return this.policySetName;
   }
   
   public void setPolicySetName(String policySetName) throws PDRLException
   {
       // Null is accepted and clears the value. A non-null name must have 1 to 255 characters and
       // no ':', so "Finance:Q1" is rejected.
       if (policySetName != null)
       {
           if (policySetName.length() > 255) 
           {
               throw new PDRLException("policySetName too long");
           }
           
           if (policySetName.equals("")) 
           {
               throw new PDRLException("policySetName can not be empty");
           }
           
           if (policySetName.contains(":"))
           {
               throw new PDRLException("policySetName can not contain ':' character");
           }
           
       }
       
       this.policySetName = policySetName;
   }
   
   public void setDescription(String description) throws PDRLException {
       // The description limit is 255 characters. Null is passed through unchanged.
       if(description != null && description.length()>255)
           throw new PDRLException("description too long");
              
      pol.setPolicyDescription(description);
   }

   public String getDescription() {
      return pol.getPolicyDescription();
   }

   /**
    * Stored policy types are numeric strings: "1" maps to organizational and "2" maps to user.
    */
   private static final String INT_CORP = Integer.toString(1);

   private static final String INT_USER = Integer.toString(2);

   public String getType() {
      String internalType = pol.getPolicyType();
      // Any other stored value, including null, makes getType return null.
      if (INT_CORP.equals(internalType))
         return "organizational";
      else
         if (INT_USER.equals(internalType))
            return "user";
         else return null;
   }

   public ValidityPeriod getValidityPeriod() {
      ValidityPeriodBO vp = pol.getValidityPeriod();
      if (vp == null)
         return null;
      // Each call wraps the business object's validity period in a new ValidityPeriodImpl, or
      // returns null when none is set.
      ValidityPeriodImpl ret = new ValidityPeriodImpl();
      ret.setVp(vp);
      return ret;
   }

   public void setValidityPeriod(final ValidityPeriod validityPeriod) throws PDRLException {
      try
      {
         // The cast means only ValidityPeriodImpl instances are accepted; any other ValidityPeriod
         // implementation throws ClassCastException.
         ValidityPeriodImpl vp = (ValidityPeriodImpl) validityPeriod;
         ValidityPeriodBO vpbo = vp == null ? null : vp.getVp();
         // A null argument, or a wrapper that holds no business object, removes the period instead
         // of setting it.
         if (vpbo != null) 
            pol.setValidityPeriod(vpbo);
         else
            pol.removeValidityPeriod();
      }
      catch (CommonException e) {
         throw new PDRLException(e.getMessage());
     }
   }

   public void clearValidityPeriod()
   {
      try {
         // Clearing reuses the removal path of setValidityPeriod(null). The checked exception is
         // rethrown unchecked because this method declares none.
         setValidityPeriod(null);
      }
      catch (PDRLException e) {
         throw new RuntimeException("cannot clear validperiod on pol"+e);
      }
   }
   
   public List getPolicyEntries()
   {
      // Builds a new list of new PolicyEntryImpl wrappers on each call, so adding to or removing
      // from the returned list does not change the policy.
      List ret, pebo = pol.getPolicyEntries();
      ret = new ArrayList(pebo.size());
      for (Iterator i = pebo.iterator(); i.hasNext(); ) {
         PolicyEntryBO bo = (PolicyEntryBO) i.next();
         PolicyEntryImpl pei = new PolicyEntryImpl();
         pei.setPe(bo);
         ret.add(pei);
      }
      return ret;
   }
   
   public void addPolicyEntry(PolicyEntry PDRLPolicyEntry) throws PDRLException {
      try {
         // Entries must be PolicyEntryImpl instances, because only their underlying business
         // object is added.
         PolicyEntryImpl pi = (PolicyEntryImpl) PDRLPolicyEntry;
         pol.addPolicyEntry(pi.getPe());
      }
      catch (CommonException e) {
              throw new PDRLException(e.getMessage());
            }
   }

   public void removePolicyEntry(PolicyEntry PDRLPolicyEntry) throws PDRLException {
      try
      {
         PolicyEntryImpl pi = (PolicyEntryImpl) PDRLPolicyEntry;

         if (pi == null) {
            throw new PDRLException("Policy entry may not be null");
         }
         else {
            // Removal depends on the business object reporting whether it found the entry; a false
            // result becomes a PDRLException.
            boolean removed = pol.removePolicyEntry(pi.getPe());
            if (!removed) {
               throw new PDRLException("Could not find policy entry to remove");
            }
         }
      }
      catch (CommonException e) {
         throw new PDRLException(e.getMessage());
       }
   }
   
   public void clearPolicyEntries() 
   {
      try
      {
         // Iterates the separate list from getPolicyEntries, so removing entries from pol does not
         // disturb this iteration.
         for(Iterator i = getPolicyEntries().iterator(); i.hasNext(); )
         {
            PolicyEntry pe = (PolicyEntry) i.next();
            removePolicyEntry(pe);
         }
      }
      catch (PDRLException e) {
         throw new RuntimeException("cannot clear policy entries"+e);
      }
   }

   public boolean isTracked() {
      return pol.isAuditTracked();
   }

   public int getOfflineLeasePeriod() {
      DurationBO ol = pol.getOfflineLeasePeriod();
      // Only the day count is read back. A policy with no lease period reports 0.
      return ol == null ? 0 : ol.getDays();
   }

   public String getWatermarkId() {
      // Returns null whenever the watermark flag is off, even if a template id is stored.
      if (!pol.isWaterMarked())
         return null;
      return pol.getWatermarkTempleateId();
   }

   public void setTracked(final boolean tracked) {
      try
      {
         pol.setAuditTracked(tracked);
      } catch (CommonException e) {
         throw new RuntimeException(e.getMessage());
      }
   }

   public void setOfflineLeasePeriod(int days) throws PDRLException {
      // Accepts 1 to 10000 days, so 0 and 10001 both throw.
      if(days <= 0 || days > 10000)
          throw new PDRLException("Valid values are (1 <= days <= 10000)");
      
      // Builds a duration that carries only the day count, which getOfflineLeasePeriod reads back
      // through getDays.
      DurationBO ol = new DurationBO(false, 0, 0, days, 0, 0, 0);
      try {
         pol.setOfflineLeasePeriod(ol);
      } catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      } }

   public void setWatermarkId(String id) throws PDRLException {
      try
      {
         // A null id turns the watermark flag off and stores null; a non-null id turns it on.
         pol.setWaterMarked(id != null);
         pol.setWatermarkTempleateId(id);
      } catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      }
   }

   public boolean isPlaintextMetadata() {
      return pol.isMetadataPlainText();
   }

   public boolean isEncryptAttachmentsOnly() {
      return pol.isEncryptAttchmentOnly();
   }

   public void setPlaintextMetadata(boolean plaintextMetadata) throws PDRLException{
      // Plaintext metadata and attachments-only encryption cannot both be on.
      if(pol.isEncryptAttchmentOnly() && plaintextMetadata)
          throw new PDRLException("Illegal acrobat setting");
      // A NoEncryption policy must keep plaintext metadata. For example,
      // setPlaintextMetadata(false) on such a policy throws.
      if(getEncryptionAlgorithmAndKeySize().equals("NoEncryption") && !plaintextMetadata)
          throw new PDRLException("\"No Encryption\" Policy Type must have plaintext metadata");
      try {
         pol.setIsPlainTextMetaData(plaintextMetadata);
      } catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      }
   }

   public void setEncryptAttachmentsOnly(boolean encryptAttachmentsOnly) throws PDRLException{
      // The same exclusivity as in setPlaintextMetadata, checked from the attachments side.
      if(encryptAttachmentsOnly && pol.isMetadataPlainText())
          throw new PDRLException("Illegal acrobat setting");
      // A NoEncryption policy cannot switch attachments-only encryption on; switching it off is
      // always allowed by this check.
      if(getEncryptionAlgorithmAndKeySize().equals("NoEncryption") && encryptAttachmentsOnly)
          throw new PDRLException("\"No Encryption\" Policy Type can not encrypt attachments");
      try {
         pol.setIsEncryptAttchmentOnly(encryptAttachmentsOnly);
      } catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      }
   }

   public Date getCreationTime() {
      // Converts the stored Calendar to a Date, or returns null when no creation time is recorded.
      if (pol.getPolicyCreationTime() == null)
          return null;
      return pol.getPolicyCreationTime().getTime();
   }

   public String getId() {
      return pol.getPolicyID();
   }

   public String getSchemaVersion() {
      return pol.getPolicySchemaVersion();
   }

   public byte[] toXml() throws PDRLException
   {
     byte[] ret = null;
     try {
          // Serializes the current business-object state, so wrapper-only fields such as owner and
          // alternate id are not part of the result.
          ret = pol.getPolicyXML();
     }
     catch (CommonException e)
     {
         throw new PDRLException(e.getMessage());
     }
        
     return ret;
   }

   public int getInstanceVersion()
   {
      return pol.getPolicyInstanceVersion();
   }

   public boolean isDeleted()
   {
      return isDeleted;
   }
   
   public String getAlternateId()
   {
      return alternateId;
   }
   
   public void setAlternateId(String alternateId) throws PDRLException
   {
      // The alternate id limit is 255 characters. Null is accepted.
      if(alternateId != null && alternateId.length()>255)
          throw new PDRLException("alternateId too long");
         
      this.alternateId = alternateId;
   }
   
   public User getOwner()
   {
      return owner;
   }
   
   
   public void setOwner(User impl)
   {
      owner = impl;
   }
   
   public void setDeleted(boolean b)
   {
      isDeleted = b;
   }
   
   public Date getLastModifiedTime()
   {
      return lastModifiedTime;
   }
   
   public void setLastModifiedTime(Date lastModTime)
   {
      lastModifiedTime = lastModTime;
   }

   public Map getPolicyProperties() {
     // The map comes from the business object and is returned without copying here.
     return pol.getPolicyProperties(); 
   }
   
   public void setPolicyProperties(Map props) {
     pol.setPolicyProperties(props);
   }

    public String getEncryptionAlgorithmAndKeySize() 
    {
        return pol.getEncryptionAlgorithmAndKeySize();
    }
    
    public void setEncryptionAlgorithmAndKeySize(String encryptionAlgorithm) 
        throws PDRLException 
    {
        try
        {
            // Only AES128, AES256 and NoEncryption are accepted. The check runs before pol is
            // touched, so a rejected value leaves the current setting in place.
            if(!(encryptionAlgorithm.equals("AES128") || 
                 encryptionAlgorithm.equals("AES256") || 
                 encryptionAlgorithm.equals("NoEncryption")))
                {
                    throw new PDRLException("The valid encryption algorithms and key sizes are AES128, AES256 and NoEncryption.");
                }
            pol.setEncryptionAlgorithmAndKeySize(encryptionAlgorithm);   
        }
        catch (CommonException e)
        {
            throw new PDRLException("Cannot set encryption algorithm and key size property"+e);
        }
    } 
    
    public String getAccessDeniedErrorMessage()
    {
        return pol.getAccessDeniedErrorMessage();
    }

    public void setAccessDeniedErrorMessage(String accessDeniedErrorMessage)
    {
        pol.setAccessDeniedErrorMessage(accessDeniedErrorMessage);
    }

    public void setOverrideAuthenticationSettings(boolean b)
    {
        pol.setOverrideAuthenticationSettings(b);
    }

    public boolean isOverrideAuthenticationSettings()
    {
        return pol.isOverrideAuthenticationSettings();
    }

    public boolean isThirdPartyAuthenticationAllowed()
    {
        return pol.isThirdPartyAuthenticationAllowed();
    }

    public void setThirdPartyAuthenticationAllowed(boolean thirdPartyAuthenticationAllowed)
    {
        pol.setThirdPartyAuthenticationAllowed(thirdPartyAuthenticationAllowed);
    }

    public boolean isKerberosAuthenticationAllowed()
    {
        return pol.isKerberosAuthenticationAllowed();
    }

    public void setKerberosAuthenticationAllowed(boolean kerberosAuthenticationAllowed)
    {
        pol.setKerberosAuthenticationAllowed(kerberosAuthenticationAllowed);
    }

    public boolean isCertificateAuthenticationAllowed()
    {
        return pol.isCertificateAuthenticationAllowed();
    }

    public void setCertificateAuthenticationAllowed(boolean certificateAuthenticationAllowed)
    {
        pol.setCertificateAuthenticationAllowed(certificateAuthenticationAllowed);
    }

    public boolean isUsernamePwdAuthenticationAllowed()
    {
        return pol.isUsernamePwdAuthenticationAllowed();
    }

    public void setUsernamePwdAuthenticationAllowed(boolean usernamePwdAuthenticationAllowed)
    {
        pol.setUsernamePwdAuthenticationAllowed(usernamePwdAuthenticationAllowed);
    }

    /// USAGE REPORT: start
    public boolean isExtendedUsageTrackingEnabled()
    {
        // Any nonzero tracking level counts as enabled, so a level of 2 also reads as true.
        return pol.getTrackingLevel() != 0;
    }
    
    public void setExtendedUsageTrackingEnabled(boolean extendedUsageTrackingEnabled)
    {
        // Maps the flag to a tracking level of 1 or 0.
        int i=(extendedUsageTrackingEnabled == true) ? 1 : 0;
        pol.setTrackingLevel(i);
    }
    /// USAGE REPORT: end

}
