/*
 * Wraps a JAXB LicenseType tree and exposes its versions, issuer, ID, issue time, policy ID and
 * resource as getters and setters. A license can start empty, from XML bytes, or from a
 * LicenseType already in memory. When built from bytes the original XML is kept, and getLicenseXML
 * returns those bytes until a setter in this class changes the tree; each such setter clears
 * useSerializedLicenseXML so the next call marshals afresh. The alternate ID and document
 * encryption key are held beside the tree and are not written into the XML.
 */
package com.adobe.rightsmanagement.pdrl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.util.JAXBUtil;
import com.adobe.schema._1_0.pdrl.LicenseType;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PolicyIDReferenceType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Calendar;

public abstract class AbstractPDRLLicense implements Serializable
{

    /**
     * Lists the license header values for logging; the policy ID prints as null when the license
     * has neither a reference nor an embedded policy.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("LicenseBO:\n\n");

        sb.append("\n getLicenseInstanceVersion : " + this.getInstanceVersion());
        sb.append("\n getIssuingAuthority : " + this.getIssuingAuthority());
        sb.append("\n getLicenseSchemaVersion : " + this.getSchemaVersion());
        sb.append("\n getLicenseId : " + this.getLicenseID());
        sb.append("\n getPolicyID : " + this.getPolicyId());
        sb.append("\n getLicenseIssueTime : " + this.getIssueTime());
        
        return sb.toString();
    }
    private static final String loggerCategory = AbstractPDRLLicense.class.getName();
    /**
     * Transient, so Java serialization drops it; getPdrlFactory builds a new factory on each call
     * instead of reading this field.
     */
    private transient ObjectFactory pdrlFactory = new ObjectFactory();
    /**
     * Holds all license data that is marshalled to XML; the getters read it directly, so it must
     * not be null.
     */
    private LicenseType jaxbLicense;
    /**
     * Embedded document encryption key
     */
    private byte[] documentEncryptionKey;
    /**
     * license XML kept to avoid marshalling the license again
     */
    private byte[] serializedLicenseXML;
    /**
     * Set by the bytes constructor and reset by each setter below that changes the tree; while
     * true, getLicenseXML returns serializedLicenseXML instead of marshalling.
     */
    private boolean useSerializedLicenseXML = false;
    /**
     * alternate id of the license
     */
    private String alternateId;

    public AbstractPDRLLicense() throws CommonException
    {
        try
        {
            jaxbLicense = new LicenseType();
        }
        catch (Exception e)
        {
            // Any failure becomes a CommonException with a fixed message and no cause.
            throw new CommonException("Exception in the LicenseBO constructor");
        }
    }

    private ObjectFactory getPdrlFactory()
    {
        return new ObjectFactory();
    }

    public AbstractPDRLLicense(byte[] xmlAsBytes) throws CommonException
    {
        try
        {
            ByteArrayInputStream bis = new ByteArrayInputStream(xmlAsBytes);
            // The bytes must unmarshal to a LicenseType; otherwise the parse or the cast fails and
            // the constructor throws CommonException.
            jaxbLicense = (LicenseType) JAXBUtil.getUnmarshaller().unmarshal(bis);
            // The array is kept by reference, not copied, so if the caller later changes it,
            // getLicenseXML returns the changed bytes.
            serializedLicenseXML = xmlAsBytes; // avoids marshalling the
            // license again
            useSerializedLicenseXML = true;
        }
        catch (Exception e)
        {
            throw new CommonException("Exception in the LicenseBO constructor");
        }
    }

    /**
     * Sets neither cached bytes nor the flag, so getLicenseXML marshals this tree; the tree is
     * used as given, so changes made through this object are visible to anyone else holding it.
     */
    public AbstractPDRLLicense(LicenseType license)
    {
        this.jaxbLicense = license;
    }

    public String getSchemaVersion()
    {
        return jaxbLicense.getLicenseSchemaVersion();
    }

    public int getInstanceVersion()
    {
        return jaxbLicense.getLicenseInstanceVersion();
    }

    /**
     * @return PolicyId.
     */
    public String getPolicyId()
    {
        String policyId = null;
        // A policy ID reference wins over an embedded policy: with reference P1 and embedded
        // policy P2 this returns P1, with only the embedded policy it returns P2, and with neither
        // it returns null.
        PolicyIDReferenceType pRef = jaxbLicense.getPolicyIDReference();
        if (pRef != null)
        {
            policyId = pRef.getPolicyID();
        }
        else if (jaxbLicense.getPolicy() != null) // embedded policy
        {
            policyId = jaxbLicense.getPolicy().getPolicyID();
        }
        return policyId;
    }

