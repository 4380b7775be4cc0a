/*
 * Wraps a JAXB PolicyType and gives typed read and write access to its settings, nearly all of
 * which sit as JAXBElement values in the one mixed list returned by
 * getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti. Getters scan that list for elements
 * of one value type, and setters change the matching elements in place or append a new element
 * built with the pdrl or pdrl_ex ObjectFactory. Several getters keep their result in a field
 * guarded by an *Initialized flag, and the setters and removers that edit the tree end with
 * reset(), which clears those flags and the cached XML. getPolicyXML returns the bytes the object
 * was parsed from until the first such edit, then marshals the current tree; the WatermarkBO is
 * held beside the tree, not in it.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.util.JAXBUtil;
import com.adobe.schema._1_0.pdrl.AuditSettingsType;
import com.adobe.schema._1_0.pdrl.AuthenticationSettingType;
import com.adobe.schema._1_0.pdrl.DeltaTimeType;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PolicyEntryType;
import com.adobe.schema._1_0.pdrl.PolicyType;
import com.adobe.schema._1_0.pdrl.PropertyType;
import com.adobe.schema._1_0.pdrl.TrackingSettingType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodAbsoluteType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodRelativeType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodType;
import com.adobe.schema._1_0.pdrl.WatermarkType;
import com.adobe.schema._1_0.pdrl_ex.AcrobatConditionType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;

import org.w3c.dom.Node;

/**
 * This class represents a wrapper for the JAXB generated policy DOM.
 * 
 */
public class PolicyBO implements java.io.Serializable, Cloneable {
	private static final long serialVersionUID = -7034820947661755944L;
	// This is a String that represents the category for storing log messages
	// in the log files.
	private final transient String loggerCategory = PolicyBO.class.getName();
	/**
	 * Shared by every instance; the property setters report failures through it and do not throw.
	 */
	public static final Logger logger = Logger.getLogger(PolicyBO.class.getName());
	/**
	 * Name of the PropertyType that holds the encryption choice; the constants below are values
	 * stored under this name.
	 */
	public static final String ENCRYPTION_ALGORITHM = "encryptionAlgorithm";
	public static final String AES = "AES";
	public static final String AES_256 = "AES256";
	public static final String AES_128 = "AES128";
	public static final String NO_ENCRYPTION = "NoEncryption";
	/**
	 * Name of the PropertyType whose first value is returned by getAccessDeniedErrorMessage.
	 */
	public static final String ACCESS_DENIED_ERROR_MESSAGE = "AccessDeniedErrorMessage";

	// The following two variables save the serialized JAXB version of the instance in case
	// the caller never explicitly asks for a modified version
	private byte[] serializedPolicyXML;
	/**
	 * True only after the byte[] or String constructor or setXml; reset() sets it back to false,
	 * so any later getPolicyXML call marshals the edited tree instead of returning stale bytes.
	 */
	private boolean useSerializedPolicyXML = false;
	
	// This is a JAXB version of the policy we are using internally to
	// easily set specific elements etc
	private PolicyType jaxbPolicy;
	/**
	 * Lives outside the JAXB tree, so getPolicyXML does not write it; clone copies it by hand and
	 * setWatermark does not call reset().
	 */
	private WatermarkBO watermark;

	/**
	 * Each flag, once set, makes the matching getter return its cached field below without
	 * rescanning the list; reset() clears every flag but leaves the cached values in place.
	 */
	private boolean validityPeriodInitialized = false;
	private boolean policyEntryInitialized = false;
	private boolean isAuditedInitialized = false;
	private boolean isWatermarkedInitialized = false;
	private boolean offlinePeriodInitialized = false;
	private boolean watermarkTemplateIdInitialized = false;
	private boolean metadataPlainTextInitialized = false;
	private boolean encryptAttachmentOnlyInitialized = false;
	private boolean policyPropInitialized = false;
	private boolean encryptionAlgorithmAndKeySizeInitialized = false;
	private boolean accessdeniederrorMessageInitialized = false;
	private boolean authenticationSettingsInitialized = false;	
	
	/**
	 * Cached results for the getters; each is meaningful only while its flag above is true.
	 */
	private ValidityPeriodBO vpBP = null;
	private List listOfPolicyEntryBO = null;
	private boolean isAudited = false;
	private boolean isWaterMarked = false;
	private DurationBO leasePeriod = null;
	private String watermarkTempleateId = null;
	private boolean metadataPlainText = false;
	private boolean encryptAttachment = false;
	private HashMap  policyProps = null;
	/**
	 * Returned when the policy has no encryptionAlgorithm property.
	 */
	private String encryptionAlgorithmAndKeySize = AES_128;
	private String accessdeniederrorMessage = null;
	
	/**
	 * Filled together by initializeAuthenticationSettings from the last AuthenticationSettingType
	 * in the list.
	 */
	private boolean overrideAuthenticationSettings = false;
	private boolean usernamePwdAuthenticationAllowed = false;
	private boolean certificateAuthenticationAllowed = false;
	private boolean kerberosAuthenticationAllowed = false;
	private boolean thirdPartyAuthenticationAllowed = false;
	
	/**
	 * Called after each edit of the tree so that no getter returns a value read before the edit
	 * and getPolicyXML does not return bytes that no longer match the tree.
	 */
	private void reset ()
	{
		this.useSerializedPolicyXML = false;
		this.validityPeriodInitialized = false;
		this.policyEntryInitialized = false;
		this.isAuditedInitialized = false;
		this.isWatermarkedInitialized = false;
		this.offlinePeriodInitialized = false;
		this.watermarkTemplateIdInitialized = false;
		this.metadataPlainTextInitialized = false;
		this.encryptAttachmentOnlyInitialized = false;
		this.policyPropInitialized = false;
		this.encryptionAlgorithmAndKeySizeInitialized = false;
		this.accessdeniederrorMessageInitialized = false;
		this.authenticationSettingsInitialized = false;
	}
	
	/**
	 * A new factory on each call; pdrl builds the core elements and the pdrl_ex factory below
	 * builds only the AcrobatCondition element.
	 */
	private ObjectFactory getPdrlFactory() {
		return new ObjectFactory();
	}

