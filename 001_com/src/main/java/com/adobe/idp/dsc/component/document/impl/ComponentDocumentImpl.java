/*
 * Maps a component XML document onto Java objects through XMLBeans: the outer type holds the root
 * component element, and the nested types expose that element's children, lists and attribute as
 * typed getters and setters. Every accessor takes the lock from monitor(), calls check_orphaned()
 * to confirm the object still backs a live node, and then reads or edits get_store() by QName.
 * Single children use a find-at-index-0-then-add step, so setters overwrite in place. List
 * wrappers offer indexed get, set, insert, append and remove. The only fields are QName constants,
 * so all state lives in the underlying XML store.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.ComponentDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one component(@http://adobe.com/idp/dsc/component/document) element.
 */
public class ComponentDocumentImpl extends XmlComplexContentImpl implements ComponentDocument
{
    
    /**
     * Binds this instance to the schema type it is handed; the store uses that type to decide
     * which Impl class to create for each child element looked up below.
     */
    public ComponentDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both namespace URI and local name, so a "component" element in any other
     * namespace is never returned by the accessors of this class.
     */
    private static final QName COMPONENT = new QName("http://adobe.com/idp/dsc/component/document", "component");
    
    
    /**
     * Gets the "component" element
     */
    public ComponentDocument.Component getComponent()
    {
        // monitor() yields the lock of the underlying XML store rather than of this object alone,
        // so two wrapper objects over the same document cannot read and write it at the same time.
        synchronized(monitor())
        {
            // Throws if this object no longer backs a node in the store, for example after its
            // element was removed or replaced. A stale reference therefore fails here instead of
            // reading or writing detached data.
            check_orphaned();
            
            ComponentDocument.Component target = null;
            // find_element_user with index 0 returns the first child named COMPONENT, cast to the
            // component interface, or null when no such child exists.
            target = (ComponentDocument.Component) get_store().find_element_user(COMPONENT, 0);
            // An empty document has no component child, so callers get null here and must check
            // for it before reading any field.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "component" element
     */
    public void setComponent( ComponentDocument.Component component)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentDocument.Component target = null;
            // Looks for an existing component first so that a second call rewrites the same
            // element instead of adding a sibling.
            target = (ComponentDocument.Component) get_store().find_element_user(COMPONENT, 0);
            
            // Only on the first call for an empty document is a new element appended; for example,
            // two calls in a row leave exactly one component in the document, holding the content
            // of the second argument.
            if (target == null)
            {
                target = (ComponentDocument.Component) get_store().add_element_user(COMPONENT);
            }
            // set writes the argument's content into the element held in this store; the argument
            // object itself is not placed into the document.
            target.set(component);
        }
    }
    
    
    /**
     * Appends and returns a new empty "component" element
     */
    public ComponentDocument.Component addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentDocument.Component target = null;
            // Appends without checking for an existing component. If one is already there, a
            // second is added, yet getComponent and setComponent keep working only on the first
            // one at index 0.
            target = (ComponentDocument.Component) get_store().add_element_user(COMPONENT);
            return target;
        }
    }
    /**
     * An XML component(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class ComponentImpl extends XmlComplexContentImpl implements ComponentDocument.Component
    {
        
        /**
         * Called with the schema type of the component complex type; every nested accessor below
         * resolves children against the store of the instance built here.
         */
        public ComponentImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each QName below names one child element of component in the same namespace as the root;
         * a lookup with one of these constants only ever sees children with that exact qualified
         * name.
         */
        private static final QName COMPONENTID = new QName("http://adobe.com/idp/dsc/component/document", "component-id");
        private static final QName VERSION = new QName("http://adobe.com/idp/dsc/component/document", "version");
        /**
         * Holds a boolean child; unlike component-id and version it has isSet and unset methods,
         * so it can be absent.
         */
        private static final QName SUPPORTSEXPORT = new QName("http://adobe.com/idp/dsc/component/document", "supports-export");
        private static final QName BOOTSTRAPCLASS = new QName("http://adobe.com/idp/dsc/component/document", "bootstrap-class");
        private static final QName LIFECYCLECLASS = new QName("http://adobe.com/idp/dsc/component/document", "lifecycle-class");
        private static final QName SERVICELIFECYCLECLASS = new QName("http://adobe.com/idp/dsc/component/document", "service-lifecycle-class");
        private static final QName SERVICEDEPLOYERCLASS = new QName("http://adobe.com/idp/dsc/component/document", "service-deployer-class");
        private static final QName LOADCLASS = new QName("http://adobe.com/idp/dsc/component/document", "load-class");
        private static final QName DESCRIPTORCLASS = new QName("http://adobe.com/idp/dsc/component/document", "descriptor-class");
        private static final QName INVOKERCLASS = new QName("http://adobe.com/idp/dsc/component/document", "invoker-class");
        private static final QName DEPLOYERCLASS = new QName("http://adobe.com/idp/dsc/component/document", "deployer-class");
        private static final QName CLASSPATH = new QName("http://adobe.com/idp/dsc/component/document", "class-path");
        /**
         * The child read through the SearchOrder enumeration type further down; its value is
         * limited to the enumeration's members.
         */
        private static final QName SEARCHORDER = new QName("http://adobe.com/idp/dsc/component/document", "search-order");
        /**
         * The next three names each refer to a wrapper element that holds a list of "package"
         * children, handled by DynamicImportPackagesImpl, ImportPackagesImpl and
         * ExportPackagesImpl.
         */
        private static final QName DYNAMICIMPORTPACKAGES = new QName("http://adobe.com/idp/dsc/component/document", "dynamic-import-packages");
        private static final QName IMPORTPACKAGES = new QName("http://adobe.com/idp/dsc/component/document", "import-packages");
        private static final QName EXPORTPACKAGES = new QName("http://adobe.com/idp/dsc/component/document", "export-packages");
        /**
         * Wrapper elements that hold repeated data-type, editor and service children, handled by
         * the list classes near the end of this class.
         */
        private static final QName DATATYPES = new QName("http://adobe.com/idp/dsc/component/document", "data-types");
        private static final QName EDITORS = new QName("http://adobe.com/idp/dsc/component/document", "editors");
        private static final QName SERVICES = new QName("http://adobe.com/idp/dsc/component/document", "services");
        /**
         * Names a string child that also carries an attribute, which is why it is backed by
         * ServiceFactoryClassImpl rather than a plain string.
         */
        private static final QName SERVICEFACTORYCLASS = new QName("http://adobe.com/idp/dsc/component/document", "service-factory-class");
        
        
        /**
         * Gets the "component-id" element
         */
        public java.lang.String getComponentId()
        {
            synchronized(monitor())
            {
                // Same guard as in every accessor: a detached component object throws here before
                // any store access.
                check_orphaned();
                
                SimpleValue target = null;
                // Finds the first component-id child; the cast to SimpleValue gives access to its
                // text without a typed wrapper.
                target = (SimpleValue) get_store().find_element_user(COMPONENTID, 0);
                // No component-id child yet means null is returned, which differs from an empty
                // element, whose text comes back as an empty string.
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content, read under the same lock as
                // the lookup.
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "component-id" element
         */
        public XmlString xgetComponentId()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Returns the typed XmlString view of the element, or null when it is missing,
                // since no null check sits before the return.
                target = (XmlString) get_store().find_element_user(COMPONENTID, 0);
                return target;
            }
        }
        
        
        /**
         * Sets the "component-id" element
         */
        public void setComponentId( java.lang.String componentId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // A lookup before the add keeps at most one component-id element reachable through
                // this setter: the first call creates it and later calls rewrite its text.
                target = (SimpleValue) get_store().find_element_user(COMPONENTID, 0);
                
                if (target == null)
                {
                    // This class has no isSet or unset method for component-id, so once added here
                    // the element cannot be removed through this class.
                    target = (SimpleValue) get_store().add_element_user(COMPONENTID);
                }
                // The new text replaces whatever the element held; for example, setting "a" and
                // then "b" leaves "b" as the value.
                target.setStringValue(componentId);
            }
        }
        
        
        /**
         * Sets (as xml) the "component-id" element
         */
        public void xsetComponentId( XmlString componentId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // The same find-then-add step as the string setter, but working on the XmlString
                // view so the argument's XML value, not just its text, is written.
                target = (XmlString) get_store().find_element_user(COMPONENTID, 0);
                
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(COMPONENTID);
                }
                // set copies the content of the given XmlString into the stored element; changing
                // the argument afterwards does not alter the document.
                target.set(componentId);
            }
        }
        
        
        /**
         * Gets the "version" element
         */
        public java.lang.String getVersion()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Same lookup as component-id but for version; the first version child wins if a
                // document holds more than one.
                target = (SimpleValue) get_store().find_element_user(VERSION, 0);
                if (target == null)
                {
                    // A missing version yields null rather than an empty string, so callers can
                    // tell "never set" from "set to empty".
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "version" element
         */
        public XmlString xgetVersion()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Returns the typed view directly, so a null result means the document has no
                // version element.
                target = (XmlString) get_store().find_element_user(VERSION, 0);
                return target;
            }
        }
        
        
        /**
         * Sets the "version" element
         */
        public void setVersion( java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Finds, and if needed creates, the version element; the order matters because
                // adding unconditionally would leave older values in earlier siblings that
                // getVersion would still read.
                target = (SimpleValue) get_store().find_element_user(VERSION, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(VERSION);
                }
                target.setStringValue(version);
            }
        }
        
        
        /**
         * Sets (as xml) the "version" element
         */
        public void xsetVersion( XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Typed counterpart of setVersion; it writes into the same single element the
                // string getters read.
                target = (XmlString) get_store().find_element_user(VERSION, 0);
                
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(VERSION);
                }
                target.set(version);
            }
        }
        
        
        /**
         * Gets the "supports-export" element
         */
        public boolean getSupportsExport()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Finds the first supports-export child and reads it as a simple value so its text
                // can be parsed as a boolean.
                target = (SimpleValue) get_store().find_element_user(SUPPORTSEXPORT, 0);
                if (target == null)
                {
                    // Absence reads as false, so getSupportsExport cannot tell a missing element
                    // from an explicit false; isSetSupportsExport makes that distinction.
                    return false;
                }
                // getBooleanValue converts the element's lexical value to a Java boolean, e.g.
                // "true" or "1" give true and "false" or "0" give false under the XML Schema
                // boolean rules.
                return target.getBooleanValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "supports-export" element
         */
        public XmlBoolean xgetSupportsExport()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlBoolean target = null;
                // Returns the XmlBoolean view, or null when the element is absent, which is the
                // one way besides isSet to see that it is missing.
                target = (XmlBoolean) get_store().find_element_user(SUPPORTSEXPORT, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "supports-export" element
         */
        public boolean isSetSupportsExport()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one; any count above zero, not just
                // exactly one, reports the element as present.
                return get_store().count_elements(SUPPORTSEXPORT) != 0;
            }
        }
        
        
        /**
         * Sets the "supports-export" element
         */
        public void setSupportsExport( boolean supportsExport)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reuses an existing supports-export element so a call after unsetSupportsExport
                // creates a fresh one and otherwise rewrites the current one.
                target = (SimpleValue) get_store().find_element_user(SUPPORTSEXPORT, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SUPPORTSEXPORT);
                }
                // After this call isSetSupportsExport returns true even when false was written,
                // since the element now exists.
                target.setBooleanValue(supportsExport);
            }
        }
        
        
        /**
         * Sets (as xml) the "supports-export" element
         */
        public void xsetSupportsExport( XmlBoolean supportsExport)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlBoolean target = null;
                // Typed setter; the find-then-add step keeps get, isSet and unset all pointing at
                // the same first element.
                target = (XmlBoolean) get_store().find_element_user(SUPPORTSEXPORT, 0);
                
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(SUPPORTSEXPORT);
                }
                target.set(supportsExport);
            }
        }
        
        
        /**
         * Unsets the "supports-export" element
         */
        public void unsetSupportsExport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first supports-export child, at index 0; afterwards
                // getSupportsExport falls back to false.
                get_store().remove_element(SUPPORTSEXPORT, 0);
            }
        }
        
        
        /**
         * Gets the "bootstrap-class" element
         */
        public java.lang.String getBootstrapClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads the first bootstrap-class child; this element is optional, as the isSet
                // and unset methods below show.
                target = (SimpleValue) get_store().find_element_user(BOOTSTRAPCLASS, 0);
                if (target == null)
                {
                    // null signals no bootstrap-class element; an element with empty text would
                    // instead return an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "bootstrap-class" element
         */
        public XmlString xgetBootstrapClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // The typed view, or null when absent, as with every x-getter in this class.
                target = (XmlString) get_store().find_element_user(BOOTSTRAPCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "bootstrap-class" element
         */
        public boolean isSetBootstrapClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence test by count: true as soon as one bootstrap-class child exists.
                return get_store().count_elements(BOOTSTRAPCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "bootstrap-class" element
         */
        public void setBootstrapClass( java.lang.String bootstrapClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Look up before adding so the setter edits the first existing element in place;
                // only an absent element triggers add_element_user.
                target = (SimpleValue) get_store().find_element_user(BOOTSTRAPCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(BOOTSTRAPCLASS);
                }
                // Writes the given text into the element found or created above, replacing its
                // previous content.
                target.setStringValue(bootstrapClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "bootstrap-class" element
         */
        public void xsetBootstrapClass( XmlString bootstrapClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Same find-or-create step on the XmlString view used by the typed setter.
                target = (XmlString) get_store().find_element_user(BOOTSTRAPCLASS, 0);
                
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(BOOTSTRAPCLASS);
                }
                target.set(bootstrapClass);
            }
        }
        
        
        /**
         * Unsets the "bootstrap-class" element
         */
        public void unsetBootstrapClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first bootstrap-class child; a later getBootstrapClass returns null
                // and isSetBootstrapClass returns false.
                get_store().remove_element(BOOTSTRAPCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "lifecycle-class" element
         */
        public java.lang.String getLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads the first lifecycle-class child as a simple value to get at its text.
                target = (SimpleValue) get_store().find_element_user(LIFECYCLECLASS, 0);
                if (target == null)
                {
                    // Missing element gives null; the getter never creates the element.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "lifecycle-class" element
         */
        public XmlString xgetLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Typed read; the result is null whenever isSetLifecycleClass would return false.
                target = (XmlString) get_store().find_element_user(LIFECYCLECLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "lifecycle-class" element
         */
        public boolean isSetLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts lifecycle-class children; zero means unset.
                return get_store().count_elements(LIFECYCLECLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "lifecycle-class" element
         */
        public void setLifecycleClass( java.lang.String lifecycleClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Find first, add only when absent, so get, set and unset all address the element
                // at index 0.
                target = (SimpleValue) get_store().find_element_user(LIFECYCLECLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(LIFECYCLECLASS);
                }
                // Replaces the text content of that element with the given string.
                target.setStringValue(lifecycleClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "lifecycle-class" element
         */
        public void xsetLifecycleClass( XmlString lifecycleClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LIFECYCLECLASS, 0);
                
                if (target == null)
                {
                    // A new element is appended only when none exists, so repeated typed sets
                    // never create duplicates.
                    target = (XmlString) get_store().add_element_user(LIFECYCLECLASS);
                }
                target.set(lifecycleClass);
            }
        }
        
        
        /**
         * Unsets the "lifecycle-class" element
         */
        public void unsetLifecycleClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at index 0 of the lifecycle-class children, making the
                // getter return null again.
                get_store().remove_element(LIFECYCLECLASS, 0);
            }
        }
        
        
        /**
         * Gets the "service-lifecycle-class" element
         */
        public java.lang.String getServiceLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Looks up service-lifecycle-class, which is a separate child from lifecycle-class
                // because the QNames differ in local name.
                target = (SimpleValue) get_store().find_element_user(SERVICELIFECYCLECLASS, 0);
                if (target == null)
                {
                    // No element yields null, so callers must check before using the result as a
                    // class name.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "service-lifecycle-class" element
         */
        public XmlString xgetServiceLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Returns the XmlString view of service-lifecycle-class or null when absent.
                target = (XmlString) get_store().find_element_user(SERVICELIFECYCLECLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "service-lifecycle-class" element
         */
        public boolean isSetServiceLifecycleClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when at least one service-lifecycle-class child exists.
                return get_store().count_elements(SERVICELIFECYCLECLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "service-lifecycle-class" element
         */
        public void setServiceLifecycleClass( java.lang.String serviceLifecycleClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // The find-then-add step again: the first call creates the element, later calls
                // rewrite it.
                target = (SimpleValue) get_store().find_element_user(SERVICELIFECYCLECLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SERVICELIFECYCLECLASS);
                }
                // The string overwrites the element's previous text.
                target.setStringValue(serviceLifecycleClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "service-lifecycle-class" element
         */
        public void xsetServiceLifecycleClass( XmlString serviceLifecycleClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(SERVICELIFECYCLECLASS, 0);
                
                if (target == null)
                {
                    // Adds the element only on first use; the typed value is then copied into it.
                    target = (XmlString) get_store().add_element_user(SERVICELIFECYCLECLASS);
                }
                target.set(serviceLifecycleClass);
            }
        }
        
        
        /**
         * Unsets the "service-lifecycle-class" element
         */
        public void unsetServiceLifecycleClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first service-lifecycle-class child from the component.
                get_store().remove_element(SERVICELIFECYCLECLASS, 0);
            }
        }
        
        
        /**
         * Gets the "service-deployer-class" element
         */
        public java.lang.String getServiceDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads service-deployer-class, which is matched by its own QName and so is never
                // confused with the plain deployer-class child.
                target = (SimpleValue) get_store().find_element_user(SERVICEDEPLOYERCLASS, 0);
                if (target == null)
                {
                    // Returns null when no such child exists.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "service-deployer-class" element
         */
        public XmlString xgetServiceDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Typed view or null; no element is created by reading.
                target = (XmlString) get_store().find_element_user(SERVICEDEPLOYERCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "service-deployer-class" element
         */
        public boolean isSetServiceDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence check by element count for service-deployer-class.
                return get_store().count_elements(SERVICEDEPLOYERCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "service-deployer-class" element
         */
        public void setServiceDeployerClass( java.lang.String serviceDeployerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Find the existing element first so setters stay idempotent in element count: any
                // number of calls leaves exactly one reachable element.
                target = (SimpleValue) get_store().find_element_user(SERVICEDEPLOYERCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SERVICEDEPLOYERCLASS);
                }
                // Stores the given text as the element's content.
                target.setStringValue(serviceDeployerClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "service-deployer-class" element
         */
        public void xsetServiceDeployerClass( XmlString serviceDeployerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(SERVICEDEPLOYERCLASS, 0);
                
                if (target == null)
                {
                    // Creates the service-deployer-class element only if it is missing, then
                    // copies the typed value in.
                    target = (XmlString) get_store().add_element_user(SERVICEDEPLOYERCLASS);
                }
                target.set(serviceDeployerClass);
            }
        }
        
        
        /**
         * Unsets the "service-deployer-class" element
         */
        public void unsetServiceDeployerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first service-deployer-class element.
                get_store().remove_element(SERVICEDEPLOYERCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "load-class" element
         */
        public java.lang.String getLoadClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Looks up load-class by its QName and reads its text.
                target = (SimpleValue) get_store().find_element_user(LOADCLASS, 0);
                if (target == null)
                {
                    // A missing load-class child returns null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "load-class" element
         */
        public XmlString xgetLoadClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // The XmlString view of load-class, null when it is absent.
                target = (XmlString) get_store().find_element_user(LOADCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "load-class" element
         */
        public boolean isSetLoadClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Reports whether any load-class child exists.
                return get_store().count_elements(LOADCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "load-class" element
         */
        public void setLoadClass( java.lang.String loadClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reuses the first load-class child when there is one, otherwise appends a new one
                // below.
                target = (SimpleValue) get_store().find_element_user(LOADCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(LOADCLASS);
                }
                // Writes the new class name text into that element.
                target.setStringValue(loadClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "load-class" element
         */
        public void xsetLoadClass( XmlString loadClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LOADCLASS, 0);
                
                if (target == null)
                {
                    // Appended only on first use, so load-class never gains duplicates through
                    // this setter.
                    target = (XmlString) get_store().add_element_user(LOADCLASS);
                }
                target.set(loadClass);
            }
        }
        
        
        /**
         * Unsets the "load-class" element
         */
        public void unsetLoadClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes load-class; isSetLoadClass then returns false.
                get_store().remove_element(LOADCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "descriptor-class" element
         */
        public java.lang.String getDescriptorClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads the first descriptor-class child.
                target = (SimpleValue) get_store().find_element_user(DESCRIPTORCLASS, 0);
                if (target == null)
                {
                    // null means the component document has no descriptor-class element.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "descriptor-class" element
         */
        public XmlString xgetDescriptorClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Typed view, or null when absent.
                target = (XmlString) get_store().find_element_user(DESCRIPTORCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "descriptor-class" element
         */
        public boolean isSetDescriptorClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Count-based presence test for descriptor-class.
                return get_store().count_elements(DESCRIPTORCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "descriptor-class" element
         */
        public void setDescriptorClass( java.lang.String descriptorClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Find-or-create step; a second call rewrites the same element instead of
                // appending.
                target = (SimpleValue) get_store().find_element_user(DESCRIPTORCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(DESCRIPTORCLASS);
                }
                // Replaces the descriptor-class text.
                target.setStringValue(descriptorClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "descriptor-class" element
         */
        public void xsetDescriptorClass( XmlString descriptorClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(DESCRIPTORCLASS, 0);
                
                if (target == null)
                {
                    // Created only when missing; the typed argument's value is copied in
                    // afterwards.
                    target = (XmlString) get_store().add_element_user(DESCRIPTORCLASS);
                }
                target.set(descriptorClass);
            }
        }
        
        
        /**
         * Unsets the "descriptor-class" element
         */
        public void unsetDescriptorClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first descriptor-class element.
                get_store().remove_element(DESCRIPTORCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "invoker-class" element
         */
        public java.lang.String getInvokerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads invoker-class by QName from the store.
                target = (SimpleValue) get_store().find_element_user(INVOKERCLASS, 0);
                if (target == null)
                {
                    // Absent element: returns null and leaves the document unchanged.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "invoker-class" element
         */
        public XmlString xgetInvokerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // XmlString view of invoker-class or null.
                target = (XmlString) get_store().find_element_user(INVOKERCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "invoker-class" element
         */
        public boolean isSetInvokerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when one or more invoker-class children are present.
                return get_store().count_elements(INVOKERCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "invoker-class" element
         */
        public void setInvokerClass( java.lang.String invokerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Look up before adding so repeated calls keep a single invoker-class element.
                target = (SimpleValue) get_store().find_element_user(INVOKERCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(INVOKERCLASS);
                }
                // The new text replaces the element's previous value.
                target.setStringValue(invokerClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "invoker-class" element
         */
        public void xsetInvokerClass( XmlString invokerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(INVOKERCLASS, 0);
                
                if (target == null)
                {
                    // Appends the element only if the lookup found none.
                    target = (XmlString) get_store().add_element_user(INVOKERCLASS);
                }
                target.set(invokerClass);
            }
        }
        
        
        /**
         * Unsets the "invoker-class" element
         */
        public void unsetInvokerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the invoker-class element at index 0.
                get_store().remove_element(INVOKERCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "deployer-class" element
         */
        public java.lang.String getDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads deployer-class; the QName keeps it apart from service-deployer-class.
                target = (SimpleValue) get_store().find_element_user(DEPLOYERCLASS, 0);
                if (target == null)
                {
                    // Returns null when deployer-class is missing.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "deployer-class" element
         */
        public XmlString xgetDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Typed view or null.
                target = (XmlString) get_store().find_element_user(DEPLOYERCLASS, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "deployer-class" element
         */
        public boolean isSetDeployerClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence check by counting deployer-class children.
                return get_store().count_elements(DEPLOYERCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "deployer-class" element
         */
        public void setDeployerClass( java.lang.String deployerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // First finds any existing deployer-class child so the write goes to it.
                target = (SimpleValue) get_store().find_element_user(DEPLOYERCLASS, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(DEPLOYERCLASS);
                }
                // Overwrites the deployer-class text.
                target.setStringValue(deployerClass);
            }
        }
        
        
        /**
         * Sets (as xml) the "deployer-class" element
         */
        public void xsetDeployerClass( XmlString deployerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(DEPLOYERCLASS, 0);
                
                if (target == null)
                {
                    // Created only when absent, then filled from the typed argument.
                    target = (XmlString) get_store().add_element_user(DEPLOYERCLASS);
                }
                target.set(deployerClass);
            }
        }
        
        
        /**
         * Unsets the "deployer-class" element
         */
        public void unsetDeployerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first deployer-class element.
                get_store().remove_element(DEPLOYERCLASS, 0);
            }
        }
        
        
        /**
         * Gets the "class-path" element
         */
        public java.lang.String getClassPath()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads the class-path child's text; the value is taken as stored, with no
                // splitting into entries here.
                target = (SimpleValue) get_store().find_element_user(CLASSPATH, 0);
                if (target == null)
                {
                    // null when the component has no class-path element.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "class-path" element
         */
        public XmlString xgetClassPath()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                // Returns the XmlString view of class-path, or null.
                target = (XmlString) get_store().find_element_user(CLASSPATH, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "class-path" element
         */
        public boolean isSetClassPath()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when a class-path child exists.
                return get_store().count_elements(CLASSPATH) != 0;
            }
        }
        
        
        /**
         * Sets the "class-path" element
         */
        public void setClassPath( java.lang.String classPath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Find first so a later call replaces the whole class-path text rather than adding
                // a second element.
                target = (SimpleValue) get_store().find_element_user(CLASSPATH, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(CLASSPATH);
                }
                // The full string becomes the element's content; earlier text is not kept or
                // merged.
                target.setStringValue(classPath);
            }
        }
        
        
        /**
         * Sets (as xml) the "class-path" element
         */
        public void xsetClassPath( XmlString classPath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CLASSPATH, 0);
                
                if (target == null)
                {
                    // Appends class-path only when missing, then copies the typed value in.
                    target = (XmlString) get_store().add_element_user(CLASSPATH);
                }
                target.set(classPath);
            }
        }
        
        
        /**
         * Unsets the "class-path" element
         */
        public void unsetClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes class-path; getClassPath then returns null.
                get_store().remove_element(CLASSPATH, 0);
            }
        }
        
        
        /**
         * Gets the "search-order" element
         */
        public ComponentDocument.Component.SearchOrder.Enum getSearchOrder()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Reads the search-order child as a simple value so its enumeration value can be
                // fetched.
                target = (SimpleValue) get_store().find_element_user(SEARCHORDER, 0);
                if (target == null)
                {
                    // A missing search-order returns null, not a default member of the
                    // enumeration.
                    return null;
                }
                // getEnumValue maps the element's text to the matching member of the SearchOrder
                // enumeration; the cast narrows the generic enum to that type.
                return (ComponentDocument.Component.SearchOrder.Enum) target.getEnumValue();
            }
        }
        
        
        /**
         * Gets (as xml) the "search-order" element
         */
        public ComponentDocument.Component.SearchOrder xgetSearchOrder()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.SearchOrder target = null;
                // Returns the SearchOrder typed object, whose class here is SearchOrderImpl, or
                // null when the element is absent.
                target = (ComponentDocument.Component.SearchOrder) get_store().find_element_user(SEARCHORDER, 0);
                return target;
            }
        }
        
        
        /**
         * True if has "search-order" element
         */
        public boolean isSetSearchOrder()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when any search-order child exists.
                return get_store().count_elements(SEARCHORDER) != 0;
            }
        }
        
        
        /**
         * Sets the "search-order" element
         */
        public void setSearchOrder( ComponentDocument.Component.SearchOrder.Enum searchOrder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                SimpleValue target = null;
                // Find-or-create on the search-order element before writing the enum value.
                target = (SimpleValue) get_store().find_element_user(SEARCHORDER, 0);
                
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SEARCHORDER);
                }
                // setEnumValue writes the member's string form as the element's text.
                target.setEnumValue(searchOrder);
            }
        }
        
        
        /**
         * Sets (as xml) the "search-order" element
         */
        public void xsetSearchOrder( ComponentDocument.Component.SearchOrder searchOrder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.SearchOrder target = null;
                target = (ComponentDocument.Component.SearchOrder) get_store().find_element_user(SEARCHORDER, 0);
                
                if (target == null)
                {
                    // Creates the search-order element only on first use.
                    target = (ComponentDocument.Component.SearchOrder) get_store().add_element_user(SEARCHORDER);
                }
                // Copies the typed SearchOrder value into the stored element.
                target.set(searchOrder);
            }
        }
        
        
        /**
         * Unsets the "search-order" element
         */
        public void unsetSearchOrder()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes search-order; getSearchOrder then returns null.
                get_store().remove_element(SEARCHORDER, 0);
            }
        }
        
        
        /**
         * Gets the "dynamic-import-packages" element
         */
        public ComponentDocument.Component.DynamicImportPackages getDynamicImportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DynamicImportPackages target = null;
                // Returns the live wrapper element itself, so package changes made through the
                // result go straight into this document.
                target = (ComponentDocument.Component.DynamicImportPackages) get_store().find_element_user(DYNAMICIMPORTPACKAGES, 0);
                if (target == null)
                {
                    // null when there is no dynamic-import-packages wrapper; callers then need
                    // addNewDynamicImportPackages before adding packages.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "dynamic-import-packages" element
         */
        public boolean isSetDynamicImportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence test for the wrapper element only; an empty wrapper with no packages
                // still counts as set.
                return get_store().count_elements(DYNAMICIMPORTPACKAGES) != 0;
            }
        }
        
        
        /**
         * Sets the "dynamic-import-packages" element
         */
        public void setDynamicImportPackages( ComponentDocument.Component.DynamicImportPackages dynamicImportPackages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DynamicImportPackages target = null;
                // Looks up the existing wrapper so set replaces its content instead of adding a
                // second wrapper.
                target = (ComponentDocument.Component.DynamicImportPackages) get_store().find_element_user(DYNAMICIMPORTPACKAGES, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.DynamicImportPackages) get_store().add_element_user(DYNAMICIMPORTPACKAGES);
                }
                // Copies the argument's content, including its package children, into the wrapper
                // held in this store.
                target.set(dynamicImportPackages);
            }
        }
        
        
        /**
         * Appends and returns a new empty "dynamic-import-packages" element
         */
        public ComponentDocument.Component.DynamicImportPackages addNewDynamicImportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DynamicImportPackages target = null;
                // Appends a new empty wrapper even if one exists; getDynamicImportPackages keeps
                // returning the first, at index 0.
                target = (ComponentDocument.Component.DynamicImportPackages) get_store().add_element_user(DYNAMICIMPORTPACKAGES);
                return target;
            }
        }
        
        
        /**
         * Unsets the "dynamic-import-packages" element
         */
        public void unsetDynamicImportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first wrapper together with all the package elements inside it.
                get_store().remove_element(DYNAMICIMPORTPACKAGES, 0);
            }
        }
        
        
        /**
         * Gets the "import-packages" element
         */
        public ComponentDocument.Component.ImportPackages getImportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ImportPackages target = null;
                // Returns the live import-packages wrapper, or null when absent.
                target = (ComponentDocument.Component.ImportPackages) get_store().find_element_user(IMPORTPACKAGES, 0);
                if (target == null)
                {
                    // A null result means no import-packages wrapper exists yet.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "import-packages" element
         */
        public boolean isSetImportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true for any import-packages wrapper, even one with zero packages.
                return get_store().count_elements(IMPORTPACKAGES) != 0;
            }
        }
        
        
        /**
         * Sets the "import-packages" element
         */
        public void setImportPackages( ComponentDocument.Component.ImportPackages importPackages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ImportPackages target = null;
                // Finds the existing wrapper first, so this setter never leaves two
                // import-packages elements behind.
                target = (ComponentDocument.Component.ImportPackages) get_store().find_element_user(IMPORTPACKAGES, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.ImportPackages) get_store().add_element_user(IMPORTPACKAGES);
                }
                // Replaces the wrapper's content with a copy of the argument's.
                target.set(importPackages);
            }
        }
        
        
        /**
         * Appends and returns a new empty "import-packages" element
         */
        public ComponentDocument.Component.ImportPackages addNewImportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ImportPackages target = null;
                // Appends unconditionally; with a wrapper already present this makes a second one
                // that the single-item getter does not see.
                target = (ComponentDocument.Component.ImportPackages) get_store().add_element_user(IMPORTPACKAGES);
                return target;
            }
        }
        
        
        /**
         * Unsets the "import-packages" element
         */
        public void unsetImportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first import-packages wrapper and everything inside it.
                get_store().remove_element(IMPORTPACKAGES, 0);
            }
        }
        
        
        /**
         * Gets the "export-packages" element
         */
        public ComponentDocument.Component.ExportPackages getExportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ExportPackages target = null;
                // Returns the export-packages wrapper from the store, or null.
                target = (ComponentDocument.Component.ExportPackages) get_store().find_element_user(EXPORTPACKAGES, 0);
                if (target == null)
                {
                    // null when the component declares no export-packages wrapper.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "export-packages" element
         */
        public boolean isSetExportPackages()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts export-packages wrappers; one empty wrapper is enough for true.
                return get_store().count_elements(EXPORTPACKAGES) != 0;
            }
        }
        
        
        /**
         * Sets the "export-packages" element
         */
        public void setExportPackages( ComponentDocument.Component.ExportPackages exportPackages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ExportPackages target = null;
                // Find-or-create keeps a single wrapper reachable by get and set.
                target = (ComponentDocument.Component.ExportPackages) get_store().find_element_user(EXPORTPACKAGES, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.ExportPackages) get_store().add_element_user(EXPORTPACKAGES);
                }
                // Copies the given wrapper's content, package list included, into the stored one.
                target.set(exportPackages);
            }
        }
        
        
        /**
         * Appends and returns a new empty "export-packages" element
         */
        public ComponentDocument.Component.ExportPackages addNewExportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ExportPackages target = null;
                // Always adds a new wrapper at the end of the export-packages children.
                target = (ComponentDocument.Component.ExportPackages) get_store().add_element_user(EXPORTPACKAGES);
                return target;
            }
        }
        
        
        /**
         * Unsets the "export-packages" element
         */
        public void unsetExportPackages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first export-packages wrapper with its packages.
                get_store().remove_element(EXPORTPACKAGES, 0);
            }
        }
        
        
        /**
         * Gets the "data-types" element
         */
        public ComponentDocument.Component.DataTypes getDataTypes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DataTypes target = null;
                // Returns the live data-types wrapper, or null when absent.
                target = (ComponentDocument.Component.DataTypes) get_store().find_element_user(DATATYPES, 0);
                if (target == null)
                {
                    // No data-types wrapper yields null rather than an empty list object.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "data-types" element
         */
        public boolean isSetDataTypes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when a data-types wrapper exists, whatever its number of data-type
                // children.
                return get_store().count_elements(DATATYPES) != 0;
            }
        }
        
        
        /**
         * Sets the "data-types" element
         */
        public void setDataTypes( ComponentDocument.Component.DataTypes dataTypes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DataTypes target = null;
                // Reuses the existing wrapper so the setter replaces content in place.
                target = (ComponentDocument.Component.DataTypes) get_store().find_element_user(DATATYPES, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.DataTypes) get_store().add_element_user(DATATYPES);
                }
                // Copies the argument's data-type children into the stored wrapper, replacing what
                // was there.
                target.set(dataTypes);
            }
        }
        
        
        /**
         * Appends and returns a new empty "data-types" element
         */
        public ComponentDocument.Component.DataTypes addNewDataTypes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.DataTypes target = null;
                // Appends a new empty data-types wrapper without checking for an existing one.
                target = (ComponentDocument.Component.DataTypes) get_store().add_element_user(DATATYPES);
                return target;
            }
        }
        
        
        /**
         * Unsets the "data-types" element
         */
        public void unsetDataTypes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first data-types wrapper and every data-type it held.
                get_store().remove_element(DATATYPES, 0);
            }
        }
        
        
        /**
         * Gets the "editors" element
         */
        public ComponentDocument.Component.Editors getEditors()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Editors target = null;
                // Returns the live editors wrapper, which holds both editor and composite-editor
                // lists.
                target = (ComponentDocument.Component.Editors) get_store().find_element_user(EDITORS, 0);
                if (target == null)
                {
                    // null when the component has no editors wrapper.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "editors" element
         */
        public boolean isSetEditors()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence check for the editors wrapper alone.
                return get_store().count_elements(EDITORS) != 0;
            }
        }
        
        
        /**
         * Sets the "editors" element
         */
        public void setEditors( ComponentDocument.Component.Editors editors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Editors target = null;
                // Finds the wrapper first so set does not create a second one.
                target = (ComponentDocument.Component.Editors) get_store().find_element_user(EDITORS, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.Editors) get_store().add_element_user(EDITORS);
                }
                // Copies both editor lists of the argument into the stored wrapper.
                target.set(editors);
            }
        }
        
        
        /**
         * Appends and returns a new empty "editors" element
         */
        public ComponentDocument.Component.Editors addNewEditors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Editors target = null;
                // Appends a new empty editors wrapper unconditionally.
                target = (ComponentDocument.Component.Editors) get_store().add_element_user(EDITORS);
                return target;
            }
        }
        
        
        /**
         * Unsets the "editors" element
         */
        public void unsetEditors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first editors wrapper with all its editor and composite-editor
                // children.
                get_store().remove_element(EDITORS, 0);
            }
        }
        
        
        /**
         * Gets the "services" element
         */
        public ComponentDocument.Component.Services getServices()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Services target = null;
                // Returns the live services wrapper, or null.
                target = (ComponentDocument.Component.Services) get_store().find_element_user(SERVICES, 0);
                if (target == null)
                {
                    // null means no services wrapper exists; addNewServices creates one.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "services" element
         */
        public boolean isSetServices()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // true when a services wrapper exists, even with no service children.
                return get_store().count_elements(SERVICES) != 0;
            }
        }
        
        
        /**
         * Sets the "services" element
         */
        public void setServices( ComponentDocument.Component.Services services)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Services target = null;
                // Find-or-create keeps get and set on the same wrapper.
                target = (ComponentDocument.Component.Services) get_store().find_element_user(SERVICES, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.Services) get_store().add_element_user(SERVICES);
                }
                // Copies the argument's service list into the stored wrapper.
                target.set(services);
            }
        }
        
        
        /**
         * Appends and returns a new empty "services" element
         */
        public ComponentDocument.Component.Services addNewServices()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.Services target = null;
                // Always appends a services wrapper, even when one already exists.
                target = (ComponentDocument.Component.Services) get_store().add_element_user(SERVICES);
                return target;
            }
        }
        
        
        /**
         * Unsets the "services" element
         */
        public void unsetServices()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first services wrapper and its services.
                get_store().remove_element(SERVICES, 0);
            }
        }
        
        
        /**
         * Gets the "service-factory-class" element
         */
        public ComponentDocument.Component.ServiceFactoryClass getServiceFactoryClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ServiceFactoryClass target = null;
                // Returns the service-factory-class element as its typed object, which gives
                // access to both its text and its attribute, or null when absent.
                target = (ComponentDocument.Component.ServiceFactoryClass) get_store().find_element_user(SERVICEFACTORYCLASS, 0);
                if (target == null)
                {
                    // A missing element yields null; the attribute accessors need a non-null
                    // instance.
                    return null;
                }
                return target;
            }
        }
        
        
        /**
         * True if has "service-factory-class" element
         */
        public boolean isSetServiceFactoryClass()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Presence test by counting service-factory-class children.
                return get_store().count_elements(SERVICEFACTORYCLASS) != 0;
            }
        }
        
        
        /**
         * Sets the "service-factory-class" element
         */
        public void setServiceFactoryClass( ComponentDocument.Component.ServiceFactoryClass serviceFactoryClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ServiceFactoryClass target = null;
                // Finds the existing element so the setter writes into it instead of appending.
                target = (ComponentDocument.Component.ServiceFactoryClass) get_store().find_element_user(SERVICEFACTORYCLASS, 0);
                
                if (target == null)
                {
                    target = (ComponentDocument.Component.ServiceFactoryClass) get_store().add_element_user(SERVICEFACTORYCLASS);
                }
                // Copies both the text and the attribute of the argument into the stored element.
                target.set(serviceFactoryClass);
            }
        }
        
        
        /**
         * Appends and returns a new empty "service-factory-class" element
         */
        public ComponentDocument.Component.ServiceFactoryClass addNewServiceFactoryClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                ComponentDocument.Component.ServiceFactoryClass target = null;
                // Appends a new empty service-factory-class element, with no text and no
                // attribute.
                target = (ComponentDocument.Component.ServiceFactoryClass) get_store().add_element_user(SERVICEFACTORYCLASS);
                return target;
            }
        }
        
        
        /**
         * Unsets the "service-factory-class" element
         */
        public void unsetServiceFactoryClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first service-factory-class element, its attribute included.
                get_store().remove_element(SERVICEFACTORYCLASS, 0);
            }
        }
        /**
         * An XML search-order(@http://adobe.com/idp/dsc/component/document).
         *
         * This is an atomic type that is a restriction of com.adobe.idp.dsc.component.document.ComponentDocument$Component$SearchOrder
         * .
         */
        public static class SearchOrderImpl extends JavaStringEnumerationHolderEx implements ComponentDocument.Component.SearchOrder
        {
            
            /**
             * The false flag marks the type as plain simple content with no attributes, unlike
             * ServiceFactoryClassImpl below.
             */
            public SearchOrderImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Lets a subclass choose the complex-type flag itself instead of the fixed false used
             * by the public constructor.
             */
            protected SearchOrderImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        
        /**
         * An XML dynamic-import-packages(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class DynamicImportPackagesImpl extends XmlComplexContentImpl implements ComponentDocument.Component.DynamicImportPackages
        {
            
            /**
             * Binds the wrapper to its schema type; its only children are package elements.
             */
            public DynamicImportPackagesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The same local name is used by the import and export wrappers, but each wrapper
             * searches only its own children, so the three lists never mix.
             */
            private static final QName PACKAGE = new QName("http://adobe.com/idp/dsc/component/document", "package");
            
            
            /**
             * Gets array of all "package" elements
             */
            public com.adobe.idp.dsc.component.document.PackageType[] getPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // A fresh list collects the matches so the result array can be sized exactly.
                    java.util.List targetList = new java.util.ArrayList ();
                    // find_all_element_users adds every package child, in document order, to the
                    // list.
                    get_store().find_all_element_users(PACKAGE, targetList);
                    // Sized from the list, so a wrapper with no packages returns an empty array,
                    // never null.
                    com.adobe.idp.dsc.component.document.PackageType[] result = new com.adobe.idp.dsc.component.document.PackageType[targetList.size()];
                    // The returned array holds the live package objects, so edits through its
                    // elements change the document, while reordering the array does not.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType getPackageArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Fetches the package at position i among package children only.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    // A missing i-th package throws instead of returning null; for example, with
                    // two packages, i = 2 throws IndexOutOfBoundsException.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "package" element
             */
            public int sizeOfPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts package children; valid indexes for the indexed methods run from 0 to
                    // this count minus one.
                    return get_store().count_elements(PACKAGE);
                }
            }
            
            
            /**
             * Sets array of all "package" element
             */
            public void setPackageArray( com.adobe.idp.dsc.component.document.PackageType[] packageArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the package children match the array: with three
                    // existing packages and an array of two, the result holds two packages
                    // carrying the array's contents.
                    arraySetterHelper(packageArray, PACKAGE);
                }
            }
            
            
            /**
             * Sets ith "package" element
             */
            public void setPackageArray( int i,  com.adobe.idp.dsc.component.document.PackageType pkg)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // The indexed setter only rewrites an existing package; it never appends one.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    
                    if (target == null)
                    {
                        // An index past the last package throws, so callers extend the list with
                        // addNewPackage or insertNewPackage first.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the i-th package's content with a copy of the argument.
                    target.set(pkg);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType insertNewPackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Inserts a new empty package so it becomes index i; with packages at 0, 1 and
                    // 2, inserting at 1 moves the old 1 and 2 to 2 and 3.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().insert_element_user(PACKAGE, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType addNewPackage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Appends after the last package; the returned object is empty and is filled
                    // by the caller.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().add_element_user(PACKAGE);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "package" element
             */
            public void removePackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th package; later packages shift down by one index.
                    get_store().remove_element(PACKAGE, i);
                }
            }
        }
        /**
         * An XML import-packages(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class ImportPackagesImpl extends XmlComplexContentImpl implements ComponentDocument.Component.ImportPackages
        {
            
            /**
             * Binds the import-packages wrapper to its schema type; it holds only package
             * children.
             */
            public ImportPackagesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Same qualified name as in the other package wrappers, but resolved only within this
             * wrapper's children.
             */
            private static final QName PACKAGE = new QName("http://adobe.com/idp/dsc/component/document", "package");
            
            
            /**
             * Gets array of all "package" elements
             */
            public com.adobe.idp.dsc.component.document.PackageType[] getPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects matches into a list first because the number of package children is
                    // not known in advance.
                    java.util.List targetList = new java.util.ArrayList ();
                    // Fills the list with every package child of this wrapper, in document order.
                    get_store().find_all_element_users(PACKAGE, targetList);
                    // Array length equals the number found; zero packages produce a zero-length
                    // array.
                    com.adobe.idp.dsc.component.document.PackageType[] result = new com.adobe.idp.dsc.component.document.PackageType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType getPackageArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Looks up the i-th package; indexes count package children only.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    // No i-th package: throws IndexOutOfBoundsException rather than returning
                    // null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "package" element
             */
            public int sizeOfPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Number of package children, which bounds the indexes accepted by get, set
                    // and remove.
                    return get_store().count_elements(PACKAGE);
                }
            }
            
            
            /**
             * Sets array of all "package" element
             */
            public void setPackageArray( com.adobe.idp.dsc.component.document.PackageType[] packageArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole package list to match the given array, adding or removing
                    // elements as needed.
                    arraySetterHelper(packageArray, PACKAGE);
                }
            }
            
            
            /**
             * Sets ith "package" element
             */
            public void setPackageArray( int i,  com.adobe.idp.dsc.component.document.PackageType pkg)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // The indexed setter must find an existing package at i; it does not grow the
                    // list.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    
                    if (target == null)
                    {
                        // Thrown when i is past the last package, e.g. i = 0 on an empty wrapper.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the i-th package.
                    target.set(pkg);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType insertNewPackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Places a new empty package at index i and shifts later packages up by one.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().insert_element_user(PACKAGE, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType addNewPackage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Appends a new empty package at the end of the list.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().add_element_user(PACKAGE);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "package" element
             */
            public void removePackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th package; the packages after it move down one place.
                    get_store().remove_element(PACKAGE, i);
                }
            }
        }
        /**
         * An XML export-packages(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class ExportPackagesImpl extends XmlComplexContentImpl implements ComponentDocument.Component.ExportPackages
        {
            
            /**
             * Binds the export-packages wrapper to its schema type.
             */
            public ExportPackagesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Resolved only against this wrapper's children, so export packages stay separate from
             * import packages.
             */
            private static final QName PACKAGE = new QName("http://adobe.com/idp/dsc/component/document", "package");
            
            
            /**
             * Gets array of all "package" elements
             */
            public com.adobe.idp.dsc.component.document.PackageType[] getPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Temporary list that receives every matching package child.
                    java.util.List targetList = new java.util.ArrayList ();
                    // find_all_element_users appends all package children to the list in document
                    // order.
                    get_store().find_all_element_users(PACKAGE, targetList);
                    // Sized to the match count; an empty wrapper gives a zero-length array.
                    com.adobe.idp.dsc.component.document.PackageType[] result = new com.adobe.idp.dsc.component.document.PackageType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType getPackageArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Reads the i-th package of this wrapper.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    // With three packages, i = 3 reaches this throw instead of returning null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "package" element
             */
            public int sizeOfPackageArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts package children of this wrapper.
                    return get_store().count_elements(PACKAGE);
                }
            }
            
            
            /**
             * Sets array of all "package" element
             */
            public void setPackageArray( com.adobe.idp.dsc.component.document.PackageType[] packageArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the package list mirror the array: shorter arrays shrink the list,
                    // longer ones extend it.
                    arraySetterHelper(packageArray, PACKAGE);
                }
            }
            
            
            /**
             * Sets ith "package" element
             */
            public void setPackageArray( int i,  com.adobe.idp.dsc.component.document.PackageType pkg)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Must find an existing i-th package; the indexed setter never appends.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().find_element_user(PACKAGE, i);
                    
                    if (target == null)
                    {
                        // Out-of-range i throws, leaving the list unchanged.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the i-th package with the argument's content.
                    target.set(pkg);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType insertNewPackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Inserts a new empty package at i; the previous i-th package becomes i + 1.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().insert_element_user(PACKAGE, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "package" element
             */
            public com.adobe.idp.dsc.component.document.PackageType addNewPackage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.PackageType target = null;
                    // Appends a new empty package after the last one.
                    target = (com.adobe.idp.dsc.component.document.PackageType) get_store().add_element_user(PACKAGE);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "package" element
             */
            public void removePackage( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th package and shifts later ones down.
                    get_store().remove_element(PACKAGE, i);
                }
            }
        }
        /**
         * An XML data-types(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class DataTypesImpl extends XmlComplexContentImpl implements ComponentDocument.Component.DataTypes
        {
            
            /**
             * Binds the data-types wrapper to its schema type; its children are data-type
             * elements.
             */
            public DataTypesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified name of each repeated data-type child of the wrapper.
             */
            private static final QName DATATYPE = new QName("http://adobe.com/idp/dsc/component/document", "data-type");
            
            
            /**
             * Gets array of all "data-type" elements
             */
            public com.adobe.idp.dsc.component.document.DataTypeDocument.DataType[] getDataTypeArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects every data-type child so the array can be built at the exact size.
                    java.util.List targetList = new java.util.ArrayList ();
                    // Fills the list in document order.
                    get_store().find_all_element_users(DATATYPE, targetList);
                    // Length equals the number of data-type children; none gives an empty array.
                    com.adobe.idp.dsc.component.document.DataTypeDocument.DataType[] result = new com.adobe.idp.dsc.component.document.DataTypeDocument.DataType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "data-type" element
             */
            public com.adobe.idp.dsc.component.document.DataTypeDocument.DataType getDataTypeArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.DataTypeDocument.DataType target = null;
                    // Looks up the i-th data-type child.
                    target = (com.adobe.idp.dsc.component.document.DataTypeDocument.DataType) get_store().find_element_user(DATATYPE, i);
                    // A missing i-th data-type throws IndexOutOfBoundsException; for example, i =
                    // 1 with only one data-type.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "data-type" element
             */
            public int sizeOfDataTypeArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Number of data-type children, the upper bound for the indexed methods.
                    return get_store().count_elements(DATATYPE);
                }
            }
            
            
            /**
             * Sets array of all "data-type" element
             */
            public void setDataTypeArray( com.adobe.idp.dsc.component.document.DataTypeDocument.DataType[] dataTypeArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the data-type list to match the array in both count and content.
                    arraySetterHelper(dataTypeArray, DATATYPE);
                }
            }
            
            
            /**
             * Sets ith "data-type" element
             */
            public void setDataTypeArray( int i,  com.adobe.idp.dsc.component.document.DataTypeDocument.DataType dataType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.DataTypeDocument.DataType target = null;
                    // Indexed set works only on an existing data-type at position i.
                    target = (com.adobe.idp.dsc.component.document.DataTypeDocument.DataType) get_store().find_element_user(DATATYPE, i);
                    
                    if (target == null)
                    {
                        // Thrown when no data-type sits at i; the list is not extended.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the i-th data-type.
                    target.set(dataType);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "data-type" element
             */
            public com.adobe.idp.dsc.component.document.DataTypeDocument.DataType insertNewDataType( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.DataTypeDocument.DataType target = null;
                    // Inserts an empty data-type at i, shifting later ones up.
                    target = (com.adobe.idp.dsc.component.document.DataTypeDocument.DataType) get_store().insert_element_user(DATATYPE, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "data-type" element
             */
            public com.adobe.idp.dsc.component.document.DataTypeDocument.DataType addNewDataType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.DataTypeDocument.DataType target = null;
                    // Appends an empty data-type at the end for the caller to fill.
                    target = (com.adobe.idp.dsc.component.document.DataTypeDocument.DataType) get_store().add_element_user(DATATYPE);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "data-type" element
             */
            public void removeDataType( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th data-type; later entries move down one index.
                    get_store().remove_element(DATATYPE, i);
                }
            }
        }
        /**
         * An XML editors(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class EditorsImpl extends XmlComplexContentImpl implements ComponentDocument.Component.Editors
        {
            
            /**
             * Binds the editors wrapper, which holds two independent repeated children, editor and
             * composite-editor.
             */
            public EditorsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the plain editor children; their indexes count only editor elements.
             */
            private static final QName EDITOR = new QName("http://adobe.com/idp/dsc/component/document", "editor");
            /**
             * Name of the composite-editor children; indexes here ignore any editor elements mixed
             * in, so getCompositeEditorArray(0) is the first composite-editor wherever it sits.
             */
            private static final QName COMPOSITEEDITOR = new QName("http://adobe.com/idp/dsc/component/document", "composite-editor");
            
            
            /**
             * Gets array of all "editor" elements
             */
            public com.adobe.idp.dsc.component.document.EditorDocument.Editor[] getEditorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects all editor children, skipping composite-editor ones since the QName
                    // differs.
                    java.util.List targetList = new java.util.ArrayList ();
                    // Adds each editor in document order.
                    get_store().find_all_element_users(EDITOR, targetList);
                    // Sized to the editor count; zero editors give an empty array.
                    com.adobe.idp.dsc.component.document.EditorDocument.Editor[] result = new com.adobe.idp.dsc.component.document.EditorDocument.Editor[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "editor" element
             */
            public com.adobe.idp.dsc.component.document.EditorDocument.Editor getEditorArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.EditorDocument.Editor target = null;
                    // Looks up the i-th editor among editor elements only.
                    target = (com.adobe.idp.dsc.component.document.EditorDocument.Editor) get_store().find_element_user(EDITOR, i);
                    // Throws for an index with no editor, e.g. i = 0 when the wrapper holds only
                    // composite-editors.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "editor" element
             */
            public int sizeOfEditorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts editor children only, not composite-editors.
                    return get_store().count_elements(EDITOR);
                }
            }
            
            
            /**
             * Sets array of all "editor" element
             */
            public void setEditorArray( com.adobe.idp.dsc.component.document.EditorDocument.Editor[] editorArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the editor list to match the array, leaving composite-editor
                    // children alone because only the EDITOR name is touched.
                    arraySetterHelper(editorArray, EDITOR);
                }
            }
            
            
            /**
             * Sets ith "editor" element
             */
            public void setEditorArray( int i,  com.adobe.idp.dsc.component.document.EditorDocument.Editor editor)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.EditorDocument.Editor target = null;
                    // Indexed set requires an existing editor at i.
                    target = (com.adobe.idp.dsc.component.document.EditorDocument.Editor) get_store().find_element_user(EDITOR, i);
                    
                    if (target == null)
                    {
                        // Out-of-range i throws rather than appending.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the i-th editor.
                    target.set(editor);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "editor" element
             */
            public com.adobe.idp.dsc.component.document.EditorDocument.Editor insertNewEditor( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.EditorDocument.Editor target = null;
                    // Inserts an empty editor at position i among editors, shifting later editors
                    // up.
                    target = (com.adobe.idp.dsc.component.document.EditorDocument.Editor) get_store().insert_element_user(EDITOR, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "editor" element
             */
            public com.adobe.idp.dsc.component.document.EditorDocument.Editor addNewEditor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.EditorDocument.Editor target = null;
                    // Appends an empty editor after the last one.
                    target = (com.adobe.idp.dsc.component.document.EditorDocument.Editor) get_store().add_element_user(EDITOR);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "editor" element
             */
            public void removeEditor( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th editor; composite-editor children are unaffected.
                    get_store().remove_element(EDITOR, i);
                }
            }
            
            
            /**
             * Gets array of all "composite-editor" elements
             */
            public com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor[] getCompositeEditorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects composite-editor children only.
                    java.util.List targetList = new java.util.ArrayList ();
                    // Fills the list in document order with every composite-editor.
                    get_store().find_all_element_users(COMPOSITEEDITOR, targetList);
                    // Sized to the composite-editor count; none gives an empty array.
                    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor[] result = new com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "composite-editor" element
             */
            public com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor getCompositeEditorArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor target = null;
                    // Looks up the i-th composite-editor.
                    target = (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) get_store().find_element_user(COMPOSITEEDITOR, i);
                    // Throws when no composite-editor exists at i.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "composite-editor" element
             */
            public int sizeOfCompositeEditorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts composite-editor children only.
                    return get_store().count_elements(COMPOSITEEDITOR);
                }
            }
            
            
            /**
             * Sets array of all "composite-editor" element
             */
            public void setCompositeEditorArray( com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor[] compositeEditorArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the composite-editor list match the array; plain editor children are
                    // left as they are.
                    arraySetterHelper(compositeEditorArray, COMPOSITEEDITOR);
                }
            }
            
            
            /**
             * Sets ith "composite-editor" element
             */
            public void setCompositeEditorArray( int i,  com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor compositeEditor)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor target = null;
                    // Indexed set needs an existing composite-editor at i.
                    target = (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) get_store().find_element_user(COMPOSITEEDITOR, i);
                    
                    if (target == null)
                    {
                        // Thrown for an out-of-range index; nothing is added.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument into the i-th composite-editor.
                    target.set(compositeEditor);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "composite-editor" element
             */
            public com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor insertNewCompositeEditor( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor target = null;
                    // Inserts an empty composite-editor at i, shifting later ones up.
                    target = (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) get_store().insert_element_user(COMPOSITEEDITOR, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "composite-editor" element
             */
            public com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor addNewCompositeEditor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor target = null;
                    // Appends an empty composite-editor after the last one.
                    target = (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) get_store().add_element_user(COMPOSITEEDITOR);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "composite-editor" element
             */
            public void removeCompositeEditor( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th composite-editor; later ones shift down.
                    get_store().remove_element(COMPOSITEEDITOR, i);
                }
            }
        }
        /**
         * An XML services(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class ServicesImpl extends XmlComplexContentImpl implements ComponentDocument.Component.Services
        {
            
            /**
             * Binds the services wrapper, whose children are service elements.
             */
            public ServicesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified name of each repeated service child.
             */
            private static final QName SERVICE = new QName("http://adobe.com/idp/dsc/component/document", "service");
            
            
            /**
             * Gets array of all "service" elements
             */
            public com.adobe.idp.dsc.component.document.ServiceDocument.Service[] getServiceArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Gathers all service children before building the array.
                    java.util.List targetList = new java.util.ArrayList ();
                    // Adds every service child in document order.
                    get_store().find_all_element_users(SERVICE, targetList);
                    // Length matches the service count; an empty wrapper gives a zero-length
                    // array.
                    com.adobe.idp.dsc.component.document.ServiceDocument.Service[] result = new com.adobe.idp.dsc.component.document.ServiceDocument.Service[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            
            /**
             * Gets ith "service" element
             */
            public com.adobe.idp.dsc.component.document.ServiceDocument.Service getServiceArray( int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.ServiceDocument.Service target = null;
                    // Looks up the i-th service child.
                    target = (com.adobe.idp.dsc.component.document.ServiceDocument.Service) get_store().find_element_user(SERVICE, i);
                    // No i-th service: throws IndexOutOfBoundsException; e.g. with two services, i
                    // = 5 throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            
            /**
             * Returns number of "service" element
             */
            public int sizeOfServiceArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Number of service children, bounding valid indexes.
                    return get_store().count_elements(SERVICE);
                }
            }
            
            
            /**
             * Sets array of all "service" element
             */
            public void setServiceArray( com.adobe.idp.dsc.component.document.ServiceDocument.Service[] serviceArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the service list to match the array in count and content.
                    arraySetterHelper(serviceArray, SERVICE);
                }
            }
            
            
            /**
             * Sets ith "service" element
             */
            public void setServiceArray( int i,  com.adobe.idp.dsc.component.document.ServiceDocument.Service service)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.ServiceDocument.Service target = null;
                    // Indexed set only rewrites an existing service.
                    target = (com.adobe.idp.dsc.component.document.ServiceDocument.Service) get_store().find_element_user(SERVICE, i);
                    
                    if (target == null)
                    {
                        // Thrown when i is beyond the last service.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the i-th service.
                    target.set(service);
                }
            }
            
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "service" element
             */
            public com.adobe.idp.dsc.component.document.ServiceDocument.Service insertNewService( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.ServiceDocument.Service target = null;
                    // Inserts an empty service at i; services at i and after shift up by one.
                    target = (com.adobe.idp.dsc.component.document.ServiceDocument.Service) get_store().insert_element_user(SERVICE, i);
                    return target;
                }
            }
            
            
            /**
             * Appends and returns a new empty value (as xml) as the last "service" element
             */
            public com.adobe.idp.dsc.component.document.ServiceDocument.Service addNewService()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.adobe.idp.dsc.component.document.ServiceDocument.Service target = null;
                    // Appends an empty service at the end.
                    target = (com.adobe.idp.dsc.component.document.ServiceDocument.Service) get_store().add_element_user(SERVICE);
                    return target;
                }
            }
            
            
            /**
             * Removes the ith "service" element
             */
            public void removeService( int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th service; later services move down.
                    get_store().remove_element(SERVICE, i);
                }
            }
        }
        /**
         * An XML service-factory-class(@http://adobe.com/idp/dsc/component/document).
         *
         * This is an atomic type that is a restriction of string.
         */
        public static class ServiceFactoryClassImpl extends JavaStringHolderEx implements ComponentDocument.Component.ServiceFactoryClass
        {
            
            public ServiceFactoryClassImpl(SchemaType sType)
            {
                // The true flag marks a complex type with simple string content, needed because
                // this element carries the static-singleton-accessor-method attribute.
                super(sType, true);
            }
            
            /**
             * Lets a subclass pick the complex-type flag instead of the fixed true above.
             */
            protected ServiceFactoryClassImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * The empty namespace makes this an unqualified attribute, so an attribute of the same
             * local name in any namespace is not matched.
             */
            private static final QName STATICSINGLETONACCESSORMETHOD = new QName("", "static-singleton-accessor-method");
            
            
            /**
             * Gets the "static-singleton-accessor-method" attribute
             */
            public java.lang.String getStaticSingletonAccessorMethod()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, since an element
                    // holds at most one attribute of a given name.
                    target = (SimpleValue) get_store().find_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    if (target == null)
                    {
                        // A missing attribute returns null; the element's own text is unaffected.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            
            /**
             * Gets (as xml) the "static-singleton-accessor-method" attribute
             */
            public XmlString xgetStaticSingletonAccessorMethod()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    XmlString target = null;
                    // Typed view of the attribute, or null when absent.
                    target = (XmlString) get_store().find_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    return target;
                }
            }
            
            
            /**
             * True if has "static-singleton-accessor-method" attribute
             */
            public boolean isSetStaticSingletonAccessorMethod()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Checks for the attribute by fetching it rather than counting, since
                    // attributes cannot repeat.
                    return get_store().find_attribute_user(STATICSINGLETONACCESSORMETHOD) != null;
                }
            }
            
            
            /**
             * Sets the "static-singleton-accessor-method" attribute
             */
            public void setStaticSingletonAccessorMethod( java.lang.String staticSingletonAccessorMethod)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    
                    SimpleValue target = null;
                    // Finds the attribute first so a later call rewrites it.
                    target = (SimpleValue) get_store().find_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    
                    if (target == null)
                    {
                        // Adds the attribute only when it is not already on the element.
                        target = (SimpleValue) get_store().add_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    }
                    // Replaces the attribute's value with the given string.
                    target.setStringValue(staticSingletonAccessorMethod);
                }
            }
            
            
            /**
             * Sets (as xml) the "static-singleton-accessor-method" attribute
             */
            public void xsetStaticSingletonAccessorMethod( XmlString staticSingletonAccessorMethod)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    
                    XmlString target = null;
                    // Same find-or-add step as the string setter, on the XmlString view.
                    target = (XmlString) get_store().find_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    
                    if (target == null)
                    {
                        // The attribute is created only on first use.
                        target = (XmlString) get_store().add_attribute_user(STATICSINGLETONACCESSORMETHOD);
                    }
                    // Copies the typed value into the attribute.
                    target.set(staticSingletonAccessorMethod);
                }
            }
            
            
            /**
             * Unsets the "static-singleton-accessor-method" attribute
             */
            public void unsetStaticSingletonAccessorMethod()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the attribute; the element's text content stays as it was.
                    get_store().remove_attribute(STATICSINGLETONACCESSORMETHOD);
                }
            }
        }
    }
}
