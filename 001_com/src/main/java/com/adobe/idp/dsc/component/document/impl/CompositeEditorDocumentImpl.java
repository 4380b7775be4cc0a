/*
 * Maps a composite-editor XML document onto typed Java accessors backed by an XMLBeans store. The
 * outer class holds the single root element. The nested CompositeEditorImpl reads and writes the
 * description and composite-type child elements, an attributes child, and the id, major-version
 * and minor-version XML attributes. AttributesImpl manages two repeated child lists, attribute and
 * composite-object, plus an includes attribute. Every accessor locks the document monitor, checks
 * that the object is still attached and then works through get_store(), so the objects handed out
 * are live views of the XML rather than separate copies. Single-valued setters reuse the first
 * matching node and create one only if none exists, while addNew and insertNew methods always
 * create another element.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.CompositeAttributeType;
import com.adobe.idp.dsc.component.document.CompositeEditorDocument;
import com.adobe.idp.dsc.component.document.CompositeObjectType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Root document wrapper: apart from the element name it keeps no Java state, so every read and
 * write goes through the store attached by the XMLBeans base class.
 */
public class CompositeEditorDocumentImpl extends XmlComplexContentImpl implements CompositeEditorDocument
{
    
    /**
     * The schema type goes unchanged to the base class; the casts in the accessors below depend on
     * the store producing objects of the matching interfaces for this type's children.
     */
    public CompositeEditorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; lookups match both namespace and local name, so a
     * composite-editor element written without this namespace is not found by these accessors.
     */
    private static final QName COMPOSITEEDITOR$0 = 
        new QName("http://adobe.com/idp/dsc/component/document", "composite-editor");
    
    
    /**
     * Gets the "composite-editor" element
     */
    public CompositeEditor getCompositeEditor()
    {
        // Holding the document-wide monitor keeps the lookup and its result consistent when other
        // threads change the same XML tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, so a stale view fails at once instead of reading an unrelated
            // store.
            check_orphaned();
            CompositeEditor target = null;
            // Index 0 picks the first matching child; if addNewCompositeEditor was called twice,
            // the second element is never returned by this getter.
            target = (CompositeEditor)get_store().find_element_user(COMPOSITEEDITOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "composite-editor" element
     */
    public void setCompositeEditor(CompositeEditor compositeEditor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeEditor target = null;
            // Reusing the first existing element makes repeated calls overwrite in place rather
            // than add siblings; an element is appended only when none exists.
            target = (CompositeEditor)get_store().find_element_user(COMPOSITEEDITOR$0, 0);
            if (target == null)
            {
                target = (CompositeEditor)get_store().add_element_user(COMPOSITEEDITOR$0);
            }
            // set writes the argument's content into the stored element, so the caller's object is
            // not itself inserted into this document.
            target.set(compositeEditor);
        }
    }
    
    /**
     * Appends and returns a new empty "composite-editor" element
     */
    public CompositeEditor addNewCompositeEditor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeEditor target = null;
            // Unlike setCompositeEditor this appends even when a composite-editor element already
            // exists; the returned object is live, so filling it in edits the document directly.
            target = (CompositeEditor)get_store().add_element_user(COMPOSITEEDITOR$0);
            return target;
        }
    }
    /**
     * An XML composite-editor(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class CompositeEditorImpl extends XmlComplexContentImpl implements CompositeEditor
    {
        
        /**
         * Typed view of the composite-editor element; like the outer class it holds no copies, so
         * each getter reflects the current XML and each setter writes through at once.
         */
        public CompositeEditorImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three child element names carry the document namespace, while the XML attribute
         * names below use the empty namespace; mixing the two makes lookups and counts miss
         * content that is present.
         */
        private static final QName DESCRIPTION$0 = 
            new QName("http://adobe.com/idp/dsc/component/document", "description");
        private static final QName COMPOSITETYPE$2 = 
            new QName("http://adobe.com/idp/dsc/component/document", "composite-type");
        private static final QName ATTRIBUTES$4 = 
            new QName("http://adobe.com/idp/dsc/component/document", "attributes");
        /**
         * Unqualified attribute name: an id attribute written with a namespace prefix would not
         * match this empty-namespace name.
         */
        private static final QName ID$6 = 
            new QName("", "id");
        private static final QName MAJORVERSION$8 = 
            new QName("", "major-version");
        private static final QName MINORVERSION$10 = 
            new QName("", "minor-version");
        
        
        /**
         * Gets the "description" element
         */
        public String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first description element is read; null means the element is absent
                // altogether.
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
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
                // Returns the XmlString view of the first description element, or null when it is
                // absent, giving access to XML-level operations that the String getter hides.
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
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
                // Presence is tested by counting, so any number of description elements above zero
                // counts as set.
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
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
                }
                // The find-then-add step before this line means a call creates at most one
                // description element, and only when none existed; setStringValue then replaces
                // its text.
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
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
                }
                // Writes the XML value into the first description element instead of inserting the
                // passed object, following the same find-or-create path as the String setter.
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
                // Index 0 removes only the first description element; if more were added through
                // other means, later ones remain.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "composite-type" element
         */
        public String getCompositeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same first-element rule as description; null here means there is no
                // composite-type child at all.
                target = (SimpleValue)get_store().find_element_user(COMPOSITETYPE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "composite-type" element
         */
        public XmlString xgetCompositeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMPOSITETYPE$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "composite-type" element
         */
        public void setCompositeType(String compositeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Create-on-demand keeps a single composite-type element however many times the
                // value is set.
                target = (SimpleValue)get_store().find_element_user(COMPOSITETYPE$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMPOSITETYPE$2);
                }
                target.setStringValue(compositeType);
            }
        }
        
        /**
         * Sets (as xml) the "composite-type" element
         */
        public void xsetCompositeType(XmlString compositeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(COMPOSITETYPE$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(COMPOSITETYPE$2);
                }
                // Copies the XmlString's value into the existing or newly created composite-type
                // element.
                target.set(compositeType);
            }
        }
        
        /**
         * Gets the "attributes" element
         */
        public CompositeEditor.Attributes getAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CompositeEditor.Attributes target = null;
                // Returns the live Attributes child, so changes made through the returned object
                // edit this document directly.
                target = (CompositeEditor.Attributes)get_store().find_element_user(ATTRIBUTES$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "attributes" element
         */
        public boolean isSetAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting rather than inspecting content means an attributes element with no
                // attribute or composite-object children still reports as set.
                return get_store().count_elements(ATTRIBUTES$4) != 0;
            }
        }
        
        /**
         * Sets the "attributes" element
         */
        public void setAttributes(CompositeEditor.Attributes attributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CompositeEditor.Attributes target = null;
                target = (CompositeEditor.Attributes)get_store().find_element_user(ATTRIBUTES$4, 0);
                if (target == null)
                {
                    target = (CompositeEditor.Attributes)get_store().add_element_user(ATTRIBUTES$4);
                }
                // Writes the given Attributes content, including its attribute and
                // composite-object lists, into the existing or newly added attributes element.
                target.set(attributes);
            }
        }
        
        /**
         * Appends and returns a new empty "attributes" element
         */
        public CompositeEditor.Attributes addNewAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CompositeEditor.Attributes target = null;
                // Always appends another attributes element; getAttributes and unsetAttributes act
                // only on index 0, so a second element created here is not reachable through this
                // class's single-valued accessors.
                target = (CompositeEditor.Attributes)get_store().add_element_user(ATTRIBUTES$4);
                return target;
            }
        }
        
        /**
         * Unsets the "attributes" element
         */
        public void unsetAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first attributes element together with all its attribute and
                // composite-object children.
                get_store().remove_element(ATTRIBUTES$4, 0);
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
                // Attributes are looked up by name alone because an element can carry each
                // attribute name once; absence yields null.
                target = (SimpleValue)get_store().find_attribute_user(ID$6);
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
                // Null when the id attribute is missing, matching the plain getter.
                target = (XmlString)get_store().find_attribute_user(ID$6);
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
                // Finds or creates the id attribute, so repeated calls replace its value rather
                // than adding another.
                target = (SimpleValue)get_store().find_attribute_user(ID$6);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ID$6);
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
                target = (XmlString)get_store().find_attribute_user(ID$6);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(ID$6);
                }
                // Copies the XmlString value into the id attribute after ensuring it exists.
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
                target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION$8);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue turns the attribute text into an arbitrary-size integer, so
                // text such as 12 comes back as BigInteger 12, and values beyond the long range do
                // not overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "major-version" attribute
         */
        public XmlInteger xgetMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // The XmlInteger view lets callers inspect the raw lexical value without
                // converting it to a number.
                target = (XmlInteger)get_store().find_attribute_user(MAJORVERSION$8);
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
                // For an attribute, presence is a null check on the lookup, since the name cannot
                // repeat on one element.
                return get_store().find_attribute_user(MAJORVERSION$8) != null;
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
                target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION$8);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(MAJORVERSION$8);
                }
                // Stores the number as attribute text, creating the attribute first if it was
                // missing.
                target.setBigIntegerValue(majorVersion);
            }
        }
        
        /**
         * Sets (as xml) the "major-version" attribute
         */
        public void xsetMajorVersion(XmlInteger majorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(MAJORVERSION$8);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(MAJORVERSION$8);
                }
                // Copies the XmlInteger value into the existing or newly added major-version
                // attribute.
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
                // After removal isSetMajorVersion returns false and getMajorVersion returns null.
                get_store().remove_attribute(MAJORVERSION$8);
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
                target = (SimpleValue)get_store().find_attribute_user(MINORVERSION$10);
                if (target == null)
                {
                    return null;
                }
                // Works like getMajorVersion: null when the attribute is missing, otherwise its
                // integer value.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "minor-version" attribute
         */
        public XmlInteger xgetMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(MINORVERSION$10);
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
                // Same null-check presence test as for major-version.
                return get_store().find_attribute_user(MINORVERSION$10) != null;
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
                target = (SimpleValue)get_store().find_attribute_user(MINORVERSION$10);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(MINORVERSION$10);
                }
                // major-version and minor-version are stored separately, so setting one leaves the
                // other absent or unchanged.
                target.setBigIntegerValue(minorVersion);
            }
        }
        
        /**
         * Sets (as xml) the "minor-version" attribute
         */
        public void xsetMinorVersion(XmlInteger minorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(MINORVERSION$10);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(MINORVERSION$10);
                }
                // Copies the XmlInteger value into the existing or newly added minor-version
                // attribute.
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
                // Removing minor-version leaves major-version untouched.
                get_store().remove_attribute(MINORVERSION$10);
            }
        }
        /**
         * An XML attributes(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class AttributesImpl extends XmlComplexContentImpl implements CompositeEditor.Attributes
        {
            
            /**
             * Typed view of the attributes element; list indexes are positions among elements of
             * one name only, so attribute and composite-object indexes are counted separately even
             * when the two kinds are interleaved.
             */
            public AttributesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Both list element names carry the document namespace; includes below is unqualified.
             */
            private static final QName ATTRIBUTE$0 = 
                new QName("http://adobe.com/idp/dsc/component/document", "attribute");
            private static final QName COMPOSITEOBJECT$2 = 
                new QName("http://adobe.com/idp/dsc/component/document", "composite-object");
            private static final QName INCLUDES$4 = 
                new QName("", "includes");
            
            
            /**
             * Gets array of all "attribute" elements
             */
            public CompositeAttributeType[] getAttributeArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // find_all_element_users collects every attribute element in document order,
                    // and the result array is sized from that list, so with no such elements the
                    // result is an empty array, not null.
                    get_store().find_all_element_users(ATTRIBUTE$0, targetList);
                    CompositeAttributeType[] result = new CompositeAttributeType[targetList.size()];
                    // The array itself is a new snapshot, but its entries are live element views:
                    // editing an entry changes the document, while replacing an array slot does
                    // not.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "attribute" element
             */
            public CompositeAttributeType getAttributeArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeAttributeType target = null;
                    target = (CompositeAttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
                    // A null lookup means i is past the last attribute element; with two elements,
                    // index 2 throws here instead of returning null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "attribute" element
             */
            public int sizeOfAttributeArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts only attribute elements, so composite-object siblings do not affect
                    // the bound that the indexed accessors check against.
                    return get_store().count_elements(ATTRIBUTE$0);
                }
            }
            
            /**
             * Sets array of all "attribute" element
             */
            public void setAttributeArray(CompositeAttributeType[] attributeArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the stored attribute elements match the given array
                    // in length and order, adding or removing elements as needed.
                    arraySetterHelper(attributeArray, ATTRIBUTE$0);
                }
            }
            
            /**
             * Sets ith "attribute" element
             */
            public void setAttributeArray(int i, CompositeAttributeType attribute)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeAttributeType target = null;
                    target = (CompositeAttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
                    // Indexed set can only replace an existing element and never appends;
                    // addNewAttribute or insertNewAttribute grow the list.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(attribute);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "attribute" element
             */
            public CompositeAttributeType insertNewAttribute(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeAttributeType target = null;
                    // Inserts before the element now at position i and shifts it and later ones up
                    // by one; with elements A, B and C, inserting at 1 gives A, new, B, C.
                    target = (CompositeAttributeType)get_store().insert_element_user(ATTRIBUTE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "attribute" element
             */
            public CompositeAttributeType addNewAttribute()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeAttributeType target = null;
                    // Adds an empty attribute element after the last one and returns it for the
                    // caller to fill in.
                    target = (CompositeAttributeType)get_store().add_element_user(ATTRIBUTE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "attribute" element
             */
            public void removeAttribute(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later attribute elements move down by one after removal, so removing several
                    // by index in a loop should go from the highest index downwards.
                    get_store().remove_element(ATTRIBUTE$0, i);
                }
            }
            
            /**
             * Gets array of all "composite-object" elements
             */
            public CompositeObjectType[] getCompositeObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Same snapshot behaviour as getAttributeArray: new array, live entries, empty
                    // array when there are no composite-object elements.
                    get_store().find_all_element_users(COMPOSITEOBJECT$2, targetList);
                    CompositeObjectType[] result = new CompositeObjectType[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "composite-object" element
             */
            public CompositeObjectType getCompositeObjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeObjectType target = null;
                    target = (CompositeObjectType)get_store().find_element_user(COMPOSITEOBJECT$2, i);
                    // Same bounds rule as getAttributeArray(int): any index at or above
                    // sizeOfCompositeObjectArray() throws IndexOutOfBoundsException.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "composite-object" element
             */
            public int sizeOfCompositeObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts composite-object elements only, independent of how many attribute
                    // elements sit beside them.
                    return get_store().count_elements(COMPOSITEOBJECT$2);
                }
            }
            
            /**
             * Sets array of all "composite-object" element
             */
            public void setCompositeObjectArray(CompositeObjectType[] compositeObjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole composite-object list so that it matches the given array
                    // in length and order, leaving attribute elements alone.
                    arraySetterHelper(compositeObjectArray, COMPOSITEOBJECT$2);
                }
            }
            
            /**
             * Sets ith "composite-object" element
             */
            public void setCompositeObjectArray(int i, CompositeObjectType compositeObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeObjectType target = null;
                    target = (CompositeObjectType)get_store().find_element_user(COMPOSITEOBJECT$2, i);
                    // Like setAttributeArray(int, ...), this only overwrites an existing position
                    // and throws rather than appending.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(compositeObject);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "composite-object" element
             */
            public CompositeObjectType insertNewCompositeObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeObjectType target = null;
                    // Index i counts composite-object elements only; with objects X and Y,
                    // inserting at 0 gives new, X, Y.
                    target = (CompositeObjectType)get_store().insert_element_user(COMPOSITEOBJECT$2, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "composite-object" element
             */
            public CompositeObjectType addNewCompositeObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CompositeObjectType target = null;
                    // Appends an empty composite-object element after the last existing one.
                    target = (CompositeObjectType)get_store().add_element_user(COMPOSITEOBJECT$2);
                    return target;
                }
            }
            
            /**
             * Removes the ith "composite-object" element
             */
            public void removeCompositeObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later composite-object elements shift down by one, so indexes held from
                    // before the call may now point at a different element.
                    get_store().remove_element(COMPOSITEOBJECT$2, i);
                }
            }
            
            /**
             * Gets the "includes" attribute
             */
            public String getIncludes()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Null when the includes attribute is absent; otherwise its text is returned
                    // without parsing.
                    target = (SimpleValue)get_store().find_attribute_user(INCLUDES$4);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "includes" attribute
             */
            public XmlString xgetIncludes()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_attribute_user(INCLUDES$4);
                    return target;
                }
            }
            
            /**
             * True if has "includes" attribute
             */
            public boolean isSetIncludes()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Null-check presence test, as for the version attributes.
                    return get_store().find_attribute_user(INCLUDES$4) != null;
                }
            }
            
            /**
             * Sets the "includes" attribute
             */
            public void setIncludes(String includes)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(INCLUDES$4);
                    if (target == null)
                    {
                        // Finds or creates the includes attribute so repeated calls overwrite a
                        // single value.
                        target = (SimpleValue)get_store().add_attribute_user(INCLUDES$4);
                    }
                    target.setStringValue(includes);
                }
            }
            
            /**
             * Sets (as xml) the "includes" attribute
             */
            public void xsetIncludes(XmlString includes)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_attribute_user(INCLUDES$4);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_attribute_user(INCLUDES$4);
                    }
                    // Copies the XmlString value into the includes attribute after ensuring it
                    // exists.
                    target.set(includes);
                }
            }
            
            /**
             * Unsets the "includes" attribute
             */
            public void unsetIncludes()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Afterwards getIncludes returns null and isSetIncludes returns false.
                    get_store().remove_attribute(INCLUDES$4);
                }
            }
        }
    }
}
