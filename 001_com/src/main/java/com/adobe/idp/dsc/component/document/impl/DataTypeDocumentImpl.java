/*
 * Maps the data-type XML element and its content onto typed Java accessors, keeping no state of
 * its own: every read and write goes straight to the XMLBeans store behind the object. The outer
 * class reaches the data-type element itself. The nested class reaches its four child elements and
 * eight attributes. Each accessor takes the lock from monitor() and calls check_orphaned() before
 * it finds, adds or removes a node by its QName. Plain getters convert the found node to a Java
 * String or boolean, while the x-prefixed getters hand back the stored XmlString or XmlBoolean
 * node itself. Setters reuse the first existing node and create one only when none is present,
 * whereas addNew methods always append.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.ClientClassPathType;
import com.adobe.idp.dsc.component.document.DataTypeDocument;
import com.adobe.idp.dsc.component.document.PropertyEditorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: data-type
 * Namespace: http://adobe.com/idp/dsc/component/document
 * Java type: com.adobe.idp.dsc.component.document.DataTypeDocument
 */
public class DataTypeDocumentImpl extends XmlComplexContentImpl implements DataTypeDocument
{
    /**
     * XMLBeans builds instances through this constructor with the schema type being bound; no
     * content is kept in fields, since every accessor reads and writes through the store returned
     * by get_store().
     */
    public DataTypeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups match both the namespace URI and the local name, so a data-type element in any other
     * namespace, or in none, is not seen by these accessors.
     */
    private static final QName DATATYPE$0 = new QName("http://adobe.com/idp/dsc/component/document", "data-type");

