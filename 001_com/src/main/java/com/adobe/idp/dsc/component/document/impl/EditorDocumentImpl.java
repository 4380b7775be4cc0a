/*
 * Maps an XML document whose root is a single editor element onto Java accessors, with every read
 * and write passing through the XMLBeans store that backs the object. The outer class reaches that
 * one editor child. The nested EditorImpl exposes its optional text elements (description,
 * configuration-type, serializer-class, converter-class), a repeating ui-component-class list, an
 * optional client-class-path child and the id, major-version and minor-version attributes.
 * UiComponentClassImpl is a string value that also carries a type attribute. Every accessor takes
 * the object's monitor and checks that it is still attached to its store before touching it, so
 * calls may come from several threads in any order.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.ClientClassPathType;
import com.adobe.idp.dsc.component.document.EditorDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML editorDocument(@http://adobe.com/idp/dsc/component/document).
 *
 * This is a complex type.
 */
public class EditorDocumentImpl extends XmlComplexContentImpl implements EditorDocument
{
    /**
     * The schema type passed in is what the XMLBeans runtime uses to build this object; code
     * outside the runtime normally obtains instances through the EditorDocument interface rather
     * than calling this constructor.
     */
    public EditorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root child element; lookups match both the namespace URI and the local
     * name, so an editor element in another namespace is not found.
     */
    private static final QName EDITOR$0 = new QName("http://adobe.com/idp/dsc/component/document", "editor");

    /**
     * Gets the "editor" element
     */
    public Editor getEditor()
    {
        // Locking on monitor() rather than on this object serialises access with every other
        // XMLBeans object that shares the same lock, so store lookups and edits never interleave.
        synchronized (monitor())
        {
            // Runs before any store access so that a call on an object whose XML has been detached
            // fails at once instead of reading stale data.
            check_orphaned();
            Editor target = null;
            // Index 0 means only the first editor element is read; if addNewEditor has appended
            // more than one, the later ones are never returned here.
            target = (Editor) get_store().find_element_user(EDITOR$0, 0);
            if (target == null)
            {
                // A missing editor element is reported as null rather than as an exception, so
                // callers must test the result before using it.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "editor" element
     */
    public void setEditor(Editor editor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Editor target = null;
            // The same first-match lookup as the getter, so a setter call overwrites the existing
            // element rather than adding a second one.
            target = (Editor) get_store().find_element_user(EDITOR$0, 0);
            if (target == null)
            {
                // Only when no editor element exists yet is one created, so repeated setEditor
                // calls leave exactly one element in place.
                target = (Editor) get_store().add_element_user(EDITOR$0);
            }
            // Replaces the content of the stored element with the content of the argument; the
            // argument object itself is not placed into the tree, so later edits to it do not show
            // up here.
            target.set(editor);
        }
    }

    /**
     * Appends and returns a new empty "editor" element
     */
    public Editor addNewEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Editor target = null;
            // Appends unconditionally, without looking for an existing element; calling this on a
            // document that already has an editor produces a second one, while getEditor and
            // setEditor keep using the first.
            target = (Editor) get_store().add_element_user(EDITOR$0);
            return target;
        }
    }

    /**
     * An XML editor(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class EditorImpl extends XmlComplexContentImpl implements Editor
    {
        /**
         * Instances are built by the XMLBeans runtime for elements of the editor schema type; the
         * type argument fixes which elements and attributes the store accepts.
         */
        public EditorImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child elements live in the component document namespace, so each lookup below must use
         * these constants rather than bare local names.
         */
        private static final QName DESCRIPTION$0 = new QName("http://adobe.com/idp/dsc/component/document", "description");
        private static final QName CONFIGURATIONTYPE$2 = new QName("http://adobe.com/idp/dsc/component/document", "configuration-type");
        private static final QName SERIALIZERCLASS$4 = new QName("http://adobe.com/idp/dsc/component/document", "serializer-class");
        private static final QName CONVERTERCLASS$6 = new QName("http://adobe.com/idp/dsc/component/document", "converter-class");
        private static final QName UICOMPONENTCLASS$8 = new QName("http://adobe.com/idp/dsc/component/document", "ui-component-class");
        private static final QName CLIENTCLASSPATH$10 = new QName("http://adobe.com/idp/dsc/component/document", "client-class-path");
        /**
         * Attribute names use an empty namespace URI, matching unqualified attributes such as
         * id="..." written directly on the editor element.
         */
        private static final QName ID$12 = new QName("", "id");
        private static final QName MAJORVERSION$14 = new QName("", "major-version");
        private static final QName MINORVERSION$16 = new QName("", "minor-version");

