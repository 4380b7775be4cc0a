package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WatermarkType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WatermarkType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;sequence>
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isWatermarked" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WatermarkType", propOrder = {
    "templateID"
})
public class WatermarkType extends ConditionAbstractType implements Serializable {
    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // This element is optional, and null leaves it out. It is stored whatever isWatermarked holds.
    @XmlElement(name = "TemplateID")
    protected String templateID;
    // This is a primitive boolean, so an absent attribute reads as false and the attribute is
    // always written.
    @XmlAttribute(name = "isWatermarked", required = true)
    protected boolean isWatermarked;

    /**
     * Gets the value of the templateID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateID() {
        return templateID;
    }

    /**
     * Sets the value of the templateID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateID(String value) {
        this.templateID = value;
    }

    /**
     * Gets the value of the isWatermarked property.
     * 
     */
    public boolean isIsWatermarked() {
        return isWatermarked;
    }

    /**
     * Sets the value of the isWatermarked property.
     * 
     */
    public void setIsWatermarked(boolean value) {
        this.isWatermarked = value;
    }

}
