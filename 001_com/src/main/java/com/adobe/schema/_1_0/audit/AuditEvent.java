package com.adobe.schema._1_0.audit;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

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
 *         &lt;element name="EventDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="EventDetail" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrincipalID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrincipalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrincipalUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WasAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="WasOnline" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ClientIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "eventDate",
    "eventDetail",
    "principalID",
    "principalName",
    "principalUID",
    "wasAllowed",
    "wasOnline",
    "clientIPAddress"
})
@XmlRootElement(name = "AuditEvent")
public class AuditEvent
    implements Serializable
{

    // A fixed serialVersionUID keeps Java-serialized events readable across builds. Changing it
    // breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;
    // required marks the element as mandatory in the schema only. Marshalling does not reject a
    // null value unless a schema is set on the marshaller. The same holds for every required field
    // below. propOrder fixes the element order in the output, so reordering it breaks validation
    // against the schema sequence.
    @XmlElement(name = "EventNamespace", required = true)
    protected String eventNamespace;
    @XmlElement(name = "EventCode", required = true)
    protected String eventCode;
    // The XML side is handled as a String, and Adapter1 converts between it and Calendar in both
    // directions. Changing the field type requires an adapter for the new type.
    @XmlElement(name = "EventDate", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar eventDate;
    @XmlElement(name = "EventDetail", required = true)
    protected String eventDetail;
    @XmlElement(name = "PrincipalID", required = true)
    protected String principalID;
    @XmlElement(name = "PrincipalName", required = true)
    protected String principalName;
    @XmlElement(name = "PrincipalUID", required = true)
    protected String principalUID;
    // A primitive boolean cannot be null. A missing WasAllowed element reads back as false, which
    // cannot be told apart from an explicit false. The element is always written on marshal.
    @XmlElement(name = "WasAllowed")
    protected boolean wasAllowed;
    // Same as wasAllowed: absent reads as false, and the element is always written.
    @XmlElement(name = "WasOnline")
    protected boolean wasOnline;
    // Stored as a plain string with no format check on the address.
    @XmlElement(name = "ClientIPAddress", required = true)
    protected String clientIPAddress;

    /**
     * Gets the value of the eventNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventNamespace() {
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
     * Gets the value of the eventDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getEventDate() {
        // Returns the stored Calendar itself. Since Calendar is mutable, changes made by the
        // caller alter this event.
        return eventDate;
    }

    /**
     * Sets the value of the eventDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setEventDate(Calendar value) {
        // Keeps the caller's Calendar reference, so later changes to that object show up here.
        // Null is accepted.
        this.eventDate = value;
    }

    /**
     * Gets the value of the eventDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventDetail() {
        return eventDetail;
    }

    /**
     * Sets the value of the eventDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventDetail(String value) {
        this.eventDetail = value;
    }

    /**
     * Gets the value of the principalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalID() {
        return principalID;
    }

    /**
     * Sets the value of the principalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalID(String value) {
        this.principalID = value;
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
     * Gets the value of the principalUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalUID() {
        return principalUID;
    }

    /**
     * Sets the value of the principalUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalUID(String value) {
        this.principalUID = value;
    }

    /**
     * Gets the value of the wasAllowed property.
     * 
     */
    public boolean isWasAllowed() {
        return wasAllowed;
    }

    /**
     * Sets the value of the wasAllowed property.
     * 
     */
    public void setWasAllowed(boolean value) {
        this.wasAllowed = value;
    }

    /**
     * Gets the value of the wasOnline property.
     * 
     */
    public boolean isWasOnline() {
        return wasOnline;
    }

    /**
     * Sets the value of the wasOnline property.
     * 
     */
    public void setWasOnline(boolean value) {
        this.wasOnline = value;
    }

    /**
     * Gets the value of the clientIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientIPAddress() {
        return clientIPAddress;
    }

    /**
     * Sets the value of the clientIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientIPAddress(String value) {
        this.clientIPAddress = value;
    }

}
