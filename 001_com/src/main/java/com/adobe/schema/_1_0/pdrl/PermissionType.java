package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * 
 *           All rights must be named with QName.
 *         
 * 
 * <p>Java class for PermissionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PermissionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.adobe.com/schema/1.0/pdrl}Constraint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="PermissionName" use="required" type="{http://www.w3.org/2001/XMLSchema}QName" />
 *       &lt;attribute name="Access" use="required" type="{http://www.adobe.com/schema/1.0/pdrl}PermissionAccessType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionType", propOrder = {
    "constraint"
})
public class PermissionType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Constraints are written in list order. A null field and an empty list both write no
    // Constraint element.
    @XmlElement(name = "Constraint")
    protected List<ConstraintType> constraint;
    // PermissionName and Access are both required, yet their setters accept null. A null value is
    // left out when marshalling, giving a document the schema rejects.
    @XmlAttribute(name = "PermissionName", required = true)
    protected QName permissionName;
    // Only ALLOW and DENY exist, and null means unset. This class supplies no default, so callers
    // must handle null.
    @XmlAttribute(name = "Access", required = true)
    protected PermissionAccessType access;

    /**
     * Gets the value of the constraint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the constraint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConstraint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConstraintType }
     * 
     * 
     */
    public List<ConstraintType> getConstraint() {
        // The field stays null until first requested. Creating it here means callers never get
        // null; adding to the returned list changes this permission directly.
        if (constraint == null) {
            constraint = new ArrayList<ConstraintType>();
        }
        return this.constraint;
    }

    /**
     * Gets the value of the permissionName property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getPermissionName() {
        return permissionName;
    }

    /**
     * Sets the value of the permissionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setPermissionName(QName value) {
        this.permissionName = value;
    }

    /**
     * Gets the value of the access property.
     * 
     * @return
     *     possible object is
     *     {@link PermissionAccessType }
     *     
     */
    public PermissionAccessType getAccess() {
        return access;
    }

    /**
     * Sets the value of the access property.
     * 
     * @param value
     *     allowed object is
     *     {@link PermissionAccessType }
     *     
     */
    public void setAccess(PermissionAccessType value) {
        this.access = value;
    }

}
