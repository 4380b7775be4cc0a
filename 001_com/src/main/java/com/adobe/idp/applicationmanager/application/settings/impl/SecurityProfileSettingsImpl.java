/*
 * Maps one security-profile settings XML element onto Java accessors through XmlBeans, so every
 * read and write goes straight to the element's backing store and no Java field holds the data.
 * Seven child elements are handled, each matched by a QName in the settings namespace. Getters
 * look up the first matching child and return its text or its typed node. Setters reuse that child
 * or create it. Only commonName, principalType and email also get presence checks and removal.
 * Every accessor locks the shared monitor() and calls check_orphaned() before touching the store.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;

import com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The constructor only passes the SchemaType up, so all state lives in the inherited store and the
 * accessors below are the only way values move in and out.
 */
public class SecurityProfileSettingsImpl extends XmlComplexContentImpl
        implements SecurityProfileSettings {
    public SecurityProfileSettingsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every lookup here matches on namespace plus local name, so these QName strings must equal
     * the schema exactly; with a mismatch the getters find nothing and return null.
     */
    private static final QName SERVICE_ID_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "serviceId");

    /**
     * Reads only the first serviceId child; when there is none it returns null rather than an
     * empty string, so callers can tell a missing value from a blank one.
     */
    public String getServiceId() {
        // The lock is the store's shared monitor, so concurrent users of the same document see
        // each find-or-add sequence as one step.
        synchronized (monitor()) {
            // Stops with an exception before any store access if this object has been detached
            // from its document.
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SERVICE_ID_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Returns the live XmlString node itself, not its text; there is no null check, so an absent
     * serviceId yields null, and edits made through the returned node change the document.
     */
    public XmlString xgetServiceId() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SERVICE_ID_QNAME,
                    0);

            return target;
        }
    }

    /**
     * Find-or-create never adds a second serviceId when one exists; calling it with "a" and then
     * "b" leaves a single element holding "b".
     */
    public void setServiceId(String serviceId) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SERVICE_ID_QNAME,
                    0);

            // Without this fallback the first call on a fresh object would dereference null.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SERVICE_ID_QNAME);
            }

            target.setStringValue(serviceId);
        }
    }

    /**
     * Same find-or-create as setServiceId, but set() copies the whole XmlString value, typed
     * content included, instead of plain text.
     */
    public void xsetServiceId(XmlString serviceId) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SERVICE_ID_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(SERVICE_ID_QNAME);
            }

            target.set(serviceId);
        }
    }

    private static final QName PERMISSION_NAME_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "permissionName");

    /**
     * Same lookup as getServiceId: the first permissionName child's text, or null when the element
     * is missing.
     */
    public String getPermissionName() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERMISSION_NAME_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetPermissionName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PERMISSION_NAME_QNAME,
                    0);

            return target;
        }
    }

    /**
     * Overwrites the existing permissionName text in place; this field has no isSet or unset
     * accessor, so once created it can be changed here but not removed.
     */
    public void setPermissionName(String permissionName) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERMISSION_NAME_QNAME,
                    0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PERMISSION_NAME_QNAME);
            }

            target.setStringValue(permissionName);
        }
    }

    public void xsetPermissionName(XmlString permissionName) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PERMISSION_NAME_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(PERMISSION_NAME_QNAME);
            }

            target.set(permissionName);
        }
    }

    private static final QName CANONICAL_NAME_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "canonicalName");

    /**
     * canonicalName follows the same pattern as the fields above: null when absent, and no
     * presence check or removal.
     */
    public String getCanonicalName() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CANONICAL_NAME_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetCanonicalName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CANONICAL_NAME_QNAME,
                    0);

            return target;
        }
    }

    /**
     * A second call replaces the text of the same element rather than appending another
     * canonicalName.
     */
    public void setCanonicalName(String canonicalName) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CANONICAL_NAME_QNAME,
                    0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CANONICAL_NAME_QNAME);
            }

            target.setStringValue(canonicalName);
        }
    }

    public void xsetCanonicalName(XmlString canonicalName) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CANONICAL_NAME_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(CANONICAL_NAME_QNAME);
            }

            target.set(canonicalName);
        }
    }

    private static final QName DOMAIN_NAME_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "domainName");

    /**
     * Returns the first domainName child's text, or null if the element has not been written yet.
     */
    public String getDomainName() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DOMAIN_NAME_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetDomainName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DOMAIN_NAME_QNAME,
                    0);

            return target;
        }
    }

    /**
     * Creates domainName on first use; later calls only rewrite its text.
     */
    public void setDomainName(String domainName) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DOMAIN_NAME_QNAME,
                    0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DOMAIN_NAME_QNAME);
            }

            target.setStringValue(domainName);
        }
    }

    public void xsetDomainName(XmlString domainName) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DOMAIN_NAME_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(DOMAIN_NAME_QNAME);
            }

            target.set(domainName);
        }
    }

    private static final QName COMMON_NAME_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "commonName");

    /**
     * commonName is one of the three fields that can also be tested for and removed, so null here
     * and false from isSetCommonName describe the same absent state.
     */
    public String getCommonName() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(COMMON_NAME_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetCommonName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(COMMON_NAME_QNAME,
                    0);

            return target;
        }
    }

    /**
     * Counts commonName children instead of fetching one; any count above zero, duplicates
     * included, gives true.
     */
    public boolean isSetCommonName() {
        synchronized (monitor()) {
            check_orphaned();

            return (get_store().count_elements(COMMON_NAME_QNAME) != 0);
        }
    }

    public void setCommonName(String commonName) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(COMMON_NAME_QNAME,
                    0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(COMMON_NAME_QNAME);
            }

            target.setStringValue(commonName);
        }
    }

    /**
     * Copies the XmlString into the first commonName, creating it when none exists.
     */
    public void xsetCommonName(XmlString commonName) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(COMMON_NAME_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(COMMON_NAME_QNAME);
            }

            target.set(commonName);
        }
    }

    /**
     * Removes only the child at position 0; if a document carried two commonName elements, one
     * call leaves the second, which getCommonName then returns.
     */
    public void unsetCommonName() {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(COMMON_NAME_QNAME, 0);
        }
    }

    private static final QName PRINCIPAL_TYPE_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "principalType");

    public String getPrincipalType() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRINCIPAL_TYPE_QNAME,
                    0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetPrincipalType() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PRINCIPAL_TYPE_QNAME,
                    0);

            return target;
        }
    }

    /**
     * On a fresh object the count is 0 and this returns false; after setPrincipalType("x") the
     * count is 1 and it returns true.
     */
    public boolean isSetPrincipalType() {
        synchronized (monitor()) {
            check_orphaned();

            return (get_store().count_elements(PRINCIPAL_TYPE_QNAME) != 0);
        }
    }

    /**
     * Reuses the first principalType child if present, so isSetPrincipalType stays true and the
     * count stays 1 across repeated calls.
     */
    public void setPrincipalType(String principalType) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRINCIPAL_TYPE_QNAME,
                    0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRINCIPAL_TYPE_QNAME);
            }

            target.setStringValue(principalType);
        }
    }

    public void xsetPrincipalType(XmlString principalType) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PRINCIPAL_TYPE_QNAME,
                    0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(PRINCIPAL_TYPE_QNAME);
            }

            target.set(principalType);
        }
    }

    /**
     * When only one principalType child exists, getPrincipalType returns null and
     * isSetPrincipalType returns false after this call.
     */
    public void unsetPrincipalType() {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(PRINCIPAL_TYPE_QNAME, 0);
        }
    }

    private static final QName EMAIL_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application/settings",
            "email");

    /**
     * Returns the first email child's text, or null when unsetEmail has removed it or it was never
     * set.
     */
    public String getEmail() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EMAIL_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    public XmlString xgetEmail() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EMAIL_QNAME, 0);

            return target;
        }
    }

    /**
     * Same count-based presence test as the other optional fields, applied to email.
     */
    public boolean isSetEmail() {
        synchronized (monitor()) {
            check_orphaned();

            return (get_store().count_elements(EMAIL_QNAME) != 0);
        }
    }

    /**
     * Find-or-create keeps a single email element in the normal case; it never checks the text's
     * format.
     */
    public void setEmail(String email) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EMAIL_QNAME, 0);

            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EMAIL_QNAME);
            }

            target.setStringValue(email);
        }
    }

    public void xsetEmail(XmlString email) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EMAIL_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(EMAIL_QNAME);
            }

            target.set(email);
        }
    }

    /**
     * Drops the first email child; a later setEmail creates a fresh one.
     */
    public void unsetEmail() {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(EMAIL_QNAME, 0);
        }
    }
}
