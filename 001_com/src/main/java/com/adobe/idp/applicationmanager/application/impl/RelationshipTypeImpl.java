/*
 * Binds a relationshipType element with three single child elements: an int type, and
 * sourceEndpoint and targetEndpoint of type EndpointType. Each method locks monitor(), checks that
 * the node is still attached, and reads or edits the XMLBeans store by qualified name. Getters and
 * setters work on the first occurrence (index 0) of each child, and setters create that child when
 * it is missing. The addNew methods append a fresh child without looking for an existing one.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.EndpointType;
import com.adobe.idp.applicationmanager.application.RelationshipType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationshipType(@http://adobe.com/idp/applicationmanager/application).
 * <p>
 * This is a complex type.
 */
public class RelationshipTypeImpl extends XmlComplexContentImpl implements
        RelationshipType {
    public RelationshipTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names for the three children, all in the application namespace.
     */
    private static final QName TYPE_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application", "type");
    private static final QName SOURCEENDPOINT_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application",
            "sourceEndpoint");
    private static final QName TARGETENDPOINT_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application",
            "targetEndpoint");

    /**
     * Gets the "type" element
     */
    public int getType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent type element reads as 0, the same as a stored 0, so xgetType, which
            // returns null when the element is absent, is the way to tell them apart.
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_element_user(TYPE_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "type" element
     */
    public org.apache.xmlbeans.XmlInt xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the typed node unconverted, or null when there is no type element.
            target = (org.apache.xmlbeans.XmlInt) get_store()
                    .find_element_user(TYPE_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "type" element
     */
    public void setType(int type) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on index 0, so repeated calls update the same element.
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_element_user(TYPE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_element_user(TYPE_QNAME);
            }
            target.setIntValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(org.apache.xmlbeans.XmlInt type) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Same find-or-create order as setType, taking the value from an XmlInt object.
            target = (org.apache.xmlbeans.XmlInt) get_store()
                    .find_element_user(TYPE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt) get_store()
                        .add_element_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }

    /**
     * Gets the "sourceEndpoint" element
     */
    public EndpointType getSourceEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Yields null when the document has no sourceEndpoint child.
            target = (EndpointType) get_store().find_element_user(
                    SOURCEENDPOINT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "sourceEndpoint" element
     */
    public void setSourceEndpoint(
            com.adobe.idp.applicationmanager.application.EndpointType sourceEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Finds the first sourceEndpoint, adds one if none exists, and then writes the
            // argument's contents into it.
            target = (EndpointType) get_store().find_element_user(
                    SOURCEENDPOINT_QNAME, 0);
            if (target == null) {
                target = (EndpointType) get_store().add_element_user(
                        SOURCEENDPOINT_QNAME);
            }
            target.set(sourceEndpoint);
        }
    }

    /**
     * Appends and returns a new empty "sourceEndpoint" element
     */
    public EndpointType addNewSourceEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Appends without checking; if a sourceEndpoint already exists, getSourceEndpoint and
            // setSourceEndpoint keep using the first one, not the one returned here.
            target = (EndpointType) get_store().add_element_user(
                    SOURCEENDPOINT_QNAME);
            return target;
        }
    }

    /**
     * Gets the "targetEndpoint" element
     */
    public EndpointType getTargetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Yields null when the document has no targetEndpoint child.
            target = (EndpointType) get_store().find_element_user(
                    TARGETENDPOINT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "targetEndpoint" element
     */
    public void setTargetEndpoint(
            com.adobe.idp.applicationmanager.application.EndpointType targetEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Finds the first targetEndpoint or adds one, then writes the argument's contents into
            // it.
            target = (EndpointType) get_store().find_element_user(
                    TARGETENDPOINT_QNAME, 0);
            if (target == null) {
                target = (EndpointType) get_store().add_element_user(
                        TARGETENDPOINT_QNAME);
            }
            target.set(targetEndpoint);
        }
    }

    /**
     * Appends and returns a new empty "targetEndpoint" element
     */
    public EndpointType addNewTargetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Appends without checking; the getter and setter above still address the first
            // targetEndpoint.
            target = (EndpointType) get_store().add_element_user(
                    TARGETENDPOINT_QNAME);
            return target;
        }
    }
}
