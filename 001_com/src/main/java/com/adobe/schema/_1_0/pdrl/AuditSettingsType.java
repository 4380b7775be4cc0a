package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           This settings specifies tracking and auditing of user activity.
 *         
 * 
 * <p>Java class for AuditSettingsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuditSettingsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;attribute name="isTracked" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditSettingsType")
public class AuditSettingsType
    extends ConditionAbstractType
    implements Serializable
{

    /**
     * Changing this number makes instances serialized with the current value fail to deserialize,
     * with an InvalidClassException.
     */
    private final static long serialVersionUID = 1L;
    /**
     * A primitive cannot record absence, so a document without isTracked unmarshals as false.
     * Marshalling always writes the attribute.
     */
    @XmlAttribute(name = "isTracked", required = true)
    protected boolean isTracked;

    /**
     * Gets the value of the isTracked property.
     * 
     */
    public boolean isIsTracked() {
        return isTracked;
    }

    /**
     * Sets the value of the isTracked property.
     * 
     */
    public void setIsTracked(boolean value) {
        // With field access, unmarshalling writes the field directly and never calls this setter.
        this.isTracked = value;
    }

}
