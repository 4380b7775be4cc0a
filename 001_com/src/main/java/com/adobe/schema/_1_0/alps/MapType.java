package com.adobe.schema._1_0.alps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MapType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MapType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/alps}NVPair" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/alps}ListOfNVPair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapType", propOrder = {
    "nvPair",
    "listOfNVPair"
})
public class MapType
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Both lists are optional in the schema, so empty lists are valid here, unlike in
    // ListOfNVPairType. Because of propOrder, all NVPair elements are written before all
    // ListOfNVPair elements. Any interleaving in the input is lost on a round trip.
    @XmlElement(name = "NVPair")
    protected List<NVPairType> nvPair;
    @XmlElement(name = "ListOfNVPair")
    protected List<ListOfNVPairType> listOfNVPair;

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
        // Lazily created so callers never get null. The field itself stays null until the first
        // call.
        if (nvPair == null) {
            nvPair = new ArrayList<NVPairType>();
        }
        return this.nvPair;
    }

    /**
     * Gets the value of the listOfNVPair property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listOfNVPair property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListOfNVPair().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ListOfNVPairType }
     * 
     * 
     */
    public List<ListOfNVPairType> getListOfNVPair() {
        // Same lazy creation as getNVPair. Adding to the returned list is the only way to populate
        // this property.
        if (listOfNVPair == null) {
            listOfNVPair = new ArrayList<ListOfNVPairType>();
        }
        return this.listOfNVPair;
    }

}
