/*
 * Exposes three repeating child lists of a service settings element through XmlBeans: service
 * configuration settings, endpoint settings and security profile settings, each matched by a QName
 * in the settings namespace. For each list, one family of accessors can read a snapshot array, get
 * or overwrite one entry by index, count entries, insert or append a fresh empty child, remove by
 * index, or replace the whole list. Every method locks the store's monitor() and checks that the
 * object is still attached before touching the store. Other accessors come from the inherited
 * ApplicationComponentSettingsImpl.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;

import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings;
import com.adobe.idp.applicationmanager.application.settings.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * The constructor only forwards the SchemaType, so every list lives in the inherited store.
 */
public class ServiceSettingsImpl extends ApplicationComponentSettingsImpl
        implements ServiceSettings {
    public ServiceSettingsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The local names must match the schema exactly, or the lookups and counts below see no
     * entries.
     */
    private static final QName SERVICE_CONFIGURATION_SETTINGS_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "serviceConfigurationSettings");

    /**
     * Collects every matching child in document order into a fresh array sized from the list; with
     * three children the length is 3, and with none it is an empty array, not null.
     */
    public ServiceConfigurationSettings[] getServiceConfigurationSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store()
                .find_all_element_users(SERVICE_CONFIGURATION_SETTINGS_QNAME,
                targetList);

            // The array is a snapshot, so later adds or removes don't change it, though each
            // element is a live node of the document.
            ServiceConfigurationSettings[] result = new ServiceConfigurationSettings[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * find_element_user returns null when index falls outside 0 to size minus 1, and that null
     * becomes IndexOutOfBoundsException; with 2 entries, index 2 throws.
     */
    public ServiceConfigurationSettings getServiceConfigurationSettingsArray(
        int index) {
        synchronized (monitor()) {
            check_orphaned();

            ServiceConfigurationSettings target = null;
            target = (ServiceConfigurationSettings) get_store().find_element_user(SERVICE_CONFIGURATION_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Counts entries without building an array; use it to bound index loops.
     */
    public int sizeOfServiceConfigurationSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SERVICE_CONFIGURATION_SETTINGS_QNAME);
        }
    }

    /**
     * The inherited arraySetterHelper replaces every serviceConfigurationSettings child with the
     * array's contents, so afterwards the count equals the array length.
     */
    public void setServiceConfigurationSettingsArray(
        ServiceConfigurationSettings[] serviceConfigurationSettingsArray) {
        synchronized (monitor()) {
            check_orphaned();

            arraySetterHelper(serviceConfigurationSettingsArray,
                SERVICE_CONFIGURATION_SETTINGS_QNAME);
        }
    }

    /**
     * set() copies the given value into the existing entry instead of storing the caller's
     * reference; an index with no entry throws rather than growing the list.
     */
    public void setServiceConfigurationSettingsArray(int index,
        ServiceConfigurationSettings serviceConfigurationSettings) {
        synchronized (monitor()) {
            check_orphaned();

            ServiceConfigurationSettings target = null;
            target = (ServiceConfigurationSettings) get_store().find_element_user(SERVICE_CONFIGURATION_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(serviceConfigurationSettings);
        }
    }

    /**
     * Creates an empty entry at index, and later entries shift up by one; fill in the returned
     * live node after inserting.
     */
    public ServiceConfigurationSettings insertNewServiceConfigurationSettings(
        int index) {
        synchronized (monitor()) {
            check_orphaned();

            ServiceConfigurationSettings target = null;
            target = (ServiceConfigurationSettings) get_store().insert_element_user(SERVICE_CONFIGURATION_SETTINGS_QNAME,
                    index);

            return target;
        }
    }

    /**
     * Appends an empty entry after the existing ones of this name and returns it for the caller to
     * fill.
     */
    public ServiceConfigurationSettings addNewServiceConfigurationSettings() {
        synchronized (monitor()) {
            check_orphaned();

            ServiceConfigurationSettings target = null;
            target = (ServiceConfigurationSettings) get_store().add_element_user(SERVICE_CONFIGURATION_SETTINGS_QNAME);

            return target;
        }
    }

    /**
     * Later entries move down by one, so removing inside an ascending index loop skips the element
     * that follows.
     */
    public void removeServiceConfigurationSettings(int index) {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(SERVICE_CONFIGURATION_SETTINGS_QNAME,
                index);
        }
    }

    private static final QName ENDPOINT_SETTINGS_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "endpointSettings");

    /**
     * Same snapshot pattern as the service configuration list, over the endpointSettings children.
     */
    public EndpointSettings[] getEndpointSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(ENDPOINT_SETTINGS_QNAME,
                targetList);

            EndpointSettings[] result = new EndpointSettings[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Out-of-range indexes throw IndexOutOfBoundsException instead of returning null.
     */
    public EndpointSettings getEndpointSettingsArray(int index) {
        synchronized (monitor()) {
            check_orphaned();

            EndpointSettings target = null;
            target = (EndpointSettings) get_store().find_element_user(ENDPOINT_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    public int sizeOfEndpointSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(ENDPOINT_SETTINGS_QNAME);
        }
    }

    /**
     * Replaces the whole endpointSettings list with the array's contents.
     */
    public void setEndpointSettingsArray(EndpointSettings[] endpointSettingsArray) {
        synchronized (monitor()) {
            check_orphaned();

            arraySetterHelper(endpointSettingsArray, ENDPOINT_SETTINGS_QNAME);
        }
    }

    /**
     * Copies into the entry already at index; use insertNewEndpointSettings or
     * addNewEndpointSettings to grow the list.
     */
    public void setEndpointSettingsArray(int index,
        EndpointSettings endpointSettings) {
        synchronized (monitor()) {
            check_orphaned();

            EndpointSettings target = null;
            target = (EndpointSettings) get_store().find_element_user(ENDPOINT_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(endpointSettings);
        }
    }

    public EndpointSettings insertNewEndpointSettings(int index) {
        synchronized (monitor()) {
            check_orphaned();

            EndpointSettings target = null;
            target = (EndpointSettings) get_store().insert_element_user(ENDPOINT_SETTINGS_QNAME,
                    index);

            return target;
        }
    }

    public EndpointSettings addNewEndpointSettings() {
        synchronized (monitor()) {
            check_orphaned();

            EndpointSettings target = null;
            target = (EndpointSettings) get_store().add_element_user(ENDPOINT_SETTINGS_QNAME);

            return target;
        }
    }

    /**
     * Shifts later endpoint entries down by one index.
     */
    public void removeEndpointSettings(int index) {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(ENDPOINT_SETTINGS_QNAME, index);
        }
    }

    private static final QName SECURITY_PROFILE_SETTINGS_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "securityProfileSettings");

    /**
     * Returns a fresh array of the securityProfileSettings children, empty when there are none.
     */
    public SecurityProfileSettings[] getSecurityProfileSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(SECURITY_PROFILE_SETTINGS_QNAME,
                targetList);

            SecurityProfileSettings[] result = new SecurityProfileSettings[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no entry exists at index.
     */
    public SecurityProfileSettings getSecurityProfileSettingsArray(int index) {
        synchronized (monitor()) {
            check_orphaned();

            SecurityProfileSettings target = null;
            target = (SecurityProfileSettings) get_store().find_element_user(SECURITY_PROFILE_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    public int sizeOfSecurityProfileSettingsArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SECURITY_PROFILE_SETTINGS_QNAME);
        }
    }

    /**
     * After this call sizeOfSecurityProfileSettingsArray equals the array's length.
     */
    public void setSecurityProfileSettingsArray(
        SecurityProfileSettings[] securityProfileSettingsArray) {
        synchronized (monitor()) {
            check_orphaned();

            arraySetterHelper(securityProfileSettingsArray,
                SECURITY_PROFILE_SETTINGS_QNAME);
        }
    }

    /**
     * The caller's object is copied in, so later changes to it do not reach the document.
     */
    public void setSecurityProfileSettingsArray(int index,
        SecurityProfileSettings securityProfileSettings) {
        synchronized (monitor()) {
            check_orphaned();

            SecurityProfileSettings target = null;
            target = (SecurityProfileSettings) get_store().find_element_user(SECURITY_PROFILE_SETTINGS_QNAME,
                    index);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(securityProfileSettings);
        }
    }

    public SecurityProfileSettings insertNewSecurityProfileSettings(int index) {
        synchronized (monitor()) {
            check_orphaned();

            SecurityProfileSettings target = null;
            target = (SecurityProfileSettings) get_store().insert_element_user(SECURITY_PROFILE_SETTINGS_QNAME,
                    index);

            return target;
        }
    }

    /**
     * Returns a new empty security profile node whose fields are then set through its own
     * accessors.
     */
    public SecurityProfileSettings addNewSecurityProfileSettings() {
        synchronized (monitor()) {
            check_orphaned();

            SecurityProfileSettings target = null;
            target = (SecurityProfileSettings) get_store().add_element_user(SECURITY_PROFILE_SETTINGS_QNAME);

            return target;
        }
    }

    /**
     * Removes the entry at index; earlier indexes stay valid and later ones drop by one.
     */
    public void removeSecurityProfileSettings(int index) {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(SECURITY_PROFILE_SETTINGS_QNAME, index);
        }
    }
}
