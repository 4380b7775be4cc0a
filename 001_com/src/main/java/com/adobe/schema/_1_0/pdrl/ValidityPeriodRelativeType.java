package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter4;

/**
 * <p>Java class for ValidityPeriodRelativeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValidityPeriodRelativeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NotBeforeRelative" type="{http://www.w3.org/2001/XMLSchema}duration" minOccurs="0"/>
 *         &lt;element name="NotAfterRelative" type="{http://www.w3.org/2001/XMLSchema}duration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidityPeriodRelativeType", propOrder = {
    "notBeforeRelative",
    "notAfterRelative"
})
public class ValidityPeriodRelativeType implements Serializable {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // The field is a String although the schema type is duration, and Adapter4 sits between the
    // element text and the field. Callers get text, not a parsed duration, and null leaves the
    // element out.
    @XmlElement(name = "NotBeforeRelative")
    @XmlJavaTypeAdapter(Adapter4 .class)
    @XmlSchemaType(name = "duration")
    protected String notBeforeRelative;
    // Either duration may be absent. Nothing here compares the two.
    @XmlElement(name = "NotAfterRelative")
    @XmlJavaTypeAdapter(Adapter4 .class)
    @XmlSchemaType(name = "duration")
    protected String notAfterRelative;

    /**
     * Gets the value of the notBeforeRelative property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotBeforeRelative() {
        return notBeforeRelative;
    }

    /**
     * Sets the value of the notBeforeRelative property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotBeforeRelative(String value) {
        this.notBeforeRelative = value;
    }

    /**
     * Gets the value of the notAfterRelative property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotAfterRelative() {
        return notAfterRelative;
    }

    /**
     * Sets the value of the notAfterRelative property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotAfterRelative(String value) {
        this.notAfterRelative = value;
    }

}
