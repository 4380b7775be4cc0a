/*
 * Binds an XML element to typed Java accessors on top of the XMLBeans store that holds its
 * content. The element has two repeating child-element lists, attribute entries and nested
 * composite objects of this same type, so a tree of any depth can be read and built. It also has
 * five string XML attributes: name, title, property, includes and filter-categories. Every
 * accessor takes the shared lock from monitor(), calls check_orphaned(), and then reads or edits
 * the store by QName, so callers never touch the store directly.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.CompositeAttributeType;
import com.adobe.idp.dsc.component.document.CompositeObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The XmlComplexContentImpl base class supplies monitor(), check_orphaned(), get_store() and
 * arraySetterHelper(), which are the only ways these methods reach the underlying XML.
 */
public class CompositeObjectTypeImpl extends XmlComplexContentImpl implements CompositeObjectType
{
    
    /**
     * The schema type is passed straight to the base class, which XMLBeans uses to decide which
     * element and attribute QNames map to which Java types.
     */
    public CompositeObjectTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child elements are qualified with the schema's target namespace, so the store lookups
     * match only elements in that namespace.
     */
    private static final QName ATTRIBUTE_QNAME = new QName("http://adobe.com/idp/dsc/component/document", "attribute");
    private static final QName COMPOSITEOBJECT_QNAME = new QName("http://adobe.com/idp/dsc/component/document", "composite-object");
    /**
     * The XML attributes use the empty namespace, so they match only unqualified attributes such
     * as name="x" and not prefixed ones.
     */
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName TITLE_QNAME = new QName("", "title");
    private static final QName PROPERTY_QNAME = new QName("", "property");
    private static final QName INCLUDES_QNAME = new QName("", "includes");
    private static final QName FILTERCATEGORIES_QNAME = new QName("", "filter-categories");

