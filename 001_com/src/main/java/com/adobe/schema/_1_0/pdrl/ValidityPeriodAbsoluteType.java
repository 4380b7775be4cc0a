package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for ValidityPeriodAbsoluteType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValidityPeriodAbsoluteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NotBeforeAbsolute" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="NotAfterAbsolute" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidityPeriodAbsoluteType", propOrder = {
    "notBeforeAbsolute",
    "notAfterAbsolute"
})
public class ValidityPeriodAbsoluteType implements Serializable  {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // Both bounds are optional, and null leaves the element out. Nothing here checks that
    // NotBeforeAbsolute comes before NotAfterAbsolute.
    @XmlElement(name = "NotBeforeAbsolute", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar notBeforeAbsolute;
    // This uses the same mapping as notBeforeAbsolute, with String as the XML-side type for
    // Adapter1.
    @XmlElement(name = "NotAfterAbsolute", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar notAfterAbsolute;

    /**
     * Gets the value of the notBeforeAbsolute property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getNotBeforeAbsolute() {
        // Returns the stored Calendar, not a copy, so changes by the caller alter this object.
        return notBeforeAbsolute;
    }

    /**
     * Sets the value of the notBeforeAbsolute property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setNotBeforeAbsolute(Calendar value) {
        this.notBeforeAbsolute = value;
    }

    /**
     * Gets the value of the notAfterAbsolute property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getNotAfterAbsolute() {
        return notAfterAbsolute;
    }

    /**
     * Sets the value of the notAfterAbsolute property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setNotAfterAbsolute(Calendar value) {
        this.notAfterAbsolute = value;
    }

}
