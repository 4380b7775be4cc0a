package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2000._09.xmldsig.SignatureType;
import org.w3._2001.xmlschema.Adapter1;

/**
 * 
 *           PDRL License 1.0
 *         
 * 
 * <p>Java class for LicenseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IssuingAuthority" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Resource"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyIDReference" minOccurs="0"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Policy" minOccurs="0"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Property" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="HMAC" type="{http://www.w3.org/2001/XMLSchema}hexBinary" minOccurs="0"/>
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="LicenseID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="LicenseInstanceVersion" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="LicenseIssueTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="LicenseSchemaVersion" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseType", propOrder = {
    "issuingAuthority",
    "resource",
    "policyIDReference",
    "policy",
    "property",
    "hmac",
    "signature"
})
public class LicenseType
    implements Serializable
{

    // Changing this number breaks deserialization of instances serialized with the current value.
    private final static long serialVersionUID = 1L;
    // JAXB writes elements in the propOrder listed on the class, not in field order. Reordering
    // that list produces documents out of schema sequence.
    @XmlElement(name = "IssuingAuthority", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String issuingAuthority;
    // Resource is required; a null here is left out when marshalling, giving a document the schema
    // rejects.
    @XmlElement(name = "Resource", required = true)
    protected ResourceType resource;
    // PolicyIDReference and Policy are each optional. Either, both or neither may be set, and
    // nothing in this class enforces a choice between them.
    @XmlElement(name = "PolicyIDReference")
    protected PolicyIDReferenceType policyIDReference;
    @XmlElement(name = "Policy")
    protected PolicyType policy;
    @XmlElement(name = "Property")
    protected List<PropertyType> property;
    // Only the HMAC bytes are held here; this class computes and checks no digest.
    @XmlElement(name = "HMAC", type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] hmac;
    // Signature belongs to the XML Signature namespace rather than the pdrl one. Without the
    // explicit namespace this field would bind a different element.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;
    @XmlAttribute(name = "LicenseID")
    protected String licenseID;
    // Held as a primitive int although the schema type is xs:integer, so only values in int range
    // fit. An omitted attribute reads as 0, and the attribute is always written.
    @XmlAttribute(name = "LicenseInstanceVersion")
    protected int licenseInstanceVersion;
    // Conversion to and from Calendar goes through Adapter1. The Calendar given to the setter is
    // kept as is, not copied.
    @XmlAttribute(name = "LicenseIssueTime")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar licenseIssueTime;
    @XmlAttribute(name = "LicenseSchemaVersion")
    protected String licenseSchemaVersion;

    /**
     * Gets the value of the issuingAuthority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    /**
     * Sets the value of the issuingAuthority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuingAuthority(String value) {
        this.issuingAuthority = value;
    }

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceType }
     *     
     */
    public ResourceType getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceType }
     *     
     */
    public void setResource(ResourceType value) {
        this.resource = value;
    }

    /**
     * Gets the value of the policyIDReference property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyIDReferenceType }
     *     
     */
    public PolicyIDReferenceType getPolicyIDReference() {
        return policyIDReference;
    }

    /**
     * Sets the value of the policyIDReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyIDReferenceType }
     *     
     */
    public void setPolicyIDReference(PolicyIDReferenceType value) {
        this.policyIDReference = value;
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyType }
     *     
     */
    public PolicyType getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyType }
     *     
     */
    public void setPolicy(PolicyType value) {
        this.policy = value;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     * 
     * 
     */
    public List<PropertyType> getProperty() {
        // The field stays null until first requested. Creating it here means callers never get
        // null; adding to the returned list changes this license directly.
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    /**
     * Gets the value of the hmac property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getHMAC() {
        // Returns the stored array itself, so a caller that writes into it changes this license's
        // HMAC.
        return hmac;
    }

    /**
     * Sets the value of the hmac property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setHMAC(byte[] value) {
        // The caller's array is stored as is, so later changes to it alter
        // this license's HMAC.
        this.hmac = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureType }
     *     
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *     
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    /**
     * Gets the value of the licenseID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseID() {
        return licenseID;
    }

    /**
     * Sets the value of the licenseID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseID(String value) {
        this.licenseID = value;
    }

    /**
     * Gets the value of the licenseInstanceVersion property.
     * 
     */
    public int getLicenseInstanceVersion() {
        return licenseInstanceVersion;
    }

    /**
     * Sets the value of the licenseInstanceVersion property.
     * 
     */
    public void setLicenseInstanceVersion(int value) {
        this.licenseInstanceVersion = value;
    }

    /**
     * Gets the value of the licenseIssueTime property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLicenseIssueTime() {
        // The returned Calendar is mutable and not copied; changing it changes this license's
        // issue time.
        return licenseIssueTime;
    }

    /**
     * Sets the value of the licenseIssueTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLicenseIssueTime(Calendar value) {
        this.licenseIssueTime = value;
    }

    /**
     * Gets the value of the licenseSchemaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseSchemaVersion() {
        return licenseSchemaVersion;
    }

    /**
     * Sets the value of the licenseSchemaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseSchemaVersion(String value) {
        this.licenseSchemaVersion = value;
    }

}
