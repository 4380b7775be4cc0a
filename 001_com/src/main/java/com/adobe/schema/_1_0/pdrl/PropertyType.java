package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropertyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PropertyValue" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="PropertyName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PropertyNamespace" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyType", propOrder = {
    "propertyValue"
})
public class PropertyType implements Serializable {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
	// Each list entry becomes one PropertyValue element. The schema asks for at least one, but an
	// empty list is accepted here, and then no PropertyValue is written. Entries are typed Object
	// because the schema type is anySimpleType.
	@XmlElement(name = "PropertyValue", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected List<Object> propertyValue;
	// The name is required in the schema but not checked by the setter. The namespace is optional,
	// and null leaves the attribute out.
	@XmlAttribute(name = "PropertyName", required = true)
    protected String propertyName;
	@XmlAttribute(name = "PropertyNamespace")
    protected String propertyNamespace;

    /**
     * Gets the value of the propertyValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getPropertyValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getPropertyValue() {
        // The field is null until an element is read or this getter runs. Creating the list here
        // means callers never get null.
        if (propertyValue == null) {
            propertyValue = new ArrayList<>();
        }
        return this.propertyValue;
    }

    /**
     * Gets the value of the propertyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the propertyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    /**
     * Gets the value of the propertyNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyNamespace() {
        return propertyNamespace;
    }

    /**
     * Sets the value of the propertyNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyNamespace(String value) {
        this.propertyNamespace = value;
    }

}
