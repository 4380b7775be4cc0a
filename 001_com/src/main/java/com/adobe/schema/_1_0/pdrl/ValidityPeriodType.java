package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidityPeriodType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValidityPeriodType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;sequence>
 *         &lt;element name="ValidityPeriodAbsolute" type="{http://www.adobe.com/schema/1.0/pdrl}ValidityPeriodAbsoluteType" minOccurs="0"/>
 *         &lt;element name="ValidityPeriodRelative" type="{http://www.adobe.com/schema/1.0/pdrl}ValidityPeriodRelativeType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isAbsoluteTime" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidityPeriodType", propOrder = {
    "validityPeriodAbsolute",
    "validityPeriodRelative"
})
public class ValidityPeriodType extends ConditionAbstractType implements Serializable {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // Both nested periods are optional and independent of isAbsoluteTime. Nothing here ties the
    // flag to which period is set, and both or neither may be present.
    @XmlElement(name = "ValidityPeriodAbsolute")
    protected ValidityPeriodAbsoluteType validityPeriodAbsolute;
    @XmlElement(name = "ValidityPeriodRelative")
    protected ValidityPeriodRelativeType validityPeriodRelative;
    // This is a primitive boolean, so an absent attribute reads as false and the attribute is
    // always written.
    @XmlAttribute(name = "isAbsoluteTime", required = true)
    protected boolean isAbsoluteTime;

    /**
     * Gets the value of the validityPeriodAbsolute property.
     * 
     * @return
     *     possible object is
     *     {@link ValidityPeriodAbsoluteType }
     *     
     */
    public ValidityPeriodAbsoluteType getValidityPeriodAbsolute() {
        return validityPeriodAbsolute;
    }

    /**
     * Sets the value of the validityPeriodAbsolute property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValidityPeriodAbsoluteType }
     *     
     */
    public void setValidityPeriodAbsolute(ValidityPeriodAbsoluteType value) {
        this.validityPeriodAbsolute = value;
    }

    /**
     * Gets the value of the validityPeriodRelative property.
     * 
     * @return
     *     possible object is
     *     {@link ValidityPeriodRelativeType }
     *     
     */
    public ValidityPeriodRelativeType getValidityPeriodRelative() {
        return validityPeriodRelative;
    }

    /**
     * Sets the value of the validityPeriodRelative property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValidityPeriodRelativeType }
     *     
     */
    public void setValidityPeriodRelative(ValidityPeriodRelativeType value) {
        this.validityPeriodRelative = value;
    }

    /**
     * Gets the value of the isAbsoluteTime property.
     * 
     */
    public boolean isIsAbsoluteTime() {
        // The XML name comes from the field annotation, not from this accessor name, because JAXB
        // uses field access here.
        return isAbsoluteTime;
    }

    /**
     * Sets the value of the isAbsoluteTime property.
     * 
     */
    public void setIsAbsoluteTime(boolean value) {
        this.isAbsoluteTime = value;
    }

}
