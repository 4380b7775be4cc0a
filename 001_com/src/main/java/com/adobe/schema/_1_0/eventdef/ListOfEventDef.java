package com.adobe.schema._1_0.eventdef;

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
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/eventdef}EventDef" maxOccurs="unbounded"/>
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
    "eventDef"
})
@XmlRootElement(name = "ListOfEventDef")
public class ListOfEventDef
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The schema requires at least one EventDef, but this annotation does not. An empty list
    // marshals to a ListOfEventDef element with no children.
    @XmlElement(name = "EventDef")
    protected List<EventDef> eventDef;

    /**
     * Gets the value of the eventDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eventDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEventDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventDef }
     * 
     * 
     */
    public List<EventDef> getEventDef() {
        // Created on first access so callers never get null. Definitions keep their document
        // order.
        if (eventDef == null) {
            eventDef = new ArrayList<EventDef>();
        }
        return this.eventDef;
    }

}
