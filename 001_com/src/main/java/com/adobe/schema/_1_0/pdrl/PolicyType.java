package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Constraint"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyConditionMulti"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Property"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyConditionSingle"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyEntry"/>
 *       &lt;/choice>
 *       &lt;attribute name="PolicyID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PolicyInstanceVersion" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="PolicySchemaVersion" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PolicyName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PolicyDescription" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PolicyType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PolicyCreationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "policyEntryOrPolicyConditionSingleOrPolicyConditionMulti"
})
public class PolicyType implements Serializable {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
     // The five element kinds share one list in document order, each wrapped with its element
     // name. PolicyConditionSingle and PolicyConditionMulti stay distinct through that name.
     // propOrder names only this list because attributes take no part in element order.
     @XmlElementRefs({
        @XmlElementRef(name = "Constraint", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "PolicyConditionMulti", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "Property", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "PolicyConditionSingle", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "PolicyEntry", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> policyEntryOrPolicyConditionSingleOrPolicyConditionMulti;
    // All attributes are optional. A String attribute that is absent stays null, and null is not
    // written on marshalling.
    @XmlAttribute(name = "PolicyID")
    protected String policyID;
    // This is a primitive int, so an absent attribute reads as 0, the same as an explicit 0. The
    // attribute is always written on marshalling.
    @XmlAttribute(name = "PolicyInstanceVersion")
    protected int policyInstanceVersion;
    @XmlAttribute(name = "PolicySchemaVersion")
    protected String policySchemaVersion;
    @XmlAttribute(name = "PolicyName")
    protected String policyName;
    @XmlAttribute(name = "PolicyDescription")
    protected String policyDescription;
    @XmlAttribute(name = "PolicyType")
    protected String policyType;
    // The attribute goes through Adapter1 as an xs:dateTime. The field holds the Calendar itself,
    // not a copy.
    @XmlAttribute(name = "PolicyCreationTime")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar policyCreationTime;

    /**
     * Gets the value of the policyEntryOrPolicyConditionSingleOrPolicyConditionMulti property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyEntryOrPolicyConditionSingleOrPolicyConditionMulti property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ConstraintType }{@code >}
     * {@link JAXBElement }{@code <}{@link PolicyConditionMultiType }{@code >}
     * {@link JAXBElement }{@code <}{@link PropertyType }{@code >}
     * {@link JAXBElement }{@code <}{@link PolicyConditionSingleType }{@code >}
     * {@link JAXBElement }{@code <}{@link PolicyEntryType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Serializable>> getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti() {
        // The field is null until an element is read or this getter runs. Creating the list here
        // means callers never get null.
        if (policyEntryOrPolicyConditionSingleOrPolicyConditionMulti == null) {
            policyEntryOrPolicyConditionSingleOrPolicyConditionMulti = new ArrayList<>();
        }
        return this.policyEntryOrPolicyConditionSingleOrPolicyConditionMulti;
    }

    /**
     * Gets the value of the policyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyID() {
        return policyID;
    }

    /**
     * Sets the value of the policyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyID(String value) {
        this.policyID = value;
    }

    /**
     * Gets the value of the policyInstanceVersion property.
     * 
     */
    public int getPolicyInstanceVersion() {
        return policyInstanceVersion;
    }

    /**
     * Sets the value of the policyInstanceVersion property.
     * 
     */
    public void setPolicyInstanceVersion(int value) {
        // There is no range check, so negative values are stored and written as given.
        this.policyInstanceVersion = value;
    }

    /**
     * Gets the value of the policySchemaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySchemaVersion() {
        return policySchemaVersion;
    }

    /**
     * Sets the value of the policySchemaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySchemaVersion(String value) {
        this.policySchemaVersion = value;
    }

    /**
     * Gets the value of the policyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the value of the policyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyName(String value) {
        this.policyName = value;
    }

    /**
     * Gets the value of the policyDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyDescription() {
        return policyDescription;
    }

    /**
     * Sets the value of the policyDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyDescription(String value) {
        this.policyDescription = value;
    }

    /**
     * Gets the value of the policyType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyType() {
        return policyType;
    }

    /**
     * Sets the value of the policyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyType(String value) {
        this.policyType = value;
    }

    /**
     * Gets the value of the policyCreationTime property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getPolicyCreationTime() {
        return policyCreationTime;
    }

    /**
     * Sets the value of the policyCreationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setPolicyCreationTime(Calendar value) {
        // The Calendar is kept by reference, so later changes by the caller show up in this
        // policy.
        this.policyCreationTime = value;
    }

}
