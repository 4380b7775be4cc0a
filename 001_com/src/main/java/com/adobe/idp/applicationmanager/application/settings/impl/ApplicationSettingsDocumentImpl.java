/*
 * Maps an XML document whose root is one applicationSettings element in the settings namespace,
 * and that element's three repeating children, onto typed Java objects backed by the XmlBeans
 * store. The outer class gets, sets or adds the root element. The nested class exposes
 * serviceSettings, serviceConfigurationSettings and endpointSettings as zero-based,
 * index-addressed lists that can be read whole or singly, counted, replaced, inserted into,
 * appended to and removed from. Each method locks the shared document monitor, confirms the object
 * is still attached, and then delegates to the store. Data therefore lives in the XML tree, and
 * any view of the same tree sees the changes.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;

import com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one applicationSettings element.
 *
 * This is a complex type.
 */
public class ApplicationSettingsDocumentImpl extends XmlComplexContentImpl
    implements ApplicationSettingsDocument  {

    /**
     * Called by the XmlBeans type system with the document's schema type rather than by
     * application code.
     */
    public ApplicationSettingsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match both the namespace and the local name, so an applicationSettings element in
     * another namespace is not found.
     */
    private static final QName APPLICATIONSETTINGS_QNAME = new QName("http://adobe.com/idp/applicationmanager/application/settings", "applicationSettings");

    /**
     * Gets the "applicationSettings" element
     */
    public ApplicationSettingsDocument.ApplicationSettings getApplicationSettings() {
        synchronized(monitor()) {
            check_orphaned();
            ApplicationSettingsDocument.ApplicationSettings target = null;
            // Index 0 asks for the first applicationSettings element. A null from the store means
            // the document has no root element yet, as in a newly created empty document.
            target = (ApplicationSettingsDocument.ApplicationSettings) get_store().find_element_user(APPLICATIONSETTINGS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "applicationSettings" element
     */
    public void setApplicationSettings(ApplicationSettingsDocument.ApplicationSettings applicationSettings) {
        synchronized(monitor()) {
            check_orphaned();
            ApplicationSettingsDocument.ApplicationSettings target = null;
            // The existing root is looked up first so that setting it never adds a second
            // applicationSettings element; a new root is created only when none exists.
            target = (ApplicationSettingsDocument.ApplicationSettings) get_store().find_element_user(APPLICATIONSETTINGS_QNAME, 0);
            if (target == null) {
                target = (ApplicationSettings) get_store().add_element_user(APPLICATIONSETTINGS_QNAME);
            }
            // The found or newly created root is then filled from the argument through set.
            target.set(applicationSettings);
        }
    }

    /**
     * Appends and returns a new empty "applicationSettings" element
     */
    public ApplicationSettingsDocument.ApplicationSettings addNewApplicationSettings() {
        synchronized(monitor()) {
            check_orphaned();
            ApplicationSettingsDocument.ApplicationSettings target = null;
            // No lookup happens first, unlike setApplicationSettings; the new element has no
            // children until the caller adds them.
            target = (ApplicationSettingsDocument.ApplicationSettings)get_store().add_element_user(APPLICATIONSETTINGS_QNAME);
            return target;
        }
    }

    /**
     * An XML applicationSettings element.
     *
     * This is a complex type.
     */
    public static class ApplicationSettingsImpl extends XmlComplexContentImpl 
        implements ApplicationSettingsDocument.ApplicationSettings {

        /**
         * The constructor is used by the type system when the root element is created or parsed;
         * all child data stays in the store.
         */
        public ApplicationSettingsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The store keeps each child name as its own sequence, so index 2 of endpointSettings is
         * the third endpointSettings, however many serviceSettings come before it.
         */
        private static final QName SERVICESETTINGS_QNAME = new QName("http://adobe.com/idp/applicationmanager/application/settings", "serviceSettings");
        private static final QName SERVICECONFIGURATIONSETTINGS_QNAME = new QName("http://adobe.com/idp/applicationmanager/application/settings", "serviceConfigurationSettings");
        private static final QName ENDPOINTSETTINGS_QNAME = new QName("http://adobe.com/idp/applicationmanager/application/settings", "endpointSettings");

        /**
         * Gets array of all "serviceSettings" elements
         */
        public ServiceSettings[] getServiceSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                // The store fills this list in document order. Copying it into an array sized to
                // the count gives, for example, a length-3 array for three serviceSettings, or a
                // length-0 array, never null, when there are none.
                List targetList = new ArrayList();
                get_store().find_all_element_users(SERVICESETTINGS_QNAME, targetList);
                ServiceSettings[] result = new ServiceSettings[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "serviceSettings" element
         */
        public ServiceSettings getServiceSettingsArray(int i) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceSettings target = null;
                // A null here means there is no ith element. For example, i = 3 with three
                // serviceSettings (indexes 0 to 2) is turned into IndexOutOfBoundsException
                // instead of returning null.
                target = (ServiceSettings)get_store().find_element_user(SERVICESETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "serviceSettings" element
         */
        public int sizeOfServiceSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                // The count covers only serviceSettings children. It is the valid exclusive upper
                // bound for the index-based getters, setters and remove.
                return get_store().count_elements(SERVICESETTINGS_QNAME);
            }
        }

        /**
         * Sets array of all "serviceSettings" element
         */
        public void setServiceSettingsArray(ServiceSettings[] serviceSettingsArray) {
            synchronized(monitor()) {
                check_orphaned();
                // arraySetterHelper replaces every current serviceSettings element with the
                // array's entries, in array order, so afterwards the count equals the array
                // length.
                arraySetterHelper(serviceSettingsArray, SERVICESETTINGS_QNAME);
            }
        }

        /**
         * Sets ith "serviceSettings" element
         */
        public void setServiceSettingsArray(int i, ServiceSettings serviceSettings) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceSettings target = null;
                // This overwrites an existing element only and never grows the list. With two
                // elements, i = 2 throws; use addNewServiceSettings or insertNewServiceSettings to
                // grow it.
                target = (ServiceSettings)get_store().find_element_user(SERVICESETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(serviceSettings);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "serviceSettings" element
         */
        public ServiceSettings insertNewServiceSettings(int i) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceSettings target = null;
                // The new empty element takes position i, and the element that was at i and every
                // later one move up by one index.
                target = (ServiceSettings)get_store().insert_element_user(SERVICESETTINGS_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "serviceSettings" element
         */
        public ServiceSettings addNewServiceSettings() {
            synchronized(monitor()) {
                check_orphaned();
                ServiceSettings target = null;
                // The new element is placed after the last existing serviceSettings and is empty
                // until filled.
                target = (ServiceSettings)get_store().add_element_user(SERVICESETTINGS_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "serviceSettings" element
         */
        public void removeServiceSettings(int i) {
            synchronized(monitor()) {
                check_orphaned();
                // Later serviceSettings elements shift down by one, so an index held from before
                // the call may now point to a different element.
                get_store().remove_element(SERVICESETTINGS_QNAME, i);
            }
        }

        /**
         * Gets array of all "serviceConfigurationSettings" elements
         */
        public ServiceConfigurationSettings[] getServiceConfigurationSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // This follows the same document-order snapshot as the serviceSettings getter; it
                // returns a zero-length array when there are no serviceConfigurationSettings.
                get_store().find_all_element_users(SERVICECONFIGURATIONSETTINGS_QNAME, targetList);
                ServiceConfigurationSettings[] result = new ServiceConfigurationSettings[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "serviceConfigurationSettings" element
         */
        public ServiceConfigurationSettings getServiceConfigurationSettingsArray(int i) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceConfigurationSettings target = null;
                // An index past the last serviceConfigurationSettings gives null from the store,
                // which becomes IndexOutOfBoundsException.
                target = (ServiceConfigurationSettings)get_store().find_element_user(SERVICECONFIGURATIONSETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "serviceConfigurationSettings" element
         */
        public int sizeOfServiceConfigurationSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(SERVICECONFIGURATIONSETTINGS_QNAME);
            }
        }

        /**
         * Sets array of all "serviceConfigurationSettings" element
         */
        public void setServiceConfigurationSettingsArray(ServiceConfigurationSettings[] serviceConfigurationSettingsArray) {
            synchronized(monitor()) {
                check_orphaned();
                // All serviceConfigurationSettings are replaced to match the array; the other two
                // child lists are not touched.
                arraySetterHelper(serviceConfigurationSettingsArray, SERVICECONFIGURATIONSETTINGS_QNAME);
            }
        }

        /**
         * Sets ith "serviceConfigurationSettings" element
         */
        public void setServiceConfigurationSettingsArray(int i, ServiceConfigurationSettings serviceConfigurationSettings) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceConfigurationSettings target = null;
                // Only an existing serviceConfigurationSettings at i can be overwritten; i equal
                // to the current count throws rather than appending.
                target = (ServiceConfigurationSettings)get_store().find_element_user(SERVICECONFIGURATIONSETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(serviceConfigurationSettings);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "serviceConfigurationSettings" element
         */
        public ServiceConfigurationSettings insertNewServiceConfigurationSettings(int i) {
            synchronized(monitor()) {
                check_orphaned();
                ServiceConfigurationSettings target = null;
                // Inserting at i shifts the existing serviceConfigurationSettings at i and after
                // it up by one.
                target = (ServiceConfigurationSettings)get_store().insert_element_user(SERVICECONFIGURATIONSETTINGS_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "serviceConfigurationSettings" element
         */
        public ServiceConfigurationSettings addNewServiceConfigurationSettings() {
            synchronized(monitor()) {
                check_orphaned();
                ServiceConfigurationSettings target = null;
                target = (ServiceConfigurationSettings)get_store().add_element_user(SERVICECONFIGURATIONSETTINGS_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "serviceConfigurationSettings" element
         */
        public void removeServiceConfigurationSettings(int i) {
            synchronized(monitor()) {
                // Later serviceConfigurationSettings move down one index after removal.
                check_orphaned();
                get_store().remove_element(SERVICECONFIGURATIONSETTINGS_QNAME, i);
            }
        }

        /**
         * Gets array of all "endpointSettings" elements
         */
        public EndpointSettings[] getEndpointSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // This is a snapshot of all endpointSettings in document order; adding or removing
                // elements later does not change the returned array's length.
                get_store().find_all_element_users(ENDPOINTSETTINGS_QNAME, targetList);
                EndpointSettings[] result = new EndpointSettings[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "endpointSettings" element
         */
        public EndpointSettings getEndpointSettingsArray(int i) {
            synchronized(monitor()) {
                check_orphaned();
                EndpointSettings target = null;
                // A missing ith endpointSettings is reported as IndexOutOfBoundsException, never
                // as null.
                target = (EndpointSettings)get_store().find_element_user(ENDPOINTSETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "endpointSettings" element
         */
        public int sizeOfEndpointSettingsArray() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(ENDPOINTSETTINGS_QNAME);
            }
        }

        /**
         * Sets array of all "endpointSettings" element
         */
        public void setEndpointSettingsArray(EndpointSettings[] endpointSettingsArray) {
            synchronized(monitor()) {
                check_orphaned();
                // The endpointSettings list is made to match the array exactly, both in length and
                // in order.
                arraySetterHelper(endpointSettingsArray, ENDPOINTSETTINGS_QNAME);
            }
        }

        /**
         * Sets ith "endpointSettings" element
         */
        public void setEndpointSettingsArray(int i, EndpointSettings endpointSettings) {
            synchronized(monitor()) {
                check_orphaned();
                EndpointSettings target = null;
                // This never appends: i must already name an endpointSettings, or the call throws
                // before anything is set.
                target = (EndpointSettings)get_store().find_element_user(ENDPOINTSETTINGS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(endpointSettings);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpointSettings" element
         */
        public EndpointSettings insertNewEndpointSettings(int i) {
            synchronized(monitor()) {
                check_orphaned();
                EndpointSettings target = null;
                // The new endpointSettings takes index i, and the later ones move up by one.
                target = (EndpointSettings)get_store().insert_element_user(ENDPOINTSETTINGS_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "endpointSettings" element
         */
        public EndpointSettings addNewEndpointSettings() {
            synchronized(monitor()) {
                check_orphaned();
                EndpointSettings target = null;
                target = (EndpointSettings)get_store().add_element_user(ENDPOINTSETTINGS_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "endpointSettings" element
         */
        public void removeEndpointSettings(int i) {
            synchronized(monitor()) {
                check_orphaned();
                // Removing shifts the following endpointSettings down one index, so callers
                // looping over indexes while removing should account for the shift.
                get_store().remove_element(ENDPOINTSETTINGS_QNAME, i);
            }
        }
    }
}
