/*
 * Maps an application-manager XML document onto typed Java accessors built on XmlBeans. The outer
 * class holds the root application element. ApplicationImpl reads and writes that element's name,
 * description and rootOrchestration text children and its timestamp and implementationVersion
 * attributes. Five nested wrapper classes hold the repeated resource, component, orchestration,
 * event and service entries. Every method locks the store's monitor and calls check_orphaned
 * before touching get_store(), so all data lives in the XmlBeans store, not in Java fields, and
 * returned objects are live views of it. Callers work downward: get or create the application,
 * then a wrapper such as resources, then the items inside it.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.ApplicationDocument;
import com.adobe.idp.applicationmanager.application.Component;
import com.adobe.idp.applicationmanager.application.Event;
import com.adobe.idp.applicationmanager.application.Orchestration;
import com.adobe.idp.applicationmanager.application.Resource;
import com.adobe.idp.applicationmanager.application.Service;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level holder whose only content is the root application element; each of its three
 * methods looks that element up by APPLICATION$0 at index 0, or appends it.
 */
public class ApplicationDocumentImpl extends XmlComplexContentImpl
    implements ApplicationDocument {
    /**
     * The schema type tells the XmlBeans superclass which type this instance represents; no XML
     * content is created here.
     */
    public ApplicationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Key for the root element, qualified by the application namespace; find and add both match on
     * it, so an element with the same local name in another namespace is not seen.
     */
    private static final QName APPLICATION$0 = new QName("http://adobe.com/idp/applicationmanager/application",
            "application");
    
    /**
     * Returns the first application element as a live object, so changes made through it go
     * straight into the document; null for a document that has no root yet, e.g. before
     * addNewApplication.
     */
    public ApplicationDocument.Application getApplication() {
        // monitor() is the lock XmlBeans uses for this object's store, so calls on any node of the
        // same document are serialized against each other.
        synchronized (monitor()) {
            // check_orphaned throws if this object has been disconnected from its document, so
            // nothing below runs against a store it no longer belongs to.
            check_orphaned();
            ApplicationDocument.Application target = null;
            target = (ApplicationDocument.Application) get_store().find_element_user(APPLICATION$0,
                0);

            // A missing root is reported as null and is not created here; creation happens only in
            // setApplication or addNewApplication.
            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Find-or-create, then copy: the root is created only when absent, so repeated calls overwrite
     * the same single element instead of adding more.
     */
    public void setApplication(ApplicationDocument.Application application) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationDocument.Application target = null;
            target = (ApplicationDocument.Application) get_store().find_element_user(APPLICATION$0,
                0);

            if (target == null) {
                target = (ApplicationDocument.Application) get_store()
                    .add_element_user(APPLICATION$0);
            }
            // set copies the argument's content into the stored element; the argument itself is
            // not attached, so later edits to it do not reach this document.
            target.set(application);
        }
    }

    
    /**
     * Appends a new empty root on every call, even when one already exists; after a second call
     * getApplication still returns the first one.
     */
    public ApplicationDocument.Application addNewApplication() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationDocument.Application target = null;
            target = (ApplicationDocument.Application) get_store().add_element_user(APPLICATION$0);
            
            return target;
        }
    }

    
    /**
     * Content of the application element: three single text children, four-to-five wrapper
     * children and two attributes, each accessed through the same find, create-on-set,
     * remove-on-unset pattern against the store.
     */
    public static class ApplicationImpl extends XmlComplexContentImpl
        implements ApplicationDocument.Application {
        public ApplicationImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * All child element names below share the application namespace; each QName is the lookup
         * key for its accessors, so renaming one breaks reading existing documents.
         */
        private static final QName NAME$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                "name");
        private static final QName DESCRIPTION$2 = new QName("http://adobe.com/idp/applicationmanager/application",
                "description");
        private static final QName ROOTORCHESTRATION$4 = new QName("http://adobe.com/idp/applicationmanager/application",
                "rootOrchestration");
        private static final QName RESOURCES$6 = new QName("http://adobe.com/idp/applicationmanager/application",
                "resources");
        private static final QName COMPONENTS$8 = new QName("http://adobe.com/idp/applicationmanager/application",
                "components");
        private static final QName ORCHESTRATIONS$10 = new QName("http://adobe.com/idp/applicationmanager/application",
                "orchestrations");
        private static final QName EVENTS$12 = new QName("http://adobe.com/idp/applicationmanager/application",
                "events");
        private static final QName SERVICES$14 = new QName("http://adobe.com/idp/applicationmanager/application",
                "services");
        /**
         * The empty namespace makes timestamp and implementationVersion unqualified attributes on
         * the application element, unlike the namespaced child elements above.
         */
        private static final QName TIMESTAMP$16 = new QName("", "timestamp");
        private static final QName IMPLEMENTATIONVERSION$18 = new QName("",
                "implementationVersion");

        /**
         * Reads the text of the first name element; returns null when there is no name element at
         * all.
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(NAME$0, 0);

                if (target == null) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Typed XmlString view of the same name element, for callers that want schema-typed
         * access; null when absent, since the cast of a missing element is just null.
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(NAME$0, 0);

                return target;
            }
        }

        /**
         * Creates the name element on first use, so after this call getName returns the given
         * string; a later call replaces the text of that same element.
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(NAME$0, 0);

                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(NAME$0);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Like setName but copies a typed XmlString value in with set rather than storing a plain
         * string.
         */
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(NAME$0, 0);

                if (target == null) {
                    target = (XmlString) get_store().add_element_user(NAME$0);
                }
                target.set(name);
            }
        }

        /**
         * Same lookup as getName, keyed by DESCRIPTION$2; returns null when the description
         * element is missing.
         */
        public String getDescription() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);

                if (target == null) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Typed view of the description element, or null when it does not exist.
         */
        public XmlString xgetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);

                return target;
            }
        }

        /**
         * Creates the description element if needed, then writes its text; an existing element is
         * reused, never duplicated.
         */
        public void setDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);

                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(DESCRIPTION$2);
                }
                target.setStringValue(description);
            }
        }

        /**
         * Typed counterpart of setDescription; find-or-create first so set always has a target.
         */
        public void xsetDescription(XmlString description) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);

                if (target == null) {
                    target = (XmlString) get_store().add_element_user(DESCRIPTION$2);
                }
                target.set(description);
            }
        }

        /**
         * Returns rootOrchestration as plain text; nothing here checks that it matches any entry
         * inside getOrchestrations().
         */
        public String getRootOrchestration() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ROOTORCHESTRATION$4, 0);

                if (target == null) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Typed view of the rootOrchestration element, null when the element is absent.
         */
        public XmlString xgetRootOrchestration() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ROOTORCHESTRATION$4, 0);

                return target;
            }
        }

        /**
         * Writes the rootOrchestration text, creating the element on first call; the value is
         * stored as given, with no link to the orchestrations list.
         */
        public void setRootOrchestration(String rootOrchestration) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ROOTORCHESTRATION$4, 0);

                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(ROOTORCHESTRATION$4);
                }
                target.setStringValue(rootOrchestration);
            }
        }

        
        /**
         * Typed setter for rootOrchestration; copies the XmlString's value into the found or newly
         * added element.
         */
        public void xsetRootOrchestration(XmlString rootOrchestration) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ROOTORCHESTRATION$4, 0);

                if (target == null) {
                    target = (XmlString) get_store().add_element_user(ROOTORCHESTRATION$4);
                }
                target.set(rootOrchestration);
            }
        }

        
        /**
         * Returns the resources wrapper or null; callers must call addNewResources (or
         * setResources) before they can add resource entries, since nothing here creates the
         * wrapper on read.
         */
        public ApplicationDocument.Application.Resources getResources() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Resources target = null;
                target = (ApplicationDocument.Application.Resources) get_store().find_element_user(RESOURCES$6,
                        0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        
        /**
         * Tests for the wrapper element itself: an empty resources element with zero resource
         * children still makes this true.
         */
        public boolean isSetResources() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(RESOURCES$6) != 0;
            }
        }

        /**
         * Find-or-create the wrapper, then copy the given wrapper's whole content, including its
         * resource list, into it.
         */
        public void setResources(ApplicationDocument.Application.Resources resources) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Resources target = null;
                target = (ApplicationDocument.Application.Resources) get_store().find_element_user(RESOURCES$6,
                        0);

                if (target == null) {
                    target = (ApplicationDocument.Application.Resources) get_store()
                        .add_element_user(RESOURCES$6);
                }
                target.set(resources);
            }
        }

        
        /**
         * Appends a wrapper on every call; if one exists, a second is added, while getResources,
         * setResources and unsetResources keep acting on the first.
         */
        public ApplicationDocument.Application.Resources addNewResources() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Resources target = null;
                target = (ApplicationDocument.Application.Resources) get_store().add_element_user(RESOURCES$6);
                
                return target;
            }
        }

        
        /**
         * Removes only the wrapper at index 0, along with everything inside it; with two wrappers
         * present one stays and isSetResources stays true.
         */
        public void unsetResources() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(RESOURCES$6, 0);
            }
        }

        
        /**
         * Returns the components wrapper, or null until addNewComponents or setComponents has
         * created one.
         */
        public ApplicationDocument.Application.Components getComponents() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Components target = null;
                target = (ApplicationDocument.Application.Components) get_store().find_element_user(COMPONENTS$8,
                        0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        
        /**
         * True when at least one components wrapper exists, however many component children it
         * holds.
         */
        public boolean isSetComponents() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(COMPONENTS$8) != 0;
            }
        }

        /**
         * Reuses the first components wrapper if present, otherwise adds one, then copies the
         * argument's content over it.
         */
        public void setComponents(ApplicationDocument.Application.Components components) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Components target = null;
                target = (ApplicationDocument.Application.Components) get_store().find_element_user(COMPONENTS$8,
                        0);

                if (target == null) {
                    target = (ApplicationDocument.Application.Components) get_store()
                        .add_element_user(COMPONENTS$8);
                }
                target.set(components);
            }
        }

        
        /**
         * Always adds a new components wrapper and returns it empty, ready for addNewComponent
         * calls.
         */
        public ApplicationDocument.Application.Components addNewComponents() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Components target = null;
                target = (ApplicationDocument.Application.Components) get_store().add_element_user(COMPONENTS$8);
                
                return target;
            }
        }

        
        /**
         * Drops the first components wrapper and all component entries it contains.
         */
        public void unsetComponents() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(COMPONENTS$8, 0);
            }
        }

        
        /**
         * Returns the orchestrations wrapper, or null when absent; getRootOrchestration is read
         * separately and is unaffected.
         */
        public ApplicationDocument.Application.Orchestrations getOrchestrations() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Orchestrations target = null;
                target = (ApplicationDocument.Application.Orchestrations) get_store().find_element_user(ORCHESTRATIONS$10,
                        0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        
        /**
         * Presence test by element count: one empty orchestrations wrapper counts as set.
         */
        public boolean isSetOrchestrations() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(ORCHESTRATIONS$10) != 0;
            }
        }

        
        /**
         * Find-or-create, then copy the argument's orchestration list and content into the stored
         * wrapper.
         */
        public void setOrchestrations(ApplicationDocument.Application.Orchestrations orchestrations) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Orchestrations target = null;
                target = (ApplicationDocument.Application.Orchestrations) get_store().find_element_user(ORCHESTRATIONS$10,
                        0);

                if (target == null) {
                    target = (ApplicationDocument.Application.Orchestrations) get_store()
                        .add_element_user(ORCHESTRATIONS$10);
                }
                target.set(orchestrations);
            }
        }

        
        /**
         * Appends a fresh orchestrations wrapper each time it is called, even if one already
         * exists.
         */
        public ApplicationDocument.Application.Orchestrations addNewOrchestrations() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Orchestrations target = null;
                target = (ApplicationDocument.Application.Orchestrations) get_store().add_element_user(ORCHESTRATIONS$10);
                
                return target;
            }
        }

        
        /**
         * Removes the first orchestrations wrapper; the rootOrchestration text element is a
         * separate child and stays.
         */
        public void unsetOrchestrations() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ORCHESTRATIONS$10, 0);
            }
        }

        
        /**
         * Returns the events wrapper, or null when the document has none.
         */
        public ApplicationDocument.Application.Events getEvents() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Events target = null;
                target = (ApplicationDocument.Application.Events) get_store().find_element_user(EVENTS$12,
                        0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        
        /**
         * Counts events wrapper elements; an existing wrapper with no event children still reports
         * true.
         */
        public boolean isSetEvents() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(EVENTS$12) != 0;
            }
        }

        
        /**
         * Creates the events wrapper only when missing, then copies the given wrapper's content
         * into it.
         */
        public void setEvents(ApplicationDocument.Application.Events events) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Events target = null;
                target = (ApplicationDocument.Application.Events) get_store().find_element_user(EVENTS$12,
                        0);

                if (target == null) {
                    target = (ApplicationDocument.Application.Events) get_store()
                        .add_element_user(EVENTS$12);
                }
                target.set(events);
            }
        }

        
        /**
         * Adds a new, empty events wrapper at the end and returns it for filling.
         */
        public ApplicationDocument.Application.Events addNewEvents() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Events target = null;
                target = (ApplicationDocument.Application.Events) get_store().add_element_user(EVENTS$12);
                
                return target;
            }
        }

        
        /**
         * Removes the first events wrapper, taking its event entries with it.
         */
        public void unsetEvents() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(EVENTS$12, 0);
            }
        }

        
        /**
         * Returns the services wrapper, or null until one has been added.
         */
        public ApplicationDocument.Application.Services getServices() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Services target = null;
                target = (ApplicationDocument.Application.Services) get_store().find_element_user(SERVICES$14,
                        0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        
        /**
         * True when a services wrapper exists, whether or not it holds any service entries.
         */
        public boolean isSetServices() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().count_elements(SERVICES$14) != 0;
            }
        }

        
        /**
         * Find-or-create the services wrapper, then copy the argument into it, replacing its
         * earlier content.
         */
        public void setServices(ApplicationDocument.Application.Services services) {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Services target = null;
                target = (ApplicationDocument.Application.Services) get_store().find_element_user(SERVICES$14,
                        0);

                if (target == null) {
                    target = (ApplicationDocument.Application.Services) get_store()
                        .add_element_user(SERVICES$14);
                }
                target.set(services);
            }
        }

        
        /**
         * Always appends a services wrapper; calling it twice leaves two, and the other accessors
         * see only the first.
         */
        public ApplicationDocument.Application.Services addNewServices() {
            synchronized (monitor()) {
                check_orphaned();
                ApplicationDocument.Application.Services target = null;
                target = (ApplicationDocument.Application.Services) get_store().add_element_user(SERVICES$14);
                
                return target;
            }
        }

        
        /**
         * Removes the first services wrapper and every service inside it.
         */
        public void unsetServices() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SERVICES$14, 0);
            }
        }

        
        /**
         * Reads the unqualified timestamp attribute and converts its text to a Calendar; null when
         * the attribute is not present.
         */
        public Calendar getTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TIMESTAMP$16);

                if (target == null) {
                    return null;
                }

                return target.getCalendarValue();
            }
        }

        /**
         * XmlDate view of the timestamp attribute, so its value is a schema date; null when unset.
         */
        public XmlDate xgetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                XmlDate target = null;
                target = (XmlDate) get_store().find_attribute_user(TIMESTAMP$16);

                return target;
            }
        }

        
        /**
         * Attributes are tested by presence rather than by count, because an element carries at
         * most one attribute of a given name.
         */
        public boolean isSetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().find_attribute_user(TIMESTAMP$16) != null;
            }
        }

        
        /**
         * Adds the timestamp attribute if missing, then writes the Calendar as its value; repeat
         * calls overwrite the one attribute.
         */
        public void setTimestamp(Calendar timestamp) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TIMESTAMP$16);

                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TIMESTAMP$16);
                }
                target.setCalendarValue(timestamp);
            }
        }

        
        /**
         * Typed setter: find-or-create the attribute, then copy the XmlDate value in.
         */
        public void xsetTimestamp(XmlDate timestamp) {
            synchronized (monitor()) {
                check_orphaned();
                XmlDate target = null;
                target = (XmlDate) get_store().find_attribute_user(TIMESTAMP$16);

                if (target == null) {
                    target = (XmlDate) get_store().add_attribute_user(TIMESTAMP$16);
                }
                target.set(timestamp);
            }
        }

        
        /**
         * Removes the timestamp attribute by name; no index is needed since only one can exist.
         */
        public void unsetTimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TIMESTAMP$16);
            }
        }

        
        /**
         * Reads the implementationVersion attribute as text, or null when the attribute is absent.
         */
        public String getImplementationVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(IMPLEMENTATIONVERSION$18);

                if (target == null) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Typed XmlString view of implementationVersion; null when the attribute does not exist.
         */
        public XmlString xgetImplementationVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(IMPLEMENTATIONVERSION$18);

                return target;
            }
        }

        
        /**
         * True only while the implementationVersion attribute is present on the element.
         */
        public boolean isSetImplementationVersion() {
            synchronized (monitor()) {
                check_orphaned();

                return get_store().find_attribute_user(IMPLEMENTATIONVERSION$18) != null;
            }
        }

        
        /**
         * Creates the implementationVersion attribute on first use, then sets its text.
         */
        public void setImplementationVersion(String implementationVersion) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(IMPLEMENTATIONVERSION$18);

                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(IMPLEMENTATIONVERSION$18);
                }
                target.setStringValue(implementationVersion);
            }
        }

        
        /**
         * Copies a typed XmlString into the implementationVersion attribute, adding the attribute
         * when missing.
         */
        public void xsetImplementationVersion(XmlString implementationVersion) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(IMPLEMENTATIONVERSION$18);

                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(IMPLEMENTATIONVERSION$18);
                }
                target.set(implementationVersion);
            }
        }

        /**
         * Deletes the implementationVersion attribute; getImplementationVersion then returns null.
         */
        public void unsetImplementationVersion() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(IMPLEMENTATIONVERSION$18);
            }
        }

        /**
         * An XML resources(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public static class ResourcesImpl extends XmlComplexContentImpl
            implements ApplicationDocument.Application.Resources {
            /**
             * Holds zero or more resource children, addressed by position among the resource
             * elements only, in document order.
             */
            public ResourcesImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Every resource entry is matched by this name; the index-based methods below count
             * only elements with this QName.
             */
            private static final QName RESOURCE$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                    "resource");

            
            /**
             * Collects all resource children in document order into a new array, e.g. 3 children
             * give length 3 and none give an empty array, not null; adding or removing later does
             * not change the array's length.
             */
            public Resource[] getResourceArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    Resource[] result;
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(RESOURCE$0, targetList);
                    result = new Resource[targetList.size()];
                    targetList.toArray(result);

                    return result;
                }
            }

            /**
             * Unlike the single-element getters, a missing index throws: with 3 resources, indices
             * 0 to 2 return entries and 3 throws IndexOutOfBoundsException.
             */
            public Resource getResourceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Resource target = null;
                    target = (Resource) get_store().find_element_user(RESOURCE$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            
            /**
             * Live count of resource children, valid as an upper bound for the index-based methods
             * until the list next changes.
             */
            public int sizeOfResourceArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(RESOURCE$0);
                }
            }

            /**
             * arraySetterHelper makes the resource children match the given array, so afterwards
             * sizeOfResourceArray equals the array's length.
             */
            public void setResourceArray(Resource[] resourceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(resourceArray, RESOURCE$0);
                }
            }

            /**
             * Overwrites an existing entry only; it cannot grow the list, so an index equal to the
             * current size throws and addNewResource must be used instead.
             */
            public void setResourceArray(int i, Resource resource) {
                synchronized (monitor()) {
                    check_orphaned();
                    Resource target = null;
                    target = (Resource) get_store().find_element_user(RESOURCE$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(resource);
                }
            }

            
            /**
             * Inserts an empty resource at position i and returns it; entries from i on move up
             * one, e.g. [a,b,c] with i=1 becomes [a,new,b,c].
             */
            public Resource insertNewResource(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Resource target = null;
                    target = (Resource) get_store().insert_element_user(RESOURCE$0, i);
                    
                    return target;
                }
            }

            
            /**
             * Appends an empty resource at the end; its index is the size before the call.
             */
            public Resource addNewResource() {
                synchronized (monitor()) {
                    check_orphaned();
                    Resource target = null;
                    target = (Resource) get_store().add_element_user(RESOURCE$0);
                    
                    return target;
                }
            }

            
            /**
             * Removes the resource at index i; later entries move down one, so indices held by
             * callers past i now point one further along.
             */
            public void removeResource(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(RESOURCE$0, i);
                }
            }
        }

        /**
         * An XML components(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public static class ComponentsImpl extends XmlComplexContentImpl
            implements ApplicationDocument.Application.Components {
            /**
             * Holds the repeated component entries, each addressed by its position among component
             * elements.
             */
            public ComponentsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Lookup key for each component child; the index methods count only elements with this
             * name.
             */
            private static final QName COMPONENT$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                    "component");

            /**
             * Gets array of all "component" elements
             */
            public Component[] getComponentArray() {
                // Copies every component child into a new array in document order; empty when
                // there are none, never null.
                synchronized (monitor()) {
                    check_orphaned();

                    Component[] result;
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(COMPONENT$0, targetList);
                    result = new Component[targetList.size()];
                    targetList.toArray(result);

                    return result;
                }
            }

            
            /**
             * Throws IndexOutOfBoundsException when index i has no component, e.g. i=2 with two
             * components, rather than returning null.
             */
            public Component getComponentArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Component target = null;
                    target = (Component) get_store().find_element_user(COMPONENT$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            
            /**
             * Current number of component children, counted fresh from the store on each call.
             */
            public int sizeOfComponentArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(COMPONENT$0);
                }
            }

            
            /**
             * Replaces the whole component list so it matches the given array entry for entry.
             */
            public void setComponentArray(Component[] componentArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(componentArray, COMPONENT$0);
                }
            }

            
            /**
             * Copies the given component over the existing entry at i; out-of-range i throws
             * instead of appending.
             */
            public void setComponentArray(int i, Component component) {
                synchronized (monitor()) {
                    check_orphaned();
                    Component target = null;
                    target = (Component) get_store().find_element_user(COMPONENT$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(component);
                }
            }

            
            /**
             * Places a new empty component at index i, shifting existing entries from i upward by
             * one.
             */
            public Component insertNewComponent(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Component target = null;
                    target = (Component) get_store().insert_element_user(COMPONENT$0, i);
                    
                    return target;
                }
            }

            
            /**
             * Appends an empty component; with n existing entries it lands at index n.
             */
            public Component addNewComponent() {
                synchronized (monitor()) {
                    check_orphaned();
                    Component target = null;
                    target = (Component) get_store().add_element_user(COMPONENT$0);
                    
                    return target;
                }
            }

            
            /**
             * Deletes the component at index i, shifting the following ones down by one.
             */
            public void removeComponent(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(COMPONENT$0, i);
                }
            }
        }

        /**
         * An XML orchestrations(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public static class OrchestrationsImpl extends XmlComplexContentImpl
            implements ApplicationDocument.Application.Orchestrations {
            /**
             * Holds the repeated orchestration entries; position among orchestration elements is
             * the index used by every method here.
             */
            public OrchestrationsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Only children with this name are counted or returned by the index-based methods.
             */
            private static final QName ORCHESTRATION$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                    "orchestration");

            
            /**
             * Snapshot of all orchestration children as a new array in document order, length 0
             * when none.
             */
            public Orchestration[] getOrchestrationArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    Orchestration[] result;
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(ORCHESTRATION$0, targetList);
                    result = new Orchestration[targetList.size()];
                    targetList.toArray(result);

                    return result;
                }
            }

            /**
             * Returns the orchestration at i or throws IndexOutOfBoundsException; with one entry,
             * only i=0 is valid.
             */
            public Orchestration getOrchestrationArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Orchestration target = null;
                    target = (Orchestration) get_store().find_element_user(ORCHESTRATION$0,
                            i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            
            /**
             * Number of orchestration children at the time of the call.
             */
            public int sizeOfOrchestrationArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(ORCHESTRATION$0);
                }
            }

            
            /**
             * Makes the orchestration list match the given array in length and content.
             */
            public void setOrchestrationArray(Orchestration[] orchestrationArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(orchestrationArray, ORCHESTRATION$0);
                }
            }

            
            /**
             * Replaces an existing orchestration's content with a copy of the argument; fails for
             * an index with no entry.
             */
            public void setOrchestrationArray(int i, Orchestration orchestration) {
                synchronized (monitor()) {
                    check_orphaned();
                    Orchestration target = null;
                    target = (Orchestration) get_store().find_element_user(ORCHESTRATION$0,
                            i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(orchestration);
                }
            }

            /**
             * Inserts a blank orchestration at i; the entry previously at i now sits at i+1.
             */
            public Orchestration insertNewOrchestration(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Orchestration target = null;
                    target = (Orchestration) get_store().insert_element_user(ORCHESTRATION$0, i);
                    
                    return target;
                }
            }

            /**
             * Appends a blank orchestration at the end and returns it for filling.
             */
            public Orchestration addNewOrchestration() {
                synchronized (monitor()) {
                    check_orphaned();
                    Orchestration target = null;
                    target = (Orchestration) get_store().add_element_user(ORCHESTRATION$0);
                    
                    return target;
                }
            }

            
            /**
             * Removes the orchestration at i; later indices shift down by one.
             */
            public void removeOrchestration(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(ORCHESTRATION$0, i);
                }
            }
        }

        /**
         * An XML events(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public static class EventsImpl extends XmlComplexContentImpl
            implements ApplicationDocument.Application.Events {
            /**
             * Holds the repeated event entries, addressed by position among event elements.
             */
            public EventsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name used to find, count, add and remove event children.
             */
            private static final QName EVENT$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                    "event");

            
            /**
             * Returns all event children in document order in a new array, empty rather than null
             * when there are none.
             */
            public Event[] getEventArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    Event[] result;
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(EVENT$0, targetList);
                    result = new Event[targetList.size()];
                    targetList.toArray(result);

                    return result;
                }
            }

            
            /**
             * Index lookup that throws when nothing is at i, e.g. i=0 on an empty list.
             */
            public Event getEventArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Event target = null;
                    target = (Event) get_store().find_element_user(EVENT$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            
            /**
             * Current count of event children, re-read from the store each time.
             */
            public int sizeOfEventArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(EVENT$0);
                }
            }

            
            /**
             * Replaces the event list wholesale so it matches the given array.
             */
            public void setEventArray(Event[] eventArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(eventArray, EVENT$0);
                }
            }

            
            /**
             * Copies the given event over the existing entry at i; the list length does not
             * change, and a missing i throws.
             */
            public void setEventArray(int i, Event event) {
                synchronized (monitor()) {
                    check_orphaned();
                    Event target = null;
                    target = (Event) get_store().find_element_user(EVENT$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(event);
                }
            }

            
            /**
             * Adds an empty event at position i; existing entries from i onward shift up by one.
             */
            public Event insertNewEvent(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Event target = null;
                    target = (Event) get_store().insert_element_user(EVENT$0, i);
                    
                    return target;
                }
            }

            
            /**
             * Appends an empty event at the end, at index equal to the previous size.
             */
            public Event addNewEvent() {
                synchronized (monitor()) {
                    check_orphaned();
                    Event target = null;
                    target = (Event) get_store().add_element_user(EVENT$0);
                    
                    return target;
                }
            }

            
            /**
             * Removes the event at i; entries after it move down one index.
             */
            public void removeEvent(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(EVENT$0, i);
                }
            }
        }

        /**
         * An XML services(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public static class ServicesImpl extends XmlComplexContentImpl
            implements ApplicationDocument.Application.Services {
            /**
             * Holds the repeated service entries, indexed by position among service elements.
             */
            public ServicesImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Lookup key for service children; other element names are ignored by every index
             * here.
             */
            private static final QName SERVICE$0 = new QName("http://adobe.com/idp/applicationmanager/application",
                    "service");

            
            /**
             * Gathers every service child into a new array in document order; an empty wrapper
             * yields length 0.
             */
            public Service[] getServiceArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    Service[] result;
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SERVICE$0, targetList);
                    result = new Service[targetList.size()];
                    targetList.toArray(result);

                    return result;
                }
            }

            
            /**
             * Returns the service at i, or throws IndexOutOfBoundsException when i is past the
             * last one.
             */
            public Service getServiceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Service target = null;
                    target = (Service) get_store().find_element_user(SERVICE$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            
            /**
             * Number of service children right now; indices 0 to this value minus one are valid.
             */
            public int sizeOfServiceArray() {
                synchronized (monitor()) {
                    check_orphaned();

                    return get_store().count_elements(SERVICE$0);
                }
            }

            /**
             * Replaces all service children so they match the given array, entry for entry.
             */
            public void setServiceArray(Service[] serviceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(serviceArray, SERVICE$0);
                }
            }

            
            /**
             * Overwrites the existing service at i with a copy of the argument; cannot append.
             */
            public void setServiceArray(int i, Service service) {
                synchronized (monitor()) {
                    check_orphaned();
                    Service target = null;
                    target = (Service) get_store().find_element_user(SERVICE$0, i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(service);
                }
            }

            
            /**
             * Inserts a new empty service at i and returns it; later entries shift up by one.
             */
            public Service insertNewService(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Service target = null;
                    target = (Service) get_store().insert_element_user(SERVICE$0, i);
                    
                    return target;
                }
            }

            
            /**
             * Appends a new empty service at the end of the list.
             */
            public Service addNewService() {
                synchronized (monitor()) {
                    check_orphaned();
                    Service target = null;
                    target = (Service) get_store().add_element_user(SERVICE$0);
                    
                    return target;
                }
            }

            
            /**
             * Deletes the service at i; any later entries move down one index.
             */
            public void removeService(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(SERVICE$0, i);
                }
            }
        }
    }
}
