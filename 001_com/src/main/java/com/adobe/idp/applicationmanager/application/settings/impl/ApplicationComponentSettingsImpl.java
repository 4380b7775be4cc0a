/*
 * Binds an XML complex type that has one optional attribute, description, to typed Java access
 * through the XmlBeans store. Every accessor locks the document's shared monitor and checks that
 * this object is still attached to its tree. It then reads, creates or removes the attribute by
 * its qualified name, so no attribute value is kept in this object.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;

import com.adobe.idp.applicationmanager.application.settings.ApplicationComponentSettings;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML applicationComponentSettings complex type with an optional "description" attribute.
 *
 * This is a complex type.
 */
public class ApplicationComponentSettingsImpl extends XmlComplexContentImpl 
implements ApplicationComponentSettings {

    /**
     * Instances are built by the XmlBeans type system for the given schema type, usually while
     * parsing or creating a document.
     */
    public ApplicationComponentSettingsImpl(SchemaType sType) {
    	super(sType);
    }

    /**
     * The namespace URI is empty, so this matches an unprefixed description attribute on the
     * element.
     */
    private static final QName DESCRIPTION_QNAME = new QName("", "description");

    /**
     * Gets the "description" attribute
     */
    public XmlAnySimpleType getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnySimpleType target = null;
        	// The store returns null when the element has no description attribute, and the caller
        	// then gets null.
        	target = (XmlAnySimpleType)get_store().find_attribute_user(DESCRIPTION_QNAME);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "description" attribute
     */
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
    		return (get_store().find_attribute_user(DESCRIPTION_QNAME) != null);
        }
    }

    /**
     * Sets the "description" attribute
     */
    public void setDescription(XmlAnySimpleType description) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnySimpleType target = null;
        	// The existing attribute is reused if there is one, so setting twice never adds a
        	// second description; only when none exists is a new one created before the value is
        	// set into it.
        	target = (XmlAnySimpleType)get_store().find_attribute_user(DESCRIPTION_QNAME);
            if (target == null) {
            	target = (XmlAnySimpleType)get_store().add_attribute_user(DESCRIPTION_QNAME);
            }
            target.set(description);
        }
    }

    /**
     * Appends and returns a new empty "description" attribute
     */
    public XmlAnySimpleType addNewDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnySimpleType target = null;
        	// Unlike setDescription, this does not look for an existing attribute first, and the
        	// returned attribute is empty until the caller fills it.
        	target = (XmlAnySimpleType)get_store().add_attribute_user(DESCRIPTION_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "description" attribute
     */
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
        	// After this, isSetDescription reports false and getDescription returns null until the
        	// attribute is set or added again.
        	get_store().remove_attribute(DESCRIPTION_QNAME);
        }
    }
}
