package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyEntryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Principal"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyEntryConditionSingle"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}PolicyEntryConditionMulti"/>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Permission"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyEntryType", propOrder = {
    "principalOrPermissionOrPolicyEntryConditionMulti"
})
public class PolicyEntryType implements Serializable  {

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1L;
    // Each entry keeps its element name in the JAXBElement wrapper. That name is the only way to
    // tell PolicyEntryConditionSingle from PolicyEntryConditionMulti, since both carry
    // PolicyEntryConditionType. The four kinds sit mixed in document order, in any count,
    // including none.
    @XmlElementRefs({
        @XmlElementRef(name = "Principal", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "PolicyEntryConditionSingle", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "PolicyEntryConditionMulti", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
        @XmlElementRef(name = "Permission", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> principalOrPermissionOrPolicyEntryConditionMulti;

    /**
     * Gets the value of the principalOrPermissionOrPolicyEntryConditionMulti property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the principalOrPermissionOrPolicyEntryConditionMulti property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link PermissionType }{@code >}
     * {@link JAXBElement }{@code <}{@link PolicyEntryConditionType }{@code >}
     * {@link JAXBElement }{@code <}{@link PolicyEntryConditionType }{@code >}
     * {@link JAXBElement }{@code <}{@link PrincipalType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Serializable>> getPrincipalOrPermissionOrPolicyEntryConditionMulti() {
        // With field access JAXB fills the field directly, so it stays null until an element is
        // read or this getter runs. Creating the list here means callers never get null.
        if (principalOrPermissionOrPolicyEntryConditionMulti == null) {
            principalOrPermissionOrPolicyEntryConditionMulti = new ArrayList<>();
        }
        // This is the live list, and additions to it are written out on marshalling.
        return this.principalOrPermissionOrPolicyEntryConditionMulti;
    }

}
