package com.adobe.schema._1_0.eventdef;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EventNamespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eventNamespace",
    "eventCode",
    "eventName",
    "eventMessage"
})
@XmlRootElement(name = "EventDef")
public class EventDef
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized definitions readable across builds. Changing it
    // breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;
    // All four elements are required by the schema, but the setters accept null and marshalling
    // does not check. propOrder fixes the output order, so reordering it breaks validation against
    // the schema sequence.
    @XmlElement(name = "EventNamespace", required = true)
    protected String eventNamespace;
    @XmlElement(name = "EventCode", required = true)
    protected String eventCode;
    @XmlElement(name = "EventName", required = true)
    protected String eventName;
    @XmlElement(name = "EventMessage", required = true)
    protected String eventMessage;

    /**
     * Gets the value of the eventNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventNamespace() {
        // Returns null until set or unmarshalled. The same holds for every getter in this class.
        return eventNamespace;
    }

    /**
     * Sets the value of the eventNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventNamespace(String value) {
        // Any string is accepted, including null and empty.
        this.eventNamespace = value;
    }

    /**
     * Gets the value of the eventCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventCode() {
        return eventCode;
    }

    /**
     * Sets the value of the eventCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventCode(String value) {
        this.eventCode = value;
    }

    /**
     * Gets the value of the eventName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Sets the value of the eventName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventName(String value) {
        this.eventName = value;
    }

    /**
     * Gets the value of the eventMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventMessage() {
        return eventMessage;
    }

    /**
     * Sets the value of the eventMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventMessage(String value) {
        this.eventMessage = value;
    }

}