	private com.adobe.schema._1_0.pdrl_ex.ObjectFactory getPdrlExFactory() {
		return new com.adobe.schema._1_0.pdrl_ex.ObjectFactory();
	}
	/**
	 * Create a blank policy. All the interaction with the PolicyType should happen only
	 * through the wrapper BusinessObjects.
	 * @throws CommonException 
	 */
	public PolicyBO() throws CommonException {
        try {
        	this.jaxbPolicy = new PolicyType();
        } catch (Exception e) {
        	throw new CommonException ("Exception in the PolicyBO constructor", e);
        }
	}

	/**
	 * Create a policy from an existing PolicyType object.
	 */
	public PolicyBO(PolicyType jaxbPol) {
		// Keeps the given object itself, not a copy, and caches no bytes, so getPolicyXML marshals
		// it; a null argument makes later list-reading calls throw NullPointerException.
		this.jaxbPolicy = jaxbPol;

	}

	/**
	 * Clone a PolicyBO
	 * 
	 * @return a deep copy of this object
	 */
    public Object clone()
    {
        // Copies by writing this policy to XML and parsing it back, so the new JAXB tree shares no
        // objects with this one.
        PolicyBO ret = null;
        try
        {
            // When this object still holds its original bytes, the clone is parsed from that same
            // array rather than from a fresh marshal.
            ret = new PolicyBO(this.getPolicyXML());
            if (this.watermark != null)
            {
                // The watermark is not part of the XML, so the round trip would lose it without
                // this step.
                ret.watermark = (WatermarkBO) this.watermark.clone();
            }
        }
        catch (CommonException e)
        {
        }
        // Null when serialization or parsing fails, because the CommonException is caught without
        // being rethrown.
        return ret;
    }	
	/**
	 * Create a policy from an xml byte array
	 * 
	 * @param xmlAsBytes
	 * @throws CommonException
	 */
	public PolicyBO(byte[] xmlAsBytes) throws CommonException {
        try {
    		ByteArrayInputStream bis = new ByteArrayInputStream(xmlAsBytes);
        	// The bytes are stored only after unmarshalling succeeds, so a parse failure leaves no
        	// cached XML behind.
        	this.jaxbPolicy = (PolicyType) JAXBUtil.getUnmarshaller().unmarshal(bis);
        	this.serializedPolicyXML = xmlAsBytes;
        	this.useSerializedPolicyXML = true;
        } catch (Exception e) {
        	throw new CommonException ("Exception in the PolicyBO xml constructor", e);
        }
	}
    
	/**
	 * Set the xml content (serialized policy) for the BO
	 * @param xmlAsBytes
	 * @throws CommonException
	 */
	protected void setXml (byte[] xmlAsBytes) throws CommonException {
        try {
    		ByteArrayInputStream bis = new ByteArrayInputStream(xmlAsBytes);
        	// Replaces the whole tree and caches the new bytes, the same steps as the byte[]
        	// constructor.
        	this.jaxbPolicy = (PolicyType) JAXBUtil.getUnmarshaller().unmarshal(bis);
        	this.serializedPolicyXML = xmlAsBytes;
        	this.useSerializedPolicyXML = true;
        } catch (Exception e) {
        	throw new CommonException ("Exception in the PolicyBO setXml", e);
        }
	}
    
	/**
	 * Create the policy from a DOM node
	 * 
	 * @param policyXmlNode
	 * @throws CommonException
	 */
	public PolicyBO(Node policyXmlNode) throws CommonException {
        try {
        	// A DOM source caches no bytes, so the first getPolicyXML call marshals the tree.
        	this.jaxbPolicy = (PolicyType) JAXBUtil.getUnmarshaller().unmarshal(policyXmlNode);
        } catch (Exception e) {
        	throw new CommonException ("Exception in the PolicyBO node constructor", e);
        }
	}

	/**
	 * Create the policy from the xml string
	 * 
	 * @param policyXmlString
	 * @throws CommonException
	 */
	public PolicyBO(String policyXmlString) throws CommonException {
        try {
    		// The string is encoded as UTF-8 both for parsing and for the cached copy, so
    		// getPolicyXML returns UTF-8 bytes.
    		ByteArrayInputStream bis = new ByteArrayInputStream(policyXmlString.getBytes("UTF-8"));
        	this.jaxbPolicy = (PolicyType) JAXBUtil.getUnmarshaller().unmarshal(bis);
        	this.serializedPolicyXML = policyXmlString.getBytes("UTF-8");
        	this.useSerializedPolicyXML = true;
        } catch (Exception e) {
        	throw new CommonException ("Exception in the PolicyBO string constructor", e);
        }
	}