    /**
     * Gets the "data-type" element
     */
    public DataType getDataType()
    {
        // Locking on monitor() serialises this access with every accessor that locks the same
        // monitor, so a reader never observes a setter halfway between its find and add steps.
        synchronized (monitor())
        {
            // check_orphaned() throws when this object has been disconnected from its document, so
            // none of the store calls below runs on a detached object.
            check_orphaned();
            DataType target = null;
            // Index 0 selects the first data-type child; find_element_user returns null rather
            // than throwing when there is none.
            target = (DataType)get_store().find_element_user(DATATYPE$0,
                0);
            // An absent element surfaces as null, not as an empty DataType, so callers must test
            // the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "data-type" element
     */
    public void setDataType(DataType dataType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataType target = null;
            // Finding before adding makes repeated calls overwrite one node: the first call
            // creates the element, and later calls replace the content of that same first element.
            target = (DataType)get_store().find_element_user(DATATYPE$0,
                0);
            if (target == null)
            {
                target = (DataType)get_store().add_element_user(DATATYPE$0);
            }
            // set copies the content of dataType into the stored node, so later changes to the
            // argument object do not reach this document.
            target.set(dataType);
        }
    }

    /**
     * Appends and returns a new empty "data-type" element
     */
    public DataType addNewDataType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataType target = null;
            // Unlike setDataType this appends without looking for an existing element; after one
            // set and one addNew the store holds two data-type children, and getDataType still
            // returns the first, older one.
            target = (DataType)get_store().add_element_user(DATATYPE$0);
            return target;
        }
    }

    /**
     * An XML data-type(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class DataTypeImpl extends XmlComplexContentImpl
        implements DataType
    {
        /**
         * Also built by XMLBeans with its complex schema type; like the outer class it holds
         * nothing in fields and reaches all content through the store.
         */
        public DataTypeImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child elements are qualified with the component document namespace, while the attribute
         * names below use the empty namespace URI, so attributes match only when written without a
         * prefix.
         */
        private static final QName DESCRIPTION$0 = new QName("http://adobe.com/idp/dsc/component/document", "description");
        private static final QName HINT$2 = new QName("http://adobe.com/idp/dsc/component/document", "hint");
        private static final QName PROPERTYEDITOR$4 = new QName("http://adobe.com/idp/dsc/component/document", "property-editor");
        private static final QName CLIENTCLASSPATH$6 = new QName("http://adobe.com/idp/dsc/component/document", "client-class-path");
        /**
         * Attributes are looked up by name alone because an element carries at most one attribute
         * of a given name, which is why the attribute calls below take no index.
         */
        private static final QName ID$8 = new QName("", "id");
        private static final QName TITLE$10 = new QName("", "title");
        private static final QName JAVACLASS$12 = new QName("", "java-class");
        private static final QName STANDARD$14 = new QName("", "standard");
        private static final QName DEPRECATED$16 = new QName("", "deprecated");
        private static final QName DEPRECATEDSINCE$18 = new QName("", "deprecated-since");
        private static final QName REPLACEDBY$20 = new QName("", "replaced-by");
        private static final QName SUNSETTINGON$22 = new QName("", "sunsetting-on");

        /**
         * Gets the "description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0,
                    0);
                // A missing description yields null rather than an empty string, which lets
                // callers tell an absent element from one with empty text.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "description" element
         */
        public XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the stored XmlString node itself, so writing to it changes the document
                // directly; it is null when the element is absent, as no default is consulted.
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0,
                    0);
                return target;
            }
        }

        /**
         * Tells whether the "description" element is set
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every description child, so a count of one or more reports
                // the element as set.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }

        /**
         * Sets the "description" element
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // When a description already exists its node is reused, so a set followed by
                // getDescription returns the string just passed in.
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0,
                    0);
                if (target == null)
                {
                    // Creating the element on demand lets this setter work on a freshly added
                    // DataType that has no children yet.
                    target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
                }
                target.setStringValue(description);
            }
        }

        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0,
                    0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
                }
                // set copies the value of the supplied XmlString into the stored node instead of
                // inserting the argument, so the argument stays independent of this document.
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
                // Only the first description child, at index 0, is removed; were several present,
                // isSetDescription would still report true afterwards.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }

        /**
         * Gets the "hint" element
         */
        public java.lang.String getHint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Mirrors the description getter: index 0 picks the first hint child, and null
                // means the element is missing, so this and isSetHint agree on absence.
                target = (SimpleValue)get_store().find_element_user(HINT$2,
                    0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "hint" element
         */
        public XmlString xgetHint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The live hint node is returned, or null when no hint child exists.
                target = (XmlString)get_store().find_element_user(HINT$2,
                    0);
                return target;
            }
        }

        /**
         * Tells whether the "hint" element is set
         */
        public boolean isSetHint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count test rather than a null test; both give the same answer, since the
                // lookup at index 0 is null exactly when the count is zero.
                return get_store().count_elements(HINT$2) != 0;
            }
        }

        /**
         * Sets the "hint" element
         */
        public void setHint(java.lang.String hint)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(HINT$2,
                    0);
                if (target == null)
                {
                    // Created on demand, so a hint can be set before any hint child exists; a
                    // second call reuses this node instead of appending another.
                    target = (SimpleValue)get_store().add_element_user(HINT$2);
                }
                target.setStringValue(hint);
            }
        }

        /**
         * Sets (as xml) the "hint" element
         */
        public void xsetHint(XmlString hint)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(HINT$2,
                    0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(HINT$2);
                }
                // Copies the value from the supplied XmlString; the argument object itself is not
                // attached to the document.
                target.set(hint);
            }
        }

        /**
         * Unsets the "hint" element
         */
        public void unsetHint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first hint child at index 0.
                get_store().remove_element(HINT$2, 0);
            }
        }

        /**
         * Gets the "property-editor" element
         */
        public PropertyEditorType getPropertyEditor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyEditorType target = null;
                // The complex child node itself is returned, so changes made through the returned
                // PropertyEditorType are changes to this document.
                target = (PropertyEditorType)get_store().find_element_user(PROPERTYEDITOR$4,
                    0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Tells whether the "property-editor" element is set
         */
        public boolean isSetPropertyEditor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any number of property-editor children above zero counts as set.
                return get_store().count_elements(PROPERTYEDITOR$4) != 0;
            }
        }

        /**
         * Sets the "property-editor" element
         */
        public void setPropertyEditor(PropertyEditorType propertyEditor)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyEditorType target = null;
                // When an editor exists its whole content is replaced by a copy of propertyEditor;
                // otherwise an empty element is appended first and then filled.
                target = (PropertyEditorType)get_store().find_element_user(PROPERTYEDITOR$4,
                    0);
                if (target == null)
                {
                    target = (PropertyEditorType)get_store().add_element_user(PROPERTYEDITOR$4);
                }
                target.set(propertyEditor);
            }
        }

        /**
         * Appends and returns a new empty "property-editor" element
         */
        public PropertyEditorType addNewPropertyEditor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyEditorType target = null;
                // Appends unconditionally; calling it when an editor already exists leaves two,
                // and getPropertyEditor keeps returning the earlier one.
                target = (PropertyEditorType)get_store().add_element_user(PROPERTYEDITOR$4);
                return target;
            }
        }

        /**
         * Unsets the "property-editor" element
         */
        public void unsetPropertyEditor()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing index 0 drops the first editor together with all of its nested content.
                get_store().remove_element(PROPERTYEDITOR$4, 0);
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
                // Same first-match lookup as the other child elements; null when no
                // client-class-path child is present.
                target = (ClientClassPathType)get_store().find_element_user(CLIENTCLASSPATH$6,
                    0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Tells whether the "client-class-path" element is set
         */
        public boolean isSetClientClassPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence by counting client-class-path children in the store.
                return get_store().count_elements(CLIENTCLASSPATH$6) != 0;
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
                // Find-then-add keeps repeated sets on one element, whose content is overwritten
                // by a copy of clientClassPath each time.
                target = (ClientClassPathType)get_store().find_element_user(CLIENTCLASSPATH$6,
                    0);
                if (target == null)
                {
                    target = (ClientClassPathType)get_store().add_element_user(CLIENTCLASSPATH$6);
                }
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
                // Always appends a new empty element, even when one exists, and returns it for the
                // caller to fill in place.
                target = (ClientClassPathType)get_store().add_element_user(CLIENTCLASSPATH$6);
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
                // Removes the first client-class-path child and everything nested inside it.
                get_store().remove_element(CLIENTCLASSPATH$6, 0);
            }
        }

        /**
         * Gets the "id" attribute
         */
        public java.lang.String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // find_attribute_user returns the id attribute node or null; unlike the boolean
                // attributes, no schema default is consulted, so a missing id reads as null.
                target = (SimpleValue)get_store().find_attribute_user(ID$8);
                if (target == null)
                {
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
                // Returns the live attribute node, or null when id is absent.
                target = (XmlString)get_store().find_attribute_user(ID$8);
                return target;
            }
        }

        /**
         * Sets the "id" attribute
         */
        public void setId(java.lang.String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reusing an existing node means setting id twice updates one attribute rather
                // than adding a second.
                target = (SimpleValue)get_store().find_attribute_user(ID$8);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ID$8);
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
                target = (XmlString)get_store().find_attribute_user(ID$8);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(ID$8);
                }
                // Copies the value of the supplied XmlString into the attribute node.
                target.set(id);
            }
        }

        /**
         * Gets the "title" attribute
         */
        public java.lang.String getTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing title reads as null, while a title attribute with empty text reads as
                // an empty string.
                target = (SimpleValue)get_store().find_attribute_user(TITLE$10);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "title" attribute
         */
        public XmlString xgetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(TITLE$10);
                return target;
            }
        }

        /**
         * True if has "title" attribute
         */
        public boolean isSetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is the non-null result of the attribute lookup; attributes cannot
                // repeat, so no count is needed as it is for child elements.
                return get_store().find_attribute_user(TITLE$10) != null;
            }
        }

        /**
         * Sets the "title" attribute
         */
        public void setTitle(java.lang.String title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TITLE$10);
                if (target == null)
                {
                    // The attribute is added only when absent, then its text is overwritten with
                    // title.
                    target = (SimpleValue)get_store().add_attribute_user(TITLE$10);
                }
                target.setStringValue(title);
            }
        }

        /**
         * Sets (as xml) the "title" attribute
         */
        public void xsetTitle(XmlString title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(TITLE$10);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(TITLE$10);
                }
                target.set(title);
            }
        }

        /**
         * Unsets the "title" attribute
         */
        public void unsetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call getTitle returns null and isSetTitle returns false.
                get_store().remove_attribute(TITLE$10);
            }
        }

        /**
         * Gets the "java-class" attribute
         */
        public java.lang.String getJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // java-class is read as plain text; an absent attribute gives null with no default
                // fallback.
                target = (SimpleValue)get_store().find_attribute_user(JAVACLASS$12);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "java-class" attribute
         */
        public XmlString xgetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(JAVACLASS$12);
                return target;
            }
        }

        /**
         * True if has "java-class" attribute
         */
        public boolean isSetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only when the attribute is written in the document.
                return get_store().find_attribute_user(JAVACLASS$12) != null;
            }
        }

        /**
         * Sets the "java-class" attribute
         */
        public void setJavaClass(java.lang.String javaClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(JAVACLASS$12);
                if (target == null)
                {
                    // Adds the attribute on first use; later calls overwrite the same attribute's
                    // text.
                    target = (SimpleValue)get_store().add_attribute_user(JAVACLASS$12);
                }
                target.setStringValue(javaClass);
            }
        }

        /**
         * Sets (as xml) the "java-class" attribute
         */
        public void xsetJavaClass(XmlString javaClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(JAVACLASS$12);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(JAVACLASS$12);
                }
                target.set(javaClass);
            }
        }

        /**
         * Unsets the "java-class" attribute
         */
        public void unsetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes java-class, after which getJavaClass returns null.
                get_store().remove_attribute(JAVACLASS$12);
            }
        }

        /**
         * Gets the "standard" attribute
         */
        public boolean getStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup order is the attribute in the document first, then the schema default for
                // standard, then false.
                target = (SimpleValue)get_store().find_attribute_user(STANDARD$14);
                if (target == null)
                {
                    // get_default_attribute_value yields the default declared in the schema for
                    // this attribute, or null when none is declared; the document itself is left
                    // unchanged.
                    target = (SimpleValue)get_default_attribute_value(STANDARD$14);
                }
                if (target == null)
                {
                    // Reached only when the attribute is absent and the schema declares no
                    // default; an element with no standard attribute then gives false here, and
                    // isSetStandard also gives false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "standard" attribute
         */
        public XmlBoolean xgetStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(STANDARD$14);
                if (target == null)
                {
                    // Without the attribute this returns the schema default value rather than a
                    // document node; with no default the result is null.
                    target = (XmlBoolean)get_default_attribute_value(STANDARD$14);
                }
                return target;
            }
        }

        /**
         * True if has "standard" attribute
         */
        public boolean isSetStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests the document only: if the schema's default is true, an element without the
                // attribute gives getStandard true while this returns false.
                return get_store().find_attribute_user(STANDARD$14) != null;
            }
        }

        /**
         * Sets the "standard" attribute
         */
        public void setStandard(boolean standard)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STANDARD$14);
                if (target == null)
                {
                    // The attribute is created on demand, so after any set isSetStandard is true
                    // even if the written value equals the default.
                    target = (SimpleValue)get_store().add_attribute_user(STANDARD$14);
                }
                target.setBooleanValue(standard);
            }
        }

        /**
         * Sets (as xml) the "standard" attribute
         */
        public void xsetStandard(XmlBoolean standard)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(STANDARD$14);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(STANDARD$14);
                }
                // Copies the boolean value from the supplied XmlBoolean into the stored attribute.
                target.set(standard);
            }
        }

        /**
         * Unsets the "standard" attribute
         */
        public void unsetStandard()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Once removed, getStandard falls back to the schema default again, and to false
                // only when the schema declares none.
                get_store().remove_attribute(STANDARD$14);
            }
        }

        /**
         * Gets the "deprecated" attribute
         */
        public boolean getDeprecated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same three-step fallback as getStandard: document attribute, then schema
                // default, then false.
                target = (SimpleValue)get_store().find_attribute_user(DEPRECATED$16);
                if (target == null)
                {
                    target = (SimpleValue)get_default_attribute_value(DEPRECATED$16);
                }
                if (target == null)
                {
                    // false is returned only when neither the document nor the schema supplies a
                    // deprecated value.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "deprecated" attribute
         */
        public XmlBoolean xgetDeprecated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(DEPRECATED$16);
                if (target == null)
                {
                    // May return a schema default object rather than a document node, and null
                    // when neither exists.
                    target = (XmlBoolean)get_default_attribute_value(DEPRECATED$16);
                }
                return target;
            }
        }

        /**
         * True if has "deprecated" attribute
         */
        public boolean isSetDeprecated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A deprecated value coming only from the schema default counts as unset here.
                return get_store().find_attribute_user(DEPRECATED$16) != null;
            }
        }

        /**
         * Sets the "deprecated" attribute
         */
        public void setDeprecated(boolean deprecated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(DEPRECATED$16);
                if (target == null)
                {
                    // Adds the attribute when absent, so an explicit false is written into the
                    // document rather than left to the default.
                    target = (SimpleValue)get_store().add_attribute_user(DEPRECATED$16);
                }
                target.setBooleanValue(deprecated);
            }
        }

        /**
         * Sets (as xml) the "deprecated" attribute
         */
        public void xsetDeprecated(XmlBoolean deprecated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(DEPRECATED$16);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(DEPRECATED$16);
                }
                target.set(deprecated);
            }
        }

        /**
         * Unsets the "deprecated" attribute
         */
        public void unsetDeprecated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getDeprecated reports the schema default again, or false when none
                // is declared.
                get_store().remove_attribute(DEPRECATED$16);
            }
        }

        /**
         * Gets the "deprecated-since" attribute
         */
        public java.lang.String getDeprecatedSince()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Unlike the deprecated flag this string attribute has no default fallback; an
                // absent attribute reads as null.
                target = (SimpleValue)get_store().find_attribute_user(DEPRECATEDSINCE$18);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "deprecated-since" attribute
         */
        public XmlString xgetDeprecatedSince()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute node itself, or null when deprecated-since is absent.
                target = (XmlString)get_store().find_attribute_user(DEPRECATEDSINCE$18);
                return target;
            }
        }

        /**
         * True if has "deprecated-since" attribute
         */
        public boolean isSetDeprecatedSince()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only when the attribute appears on this element.
                return get_store().find_attribute_user(DEPRECATEDSINCE$18) != null;
            }
        }

        /**
         * Sets the "deprecated-since" attribute
         */
        public void setDeprecatedSince(java.lang.String deprecatedSince)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(DEPRECATEDSINCE$18);
                if (target == null)
                {
                    // Added on first use; later calls replace the text of the same attribute.
                    target = (SimpleValue)get_store().add_attribute_user(DEPRECATEDSINCE$18);
                }
                target.setStringValue(deprecatedSince);
            }
        }

        /**
         * Sets (as xml) the "deprecated-since" attribute
         */
        public void xsetDeprecatedSince(XmlString deprecatedSince)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(DEPRECATEDSINCE$18);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(DEPRECATEDSINCE$18);
                }
                target.set(deprecatedSince);
            }
        }

        /**
         * Unsets the "deprecated-since" attribute
         */
        public void unsetDeprecatedSince()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute; getDeprecatedSince then returns null.
                get_store().remove_attribute(DEPRECATEDSINCE$18);
            }
        }

        /**
         * Gets the "replaced-by" attribute
         */
        public java.lang.String getReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Read as plain text with no default; null when the attribute is not written.
                target = (SimpleValue)get_store().find_attribute_user(REPLACEDBY$20);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "replaced-by" attribute
         */
        public XmlString xgetReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(REPLACEDBY$20);
                return target;
            }
        }

        /**
         * True if has "replaced-by" attribute
         */
        public boolean isSetReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check on the document alone, consistent with getReplacedBy returning
                // null exactly when this is false.
                return get_store().find_attribute_user(REPLACEDBY$20) != null;
            }
        }

        /**
         * Sets the "replaced-by" attribute
         */
        public void setReplacedBy(java.lang.String replacedBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(REPLACEDBY$20);
                if (target == null)
                {
                    // The find-or-add step keeps one replaced-by attribute however often this is
                    // called.
                    target = (SimpleValue)get_store().add_attribute_user(REPLACEDBY$20);
                }
                target.setStringValue(replacedBy);
            }
        }

        /**
         * Sets (as xml) the "replaced-by" attribute
         */
        public void xsetReplacedBy(XmlString replacedBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(REPLACEDBY$20);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(REPLACEDBY$20);
                }
                // Copies the XmlString value into the stored attribute rather than attaching the
                // argument.
                target.set(replacedBy);
            }
        }

        /**
         * Unsets the "replaced-by" attribute
         */
        public void unsetReplacedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops replaced-by; isSetReplacedBy is false afterwards.
                get_store().remove_attribute(REPLACEDBY$20);
            }
        }

        /**
         * Gets the "sunsetting-on" attribute
         */
        public java.lang.String getSunsettingOn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Text is returned exactly as stored; absence gives null, with no default.
                target = (SimpleValue)get_store().find_attribute_user(SUNSETTINGON$22);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "sunsetting-on" attribute
         */
        public XmlString xgetSunsettingOn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live attribute node, or null when sunsetting-on is not present.
                target = (XmlString)get_store().find_attribute_user(SUNSETTINGON$22);
                return target;
            }
        }

        /**
         * True if has "sunsetting-on" attribute
         */
        public boolean isSetSunsettingOn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True exactly when getSunsettingOn would return a non-null value, since both use
                // the same lookup.
                return get_store().find_attribute_user(SUNSETTINGON$22) != null;
            }
        }

        /**
         * Sets the "sunsetting-on" attribute
         */
        public void setSunsettingOn(java.lang.String sunsettingOn)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(SUNSETTINGON$22);
                if (target == null)
                {
                    // Creates the attribute only when missing, then overwrites its text with
                    // sunsettingOn.
                    target = (SimpleValue)get_store().add_attribute_user(SUNSETTINGON$22);
                }
                target.setStringValue(sunsettingOn);
            }
        }

        /**
         * Sets (as xml) the "sunsetting-on" attribute
         */
        public void xsetSunsettingOn(XmlString sunsettingOn)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(SUNSETTINGON$22);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(SUNSETTINGON$22);
                }
                // Copies the value from the supplied XmlString into the attribute node.
                target.set(sunsettingOn);
            }
        }

        /**
         * Unsets the "sunsetting-on" attribute
         */
        public void unsetSunsettingOn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes sunsetting-on, after which both getters return null.
                get_store().remove_attribute(SUNSETTINGON$22);
            }
        }
    }
}
