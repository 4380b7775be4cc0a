package com.adobe.schema._1_0.alps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfNVPairType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListOfNVPairType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/alps}NVPair" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfNVPairType", propOrder = {
    "nvPair"
})
public class ListOfNVPairType
    implements Serializable
{

    // A fixed serialVersionUID keeps Java-serialized instances readable across builds as long as
    // the fields stay compatible. Changing it makes previously serialized objects fail to
    // deserialize.
    private static final long serialVersionUID = 1L;
    // The schema demands at least one NVPair, but nothing here enforces it. An empty list marshals
    // to a ListOfNVPair element with no children. JAXB only catches that if a schema is set on the
    // marshaller.
    @XmlElement(name = "NVPair", required = true)
    protected List<NVPairType> nvPair;
    // A null name leaves the required Name attribute out of the output. No check stops this.
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the nvPair property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nvPair property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNVPair().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NVPairType }
     * 
     * 
     */
    public List<NVPairType> getNVPair() {
        // Created on first access, so callers never see null. A list read from XML with no NVPair
        // children also comes back empty rather than null. The check is not synchronized.
        if (nvPair == null) {
            nvPair = new ArrayList<NVPairType>();
        }
        return this.nvPair;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // Any string is accepted, including null and empty, with no validation.
        this.name = value;
    }

}
