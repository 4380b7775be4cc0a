package com.adobe.schema._1_0.audit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/audit}AuditEvent" maxOccurs="unbounded"/>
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
    "auditEvent"
})
@XmlRootElement(name = "AuditEvents")
public class AuditEvents
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The schema requires at least one AuditEvent, but this annotation does not. An empty list
    // marshals to an AuditEvents element with no children.
    @XmlElement(name = "AuditEvent")
    protected List<AuditEvent> auditEvent;

    /**
     * Gets the value of the auditEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the auditEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuditEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuditEvent }
     * 
     * 
     */
    public List<AuditEvent> getAuditEvent() {
        // Created on first access so callers never get null. Events keep their document order.
        if (auditEvent == null) {
            auditEvent = new ArrayList<AuditEvent>();
        }
        return this.auditEvent;
    }

}