        /**
         * Gets the "description" element
         */
        public String getDescription()
        {
            // Every getter in this class follows the same pattern: lock, check the object is still
            // attached, look up the first match, and return null when nothing is found.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only index 0 is consulted, so description is treated as an element that occurs
                // at most once.
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as a plain Java string; an element that is present
                // but empty yields an empty string, which differs from the null returned when the
                // element is absent.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getDescription, this hands back the live XML value object, which is null
                // when the element is absent; changes made through it write straight into the
                // document.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
                return target;
            }
        }

        /**
         * True if has "description" element
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching elements instead of fetching one; any count above zero counts as
                // set, so duplicates still report true.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }

        /**
         * Sets the "description" element
         */
        public void setDescription(String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looking up first and creating only on a miss makes the setter idempotent:
                // calling setDescription("a") then setDescription("b") leaves one description
                // element holding "b".
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(DESCRIPTION$0);
                }
                // Writes the text into whichever element was found or just created; the element
                // therefore exists after this call even when the text is empty.
                target.setStringValue(description);
            }
        }

        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create sequence as setDescription, but it copies an XmlString
                // value, so the XML form is carried over rather than a plain string.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }

        /**
         * Unsets the "description" element
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first description element; with two present, one is left and
                // isSetDescription still returns true.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }

        /**
         * Gets the "configuration-type" element
         */
        public String getConfigurationType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same single-occurrence lookup as description, applied to the configuration-type
                // element.
                target = (SimpleValue) get_store().find_element_user(CONFIGURATIONTYPE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // As with description, an empty but present element yields an empty string while a
                // missing one yields null.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "configuration-type" element
         */
        public org.apache.xmlbeans.XmlString xgetConfigurationType()
        {
            synchronized (monitor())
            {

                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XML object for configuration-type, or null when absent; nothing
                // is created by this read.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONFIGURATIONTYPE$2, 0);
                return target;
            }
        }

        /**
         * True if has "configuration-type" element
         */
        public boolean isSetConfigurationType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by element count, so the element may exist with empty text and
                // still count as set.
                return get_store().count_elements(CONFIGURATIONTYPE$2) != 0;
            }
        }

        /**
         * Sets the "configuration-type" element
         */
        public void setConfigurationType(String configurationType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single configuration-type element however many times the
                // setter runs.
                target = (SimpleValue) get_store().find_element_user(CONFIGURATIONTYPE$2, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(CONFIGURATIONTYPE$2);
                }
                target.setStringValue(configurationType);
            }
        }

        /**
         * Sets (as xml) the "configuration-type" element
         */
        public void xsetConfigurationType(org.apache.xmlbeans.XmlString configurationType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // XML-typed variant of the setter above, using the same first-element-or-new
                // target.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONFIGURATIONTYPE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CONFIGURATIONTYPE$2);
                }
                target.set(configurationType);
            }
        }

        /**
         * Unsets the "configuration-type" element
         */
        public void unsetConfigurationType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first configuration-type element only.
                get_store().remove_element(CONFIGURATIONTYPE$2, 0);
            }
        }

        /**
         * Gets the "serializer-class" element
         */
        public String getSerializerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The serializer-class accessors repeat the description pattern exactly, differing
                // only in the element name they pass to the store.
                target = (SimpleValue) get_store().find_element_user(SERIALIZERCLASS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "serializer-class" element
         */
        public org.apache.xmlbeans.XmlString xgetSerializerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XML view of serializer-class, null when missing.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERIALIZERCLASS$4, 0);
                return target;
            }
        }

        /**
         * True if has "serializer-class" element
         */
        public boolean isSetSerializerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any serializer-class element present, even empty, counts as set.
                return get_store().count_elements(SERIALIZERCLASS$4) != 0;
            }
        }

        /**
         * Sets the "serializer-class" element
         */
        public void setSerializerClass(String serializerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up before creating, so the setter updates in place when the element
                // already exists.
                target = (SimpleValue) get_store().find_element_user(SERIALIZERCLASS$4, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SERIALIZERCLASS$4);
                }
                target.setStringValue(serializerClass);
            }
        }

        /**
         * Sets (as xml) the "serializer-class" element
         */
        public void xsetSerializerClass(org.apache.xmlbeans.XmlString serializerClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create target as setSerializerClass, but copies an XML value.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERIALIZERCLASS$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERIALIZERCLASS$4);
                }
                target.set(serializerClass);
            }
        }

        /**
         * Unsets the "serializer-class" element
         */
        public void unsetSerializerClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first serializer-class element.
                get_store().remove_element(SERIALIZERCLASS$4, 0);
            }
        }

        /**
         * Gets the "converter-class" element
         */
        public String getConverterClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The converter-class accessors follow the same single-occurrence pattern as the
                // other text elements.
                target = (SimpleValue) get_store().find_element_user(CONVERTERCLASS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "converter-class" element
         */
        public org.apache.xmlbeans.XmlString xgetConverterClass()
        {
            synchronized (monitor())
            {

                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XML object for converter-class, or null; the read itself never
                // adds the element.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONVERTERCLASS$6, 0);
                return target;
            }
        }

        /**
         * True if has "converter-class" element
         */
        public boolean isSetConverterClass()
        {
            synchronized (monitor())
            {

                check_orphaned();
                // Presence check by count, matching the other optional text elements.
                return get_store().count_elements(CONVERTERCLASS$6) != 0;
            }
        }

        /**
         * Sets the "converter-class" element
         */
        public void setConverterClass(String converterClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps at most one converter-class element created through this
                // setter.
                target = (SimpleValue) get_store().find_element_user(CONVERTERCLASS$6, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(CONVERTERCLASS$6);
                }
                target.setStringValue(converterClass);
            }
        }

        /**
         * Sets (as xml) the "converter-class" element
         */
        public void xsetConverterClass(org.apache.xmlbeans.XmlString converterClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // XML-typed setter with the same find-or-create target.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CONVERTERCLASS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CONVERTERCLASS$6);
                }
                target.set(converterClass);
            }
        }

        /**
         * Unsets the "converter-class" element
         */
        public void unsetConverterClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first converter-class element.
                get_store().remove_element(CONVERTERCLASS$6, 0);
            }
        }

        /**
         * Gets array of all "ui-component-class" elements
         */
        public UiComponentClass[] getUiComponentClassArray()
        {
            // ui-component-class is the one repeating child, so its accessors work with indexes
            // and arrays instead of a single optional value.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // The store fills the list with every matching element in document order; with
                // three such elements the returned array has length 3 and index 0 is the first.
                get_store().find_all_element_users(UICOMPONENTCLASS$8, targetList);
                UiComponentClass[] result = new UiComponentClass[targetList.size()];
                // toArray copies into a new array, so adding or removing elements on the returned
                // array does not change the document, although each entry is still a live element
                // object.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "ui-component-class" element
         */
        public UiComponentClass getUiComponentClassArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UiComponentClass target = null;
                // Looks up the element at position i among ui-component-class elements only,
                // ignoring other children.
                target = (UiComponentClass) get_store().find_element_user(UICOMPONENTCLASS$8, i);
                if (target == null)
                {
                    // A miss is turned into IndexOutOfBoundsException, so with three elements an
                    // index of 3 throws instead of returning null as the single-valued getters do.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "ui-component-class" element
         */
        public int sizeOfUiComponentClassArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Element count only; use with the indexed getter to loop, since indexes run from
                // 0 to this count minus one.
                return get_store().count_elements(UICOMPONENTCLASS$8);
            }
        }

        /**
         * Sets array of all "ui-component-class" element
         */
        public void setUiComponentClassArray(UiComponentClass[] uiComponentClassArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole run of ui-component-class elements with the contents of the
                // given array, delegating the add, remove and copy steps to the inherited helper.
                arraySetterHelper(uiComponentClassArray, UICOMPONENTCLASS$8);
            }
        }

        /**
         * Sets ith "ui-component-class" element
         */
        public void setUiComponentClassArray(int i, UiComponentClass uiComponentClass)
        {
            synchronized (monitor())
            {

                check_orphaned();
                UiComponentClass target = null;
                // The indexed setter never creates an element; it can only overwrite one that
                // already exists at position i.
                target = (UiComponentClass) get_store().find_element_user(UICOMPONENTCLASS$8, i);
                if (target == null)
                {
                    // Same out-of-range rule as the indexed getter: use insertNewUiComponentClass
                    // or addNewUiComponentClass to grow the list first.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content, including its string value and type attribute,
                // into the existing element.
                target.set(uiComponentClass);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "ui-component-class" element
         */
        public UiComponentClass insertNewUiComponentClass(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UiComponentClass target = null;
                // Inserts a new empty element at position i, shifting the one that was there and
                // those after it up by one index.
                target = (UiComponentClass) get_store().insert_element_user(UICOMPONENTCLASS$8, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "ui-component-class" element
         */
        public UiComponentClass addNewUiComponentClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UiComponentClass target = null;
                // Appends a new empty element after the existing ones; the caller fills in its
                // text and type on the returned object.
                target = (UiComponentClass) get_store().add_element_user(UICOMPONENTCLASS$8);
                return target;
            }
        }

        /**
         * Removes the ith "ui-component-class" element
         */
        public void removeUiComponentClass(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at position i, so later elements move down by one index.
                get_store().remove_element(UICOMPONENTCLASS$8, i);
            }
        }

        /**
         * Gets the "client-class-path" element
         */
        public ClientClassPathType getClientClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ClientClassPathType target = null;
                // client-class-path is a complex child, so the typed element object is returned
                // directly rather than a string.
                target = (ClientClassPathType) get_store().find_element_user(CLIENTCLASSPATH$10, 0);
                if (target == null)
                {
                    // A missing client-class-path is reported as null, matching the other optional
                    // single children.
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "client-class-path" element
         */
        public boolean isSetClientClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by element count.
                return get_store().count_elements(CLIENTCLASSPATH$10) != 0;
            }
        }

        /**
         * Sets the "client-class-path" element
         */
        public void setClientClassPath(ClientClassPathType clientClassPath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ClientClassPathType target = null;
                // Find-or-create: the first existing client-class-path is overwritten, otherwise a
                // new one is added before copying.
                target = (ClientClassPathType) get_store().find_element_user(CLIENTCLASSPATH$10, 0);
                if (target == null)
                {
                    target = (ClientClassPathType) get_store().add_element_user(CLIENTCLASSPATH$10);
                }
                // Copies the argument's content into the stored element; the argument stays
                // separate from the document.
                target.set(clientClassPath);
            }
        }

        /**
         * Appends and returns a new empty "client-class-path" element
         */
        public ClientClassPathType addNewClientClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ClientClassPathType target = null;
                // Always appends, even when a client-class-path already exists, while the getter
                // and setter only ever see the first one.
                target = (ClientClassPathType) get_store().add_element_user(CLIENTCLASSPATH$10);
                return target;
            }
        }

        /**
         * Unsets the "client-class-path" element
         */
        public void unsetClientClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first client-class-path element.
                get_store().remove_element(CLIENTCLASSPATH$10, 0);
            }
        }

        /**
         * Gets the "id" attribute
         */
        public String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, because an element
                // carries at most one attribute of a given name.
                target = (SimpleValue) get_store().find_attribute_user(ID$12);
                if (target == null)
                {
                    // An absent id yields null; no isSet or unset method exists for id in this
                    // class, so callers test for null instead.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "id" attribute
         */
        public XmlString xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XML view of the id attribute, or null when it is not present.
                target = (XmlString) get_store().find_attribute_user(ID$12);
                return target;
            }
        }

        /**
         * Sets the "id" attribute
         */
        public void setId(String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the attribute: an existing id is overwritten, otherwise one
                // is added, so the element never ends up with two.
                target = (SimpleValue) get_store().find_attribute_user(ID$12);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_attribute_user(ID$12);
                }
                target.setStringValue(id);
            }
        }

        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(XmlString id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ID$12);
                if (target == null)
                {
                    // XML-typed variant; adds the attribute only when it is missing, then copies
                    // the value in.
                    target = (XmlString) get_store().add_attribute_user(ID$12);
                }
                target.set(id);
            }
        }

        /**
         * Gets the "major-version" attribute
         */
        public BigInteger getMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // major-version is read as an attribute and converted to a BigInteger, so values
                // larger than a long survive unchanged.
                target = (SimpleValue) get_store().find_attribute_user(MAJORVERSION$14);
                if (target == null)
                {
                    return null;
                }
                // The conversion is done by the store's simple value, so text that is not a valid
                // integer is not handled here.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "major-version" attribute
         */
        public org.apache.xmlbeans.XmlInteger xgetMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Live XmlInteger view of major-version, or null when absent.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(MAJORVERSION$14);
                return target;
            }
        }

        /**
         * True if has "major-version" attribute
         */
        public boolean isSetMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Unlike the element checks, attribute presence is tested by whether the lookup
                // returns an object.
                return get_store().find_attribute_user(MAJORVERSION$14) != null;
            }
        }

        /**
         * Sets the "major-version" attribute
         */
        public void setMajorVersion(BigInteger majorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the attribute, then the integer value is written as its text.
                target = (SimpleValue) get_store().find_attribute_user(MAJORVERSION$14);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_attribute_user(MAJORVERSION$14);
                }
                // A BigInteger of 2, for example, is stored as the attribute text "2".
                target.setBigIntegerValue(majorVersion);
            }
        }

        /**
         * Sets (as xml) the "major-version" attribute
         */
        public void xsetMajorVersion(org.apache.xmlbeans.XmlInteger majorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // XML-typed setter with the same find-or-create step.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(MAJORVERSION$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(MAJORVERSION$14);
                }
                target.set(majorVersion);
            }
        }

        /**
         * Unsets the "major-version" attribute
         */
        public void unsetMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the attribute outright; a later getMajorVersion then returns null.
                get_store().remove_attribute(MAJORVERSION$14);
            }
        }

        /**
         * Gets the "minor-version" attribute
         */
        public BigInteger getMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // minor-version mirrors major-version: attribute lookup, null when absent,
                // BigInteger conversion when present.
                target = (SimpleValue) get_store().find_attribute_user(MINORVERSION$16);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "minor-version" attribute
         */
        public org.apache.xmlbeans.XmlInteger xgetMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Live XmlInteger view of minor-version, or null.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(MINORVERSION$16);
                return target;
            }
        }

        /**
         * True if has "minor-version" attribute
         */
        public boolean isSetMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is whether the attribute lookup returns an object.
                return get_store().find_attribute_user(MINORVERSION$16) != null;
            }
        }

        /**
         * Sets the "minor-version" attribute
         */
        public void setMinorVersion(BigInteger minorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites an existing minor-version attribute or adds one before writing the
                // value.
                target = (SimpleValue) get_store().find_attribute_user(MINORVERSION$16);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_attribute_user(MINORVERSION$16);
                }
                target.setBigIntegerValue(minorVersion);
            }
        }

        /**
         * Sets (as xml) the "minor-version" attribute
         */
        public void xsetMinorVersion(org.apache.xmlbeans.XmlInteger minorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // XML-typed setter, same find-or-create target.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_attribute_user(MINORVERSION$16);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_attribute_user(MINORVERSION$16);
                }
                target.set(minorVersion);
            }
        }

        /**
         * Unsets the "minor-version" attribute
         */
        public void unsetMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute so the getter returns null afterwards.
                get_store().remove_attribute(MINORVERSION$16);
            }
        }

        /**
         * An XML ui-component-class(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type with simple content.
         */
        public static class UiComponentClassImpl extends JavaStringHolderEx implements UiComponentClass
        {
            /**
             * The element's own text is held by the inherited string holder, while its type
             * attribute is reached through the store like the editor's attributes.
             */
            public UiComponentClassImpl(SchemaType sType)
            {
                // The public constructor always passes true as the holder's flag, while the
                // protected one below lets a caller pick the value.
                super(sType, true);
            }

            protected UiComponentClassImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }

            /**
             * The type attribute is unqualified, so its name has an empty namespace URI.
             */
            private static final QName TYPE$0 = new QName("", "type");

            /**
             * Gets the "type" attribute
             */
            public String getType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the type attribute of this one ui-component-class element, not of the
                    // editor.
                    target = (SimpleValue) get_store().find_attribute_user(TYPE$0);
                    if (target == null)
                    {
                        // A missing type attribute yields null while the element's text may still
                        // be set.
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "type" attribute
             */
            public XmlString xgetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
					XmlString target = null;
                    // Returns the live XmlString for type, or null when absent.
                    target = (XmlString) get_store().find_attribute_user(TYPE$0);
                    return target;
                }
            }

            /**
             * Sets the "type" attribute
             */
            public void setType(String type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create keeps a single type attribute on the element.
                    target = (SimpleValue) get_store().find_attribute_user(TYPE$0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_attribute_user(TYPE$0);
                    }
                    // Only the attribute changes; the element's own string content stays as it
                    // was.
                    target.setStringValue(type);
                }
            }

            /**
             * Sets (as xml) the "type" attribute
             */
            public void xsetType(XmlString type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // XML-typed setter for type, adding the attribute only when it is missing
                    // before copying the value.
                    target = (XmlString) get_store().find_attribute_user(TYPE$0);
                    if (target == null)
                    {
                        target = (XmlString) get_store().add_attribute_user(TYPE$0);
                    }
                    target.set(type);
                }
            }
        }
    }
}