	/**
	 * Wraps the last ValidityPeriodType in the list, or returns null when there is none; the flag
	 * is set only when one is found, so a policy without one is rescanned on each call.
	 */
	public ValidityPeriodBO getValidityPeriod() {
		if (validityPeriodInitialized)
			return this.vpBP;
		// Cleared first so that a value cached before the last reset() is not returned when the
		// element is gone.
		this.vpBP = null;
		List list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
        	if (o instanceof ValidityPeriodType) {
        		vpBP = new ValidityPeriodBO((ValidityPeriodType) o);
        		this.validityPeriodInitialized = true;
        	}
        }
		return vpBP;
	}

	/**
	 * Writes the period into each existing ValidityPeriodType, or appends a new one when the list
	 * has none; a null argument, or a relative period with no notAfter value, leaves the policy
	 * unchanged.
	 */
	public void setValidityPeriod(ValidityPeriodBO validityPerodBO)
			throws CommonException {
		if (validityPerodBO == null)
			return;
		// For example, a relative period with notBefore set but notAfter null returns here, before
		// any change and before reset().
		if (!validityPerodBO.isAbsolute()&&validityPerodBO.getNotAfterRelative()==null)
		{
			return;
		}
		try {
			boolean setFlag = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof ValidityPeriodType) {
					if (validityPerodBO.isAbsolute()) {
						ValidityPeriodType vpt = (ValidityPeriodType) o;
						// Switching an element from relative to absolute clears its relative part
						// first, so the element never carries both forms.
						if (!vpt.isIsAbsoluteTime())
							vpt.setValidityPeriodRelative(null);
						vpt.setIsAbsoluteTime(true);
						ValidityPeriodAbsoluteType vpAbs = getPdrlFactory().createValidityPeriodAbsoluteType();
						vpAbs.setNotAfterAbsolute(validityPerodBO.getNotAfterAbsolute());
						vpAbs.setNotBeforeAbsolute(validityPerodBO.getNotBeforeAbsolute());
						vpt.setValidityPeriodAbsolute(vpAbs);	
						setFlag=true;
					} else {
						ValidityPeriodType vpt = (ValidityPeriodType) o;
						// The same rule the other way: an absolute element loses its absolute part
						// before it gets the relative one.
						if (vpt.isIsAbsoluteTime())
							vpt.setValidityPeriodAbsolute(null);
						vpt.setIsAbsoluteTime(false);
						ValidityPeriodRelativeType vpRel = getPdrlFactory().createValidityPeriodRelativeType();
						// Relative bounds are stored as the text form of the DurationBO; a null
						// bound is stored as null.
						vpRel.setNotAfterRelative((validityPerodBO.getNotAfterRelative()!= null) ? validityPerodBO.getNotAfterRelative().toString() : null);
						vpRel.setNotBeforeRelative((validityPerodBO.getNotBeforeRelative() != null) ? validityPerodBO.getNotBeforeRelative().toString() : null);
						vpt.setValidityPeriodRelative(vpRel);
						setFlag = true;
					}
				}
			}
			// No ValidityPeriodType was found, so a new element is built from the same fields and
			// appended to the end of the list.
			if (!setFlag)
			{
				ValidityPeriodType vpType = getPdrlFactory().createValidityPeriodType();
				if (validityPerodBO.isAbsolute()) {
					vpType.setIsAbsoluteTime(true);
					ValidityPeriodAbsoluteType vptAbsolute = getPdrlFactory().createValidityPeriodAbsoluteType();
					vptAbsolute.setNotAfterAbsolute((validityPerodBO.getNotAfterAbsolute() != null) ? validityPerodBO.getNotAfterAbsolute() : null);
					vptAbsolute.setNotBeforeAbsolute((validityPerodBO.getNotBeforeAbsolute() != null) ? validityPerodBO.getNotBeforeAbsolute() : null);
					vpType.setValidityPeriodAbsolute(vptAbsolute);
				} else {
					vpType.setIsAbsoluteTime(false);
					ValidityPeriodRelativeType vptRelative = getPdrlFactory().createValidityPeriodRelativeType();
					vptRelative.setNotAfterRelative(validityPerodBO.getNotAfterRelative()!=null ? validityPerodBO.getNotAfterRelative().toString(): null);
					vptRelative.setNotBeforeRelative(validityPerodBO.getNotBeforeRelative() != null ? validityPerodBO.getNotBeforeRelative().toString() : null);
					vpType.setValidityPeriodRelative(vptRelative);										
				}
				list.add(getPdrlFactory().createPolicyValidityPeriod(vpType));
			}	
			// Runs only when the update succeeds; on an exception the method throws before this
			// point.
			this.reset();
		} catch (Exception e) {
        	throw new CommonException ("Exception in the setValidityPeriod method", e);
		}
	}

	/**
	 * Removes only the first ValidityPeriodType element; resets even when none was found.
	 */
	public void removeValidityPeriod(){
		List list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
		Iterator i = list.iterator();
		boolean found = false;
		JAXBElement current = null;
		// Find and remove the first validity period element.
		while (i.hasNext()) {
			current = (JAXBElement) i.next();
			o = current.getValue();
			if (o instanceof ValidityPeriodType) {
				found = true;
				break;
			}
		}
		if (found) {
			list.remove(current);
		}
		this.reset();
	}

	/**
	 * Builds a new PolicyEntryBO wrapper for each PolicyEntryType in list order and caches the
	 * list until the next reset(); adding to or removing from the returned list does not change
	 * the policy.
	 */
	public List getPolicyEntries() {
		if (policyEntryInitialized)
			return this.listOfPolicyEntryBO;
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		this.listOfPolicyEntryBO = new ArrayList();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof PolicyEntryType) {
    			listOfPolicyEntryBO.add(new PolicyEntryBO((PolicyEntryType)o));
        	}
        }
        this.policyEntryInitialized = true;
		return listOfPolicyEntryBO;
	}

	/**
	 * Wraps the entry's PolicyEntryType in a policy-entry element and appends it; a null argument
	 * causes a NullPointerException that is rethrown as CommonException.
	 */
	public void addPolicyEntry(PolicyEntryBO policyEntryBO)
			throws CommonException {
		try {
			PolicyEntryType jaxbPolicyEntryType = policyEntryBO.getJAXBPolicyEntry();
			JAXBElement jaxbElement = getPdrlFactory().createPolicyEntry(jaxbPolicyEntryType);
			this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti().add(jaxbElement);
		} catch (Exception e) {
			throw new CommonException ("Exception when adding PolicyType entry",e);
		}
		this.reset();
	}

	/**
	 * Finds the first PolicyEntryType for which PolicyEntryType.equals holds against the given
	 * entry's object and removes that one element; returns false and skips reset() when nothing
	 * matched.
	 */
	public boolean removePolicyEntry(PolicyEntryBO policyEntryBO)
			throws CommonException {
		boolean ret = false;
		try {
			PolicyEntryType jaxbPolicyEntryType = policyEntryBO.getJAXBPolicyEntry();
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
			Iterator	i = list.iterator();
			JAXBElement current = null;
			boolean found = false;
			while (i.hasNext()) {
				current = (JAXBElement) i.next();
				Object o = null;
				o = current.getValue();
				if (o instanceof PolicyEntryType
						&& jaxbPolicyEntryType.equals((PolicyEntryType) o)) {
					found = true;
					break; 
				}
			}
	        if (found) {
	            ret = list.remove(current);
	        }			
		} catch (Exception e) {
			throw new CommonException("Exception when removing PolicyType entry",e);
		}
		if (ret)
			this.reset();
		return ret;
	}


	/**
	 * Reads isTracked from the last AuditSettingsType in the list; false by default when the
	 * policy has never had one.
	 */
	public boolean isAuditTracked() {

		if (isAuditedInitialized)
			return isAudited;

		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof AuditSettingsType) {
    			isAudited = ((AuditSettingsType) o).isIsTracked();
        	}
        }
        
        return isAudited;
	}

	/**
	 * Takes the flag from the last WatermarkType in the list; the cache flag is set only when such
	 * an element exists.
	 */
	public boolean isWaterMarked() {

		if (isWatermarkedInitialized)
			return isWaterMarked;

		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof WatermarkType) {
    			isWaterMarked = ((WatermarkType) o).isIsWatermarked();
    			isWatermarkedInitialized = true;
        	}

		}
		return isWaterMarked;
	}

	/**
	 * Parses the duration string of the last DeltaTimeType into a DurationBO; returns the
	 * leasePeriod field unchanged when no such element exists.
	 */
	public DurationBO getOfflineLeasePeriod() {
		if (this.offlinePeriodInitialized)
			return this.leasePeriod;
		String offlineLeasePeriod = null;
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof DeltaTimeType) {
    			offlineLeasePeriod = ((DeltaTimeType) o).getDuration();
    			
        	}
		}
		if (offlineLeasePeriod != null)
			this.leasePeriod = new DurationBO(offlineLeasePeriod);
		
		return this.leasePeriod;
	}

	/**
	 * Template ID from the last WatermarkType in the list; null when there is none.
	 */
	public String getWatermarkTempleateId() {
		if (watermarkTemplateIdInitialized)
			return this.watermarkTempleateId;
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof WatermarkType) {
    			this.watermarkTempleateId = ((WatermarkType) o).getTemplateID();
    			this.watermarkTemplateIdInitialized = true;
        	}
		}
		return this.watermarkTempleateId;
	}

	/**
	 * Sets isTracked on every AuditSettingsType in the list, or appends a new one holding the
	 * value when there is none.
	 */
	public void setAuditTracked(boolean b) throws CommonException {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuditSettingsType) {
	    			((AuditSettingsType) o).setIsTracked(b);
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				AuditSettingsType auditSettings = new AuditSettingsType();
				auditSettings.setIsTracked(b);
				list.add(getPdrlFactory().createAuditSettings(auditSettings));
			}			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setAuditTracked in PolicyBO",e);
		}
		this.reset();
	}

	/**
	 * Updates every WatermarkType in place, or appends one carrying only the flag.
	 */
	public void setWaterMarked(boolean b) throws CommonException {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof WatermarkType) {
	    			((WatermarkType) o).setIsWatermarked(b);
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				WatermarkType watermark = new WatermarkType();
				watermark.setIsWatermarked(b);
				list.add(getPdrlFactory().createWatermark(watermark));
			}			
			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setWaterMarked in PolicyBO",e);
		}
		this.reset();
	}

	/**
	 * A null duration makes duration.toString() throw, which becomes a CommonException, and
	 * reset() is then skipped.
	 */
	public void setOfflineLeasePeriod(DurationBO duration)
			throws CommonException {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof DeltaTimeType) {
	    			((DeltaTimeType) o).setDuration(duration.toString());
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				// Only reached when the list has no DeltaTimeType; every existing one is updated
				// by the loop above.
				DeltaTimeType offlineLeasePeriod = new DeltaTimeType();
				offlineLeasePeriod.setDuration(duration.toString());
				list.add(getPdrlFactory().createOfflineLeasePeriod(offlineLeasePeriod));
			}						
		}catch (Exception e) {
			throw new CommonException("Exception when calling setOfflineLeasePeriod in PolicyBO",e);
		}		
		this.reset();

	}

	/**
	 * An existing WatermarkType keeps its isWatermarked value and only gets the new ID, while a
	 * newly appended one is marked as watermarked.
	 */
	public void setWatermarkTempleateId(String templateId)
			throws CommonException {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof WatermarkType) {
	    			((WatermarkType) o).setTemplateID(templateId);
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				WatermarkType watermark = new WatermarkType();
				watermark.setIsWatermarked(true);
				watermark.setTemplateID(templateId);
				list.add(getPdrlFactory().createWatermark(watermark));
			}			
			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setWaterMarkTemplateID in PolicyBO",e);
		}
		this.reset();
	}

	/**
	 * Reads the first value of the encryptionAlgorithm property; for example, a policy without
	 * that property yields AES128.
	 */
	public String getEncryptionAlgorithmAndKeySize() {
		if (this.encryptionAlgorithmAndKeySizeInitialized){
			//We have these values already, so no need to do expensive List traversal again
			return this.encryptionAlgorithmAndKeySize;
		}			
		this.encryptionAlgorithmAndKeySize = (String)getPolicyPropertySingleValue(ENCRYPTION_ALGORITHM);
		if (this.encryptionAlgorithmAndKeySize == null)
		{
			this.encryptionAlgorithmAndKeySize = AES_128;
			return this.encryptionAlgorithmAndKeySize;
		}
		return this.encryptionAlgorithmAndKeySize; 
	}

	/**
	 * Replaces the encryptionAlgorithm property; the value NoEncryption also sets plaintext
	 * metadata to true on the AcrobatCondition element, adding that element when missing.
	 */
	public void setEncryptionAlgorithmAndKeySize(String value)
			throws CommonException {
		try{
			boolean updated = false;
			
			HashMap hMap = new HashMap ();
			hMap.put(ENCRYPTION_ALGORITHM, value);
			setEncryptionProperties(hMap);
			if (value != null && value.equals(NO_ENCRYPTION))
				this.setIsPlainTextMetaData(true);
			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setEncryptionAlgorithmAndKeySize in PolicyBO",e);
		}		
		this.reset();
	}

	/**
	 * Reads plaintextMetadata from the last AcrobatConditionType in the list; false by default
	 * when the policy has never had one.
	 */
	public boolean isMetadataPlainText() {
		if (metadataPlainTextInitialized)
			return metadataPlainText;
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof AcrobatConditionType) {
    			metadataPlainText = ((AcrobatConditionType) o).isPlaintextMetadata();
        	}
		}
		return metadataPlainText;
	}

	/**
	 * Reads encryptFileAttachmentOnly from the last AcrobatConditionType in the list, with the
	 * same default as isMetadataPlainText.
	 */
	public boolean isEncryptAttchmentOnly() {
		if (this.encryptAttachmentOnlyInitialized)
			return this.encryptAttachment;
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof AcrobatConditionType) {
    			encryptAttachment = ((AcrobatConditionType) o).isEncryptFileAttachmentOnly();
        	}
		}		
		return encryptAttachment;
	}

	/**
	 * Sets plaintextMetadata on every AcrobatConditionType; a new one comes from the pdrl_ex
	 * factory because the element belongs to that schema.
	 */
	public void setIsPlainTextMetaData(boolean value) throws CommonException {
		
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
	
			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AcrobatConditionType) {
	    			((AcrobatConditionType) o).setPlaintextMetadata(value);
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				AcrobatConditionType acrobatCond = new AcrobatConditionType();
				acrobatCond.setPlaintextMetadata(value);
				list.add(getPdrlExFactory().createAcrobatCondition(acrobatCond));
			}			
			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setIsPlainTextMetaData in PolicyBO",e);
		}		
		this.reset();
	}

	/**
	 * Updates the attachment-only flag on every AcrobatConditionType, or appends one that sets
	 * only that flag.
	 */
	public void setIsEncryptAttchmentOnly(boolean value)throws CommonException {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
	
			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AcrobatConditionType) {
	    			((AcrobatConditionType) o).setEncryptFileAttachmentOnly(value);
	    			updated = true;
	    		} 
			}	
			if (!updated)
			{
				AcrobatConditionType acrobatCond = new AcrobatConditionType();
				acrobatCond.setEncryptFileAttachmentOnly(value);
				list.add(getPdrlExFactory().createAcrobatCondition(acrobatCond));
			}			
			
		}catch (Exception e) {
			throw new CommonException("Exception when calling setIsEncryptAttchmentOnly in PolicyBO",e);
		}		
		this.reset();
	}
	
	/**
	 * Get PolicyType creation time
	 * @return PolicyType creation time
	 */
	public Calendar getPolicyCreationTime() {
		return jaxbPolicy.getPolicyCreationTime();
	}
	
	/**
	 * Get PolicyType ID
	 * @return PolicyType ID
	 */
	public String getPolicyID() {
		return jaxbPolicy.getPolicyID();
	}	
	
	/**
	 * Get PolicyType Schema Version
	 * @return PolicyType Schema Version
	 */
	public String getPolicySchemaVersion() {
		return jaxbPolicy.getPolicySchemaVersion();
	}	
    /**
     * Return this PolicyType, and all enclosed elements, as XML.
     */
    public byte[] getPolicyXML() throws CommonException {
        // Returns the cached input bytes while useSerializedPolicyXML holds; otherwise marshals
        // the current tree, so edits made after parsing are included.
        try {
        	if (this.useSerializedPolicyXML && this.serializedPolicyXML != null )
        		return this.serializedPolicyXML;
        	
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        	// The PolicyType is first wrapped in the policy root element built by the factory, and
        	// that element is what gets marshalled.
        	JAXBUtil.getMarshaller().marshal(getPdrlFactory().createPolicy(this.jaxbPolicy), bos);
        	return bos.toByteArray();
           
        } catch (Exception e) {
        	throw new CommonException ("Exception while trying to serialize policyBO to xml", e);
        }
    }
	/**
	 * Get PolicyType Access Denied Error message
	 * @return PolicyType Access Denied Error message
	 */
	public String getAccessDeniedErrorMessage() {
		// First value of the AccessDeniedErrorMessage property, or an empty string instead of null
		// when the property is absent.
		if (this.accessdeniederrorMessageInitialized)
			return this.accessdeniederrorMessage;
		this.accessdeniederrorMessage = (String)getPolicyPropertySingleValue(ACCESS_DENIED_ERROR_MESSAGE);
		//Graceful Fallback
		if (this.accessdeniederrorMessage == null)
		{
			this.accessdeniederrorMessage = "";
			return this.accessdeniederrorMessage;
		}
		return this.accessdeniederrorMessage;
	}	

	/**
	 * Set Policy properties with key ACCESS_DENIED_ERROR_MESSAGE
	 * @param message PolicyType Access Denied Error message
	 */
	public void setAccessDeniedErrorMessage(String message) {
		// Replaces the AccessDeniedErrorMessage property with one holding the single given
		// message, appended at the end of the list.
		List list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		int index = getPolicyPropertyIndex(list, ACCESS_DENIED_ERROR_MESSAGE); //remove the property if it exists
		// getPolicyPropertyIndex finds the first match only, so at most one existing property is
		// removed per call.
		if (index != -1)
			list.remove(index);
		
		PropertyType p = null; 
		try{
			p = new PropertyType();
			p.setPropertyName(ACCESS_DENIED_ERROR_MESSAGE);
			List pValList = p.getPropertyValue(); 
			pValList.add(message);
			// Wrap the PropertyType instance into a new JAXBElement instance, and add it
			// to the policy entry list.
			list.add(getPdrlFactory().createProperty(p)); 			
		} catch(Exception e) {
			// Failures are logged rather than thrown, and reset() below still runs.
			logger.warning("Problem while setting the access denied message in policyBO. " + e);
		}
		
		this.reset();
	}
	/**
	 * Set policy creation time
	 * @param calendar PolicyType creation time
	 */
	public void setPolicyCreationTime(Calendar calendar) {

		jaxbPolicy.setPolicyCreationTime(calendar);
		this.reset();
	}	
	
	/**
	 * Set policy ID
	 * @param policyId PolicyType ID
	 */
	public void setPolicyID(String policyId) {

		jaxbPolicy.setPolicyID(policyId);
		this.reset();
	}
	
	/**
	 * Set PolicyType Schema Version
	 * @param policySchemaVersion PolicyType Schema Version
	 */
	public void setPolicySchemaVersion(String policySchemaVersion) {

		jaxbPolicy.setPolicySchemaVersion(policySchemaVersion);
		this.reset();
	}
	/**
	 * Changes a top-level attribute of the tree, so the cached bytes must be dropped like for any
	 * list edit.
	 */
	public void setPolicyInstanceVersion (int v){
		this.jaxbPolicy.setPolicyInstanceVersion(v);
		this.reset();
	}
	
	public int getPolicyInstanceVersion (){
		return this.jaxbPolicy.getPolicyInstanceVersion();
	}
	/**
	 * Get the JAXBPolicy associated with this PolicyBO
	 * 
	 * @return JAXB Policy
	 */
	public PolicyType getJaxbPolicy() {
		// Returns the live tree; edits made through it do not call reset(), so cached getter
		// values and cached XML may no longer match it.
		return this.jaxbPolicy;
	}
	
	/**
	 * Debugging friendly xml representation using getPolicyXML
	 */
	public String toString() {
		// Decodes the bytes from getPolicyXML as UTF-8; on failure the text holds a fixed notice
		// followed by the exception message.
		StringBuffer sb = new StringBuffer();
		try{
			sb.append(new String(this.getPolicyXML(), StandardCharsets.UTF_8));
		} catch (CommonException e) {
			sb.append("Cannot serialize PolicyType to XML");
			sb.append(e.getMessage());
		}
        return sb.toString();
	}

   /**
    * Retrieve the watermark object
    * @return the watermark
    */
    public WatermarkBO getWatermark()
    {
        return this.watermark;
    }
    
    /**
     * Set a watermark for this policy
     * @param watermarkBO
     */
    public void setWatermark (WatermarkBO watermarkBO)
    {
    	// Only replaces the field; the tree and the cached XML are not touched, so no reset() is
    	// needed.
    	this.watermark = watermarkBO;
    }
    
    /**
     * Validate the JAXB DOM representing this policy.  Currently
     * we only perform schema validation, and don't add any validation
     * apart from what the schema will check (such as one ValidityPeriod, etc)
     * @throws Exception If validation fails
     */
    public void validate() throws Exception
    {
        // Runs schema validation over the current tree; any failure propagates to the caller as
        // the validator's exception.
        JAXBUtil.getValidator().validate(jaxbPolicy);
    }
    
    /**
     * Get the PolicyName.
     *      
     * @return String
     */        
    public String getPolicyName() {
        return this.jaxbPolicy.getPolicyName();
    }
    
    /**
     * Set the policyName.
     *
     * @param policyName
     */        
    public void setPolicyName(String policyName) {
        // Like the other top-level setters, this drops the cached XML so the new name is
        // marshalled.
        this.jaxbPolicy.setPolicyName(policyName);
		this.reset();
    }
    
    /**
     * Get the policyDescription.
     *
     * @return String
     */    
    public String getPolicyDescription() {
        return this.jaxbPolicy.getPolicyDescription();	
    }

    /**
     * Set the policyDescription.
     * 
     * @param policyDescription
     */
    public void setPolicyDescription(String policyDescription) {
        this.jaxbPolicy.setPolicyDescription(policyDescription);
        this.reset();
    }
    
    /**
     * Get the policyType.
     *
     * @return String
     */    
    public String getPolicyType() {
        return this.jaxbPolicy.getPolicyType();	
    }
    
    /**
     * Set the policyType.
     * 
     * @param policyType
     */
    public void setPolicyType(String policyType) {
        this.jaxbPolicy.setPolicyType(policyType);
        this.reset();
    }
    


    /**
     * Reads the first value of a property out of the policy properties
     * 
     * @param key
     * @return
     */
    public Object getPolicyPropertySingleValue(String key) {
        // Returns the first value stored under the key: a String as is, otherwise the text of that
        // value's first DOM child. For example, values ["a","b"] give "a", and an empty or missing
        // list gives null.
        HashMap map = this.getPolicyProperties();
        
        if (map.containsKey(key)) {
            List l = (List) map.get(key);
            if (l == null || l.isEmpty())
            {
            	return null;
            }
            if (l.get(0) instanceof String)
            {
            	return l.get(0);
            }else
            {
            	// Any value that is not a String is taken to be a DOM Node; a Node without
            	// children yields null.
            	Node node = (Node) l.get(0);
                if (node != null && node.getFirstChild() != null) {
                    return node.getFirstChild().getNodeValue();
                }
            }
        }
        return null;
    }
	/**
	 * Get our policy properties as a HashMap
	 * @return HashMap of policy properties
	 */
	public HashMap getPolicyProperties ()
	{
        // Builds a map from each property name to that PropertyType's own value list, so editing a
        // list in the map edits the policy.
        if (this.policyPropInitialized)
            return this.policyProps;
        List list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
        Object o = null;
        this.policyProps = new HashMap();
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
            if (o instanceof PropertyType)
            {
            	PropertyType p = (PropertyType) o;
            	// When two properties share a name, the later one in the list overwrites the
            	// earlier entry.
            	this.policyProps.put(p.getPropertyName(), p.getPropertyValue());
            }
        }
        return this.policyProps;
		
	}

    /**
     * Get the index of the specified property name
     * @param list
     * @param key
     * @return
     */
    public int getPolicyPropertyIndex(List list, String key) {
        // Returns the position in the raw list of the first PropertyType named key, or -1;
        // elements are unwrapped from JAXBElement first, so the index is usable with
        // list.remove(int).
        for (int i = 0, size = list.size(); i < size; i++) {        	
            Object o = list.get(i);
            if (o instanceof JAXBElement)
            {
            	o = ((JAXBElement)o).getValue();
            }
            if(o instanceof PropertyType) {
                PropertyType p = (PropertyType) o;
                if (p.getPropertyName().equals(key))
                    return i;
              }
            }
          return -1;
        }
    
    /**
     * Set the encryption properties for this PolicyType.
     * 
     * @param props A HashMap of the properties for this PolicyType
     */
    public void setEncryptionProperties(Map props) {
		// Reads only the encryptionAlgorithm entry from the map and ignores every other key; it
		// replaces the first existing property of that name with a new one appended at the end.
		List 	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
        
        int index = this.getPolicyPropertyIndex(list, ENCRYPTION_ALGORITHM);
        if (index != -1) {
        	list.remove(index);
        }
        
        // A map without this key stores a property whose single value is null.
        String val = (String) props.get(ENCRYPTION_ALGORITHM);
        PropertyType p = null; 
        try{
        	p = new PropertyType();
        	p.setPropertyName(ENCRYPTION_ALGORITHM);
        	List pValList = p.getPropertyValue(); 
        	pValList.add(val);
        	// Wrap the PropertyType instance into a new JAXBElement instance, and add it
        	// to the policy entry list.
        	list.add(getPdrlFactory().createProperty(p)); 			
        	} catch(Exception e) {
        		logger.warning("Problem while setting the encryption properties in policyBO. " + e);
        	}
        this.reset();
    }    
	/**
	 * Set the properties for this PolicyType. 
	 * @param props A HashMap of the properties for this PolicyType.
	 * Strings are set as is.
	 * String Arrays are converted to a list of String
	 * List are appended
	 */
	public void setPolicyProperties(Map props) {
		// Removes every PropertyType, including the encryption and access-denied properties, then
		// adds one per map entry, so callers must put any property they want to keep into the map.
		List 	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
        
		//remove all properties
		ArrayList removedItems = new ArrayList();
        // Matches are collected first and removed in a second pass so the list is not changed
        // while it is being iterated.
        Iterator i = list.iterator();
        while(i.hasNext()) {
        	JAXBElement element = (JAXBElement) i.next();
            if (element.getValue() instanceof PropertyType)
            {
            	removedItems.add(element);
            }
        }
        i = removedItems.iterator();
        while (i.hasNext()) {
        	Object o = i.next();
			list.remove(o);
		
        }
          

		//Add all others properties
			Set entries = props.entrySet();
			Iterator  entryIter = entries.iterator();
			try {
				while (entryIter.hasNext()) {
					PropertyType p = null; 
					Map.Entry entry = (Map.Entry) entryIter.next();
					String key = (String) entry.getKey();
					Object val = entry.getValue();
					p = new PropertyType();
					p.setPropertyName(key);
					List pValList = p.getPropertyValue(); 
					// A String gives one value, a String[] gives one value per element in order, a
					// List is appended whole, and any other type gives a property with no values.
					if (val instanceof String) {
						pValList.add((String)val);
					} else if (val instanceof String[]) {
						String[] valArray = (String[])val;
						for (int j = 0;j < valArray.length;j ++) {
							pValList.add(valArray[j]);
						}
					} else if (val instanceof List) {
						pValList.addAll((List)val);
					}
					// Wrap the PropertyType instance into a new JAXBElement instance, and add it
					// to the policy entry list.
					list.add(getPdrlFactory().createProperty(p)); 			
				}
			} 
			catch(Exception e) {
				logger.warning("Problem while setting the PolicyType properties in policyBO. " + e);
			}
        this.reset();
	}

    /**
     *Get a tracking level associated with PolicyType 
     */
	public int getTrackingLevel()
    {
    	// Tracking level of the last TrackingSettingType in the list, or 0 when there is none; the
    	// result is never cached.
    	int trackingOption = 0;

		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof TrackingSettingType) {
				trackingOption = ((TrackingSettingType) o).getTrackingLevel();
        	}
        }        
    	
       return trackingOption; 
    }

    /**
     *Set the tracking level associated with PolicyType 
     */
	public void setTrackingLevel(int trackingOption) {
		// Updates every TrackingSettingType or appends one; failures are only logged, and reset()
		// runs either way.
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof TrackingSettingType) {
	    			((TrackingSettingType) o).setTrackingLevel(trackingOption);
	    			updated = true;
	    		} 
			}
			if (!updated)
			{
				TrackingSettingType trackingSettings = new TrackingSettingType();
				trackingSettings.setTrackingLevel(trackingOption);
				list.add(getPdrlFactory().createTrackingSetting(trackingSettings));
			}			
			
		}catch (Exception e) {
			logger.warning("Exception when calling setAuditTracked in PolicyBO" + e);
		}
		this.reset();
	}	

	/**
	 * Copies all five flags from each AuthenticationSettingType, so the last one in the list wins;
	 * when none exists the flag stays unset and the fields keep their current values.
	 */
	private void initializeAuthenticationSettings (){
		
		List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
		Object o = null;
        for (int i = 0, size = list.size(); i < size; i++)
        {
        	o = ((JAXBElement) list.get(i)).getValue();
			if (o instanceof AuthenticationSettingType) {
    			this.kerberosAuthenticationAllowed = ((AuthenticationSettingType) o).isIsAllowKerberosAuthentication();
    			this.thirdPartyAuthenticationAllowed = ((AuthenticationSettingType) o).isIsAllowThirdPartyAuthentication();
    			this.certificateAuthenticationAllowed = ((AuthenticationSettingType) o).isIsAllowCertificateAuthentication();
    			this.usernamePwdAuthenticationAllowed = ((AuthenticationSettingType) o).isIsAllowUsernamePwdAuthentication();
    			this.overrideAuthenticationSettings = ((AuthenticationSettingType) o).isIsOverrideAuthenticationSettings();
    			this.authenticationSettingsInitialized = true;
        	}
        }
		
	}
	
	/**
	 * Loads the authentication settings on first use after a reset(), then answers from the cached
	 * field.
	 */
	public boolean isThirdPartyAuthenticationAllowed() {
		if (!this.authenticationSettingsInitialized)
			this.initializeAuthenticationSettings();
		return thirdPartyAuthenticationAllowed;
	}
	/**
	 * Unlike the other setters, this stops at the first AuthenticationSettingType, so any later
	 * ones keep their old value.
	 */
	public void setThirdPartyAuthenticationAllowed(
			boolean thirdPartyAuthenticationAllowed) {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuthenticationSettingType) {
	    			((AuthenticationSettingType) o).setIsAllowThirdPartyAuthentication(thirdPartyAuthenticationAllowed);
	    			updated = true;
	    			break;
	    		} 
			}
			if (!updated)
			{
				// A new element sets only this one flag; the other four are left as the new
				// AuthenticationSettingType has them.
				AuthenticationSettingType authenticationSetting = new AuthenticationSettingType();
				authenticationSetting.setIsAllowThirdPartyAuthentication(thirdPartyAuthenticationAllowed);
				list.add(getPdrlFactory().createAuthenticationSetting(authenticationSetting));
			}			
			
		}catch (Exception e) {
			// Errors are logged rather than thrown, so callers get no sign that the update failed.
			logger.warning("Exception when calling setThirdPartyAuthenticationAllowed in PolicyBO" + e);
		}
		this.reset();
	}
	
	/**
	 * Answered from the cache filled by initializeAuthenticationSettings.
	 */
	public boolean isKerberosAuthenticationAllowed() {
		
		if (!this.authenticationSettingsInitialized)
			this.initializeAuthenticationSettings();
		return kerberosAuthenticationAllowed;
	}
	/**
	 * Updates the first AuthenticationSettingType only, or appends one carrying just the Kerberos
	 * flag.
	 */
	public void setKerberosAuthenticationAllowed(
			boolean kerberosAuthenticationAllowed) {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuthenticationSettingType) {
	    			((AuthenticationSettingType) o).setIsAllowKerberosAuthentication(kerberosAuthenticationAllowed);
	    			updated = true;
	    			break;
	    		} 
			}
			if (!updated)
			{
				AuthenticationSettingType authenticationSetting = new AuthenticationSettingType();
				authenticationSetting.setIsAllowKerberosAuthentication(kerberosAuthenticationAllowed);
				list.add(getPdrlFactory().createAuthenticationSetting(authenticationSetting));
			}			
			
		}catch (Exception e) {
			logger.warning("Exception when calling setKerberosAuthenticationAllowed in PolicyBO" + e);
		}
		this.reset();
	}
		
	/**
	 * Reloads all authentication flags when they are not cached, then returns the certificate
	 * flag.
	 */
	public boolean isCertificateAuthenticationAllowed() {
		
		if (!this.authenticationSettingsInitialized)
			this.initializeAuthenticationSettings();
		return certificateAuthenticationAllowed;
	}
	/**
	 * Same first-match update as the other authentication setters; failures are logged and reset()
	 * still runs.
	 */
	public void setCertificateAuthenticationAllowed(
			boolean certificateAuthenticationAllowed) {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuthenticationSettingType) {
	    			((AuthenticationSettingType) o).setIsAllowCertificateAuthentication(certificateAuthenticationAllowed);
	    			updated = true;
	    			break;
	    		} 
			}
			if (!updated)
			{
				AuthenticationSettingType authenticationSetting = new AuthenticationSettingType();
				authenticationSetting.setIsAllowCertificateAuthentication(certificateAuthenticationAllowed);
				list.add(getPdrlFactory().createAuthenticationSetting(authenticationSetting));
			}			
			
		}catch (Exception e) {
			logger.warning("Exception when calling setCertificateAuthenticationAllowed in PolicyBO" + e);
		}
		this.reset();
	}
	/**
	 * Returns the cached username-and-password flag, loading the settings first if needed.
	 */
	public boolean isUsernamePwdAuthenticationAllowed() {

		if (!this.authenticationSettingsInitialized)
			this.initializeAuthenticationSettings();
		return usernamePwdAuthenticationAllowed;
	}
	/**
	 * Sets the username-and-password flag on the first AuthenticationSettingType, or appends one
	 * holding only that flag.
	 */
	public void setUsernamePwdAuthenticationAllowed(
			boolean usernamePwdAuthenticationAllowed) {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuthenticationSettingType) {
	    			((AuthenticationSettingType) o).setIsAllowUsernamePwdAuthentication(usernamePwdAuthenticationAllowed);
	    			updated = true;
	    			break;
	    		} 
			}
			if (!updated)
			{
				AuthenticationSettingType authenticationSetting = new AuthenticationSettingType();
				authenticationSetting.setIsAllowUsernamePwdAuthentication(usernamePwdAuthenticationAllowed);
				list.add(getPdrlFactory().createAuthenticationSetting(authenticationSetting));
			}			
			
		}catch (Exception e) {
			logger.warning("Exception when calling setUsernamePwdAuthenticationAllowed in PolicyBO" + e);
		}
		this.reset();
	}
	/**
	 * Override flag from the authentication settings, read through the same cache as the other
	 * four.
	 */
	public boolean isOverrideAuthenticationSettings() {

		if (!this.authenticationSettingsInitialized)
			this.initializeAuthenticationSettings();
		return overrideAuthenticationSettings;
	}
	/**
	 * Updates the override flag on the first AuthenticationSettingType, or appends a new element
	 * that sets only that flag.
	 */
	public void setOverrideAuthenticationSettings(
			boolean overrideAuthenticationSettings) {
		try{
			boolean updated = false;
			List	list = this.jaxbPolicy.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();

			Object o = null;
	        for (int i = 0, size = list.size(); i < size; i++)
	        {
	        	o = ((JAXBElement) list.get(i)).getValue();
				if (o instanceof AuthenticationSettingType) {
	    			((AuthenticationSettingType) o).setIsOverrideAuthenticationSettings(overrideAuthenticationSettings);
	    			updated = true;
	    			break;
	    		} 
			}
			if (!updated)
			{
				AuthenticationSettingType authenticationSetting = new AuthenticationSettingType();
				authenticationSetting.setIsOverrideAuthenticationSettings(overrideAuthenticationSettings);
				list.add(getPdrlFactory().createAuthenticationSetting(authenticationSetting));
			}			
			
		}catch (Exception e) {
			logger.warning("Exception when calling setOverrideAuthenticationSettings in PolicyBO" + e);
		}
		this.reset();
	}

}
