package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrincipalType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrincipalType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PrincipalDomain" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="PrincipalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="PrincipalNameType" use="required" type="{http://www.adobe.com/schema/1.0/pdrl}PrincipalNameTypeEnumeration" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrincipalType", propOrder = {
    "principalDomain",
    "principalName"
})
public class PrincipalType implements Serializable {

    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // propOrder writes PrincipalDomain before PrincipalName, as the schema sequence requires. Both
    // are required in the schema, but the setters accept null. The domain is a plain String, and
    // its anyURI form is not checked here.
    @XmlElement(name = "PrincipalDomain", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String principalDomain;
    @XmlElement(name = "PrincipalName", required = true)
    protected String principalName;
    // The name type is an attribute, so it has no place in propOrder. Its XML text is the constant
    // name, for example USER.
    @XmlAttribute(name = "PrincipalNameType", required = true)
    protected PrincipalNameTypeEnumeration principalNameType;

    /**
     * Gets the value of the principalDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalDomain() {
        return principalDomain;
    }

    /**
     * Sets the value of the principalDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalDomain(String value) {
        this.principalDomain = value;
    }

    /**
     * Gets the value of the principalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalName() {
        return principalName;
    }

    /**
     * Sets the value of the principalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalName(String value) {
        this.principalName = value;
    }

    /**
     * Gets the value of the principalNameType property.
     * 
     * @return
     *     possible object is
     *     {@link PrincipalNameTypeEnumeration }
     *     
     */
    public PrincipalNameTypeEnumeration getPrincipalNameType() {
        return principalNameType;
    }

    /**
     * Sets the value of the principalNameType property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrincipalNameTypeEnumeration }
     *     
     */
    public void setPrincipalNameType(PrincipalNameTypeEnumeration value) {
        this.principalNameType = value;
    }

}