    /**
     * Returns a new array holding every attribute child in document order. For example, three such
     * children give an array of length 3, and none gives an empty array, never null.
     */
    public CompositeAttributeType[] getAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in place, and it is copied into a typed array so callers
            // get the interface type rather than raw store users.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ATTRIBUTE_QNAME, targetList);
            CompositeAttributeType[] result = new CompositeAttributeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Positions are zero-based among attribute children only, so nested composite-object siblings
     * do not shift the index.
     */
    public CompositeAttributeType getAttributeArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeAttributeType target = null;
            target = (CompositeAttributeType)get_store().find_element_user(ATTRIBUTE_QNAME, index);
            // The store returns null for a position past the end, and this is turned into an
            // exception. With two children, index 2 throws, while indexes 0 and 1 return values.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * The count comes straight from the store, so it reflects any inserts or removals made since
     * the last call.
     */
    public int sizeOfAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ATTRIBUTE_QNAME);
        }
    }

    /**
     * Replaces the whole list of attribute children with the given array in one locked step, so
     * other threads never see a half-replaced list.
     */
    public void setAttributeArray(CompositeAttributeType[] attributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper is handed the QName so it edits only attribute children and leaves the
            // composite-object children alone.
            arraySetterHelper(attributeArray, ATTRIBUTE_QNAME);
        }
    }

    /**
     * Overwrites an existing entry in place and cannot extend the list. To grow it, use
     * insertNewAttribute or addNewAttribute.
     */
    public void setAttributeArray(int index, CompositeAttributeType attribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeAttributeType target = null;
            target = (CompositeAttributeType)get_store().find_element_user(ATTRIBUTE_QNAME, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value into the node already in the tree, so references obtained
            // earlier to that node stay attached to the document.
            target.set(attribute);
        }
    }

    /**
     * Creates an empty attribute child at the given position and returns it for the caller to
     * fill. Entries at that index and after move up by one, so inserting at 0 into [a, b] gives
     * [new, a, b].
     */
    public CompositeAttributeType insertNewAttribute(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeAttributeType target = null;
            // The returned object is live and backed by the store, so changes made on it show up
            // in the document at once.
            target = (CompositeAttributeType)get_store().insert_element_user(ATTRIBUTE_QNAME, index);
            return target;
        }
    }

    /**
     * Appends an empty attribute child after the last existing one, which is the same as inserting
     * at the current size.
     */
    public CompositeAttributeType addNewAttribute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeAttributeType target = null;
            target = (CompositeAttributeType)get_store().add_element_user(ATTRIBUTE_QNAME);
            return target;
        }
    }

    /**
     * Removing an entry shifts later ones down. To remove several by index, go from the highest
     * index to the lowest so the positions still to be removed stay valid.
     */
    public void removeAttribute(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ATTRIBUTE_QNAME, index);
        }
    }

    /**
     * Lists only the direct composite-object children. Deeper levels are reached by calling this
     * again on each returned element.
     */
    public CompositeObjectType[] getCompositeObjectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(COMPOSITEOBJECT_QNAME, targetList);
            CompositeObjectType[] result = new CompositeObjectType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Indexes count only composite-object children, and an index past the end throws rather than
     * returning null.
     */
    public CompositeObjectType getCompositeObjectArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeObjectType target = null;
            target = (CompositeObjectType)get_store().find_element_user(COMPOSITEOBJECT_QNAME, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfCompositeObjectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPOSITEOBJECT_QNAME);
        }
    }

    /**
     * Replaces all nested composite objects at once. Attribute children and the XML attributes are
     * left unchanged.
     */
    public void setCompositeObjectArray(CompositeObjectType[] compositeObjectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(compositeObjectArray, COMPOSITEOBJECT_QNAME);
        }
    }

    /**
     * Copies the given object's content over the child at this position. Any subtree that child
     * had is replaced by the copied one.
     */
    public void setCompositeObjectArray(int index, CompositeObjectType compositeObject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeObjectType target = null;
            target = (CompositeObjectType)get_store().find_element_user(COMPOSITEOBJECT_QNAME, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(compositeObject);
        }
    }

    /**
     * The new child has the same type as this class, so it can hold its own attribute and
     * composite-object children, which is how deeper trees are built.
     */
    public CompositeObjectType insertNewCompositeObject(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeObjectType target = null;
            target = (CompositeObjectType)get_store().insert_element_user(COMPOSITEOBJECT_QNAME, index);
            return target;
        }
    }

    /**
     * Appends a nested composite object after the existing ones. It starts with no XML attributes
     * and no children.
     */
    public CompositeObjectType addNewCompositeObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompositeObjectType target = null;
            target = (CompositeObjectType)get_store().add_element_user(COMPOSITEOBJECT_QNAME);
            return target;
        }
    }

    /**
     * Dropping a nested composite object also drops its whole subtree from the document.
     */
    public void removeCompositeObject(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMPOSITEOBJECT_QNAME, index);
        }
    }

    /**
     * Returns null when the name XML attribute is absent, which is how callers tell a missing name
     * from an empty one.
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // find_attribute_user returns null when the attribute does not exist, so null is the
            // only sign that it is absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gives the typed XML value itself, or null if the attribute is absent. Unlike getName, this
     * value is tied to the document.
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * Creates the attribute on first use and reuses it afterwards, so calling this twice leaves
     * one name attribute holding the second value.
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            // The find must run before the add so that an existing attribute is updated rather
            // than a second one being added.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Takes the value from another XmlString rather than a plain Java string, and creates the
     * attribute first if it is missing.
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            // The given object's value is copied in, and the object is not attached, so it stays
            // separate from this document.
            target.set(name);
        }
    }

    /**
     * Title follows the same pattern as name, but it also has isSet and unset accessors, while
     * name has neither.
     */
    public String getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TITLE_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TITLE_QNAME);
            return target;
        }
    }

    /**
     * Checks only whether the attribute is present. A title set to an empty string still counts as
     * present here.
     */
    public boolean isSetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TITLE_QNAME) != null;
        }
    }

    /**
     * The attribute is added on demand under the lock, so two threads calling at once cannot both
     * add one.
     */
    public void setTitle(String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TITLE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TITLE_QNAME);
            }
            target.setStringValue(title);
        }
    }

    public void xsetTitle(XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TITLE_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TITLE_QNAME);
            }
            target.set(title);
        }
    }

    /**
     * Removes the title attribute entirely, after which getTitle and xgetTitle return null and
     * isSetTitle returns false.
     */
    public void unsetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(TITLE_QNAME);
        }
    }

    /**
     * Reads the property XML attribute as plain text, returning null when it is absent, the same
     * way as the title getter.
     */
    public String getProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(PROPERTY_QNAME);
            return target;
        }
    }

    public boolean isSetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PROPERTY_QNAME) != null;
        }
    }

    public void setProperty(String property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PROPERTY_QNAME);
            }
            target.setStringValue(property);
        }
    }

    public void xsetProperty(XmlString property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(PROPERTY_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(PROPERTY_QNAME);
            }
            target.set(property);
        }
    }

    /**
     * After this call, a later setProperty adds the attribute again through the add_attribute_user
     * branch.
     */
    public void unsetProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(PROPERTY_QNAME);
        }
    }

    /**
     * The includes value is returned exactly as stored, with no splitting or parsing, so any
     * structure within it is left to the caller.
     */
    public String getIncludes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(INCLUDES_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetIncludes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(INCLUDES_QNAME);
            return target;
        }
    }

    public boolean isSetIncludes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(INCLUDES_QNAME) != null;
        }
    }

    public void setIncludes(String includes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(INCLUDES_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(INCLUDES_QNAME);
            }
            target.setStringValue(includes);
        }
    }

    public void xsetIncludes(XmlString includes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(INCLUDES_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(INCLUDES_QNAME);
            }
            target.set(includes);
        }
    }

    public void unsetIncludes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(INCLUDES_QNAME);
        }
    }

    /**
     * The filter-categories value is returned as one raw string, or null when the attribute is
     * missing.
     */
    public String getFilterCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILTERCATEGORIES_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetFilterCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILTERCATEGORIES_QNAME);
            return target;
        }
    }

    public boolean isSetFilterCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(FILTERCATEGORIES_QNAME) != null;
        }
    }

    public void setFilterCategories(String filterCategories)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILTERCATEGORIES_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FILTERCATEGORIES_QNAME);
            }
            target.setStringValue(filterCategories);
        }
    }

    /**
     * Like the other xset methods, this adds the attribute if it is missing and then copies the
     * XmlString value into it.
     */
    public void xsetFilterCategories(XmlString filterCategories)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILTERCATEGORIES_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(FILTERCATEGORIES_QNAME);
            }
            target.set(filterCategories);
        }
    }

    /**
     * Removes the filter-categories attribute, so isSetFilterCategories is false until one of its
     * setters runs again.
     */
    public void unsetFilterCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(FILTERCATEGORIES_QNAME);
        }
    }
}