    public void setSchemaVersion(String schemaVersion)
    {
        jaxbLicense.setLicenseSchemaVersion(schemaVersion);
        useSerializedLicenseXML = false;
    }

    public void setInstanceVersion(int instanceVersion)
    {
        jaxbLicense.setLicenseInstanceVersion(instanceVersion);
        useSerializedLicenseXML = false;
    }

    public void setPolicyID(String policyId) throws CommonException
    {
        try
        {
            PolicyIDReferenceType pidRef = null;
            // Reuses the existing reference or attaches a new one and leaves any embedded policy
            // alone; because getPolicyId checks the reference first, a license with only embedded
            // policy P2 reports P3 after setPolicyID("P3").
            if (jaxbLicense.getPolicyIDReference() != null)
            {
                pidRef = jaxbLicense.getPolicyIDReference();
            }
            else
            {
                pidRef = new PolicyIDReferenceType();
                jaxbLicense.setPolicyIDReference(pidRef);
            }
            
            pidRef.setPolicyID(policyId);
        }
        catch (Exception e)
        {
            throw new CommonException("Exception in the setPolicyID in LicenceBO class");
        }
        // Reached only after the update succeeds, so a call that throws leaves the flag as it was.
        useSerializedLicenseXML = false;
    }

    public PDRLLicenseResource getResource()
    {
        // Each call returns a new wrapper around the same resource element, so changes made
        // through any wrapper land in this license.
        if (jaxbLicense.getResource() != null)
        {
            return new PDRLLicenseResource(jaxbLicense.getResource());
        }
        else
        {
            try
            {
                // A license without a resource gets an empty one attached here, which also clears
                // the cached-XML flag, so even a read can change the tree.
                setResource(new PDRLLicenseResource());
            }
            catch (CommonException e)
            {
                // Null is returned only when building the empty resource throws.
                return null;
            }
            return new PDRLLicenseResource(jaxbLicense.getResource());
        }
    }

    public String getIssuingAuthority()
    {
        return jaxbLicense.getIssuingAuthority();
    }

    public String getLicenseID()
    {
        return jaxbLicense.getLicenseID();
    }

    public Calendar getIssueTime()
    {
        return jaxbLicense.getLicenseIssueTime();
    }

    public void setResource(PDRLLicenseResource documentBO)
    {
        // The license takes the wrapper's own ResourceType, so the wrapper and the license share
        // it afterwards.
        jaxbLicense.setResource(documentBO.getJaxbResource());
        useSerializedLicenseXML = false;
    }

    public void setIssuingAuthority(String issueAuthority)
    {
        jaxbLicense.setIssuingAuthority(issueAuthority);
        useSerializedLicenseXML = false;
    }

    public void setLicenseID(String id)
    {
        jaxbLicense.setLicenseID(id);
        useSerializedLicenseXML = false;
    }

    public void setIssueTime(Calendar calendar)
    {
        jaxbLicense.setLicenseIssueTime(calendar);
        useSerializedLicenseXML = false;
    }

    public byte[] getLicenseXML()
    {
        try
        {
            // Cached bytes are used only when the flag is set and bytes exist; a license built
            // from a LicenseType, or changed by a setter, is marshalled instead.
            if (useSerializedLicenseXML && serializedLicenseXML != null)
            {
                return serializedLicenseXML;
            }
            else
            {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // createLicense wraps the tree in its root element so the marshaller can write it
                // as a complete license document.
                JAXBUtil.getMarshaller().marshal(this.getPdrlFactory().createLicense(jaxbLicense), bos);
                return bos.toByteArray();
            }
        }
        catch (Exception e)
        {
            // A marshalling failure is printed, and the method falls through to return null, so
            // callers must handle a null result.
            e.printStackTrace();
        }
        return null;
    }

    public void validate() throws Exception
    {
        // Checks the tree through JAXBUtil's validator; any error propagates to the caller
        // unchanged.
        JAXBUtil.getValidator().validate(jaxbLicense);
    }

    /**
     * alternate id of the PDRL license
     */
    public String getAlternateId()
    {
        return alternateId;
    }

    /**
     * alternate id of the PDRL license
     * 
     * @param id
     */
    public void setAlternateId(String id)
    {
        // Kept outside the tree, so setting it does not clear the cached XML and it is not written
        // into getLicenseXML output.
        alternateId = id;
    }

    public byte[] getDocumentEncryptionKey()
    {
        return documentEncryptionKey;
    }

    public void setDocumentEncryptionKey(byte[] key)
    {
        // Stored by reference, like serializedLicenseXML, and likewise left out of the license
        // XML.
        documentEncryptionKey = key;
    }

}
