/*
 * Maps the name and version properties of a component onto child elements of the same names in the
 * application namespace, held in the XMLBeans store this object wraps. Every accessor follows the
 * same sequence: lock the store's monitor, confirm the object is still attached to its document,
 * then look up the first matching child element. The plain forms read and write text through
 * SimpleValue, while the x-forms hand over or copy the typed XmlString node; setters create the
 * element on first use, so a later getter finds it.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.Component;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * XMLBeans-backed implementation of a component with a name and a version
 * element in the application namespace.
 */

public class ComponentImpl extends ApplicationComponentImpl implements Component
{

    /**
     * Creates the object for the given schema type.
     */
    public ComponentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both element names share one namespace URI; name or version elements in another namespace,
     * or in none, are not matched, so the getters return null for them.
     */
    private static final QName NAME = new QName(
            "http://adobe.com/idp/applicationmanager/application", "name");

    private static final QName VERSION = new QName(
            "http://adobe.com/idp/applicationmanager/application", "version");

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#getName()
     */
    public java.lang.String getName()
    {
        // Locking the store's monitor keeps the lookup and the read atomic with respect to other
        // threads using the same document.
        synchronized (monitor())
        {
            // Throws if this object's node has been disconnected from its document, instead of
            // reading from a detached store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first name element; any further name siblings are ignored by
            // every accessor here.
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                // A missing element yields null, not an empty string, so callers can tell an
                // absent name from a blank one.
                return null;
            }
            return target.getStringValue();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#xgetName()
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, 0);
            // Returns the live store node or null; changing the returned XmlString changes the
            // document directly.
            return target;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#setName(java.lang.String)
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                // On first set a new name element is added to the store, so a later getName finds
                // it at index 0.
                target = (SimpleValue) get_store().add_element_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#xsetName(org.apache.xmlbeans.XmlString)
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(NAME);
            }
            // set copies the value of the given XmlString into this node rather than inserting
            // that object itself.
            target.set(name);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#getVersion()
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSION, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#xgetVersion()
     */
    public XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION, 0);
            return target;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#setVersion(java.lang.String)
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSION, 0);
            if (target == null)
            {
                // Creates the version element only when none exists; otherwise the first one is
                // overwritten, so repeated calls never add duplicates.
                target = (SimpleValue) get_store().add_element_user(VERSION);
            }
            target.setStringValue(version);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adobe.idp.applicationmanager.application.Component#xsetVersion(org.apache.xmlbeans.XmlString)
     */
    public void xsetVersion(XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(VERSION);
            }
            target.set(version);
        }
    }
}
