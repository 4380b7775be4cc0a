package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrackingSettingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TrackingSettingType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;attribute name="TrackingLevel" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackingSettingType")
public class TrackingSettingType extends ConditionAbstractType implements Serializable {
    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private final static long serialVersionUID = 1L;

	/**
	 * This is a primitive int, so an absent attribute reads as 0 and the attribute is always
	 * written. No range is enforced.
	 */
	@XmlAttribute(name = "TrackingLevel", required = true)
    protected int trackingLevel;

    /**
     * Gets the value of the trackingLevel property.
     * 
     */
    public int getTrackingLevel() {
        return trackingLevel;
    }

    /**
     * Sets the value of the trackingLevel property.
     * 
     */
    public void setTrackingLevel(int value) {
        this.trackingLevel = value;
    }

}
