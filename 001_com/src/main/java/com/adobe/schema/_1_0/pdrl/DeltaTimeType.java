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
 * 
 *           A time period based condition given by a duration.
 *         
 * 
 * <p>Java class for DeltaTimeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaTimeType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;sequence>
 *         &lt;element name="Duration" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaTimeType", propOrder = {
    "duration"
})
public class DeltaTimeType
    extends ConditionAbstractType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Conversion between the XML text and this String goes through Adapter4, so the stored value
    // is what that adapter yields. The setter checks no format, though the schema expects an
    // xs:duration form such as "P30D" or "PT12H".
    @XmlElement(name = "Duration", required = true)
    @XmlJavaTypeAdapter(Adapter4 .class)
    @XmlSchemaType(name = "duration")
    protected String duration;

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

}
