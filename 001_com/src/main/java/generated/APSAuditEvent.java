package generated;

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
 * Java class for anonymous complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EventID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventNamespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="EventDetail" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrincipalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PrincipalUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WasAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="WasOnline" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ClientIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LicenseID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PolicyID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "eventID",
    "eventNamespace",
    "eventType",
    "eventDate",
    "eventDetail",
    "principalName",
    "principalUID",
    "wasAllowed",
    "wasOnline",
    "clientIPAddress",
    "licenseID",
    "policyID"
})
@XmlRootElement(name = "APSAuditEvent")
public class APSAuditEvent
    implements Serializable
{

    // Changing this value makes previously serialized events unreadable by this class, so leave it
    // as is unless that break is intended.
    private final static long serialVersionUID = 1L;
    // Field access means JAXB reads and writes these fields directly rather than through the
    // accessors. The propOrder entries above must keep matching these field names, so renaming a
    // field means updating that list too.
    @XmlElement(name = "EventID", required = true)
    protected String eventID;
    @XmlElement(name = "EventNamespace", required = true)
    protected String eventNamespace;
    @XmlElement(name = "EventType", required = true)
    protected String eventType;
    // The XML side of this element is a string in dateTime form, and Adapter1 converts it to and
    // from the Calendar field. The required flag is not enforced when marshalling, so a null date
    // is simply left out.
    @XmlElement(name = "EventDate", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar eventDate;
    @XmlElement(name = "EventDetail", required = true)
    protected String eventDetail;
    @XmlElement(name = "PrincipalName", required = true)
    protected String principalName;
    @XmlElement(name = "PrincipalUID", required = true)
    protected String principalUID;
    // A primitive boolean cannot be null, so this element is always written. When it is missing on
    // unmarshal, the value stays false.
    @XmlElement(name = "WasAllowed")
    protected boolean wasAllowed;
    // Same rule as WasAllowed: always written, and false when absent.
    @XmlElement(name = "WasOnline")
    protected boolean wasOnline;
    @XmlElement(name = "ClientIPAddress", required = true)
    protected String clientIPAddress;
    @XmlElement(name = "LicenseID", required = true)
    protected String licenseID;
    @XmlElement(name = "PolicyID", required = true)
    protected String policyID;

    /**
     * Gets the value of the eventID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventID() {
        return eventID;
    }

    /**
     * Sets the value of the eventID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventID(String value) {
        this.eventID = value;
    }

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
     * Gets the value of the eventType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * Sets the value of the eventType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventType(String value) {
        this.eventType = value;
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
        // Returns the stored Calendar itself, so changes the caller makes to it also change this
        // event.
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
        // Keeps the caller's Calendar reference, so later changes to that object show up in this
        // event.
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
        // Primitive booleans take the "is" prefix, which is the name JavaBeans tools look for.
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
        // Any string is accepted; the address form is not checked here.
        this.clientIPAddress = value;
    }

    /**
     * Gets the value of the licenseID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseID() {
        return licenseID;
    }

    /**
     * Sets the value of the licenseID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseID(String value) {
        this.licenseID = value;
    }

    /**
     * Gets the value of the policyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyID() {
        return policyID;
    }

    /**
     * Sets the value of the policyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyID(String value) {
        this.policyID = value;
    }

}
