/*
 * Maps a propertyEditorType XML element onto Java accessors: a repeating list of parameter child
 * elements and an optional editorId attribute, plus the nested ParameterImpl with optional name
 * and value attributes. Every accessor takes the monitor() lock, calls check_orphaned(), and then
 * reads or edits the XMLBeans store by qualified name. The class keeps no instance fields of its
 * own, so all state lives in the store. Indexed methods address the i-th parameter child in
 * document order. String getters return null for an absent attribute, and setters create the
 * attribute on first use.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.PropertyEditorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML propertyEditorType(@http://adobe.com/idp/applicationmanager/application).
 * <p>
 * This is a complex type.
 */
public class PropertyEditorTypeImpl extends XmlComplexContentImpl implements
        PropertyEditorType {
    /**
     * The schema type goes to XmlComplexContentImpl, which ties this wrapper to that type.
     */
    public PropertyEditorTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element name used for every parameter lookup below; it carries the application namespace, so
     * only children with that namespace and local name count as parameters.
     */
    private static final QName PARAMETER_QNAME = new QName(
            "http://adobe.com/idp/applicationmanager/application", "parameter");
    private static final QName EDITORID_QNAME = new QName("", "editorId");

    /**
     * Gets array of all "parameter" elements
     */
    public PropertyEditorType.Parameter[] getParameterArray() {
        // Locking on monitor() keeps concurrent reads and edits through this object from
        // interleaving. check_orphaned() then rejects use of a wrapper whose node is no longer
        // attached to a document.
        synchronized (monitor()) {
            check_orphaned();
            // Matching children are gathered in document order into a fresh list, and the array is
            // sized to that count. With no parameter children, the result is an empty array, never
            // null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARAMETER_QNAME, targetList);
            PropertyEditorType.Parameter[] result = new PropertyEditorType.Parameter[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "parameter" element
     */
    public PropertyEditorType.Parameter getParameterArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType.Parameter target = null;
            // find_element_user yields null when fewer than i+1 parameters exist. For example,
            // with 3 parameters, i = 3 gives null, and the check below turns that into
            // IndexOutOfBoundsException instead of returning null.
            target = (PropertyEditorType.Parameter) get_store()
                    .find_element_user(PARAMETER_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "parameter" element
     */
    public int sizeOfParameterArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only parameter children; valid indexes for the indexed methods run from 0 to
            // this count minus 1.
            return get_store().count_elements(PARAMETER_QNAME);
        }
    }

    /**
     * Sets array of all "parameter" element
     */
    public void setParameterArray(
            PropertyEditorType.Parameter[] parameterArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the set of parameter children match the given array, so
            // afterwards sizeOfParameterArray equals its length.
            arraySetterHelper(parameterArray, PARAMETER_QNAME);
        }
    }

    /**
     * Sets ith "parameter" element
     */
    public void setParameterArray(int i,
            PropertyEditorType.Parameter parameter) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType.Parameter target = null;
            // Writes into the element already at index i, so this never grows the list. The index
            // i must be below sizeOfParameterArray(), or the call throws.
            target = (PropertyEditorType.Parameter) get_store()
                    .find_element_user(PARAMETER_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(parameter);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    public PropertyEditorType.Parameter insertNewParameter(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType.Parameter target = null;
            // Inserts before the current i-th parameter and shifts later ones up. For example,
            // with 3 parameters, i = 1 puts the new empty element at 1, and the old elements 1 and
            // 2 move to 2 and 3. The returned object is attached, so filling it edits the
            // document.
            target = (PropertyEditorType.Parameter) get_store()
                    .insert_element_user(PARAMETER_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "parameter"
     * element
     */
    public PropertyEditorType.Parameter addNewParameter() {
        synchronized (monitor()) {
            check_orphaned();
            PropertyEditorType.Parameter target = null;
            // Appends after the last parameter, so the new element's index equals the size before
            // the call; for example, 3 existing parameters give index 3.
            target = (PropertyEditorType.Parameter) get_store()
                    .add_element_user(PARAMETER_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "parameter" element
     */
    public void removeParameter(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later parameters shift down by one, so an index captured before this call names a
            // different element afterwards.
            get_store().remove_element(PARAMETER_QNAME, i);
        }
    }

    /**
     * Gets the "editorId" attribute
     */
    public java.lang.String getEditorId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is read as plain text. A null result means the attribute is absent;
            // isSetEditorId gives the same test without reading the text.
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(EDITORID_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "editorId" attribute
     */
    public org.apache.xmlbeans.XmlString xgetEditorId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed attribute node itself, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_attribute_user(EDITORID_QNAME);
            return target;
        }
    }

    /**
     * True if has "editorId" attribute
     */
    public boolean isSetEditorId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(EDITORID_QNAME) != null;
        }
    }

    /**
     * Sets the "editorId" attribute
     */
    public void setEditorId(java.lang.String editorId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks the attribute up first and creates it only if it is missing, so repeated calls
            // overwrite one attribute instead of adding another.
            target = (org.apache.xmlbeans.SimpleValue) get_store()
                    .find_attribute_user(EDITORID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_attribute_user(EDITORID_QNAME);
            }
            target.setStringValue(editorId);
        }
    }

    /**
     * Sets (as xml) the "editorId" attribute
     */
    public void xsetEditorId(org.apache.xmlbeans.XmlString editorId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-create order as setEditorId, but takes the value from an
            // XmlString object instead of a plain string.
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_attribute_user(EDITORID_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .add_attribute_user(EDITORID_QNAME);
            }
            target.set(editorId);
        }
    }

    /**
     * Unsets the "editorId" attribute
     */
    public void unsetEditorId() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, getEditorId and xgetEditorId return null, and isSetEditorId returns
            // false.
            get_store().remove_attribute(EDITORID_QNAME);
        }
    }

    /**
     * An XML parameter(@http://adobe.com/idp/applicationmanager/application).
     * <p>
     * This is a complex type.
     */
    public static class ParameterImpl extends XmlComplexContentImpl implements
            PropertyEditorType.Parameter {
        public ParameterImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * A parameter keeps its data in two optional attributes, name and value, each handled by
         * the same find, find-or-create and remove pattern as editorId.
         */
        private static final QName NAME_QNAME = new QName("", "name");
        private static final QName VALUE_QNAME = new QName("", "value");

        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns null when this parameter has no name attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_attribute_user(NAME_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node, or null when the name attribute is absent.
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .find_attribute_user(NAME_QNAME);
                return target;
            }
        }

        /**
         * True if has "name" attribute
         */
        public boolean isSetName() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(NAME_QNAME) != null;
            }
        }

        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so setting the name twice updates the single existing attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store()
                            .add_attribute_user(NAME_QNAME);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store()
                            .add_attribute_user(NAME_QNAME);
                }
                target.set(name);
            }
        }

        /**
         * Unsets the "name" attribute
         */
        public void unsetName() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getName returns null and isSetName returns false.
                get_store().remove_attribute(NAME_QNAME);
            }
        }

        /**
         * Gets the "value" attribute
         */
        public java.lang.String getValue() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns null when this parameter has no value attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_attribute_user(VALUE_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "value" attribute
         */
        public org.apache.xmlbeans.XmlString xgetValue() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .find_attribute_user(VALUE_QNAME);
                return target;
            }
        }

        /**
         * True if has "value" attribute
         */
        public boolean isSetValue() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VALUE_QNAME) != null;
            }
        }

        /**
         * Sets the "value" attribute
         */
        public void setValue(java.lang.String value) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so repeated calls rewrite the same value attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_attribute_user(VALUE_QNAME);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store()
                            .add_attribute_user(VALUE_QNAME);
                }
                target.setStringValue(value);
            }
        }

        /**
         * Sets (as xml) the "value" attribute
         */
        public void xsetValue(org.apache.xmlbeans.XmlString value) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setValue, taking the text from an XmlString object.
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .find_attribute_user(VALUE_QNAME);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store()
                            .add_attribute_user(VALUE_QNAME);
                }
                target.set(value);
            }
        }

        /**
         * Unsets the "value" attribute
         */
        public void unsetValue() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getValue returns null and isSetValue returns false.
                get_store().remove_attribute(VALUE_QNAME);
            }
        }
    }
}
