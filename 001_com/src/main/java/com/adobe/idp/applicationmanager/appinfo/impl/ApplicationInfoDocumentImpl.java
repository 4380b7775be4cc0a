/*
 * Maps an XML application description onto typed Java objects built on Apache XMLBeans. A root
 * element holds one application-info element, which carries scalar fields, two optional fields and
 * a list of top-level-object elements. Each top-level object has its own scalars, lists of
 * secondary-object and reference children, and a base64 properties value; each reference may hold
 * a near-reference and a far-reference. Every accessor takes the lock from monitor(), calls
 * check_orphaned(), and then reads or edits the element store through get_store(). Scalar setters
 * reuse the first matching child and append one only when none exists, while list methods address
 * children by position among same-named siblings.
 */
package com.adobe.idp.applicationmanager.appinfo.impl;

import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class ApplicationInfoDocumentImpl extends XmlComplexContentImpl
implements ApplicationInfoDocument
{
    /**
     * Hands the schema type to the XmlComplexContentImpl superclass, which keeps it as the type of
     * this content; every accessor below then works on the store that superclass manages.
     */
    public ApplicationInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    /**
     * Name of the root child. Unlike the child names in the nested classes, it carries a
     * namespace, so a lookup matches an application-info element only in that namespace, never an
     * unqualified one.
     */
    private static final QName APPLICATIONINFO$0 = 
        new QName("http://adobe.com/idp/applicationmanager/appinfo", "application-info");
    
    /**
     * Gets the "application-info" element
     */
    public ApplicationInfoDocument.ApplicationInfo getApplicationInfo()
    {
        // Every accessor locks monitor(), the lock shared by the objects of one document, so a
        // read here cannot interleave with a write made through another object of the same tree.
        synchronized (monitor())
        {
            // check_orphaned() throws if this object no longer belongs to a live store, for
            // example after its element was removed or replaced, so no lookup runs against a
            // detached node.
            check_orphaned();
            ApplicationInfoDocument.ApplicationInfo target = null;
            // Asks the store for the application-info child at index 0, the first one; if the
            // document somehow holds several, only that first one is ever returned here.
            target = (ApplicationInfoDocument.ApplicationInfo)get_store().find_element_user(APPLICATIONINFO$0, 0);
            // When the root has no application-info child yet, the caller receives null rather
            // than an exception, so a freshly created empty document must be filled through
            // setApplicationInfo or addNewApplicationInfo first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "application-info" element
     */
    public void setApplicationInfo(ApplicationInfoDocument.ApplicationInfo applicationInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationInfoDocument.ApplicationInfo target = null;
            // Find-or-create: the first existing application-info child is reused, so calling this
            // setter twice overwrites one element instead of adding a second.
            target = (ApplicationInfoDocument.ApplicationInfo)get_store().find_element_user(APPLICATIONINFO$0, 0);
            if (target == null)
            {
                // A new child is appended only when the lookup above found none, so after this
                // branch target always refers to an element of this store.
                target = (ApplicationInfoDocument.ApplicationInfo)get_store().add_element_user(APPLICATIONINFO$0);
            }
            // set() writes the value of the argument into target, the element held by this store,
            // replacing whatever content target had before.
            target.set(applicationInfo);
        }
    }

    /**
     * Appends and returns a new empty "application-info" element
     */
    public ApplicationInfoDocument.ApplicationInfo addNewApplicationInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationInfoDocument.ApplicationInfo target = null;
            // Appends without first looking for an existing child, so two calls leave two
            // application-info elements; setApplicationInfo is the way to replace the one already
            // present.
            target = (ApplicationInfoDocument.ApplicationInfo)get_store().add_element_user(APPLICATIONINFO$0);
            return target;
        }
    }
    /**
     * An XML application-info element.
     *
     * This is a complex type.
     */
    public static class ApplicationInfoImpl extends XmlComplexContentImpl
    implements ApplicationInfoDocument.ApplicationInfo
    {
        /**
         * Holds the content of application-info: single-valued children read and written as
         * strings, ints or a calendar, two optional children with isSet and unset methods, and a
         * repeating list of top-level-object children reached by index.
         */
        public ApplicationInfoImpl(SchemaType sType)
        {
            super(sType);
        }
        /**
         * The child names use the empty namespace, so these accessors match only unqualified
         * elements nested inside application-info, even though application-info itself is
         * namespaced.
         */
        private static final QName ACTION$0 = 
            new QName("", "action");
        private static final QName NAME$2 = 
            new QName("", "name");
        private static final QName TYPE$4 = 
            new QName("", "type");
        private static final QName CATEGORY$6 = 
            new QName("", "category");
        /**
         * implementation-version is stored and read as plain text; unlike major-version and
         * minor-version it is never converted to a number.
         */
        private static final QName IMPLEMENTATIONVERSION$8 = 
            new QName("", "implementation-version");
        /**
         * major-version and minor-version are converted to and from Java int through getIntValue
         * and setIntValue, with XmlInt as their typed view.
         */
        private static final QName MAJORVERSION$10 = 
            new QName("", "major-version");
        private static final QName MINORVERSION$12 = 
            new QName("", "minor-version");
        /**
         * createdDate is the only child of application-info handled as a date, going through
         * Calendar in the plain accessors and XmlDateTime in the typed ones.
         */
        private static final QName CREATEDDATE$14 = 
            new QName("", "createdDate");
        /**
         * description has its own string type, DescriptionImpl below, and it is one of the two
         * children here, with category, that have isSet and unset methods.
         */
        private static final QName DESCRIPTION$16 = 
            new QName("", "description");
        /**
         * top-level-object is the only repeating child of application-info, so its accessors take
         * an index or work on arrays instead of acting on the first match.
         */
        private static final QName TOPLEVELOBJECT$18 = 
            new QName("", "top-level-object");
        
        /**
         * Gets the "action" element
         */
        public String getAction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads only the first action child (index 0); any later action children in the
                // same element are never seen by this getter.
                target = (SimpleValue)get_store().find_element_user(ACTION$0, 0);
                if (target == null)
                {
                    // A missing action element yields null, which lets a caller tell an absent
                    // element apart from one present with empty text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "action" element
         */
        public XmlString xgetAction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString element object from the store, or null when there is
                // no action child, since casting a null lookup result still gives null.
                target = (XmlString)get_store().find_element_user(ACTION$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "action" element
         */
        public void setAction(String action)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks for an existing first action child to overwrite, so repeated setAction
                // calls keep a single action element.
                target = (SimpleValue)get_store().find_element_user(ACTION$0, 0);
                if (target == null)
                {
                    // Only when no action element exists is one appended, so this branch adds at
                    // most one element per call.
                    target = (SimpleValue)get_store().add_element_user(ACTION$0);
                }
                // Stores the string as the text of the reused or newly added element.
                target.setStringValue(action);
            }
        }
        
        /**
         * Sets (as xml) the "action" element
         */
        public void xsetAction(XmlString action)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create order as setAction, but the value arrives as an XmlString
                // object rather than a Java string.
                target = (XmlString)get_store().find_element_user(ACTION$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(ACTION$0);
                }
                // set() replaces the content of the store's action element with the value held by
                // the given XmlString.
                target.set(action);
            }
        }
        
        /**
         * Gets the "name" element
         */
        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup of the first name child; the text is returned as it is stored, without
                // conversion.
                target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    // Absent name gives null, the same convention every string getter in this
                    // class follows.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        public ApplicationInfoDocument.ApplicationInfo.Name xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.Name target = null;
                // The typed view is the schema's own Name type, implemented by NameImpl below,
                // rather than a general XmlString; null means no name child exists.
                target = (ApplicationInfoDocument.ApplicationInfo.Name)get_store().find_element_user(NAME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "name" element
         */
        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first name child when one exists, so setName overwrites rather than
                // stacking elements.
                target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    // Appends a name element only when none was found, leaving target non-null for
                    // the write below.
                    target = (SimpleValue)get_store().add_element_user(NAME$2);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        public void xsetName(ApplicationInfoDocument.ApplicationInfo.Name name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.Name target = null;
                // xsetName follows the same reuse-then-append order, working on the Name typed
                // value instead of a Java string.
                target = (ApplicationInfoDocument.ApplicationInfo.Name)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    target = (ApplicationInfoDocument.ApplicationInfo.Name)get_store().add_element_user(NAME$2);
                }
                // Writes the value of the given Name object into the store's element, which keeps
                // its own identity in the tree.
                target.set(name);
            }
        }
        
        /**
         * Gets the "type" element
         */
        public String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first type child of application-info; here type is a plain XmlString,
                // unlike the type children of the nested classes, which have their own types.
                target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
                if (target == null)
                {
                    // No type child means a null return, not an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" element
         */
        public XmlString xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString element object itself or null; the cast does not fail on a
                // null lookup result.
                target = (XmlString)get_store().find_element_user(TYPE$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "type" element
         */
        public void setType(String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for the type child: the first match is reused, so setting twice
                // leaves one element.
                target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TYPE$4);
                }
                // Stores the given string as the element text.
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" element
         */
        public void xsetType(XmlString type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed counterpart of setType, with the same order of find first, append only if
                // missing, then write.
                target = (XmlString)get_store().find_element_user(TYPE$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TYPE$4);
                }
                // Copies the value of the XmlString argument into the type element held by this
                // store.
                target.set(type);
            }
        }
        
        /**
         * Gets the "category" element
         */
        public String getCategory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // category is optional, so this lookup failing is a normal case rather than a
                // malformed document.
                target = (SimpleValue)get_store().find_element_user(CATEGORY$6, 0);
                if (target == null)
                {
                    // A null result from getCategory and a false result from isSetCategory
                    // describe the same absent state.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "category" element
         */
        public XmlString xgetCategory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the category element as XmlString, or null when the optional element is
                // not present.
                target = (XmlString)get_store().find_element_user(CATEGORY$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "category" element
         */
        public boolean isSetCategory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every category child; any count above zero reports true,
                // so 1 gives true and so do 2 duplicates.
                return get_store().count_elements(CATEGORY$6) != 0;
            }
        }
        
        /**
         * Sets the "category" element
         */
        public void setCategory(String category)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first category child if present; otherwise the next branch creates
                // it, which turns isSetCategory from false to true.
                target = (SimpleValue)get_store().find_element_user(CATEGORY$6, 0);
                if (target == null)
                {
                    // Appending here is how an unset optional category becomes set.
                    target = (SimpleValue)get_store().add_element_user(CATEGORY$6);
                }
                target.setStringValue(category);
            }
        }
        
        /**
         * Sets (as xml) the "category" element
         */
        public void xsetCategory(XmlString category)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed setter for category, following the same reuse-then-append order as
                // setCategory.
                target = (XmlString)get_store().find_element_user(CATEGORY$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CATEGORY$6);
                }
                // Writes the XmlString value into the found or newly created category element.
                target.set(category);
            }
        }
        
        /**
         * Unsets the "category" element
         */
        public void unsetCategory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; with two category children one remains, and
                // isSetCategory still reports true afterwards.
                get_store().remove_element(CATEGORY$6, 0);
            }
        }
        
        /**
         * Gets the "implementation-version" element
         */
        public String getImplementationVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first implementation-version child as text.
                target = (SimpleValue)get_store().find_element_user(IMPLEMENTATIONVERSION$8, 0);
                if (target == null)
                {
                    // Returns null when the element is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "implementation-version" element
         */
        public XmlString xgetImplementationVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString element for implementation-version, or null when there is
                // none.
                target = (XmlString)get_store().find_element_user(IMPLEMENTATIONVERSION$8, 0);
                return target;
            }
        }
        
        /**
         * Sets the "implementation-version" element
         */
        public void setImplementationVersion(String implementationVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the first implementation-version child if it exists, so only one is
                // ever added through this setter.
                target = (SimpleValue)get_store().find_element_user(IMPLEMENTATIONVERSION$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(IMPLEMENTATIONVERSION$8);
                }
                // The version is stored as arbitrary text; no format or numeric check happens in
                // this method.
                target.setStringValue(implementationVersion);
            }
        }
        
        /**
         * Sets (as xml) the "implementation-version" element
         */
        public void xsetImplementationVersion(XmlString implementationVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed setter that finds or appends the implementation-version element before
                // writing.
                target = (XmlString)get_store().find_element_user(IMPLEMENTATIONVERSION$8, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(IMPLEMENTATIONVERSION$8);
                }
                // Writes the XmlString value into that element.
                target.set(implementationVersion);
            }
        }
        
        /**
         * Gets the "major-version" element
         */
        public int getMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first major-version child, whose text is read as an int.
                target = (SimpleValue)get_store().find_element_user(MAJORVERSION$10, 0);
                if (target == null)
                {
                    // An absent major-version reads as 0, exactly like a stored 0; with no isSet
                    // method for this child, xgetMajorVersion returning null is the way to tell
                    // the two apart.
                    return 0;
                }
                // getIntValue converts the element's text to a Java int.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "major-version" element
         */
        public XmlInt xgetMajorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Typed access to major-version; null here, not 0, signals that the element is
                // missing.
                target = (XmlInt)get_store().find_element_user(MAJORVERSION$10, 0);
                return target;
            }
        }
        
        /**
         * Sets the "major-version" element
         */
        public void setMajorVersion(int majorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first major-version child; otherwise the branch below appends one.
                target = (SimpleValue)get_store().find_element_user(MAJORVERSION$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(MAJORVERSION$10);
                }
                // setIntValue writes the int as the element's text, so setMajorVersion(3) followed
                // by getMajorVersion() returns 3.
                target.setIntValue(majorVersion);
            }
        }
        
        /**
         * Sets (as xml) the "major-version" element
         */
        public void xsetMajorVersion(XmlInt majorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Typed setter; the element is found or appended before the XmlInt value is
                // written.
                target = (XmlInt)get_store().find_element_user(MAJORVERSION$10, 0);
                if (target == null)
                {
                    target = (XmlInt)get_store().add_element_user(MAJORVERSION$10);
                }
                // Writes the XmlInt value into the major-version element held by this store.
                target.set(majorVersion);
            }
        }
        
        /**
         * Gets the "minor-version" element
         */
        public int getMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first minor-version child, read as an int like major-version.
                target = (SimpleValue)get_store().find_element_user(MINORVERSION$12, 0);
                if (target == null)
                {
                    // Missing minor-version gives 0, indistinguishable from a stored 0 through
                    // this getter alone.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "minor-version" element
         */
        public XmlInt xgetMinorVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Returns the XmlInt element or null; null is the only sign here that
                // minor-version is absent.
                target = (XmlInt)get_store().find_element_user(MINORVERSION$12, 0);
                return target;
            }
        }
        
        /**
         * Sets the "minor-version" element
         */
        public void setMinorVersion(int minorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create order: an existing minor-version is overwritten, a missing one
                // appended.
                target = (SimpleValue)get_store().find_element_user(MINORVERSION$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(MINORVERSION$12);
                }
                // Stores the int as element text; for example setMinorVersion(0) makes
                // xgetMinorVersion non-null even though getMinorVersion reads 0 as before.
                target.setIntValue(minorVersion);
            }
        }
        
        /**
         * Sets (as xml) the "minor-version" element
         */
        public void xsetMinorVersion(XmlInt minorVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Typed setter for minor-version with the same find, append-if-missing, write
                // order.
                target = (XmlInt)get_store().find_element_user(MINORVERSION$12, 0);
                if (target == null)
                {
                    target = (XmlInt)get_store().add_element_user(MINORVERSION$12);
                }
                // Writes the XmlInt value into the store's element.
                target.set(minorVersion);
            }
        }
        
        /**
         * Gets the "createdDate" element
         */
        public java.util.Calendar getCreatedDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first createdDate child for conversion to a Calendar.
                target = (SimpleValue)get_store().find_element_user(CREATEDDATE$14, 0);
                if (target == null)
                {
                    // Absent createdDate returns null instead of a default date.
                    return null;
                }
                // getCalendarValue converts the element's date-time text into a Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "createdDate" element
         */
        public XmlDateTime xgetCreatedDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Returns the XmlDateTime element for createdDate, or null when missing.
                target = (XmlDateTime)get_store().find_element_user(CREATEDDATE$14, 0);
                return target;
            }
        }
        
        /**
         * Sets the "createdDate" element
         */
        public void setCreatedDate(java.util.Calendar createdDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first createdDate element when present, so the date is overwritten in
                // place.
                target = (SimpleValue)get_store().find_element_user(CREATEDDATE$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CREATEDDATE$14);
                }
                // setCalendarValue writes the Calendar as the element's date-time text.
                target.setCalendarValue(createdDate);
            }
        }
        
        /**
         * Sets (as xml) the "createdDate" element
         */
        public void xsetCreatedDate(XmlDateTime createdDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Typed setter for createdDate: find, append if missing, then write the
                // XmlDateTime value.
                target = (XmlDateTime)get_store().find_element_user(CREATEDDATE$14, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(CREATEDDATE$14);
                }
                // Writes the XmlDateTime value into the element held by this store.
                target.set(createdDate);
            }
        }
        
        /**
         * Gets the "description" element
         */
        public String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first description child; description is optional, so a failed lookup
                // is normal.
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$16, 0);
                if (target == null)
                {
                    // A null return matches isSetDescription reporting false.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" element
         */
        public ApplicationInfoDocument.ApplicationInfo.Description xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.Description target = null;
                // Returns the Description typed element, backed by DescriptionImpl, or null when
                // absent.
                target = (ApplicationInfoDocument.ApplicationInfo.Description)get_store().find_element_user(DESCRIPTION$16, 0);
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
                // True for any positive count of description children, including more than one.
                return get_store().count_elements(DESCRIPTION$16) != 0;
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
                // Reusing the first description keeps a single element; appending happens only
                // when none exists.
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DESCRIPTION$16);
                }
                // Stores the string as the description text.
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(ApplicationInfoDocument.ApplicationInfo.Description description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.Description target = null;
                // Typed description setter using the same find-then-append order.
                target = (ApplicationInfoDocument.ApplicationInfo.Description)get_store().find_element_user(DESCRIPTION$16, 0);
                if (target == null)
                {
                    target = (ApplicationInfoDocument.ApplicationInfo.Description)get_store().add_element_user(DESCRIPTION$16);
                }
                // Writes the given Description value into the store's element.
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
                // Removes the first description child only; any further description children
                // remain in place.
                get_store().remove_element(DESCRIPTION$16, 0);
            }
        }
        
        /**
         * Gets array of all "top-level-object" elements
         */
        public ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] getTopLevelObjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A fresh list receives the matching children on every call, so callers never
                // share a list between calls.
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list with every top-level-object child in the order the store returns
                // them, which is their order within application-info.
                get_store().find_all_element_users(TOPLEVELOBJECT$18, targetList);
                // The array is sized to the list, so toArray fills it in place; with no children
                // the result is a zero-length array, never null.
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] result = new ApplicationInfoDocument.ApplicationInfo.TopLevelObject[targetList.size()];
                targetList.toArray(result);
                // The returned array is a snapshot: adding or removing children later does not
                // change its length, so re-read it after editing the list.
                return result;
            }
        }
        
        /**
         * Gets ith "top-level-object" element
         */
        public ApplicationInfoDocument.ApplicationInfo.TopLevelObject getTopLevelObjectArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject target = null;
                // find_element_user with index i returns the i-th top-level-object child counting
                // from 0, or null when fewer than i + 1 exist.
                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject)get_store().find_element_user(TOPLEVELOBJECT$18, i);
                if (target == null)
                {
                    // Turns the null lookup into an IndexOutOfBoundsException; for example with
                    // two children, index 2 throws while index 1 returns the last one.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "top-level-object" element
         */
        public int sizeOfTopLevelObjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the top-level-object children; this count is the exclusive upper bound
                // for the indexed methods.
                return get_store().count_elements(TOPLEVELOBJECT$18);
            }
        }
        
        /**
         * Sets array of all "top-level-object" element
         */
        public void setTopLevelObjectArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] topLevelObjectArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper, from the XmlComplexContentImpl superclass, makes the
                // top-level-object children match the given array in number and content; for
                // example 3 existing children and a 2-entry array leave 2 children.
                arraySetterHelper(topLevelObjectArray, TOPLEVELOBJECT$18);
            }
        }
        
        /**
         * Sets ith "top-level-object" element
         */
        public void setTopLevelObjectArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject topLevelObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject target = null;
                // Locates the existing child at index i; this setter never appends, unlike the
                // scalar setters above.
                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject)get_store().find_element_user(TOPLEVELOBJECT$18, i);
                if (target == null)
                {
                    // An index outside 0 to size minus 1 throws, so with one child only i = 0 is
                    // accepted.
                    throw new IndexOutOfBoundsException();
                }
                // Writes the given object's value into the existing i-th child, which keeps its
                // position in the list.
                target.set(topLevelObject);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "top-level-object" element
         */
        public ApplicationInfoDocument.ApplicationInfo.TopLevelObject insertNewTopLevelObject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject target = null;
                // Inserts a new empty child so that it becomes the i-th, moving those from i
                // onward up by one; with [A, B], insertNewTopLevelObject(1) gives [A, new, B].
                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject)get_store().insert_element_user(TOPLEVELOBJECT$18, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "top-level-object" element
         */
        public ApplicationInfoDocument.ApplicationInfo.TopLevelObject addNewTopLevelObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject target = null;
                // Appends after the existing children, so with n children the new one has index n;
                // the returned object is then filled in by the caller.
                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject)get_store().add_element_user(TOPLEVELOBJECT$18);
                return target;
            }
        }
        
        /**
         * Removes the ith "top-level-object" element
         */
        public void removeTopLevelObject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th child; later ones move down, so removing index 0 from [A, B, C]
                // leaves B at index 0.
                get_store().remove_element(TOPLEVELOBJECT$18, i);
            }
        }
        /**
         * An XML name element.
         *
         * This is an atomic string type.
         */
        public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
        implements ApplicationInfoDocument.ApplicationInfo.Name
        {
            /**
             * String holder for the application-info name element; the false passed to the
             * JavaStringHolderEx superclass marks it as a simple, not complex, value.
             */
            public NameImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Protected form that lets a subclass pass its own value for the same superclass flag.
             */
            protected NameImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML description element.
         *
         * This is an atomic string type.
         */
        public static class DescriptionImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
        implements ApplicationInfoDocument.ApplicationInfo.Description
        {
            /**
             * String holder for the application-info description element; JavaStringHolderEx ties
             * the stored text to the schema type given in sType.
             */
            public DescriptionImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            /**
             * Protected form passing the caller's flag to JavaStringHolderEx instead of false.
             */
            protected DescriptionImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML top-level-object element.
         *
         * This is a complex type.
         */
        public static class TopLevelObjectImpl extends XmlComplexContentImpl
        implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject
        {
            /**
             * Holds one top-level-object element: string fields, optional deployment data and
             * description, two repeating lists (secondary-object and reference) and a base64
             * properties value.
             */
            public TopLevelObjectImpl(SchemaType sType)
            {
                super(sType);
            }
            /**
             * These names repeat several used by application-info, but as private fields of this
             * nested class they only match children of a top-level-object element.
             */
            private static final QName ACTION$0 = 
                new QName("", "action");
            private static final QName NAME$2 = 
                new QName("", "name");
            /**
             * Here type has its own schema type, TypeImpl below, while the type child of
             * application-info is a plain XmlString.
             */
            private static final QName TYPE$4 = 
                new QName("", "type");
            /**
             * revision is plain text with an XmlString view and no isSet method.
             */
            private static final QName REVISION$6 = 
                new QName("", "revision");
            /**
             * deployment-id, deployment-version and description are the optional children of this
             * element, each with isSet and unset methods.
             */
            private static final QName DEPLOYMENTID$8 = 
                new QName("", "deployment-id");
            private static final QName DEPLOYMENTVERSION$10 = 
                new QName("", "deployment-version");
            private static final QName DESCRIPTION$12 = 
                new QName("", "description");
            /**
             * secondary-object and reference are the repeating children here, handled by index in
             * the same way as top-level-object in the parent class.
             */
            private static final QName SECONDARYOBJECT$14 = 
                new QName("", "secondary-object");
            private static final QName REFERENCE$16 = 
                new QName("", "reference");
            /**
             * properties holds binary data encoded as base64 text, read and written as byte
             * arrays.
             */
            private static final QName PROPERTIES$18 = 
                new QName("", "properties");
            
            /**
             * Gets the "action" element
             */
            public String getAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first action child of this top-level object, separate from the
                    // action of application-info.
                    target = (SimpleValue)get_store().find_element_user(ACTION$0, 0);
                    if (target == null)
                    {
                        // Absent action gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "action" element
             */
            public XmlString xgetAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the XmlString element for action, or null when missing.
                    target = (XmlString)get_store().find_element_user(ACTION$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "action" element
             */
            public void setAction(String action)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create on the first action child, so only one is added by repeated
                    // calls.
                    target = (SimpleValue)get_store().find_element_user(ACTION$0, 0);
                    if (target == null)
                    {
                        // Appended only when the lookup above returned null.
                        target = (SimpleValue)get_store().add_element_user(ACTION$0);
                    }
                    // Stores the string as the action text.
                    target.setStringValue(action);
                }
            }
            
            /**
             * Sets (as xml) the "action" element
             */
            public void xsetAction(XmlString action)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed action setter with the same order of find, append if missing, then
                    // write.
                    target = (XmlString)get_store().find_element_user(ACTION$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(ACTION$0);
                    }
                    // Writes the XmlString value into the store's action element.
                    target.set(action);
                }
            }
            
            /**
             * Gets the "name" element
             */
            public String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first name child of this top-level object as text.
                    target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
                    if (target == null)
                    {
                        // Missing name gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "name" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name target = null;
                    // Returns the typed Name element, backed by this class's own NameImpl, or
                    // null.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name)get_store().find_element_user(NAME$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "name" element
             */
            public void setName(String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first name element when present.
                    target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
                    if (target == null)
                    {
                        // Adds a name element only when none exists yet.
                        target = (SimpleValue)get_store().add_element_user(NAME$2);
                    }
                    // Stores the string as the name text.
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" element
             */
            public void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name target = null;
                    // Typed name setter, finding or appending the element before the write.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name)get_store().find_element_user(NAME$2, 0);
                    if (target == null)
                    {
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name)get_store().add_element_user(NAME$2);
                    }
                    // Writes the Name value into the store's element.
                    target.set(name);
                }
            }
            
            /**
             * Gets the "type" element
             */
            public String getType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first type child of this object as text.
                    target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
                    if (target == null)
                    {
                        // Absent type gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "type" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type xgetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type target = null;
                    // Returns the typed Type element, backed by TypeImpl below, or null when
                    // missing.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type)get_store().find_element_user(TYPE$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "type" element
             */
            public void setType(String type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first type element, so repeated calls overwrite one element.
                    target = (SimpleValue)get_store().find_element_user(TYPE$4, 0);
                    if (target == null)
                    {
                        // Appends a type element only when none exists.
                        target = (SimpleValue)get_store().add_element_user(TYPE$4);
                    }
                    // Stores the string as the type text.
                    target.setStringValue(type);
                }
            }
            
            /**
             * Sets (as xml) the "type" element
             */
            public void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type target = null;
                    // Typed type setter with the find, append-if-missing, write order.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type)get_store().find_element_user(TYPE$4, 0);
                    if (target == null)
                    {
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type)get_store().add_element_user(TYPE$4);
                    }
                    // Writes the Type value into the store's element.
                    target.set(type);
                }
            }
            
            /**
             * Gets the "revision" element
             */
            public String getRevision()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first revision child as text; revision has no typed holder of its
                    // own.
                    target = (SimpleValue)get_store().find_element_user(REVISION$6, 0);
                    if (target == null)
                    {
                        // Absent revision gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "revision" element
             */
            public XmlString xgetRevision()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the XmlString revision element or null.
                    target = (XmlString)get_store().find_element_user(REVISION$6, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "revision" element
             */
            public void setRevision(String revision)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first revision child when present.
                    target = (SimpleValue)get_store().find_element_user(REVISION$6, 0);
                    if (target == null)
                    {
                        // Appends a revision element only when none was found.
                        target = (SimpleValue)get_store().add_element_user(REVISION$6);
                    }
                    // Stores the revision string as element text without any format check.
                    target.setStringValue(revision);
                }
            }
            
            /**
             * Sets (as xml) the "revision" element
             */
            public void xsetRevision(XmlString revision)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed revision setter, finding or appending before writing.
                    target = (XmlString)get_store().find_element_user(REVISION$6, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(REVISION$6);
                    }
                    // Writes the XmlString value into the revision element.
                    target.set(revision);
                }
            }
            
            /**
             * Gets the "deployment-id" element
             */
            public String getDeploymentId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // deployment-id is optional, so a failed lookup here is a normal state.
                    target = (SimpleValue)get_store().find_element_user(DEPLOYMENTID$8, 0);
                    if (target == null)
                    {
                        // Null here matches isSetDeploymentId reporting false.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "deployment-id" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId xgetDeploymentId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId target = null;
                    // Returns the DeploymentId typed element, backed by DeploymentIdImpl, or null.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId)get_store().find_element_user(DEPLOYMENTID$8, 0);
                    return target;
                }
            }
            
            /**
             * True if has "deployment-id" element
             */
            public boolean isSetDeploymentId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reports true whenever at least one deployment-id child exists, whatever the
                    // count.
                    return get_store().count_elements(DEPLOYMENTID$8) != 0;
                }
            }
            
            /**
             * Sets the "deployment-id" element
             */
            public void setDeploymentId(String deploymentId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first deployment-id when present; appending below turns the
                    // optional element from unset to set.
                    target = (SimpleValue)get_store().find_element_user(DEPLOYMENTID$8, 0);
                    if (target == null)
                    {
                        // Added only when missing, so one call adds at most one deployment-id.
                        target = (SimpleValue)get_store().add_element_user(DEPLOYMENTID$8);
                    }
                    // Stores the string as the deployment-id text.
                    target.setStringValue(deploymentId);
                }
            }
            
            /**
             * Sets (as xml) the "deployment-id" element
             */
            public void xsetDeploymentId(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId deploymentId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId target = null;
                    // Typed deployment-id setter using the same find-then-append order.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId)get_store().find_element_user(DEPLOYMENTID$8, 0);
                    if (target == null)
                    {
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId)get_store().add_element_user(DEPLOYMENTID$8);
                    }
                    // Writes the DeploymentId value into the store's element.
                    target.set(deploymentId);
                }
            }
            
            /**
             * Unsets the "deployment-id" element
             */
            public void unsetDeploymentId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first deployment-id child; with duplicates present,
                    // isSetDeploymentId still reports true afterwards.
                    get_store().remove_element(DEPLOYMENTID$8, 0);
                }
            }
            
            /**
             * Gets the "deployment-version" element
             */
            public String getDeploymentVersion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // deployment-version is optional and plain text, read from the first matching
                    // child.
                    target = (SimpleValue)get_store().find_element_user(DEPLOYMENTVERSION$10, 0);
                    if (target == null)
                    {
                        // Absent deployment-version gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "deployment-version" element
             */
            public XmlString xgetDeploymentVersion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the XmlString element for deployment-version, or null.
                    target = (XmlString)get_store().find_element_user(DEPLOYMENTVERSION$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "deployment-version" element
             */
            public boolean isSetDeploymentVersion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for one or more deployment-version children.
                    return get_store().count_elements(DEPLOYMENTVERSION$10) != 0;
                }
            }
            
            /**
             * Sets the "deployment-version" element
             */
            public void setDeploymentVersion(String deploymentVersion)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first deployment-version child; otherwise the branch below
                    // appends it.
                    target = (SimpleValue)get_store().find_element_user(DEPLOYMENTVERSION$10, 0);
                    if (target == null)
                    {
                        // Appending here is what makes isSetDeploymentVersion turn true.
                        target = (SimpleValue)get_store().add_element_user(DEPLOYMENTVERSION$10);
                    }
                    // Stores the version string as text.
                    target.setStringValue(deploymentVersion);
                }
            }
            
            /**
             * Sets (as xml) the "deployment-version" element
             */
            public void xsetDeploymentVersion(XmlString deploymentVersion)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed deployment-version setter with the find, append-if-missing, write
                    // order.
                    target = (XmlString)get_store().find_element_user(DEPLOYMENTVERSION$10, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(DEPLOYMENTVERSION$10);
                    }
                    // Writes the XmlString value into the element.
                    target.set(deploymentVersion);
                }
            }
            
            /**
             * Unsets the "deployment-version" element
             */
            public void unsetDeploymentVersion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first deployment-version child only.
                    get_store().remove_element(DEPLOYMENTVERSION$10, 0);
                }
            }
            
            /**
             * Gets the "description" element
             */
            public String getDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first description child of this top-level object.
                    target = (SimpleValue)get_store().find_element_user(DESCRIPTION$12, 0);
                    if (target == null)
                    {
                        // Absent description gives null, matching isSetDescription reporting
                        // false.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "description" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description xgetDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description target = null;
                    // Returns this object's own Description typed element, backed by the nested
                    // DescriptionImpl, or null.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description)get_store().find_element_user(DESCRIPTION$12, 0);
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
                    // True when any description child exists.
                    return get_store().count_elements(DESCRIPTION$12) != 0;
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
                    // Reuses the first description child when present.
                    target = (SimpleValue)get_store().find_element_user(DESCRIPTION$12, 0);
                    if (target == null)
                    {
                        // Appends a description element only when missing.
                        target = (SimpleValue)get_store().add_element_user(DESCRIPTION$12);
                    }
                    // Stores the string as description text.
                    target.setStringValue(description);
                }
            }
            
            /**
             * Sets (as xml) the "description" element
             */
            public void xsetDescription(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description description)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description target = null;
                    // Typed description setter, finding or appending before writing.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description)get_store().find_element_user(DESCRIPTION$12, 0);
                    if (target == null)
                    {
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description)get_store().add_element_user(DESCRIPTION$12);
                    }
                    // Writes the Description value into the store's element.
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
                    // Removes only the first description child of this object.
                    get_store().remove_element(DESCRIPTION$12, 0);
                }
            }
            
            /**
             * Gets array of all "secondary-object" elements
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[] getSecondaryObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A new list is filled on each call, so each returned array is independent of
                    // earlier ones.
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every secondary-object child of this top-level object in their order
                    // within it.
                    get_store().find_all_element_users(SECONDARYOBJECT$14, targetList);
                    // Sized exactly to the list; no children gives a zero-length array rather than
                    // null.
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[] result = new ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[targetList.size()];
                    targetList.toArray(result);
                    // The array is a snapshot of the children at call time; later insertions or
                    // removals do not change its length.
                    return result;
                }
            }
            
            /**
             * Gets ith "secondary-object" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject getSecondaryObjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject target = null;
                    // Looks up the secondary-object at index i, counting from 0; null means fewer
                    // than i + 1 exist.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject)get_store().find_element_user(SECONDARYOBJECT$14, i);
                    if (target == null)
                    {
                        // With three children, index 3 throws here while index 2 returns the last.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "secondary-object" element
             */
            public int sizeOfSecondaryObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of secondary-object children; valid indexes run from 0 to this count
                    // minus 1.
                    return get_store().count_elements(SECONDARYOBJECT$14);
                }
            }
            
            /**
             * Sets array of all "secondary-object" element
             */
            public void setSecondaryObjectArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[] secondaryObjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the secondary-object children match the given array
                    // in count and content, adding or removing children as needed.
                    arraySetterHelper(secondaryObjectArray, SECONDARYOBJECT$14);
                }
            }
            
            /**
             * Sets ith "secondary-object" element
             */
            public void setSecondaryObjectArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject secondaryObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject target = null;
                    // Finds the existing i-th secondary-object; this setter cannot extend the
                    // list.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject)get_store().find_element_user(SECONDARYOBJECT$14, i);
                    if (target == null)
                    {
                        // Indexes at or past the count throw instead of appending a new child.
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the given value into the existing child at position i.
                    target.set(secondaryObject);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "secondary-object" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject insertNewSecondaryObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject target = null;
                    // Inserts a new empty secondary-object that takes index i; children from i
                    // onward move up by one.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject)get_store().insert_element_user(SECONDARYOBJECT$14, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "secondary-object" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject addNewSecondaryObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject target = null;
                    // Appends a new empty secondary-object at index equal to the previous count.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject)get_store().add_element_user(SECONDARYOBJECT$14);
                    return target;
                }
            }
            
            /**
             * Removes the ith "secondary-object" element
             */
            public void removeSecondaryObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th secondary-object; later children shift down one position.
                    get_store().remove_element(SECONDARYOBJECT$14, i);
                }
            }
            
            /**
             * Gets array of all "reference" elements
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[] getReferenceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A fresh list gathers the reference children on each call.
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every reference child of this object in document order.
                    get_store().find_all_element_users(REFERENCE$16, targetList);
                    // Exactly sized array; an object with no references yields a zero-length
                    // array.
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[] result = new ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[targetList.size()];
                    targetList.toArray(result);
                    // A snapshot, so removing a reference afterwards does not shorten the returned
                    // array.
                    return result;
                }
            }
            
            /**
             * Gets ith "reference" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference getReferenceArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference target = null;
                    // Looks up the reference at index i, or null when fewer than i + 1 exist.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference)get_store().find_element_user(REFERENCE$16, i);
                    if (target == null)
                    {
                        // A missing index becomes IndexOutOfBoundsException; for example index 0
                        // throws when the object has no references.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "reference" element
             */
            public int sizeOfReferenceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of reference children, the bound for the indexed methods.
                    return get_store().count_elements(REFERENCE$16);
                }
            }
            
            /**
             * Sets array of all "reference" element
             */
            public void setReferenceArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[] referenceArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the reference children match the given array in
                    // count and content.
                    arraySetterHelper(referenceArray, REFERENCE$16);
                }
            }
            
            /**
             * Sets ith "reference" element
             */
            public void setReferenceArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference reference)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference target = null;
                    // Finds the existing i-th reference; it is never created here.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference)get_store().find_element_user(REFERENCE$16, i);
                    if (target == null)
                    {
                        // Out-of-range indexes throw rather than append.
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the given Reference value into the existing child.
                    target.set(reference);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "reference" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference insertNewReference(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference target = null;
                    // Inserts a new empty reference at index i, pushing later ones up by one.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference)get_store().insert_element_user(REFERENCE$16, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "reference" element
             */
            public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference addNewReference()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference target = null;
                    // Appends a new empty reference after the existing ones.
                    target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference)get_store().add_element_user(REFERENCE$16);
                    return target;
                }
            }
            
            /**
             * Removes the ith "reference" element
             */
            public void removeReference(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th reference; later children move down one index.
                    get_store().remove_element(REFERENCE$16, i);
                }
            }
            
            /**
             * Gets the "properties" element
             */
            public byte[] getProperties()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first properties child, whose text is base64.
                    target = (SimpleValue)get_store().find_element_user(PROPERTIES$18, 0);
                    if (target == null)
                    {
                        // Absent properties yields null rather than an empty array, so callers can
                        // tell the two apart.
                        return null;
                    }
                    // getByteArrayValue decodes the base64 text into bytes.
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) the "properties" element
             */
            public XmlBase64Binary xgetProperties()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBase64Binary target = null;
                    // Returns the XmlBase64Binary element or null when properties is missing.
                    target = (XmlBase64Binary)get_store().find_element_user(PROPERTIES$18, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "properties" element
             */
            public void setProperties(byte[] properties)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first properties child when present, so new bytes replace old
                    // ones in place.
                    target = (SimpleValue)get_store().find_element_user(PROPERTIES$18, 0);
                    if (target == null)
                    {
                        // Appends a properties element only when none exists.
                        target = (SimpleValue)get_store().add_element_user(PROPERTIES$18);
                    }
                    // setByteArrayValue stores the bytes as base64 text in the element.
                    target.setByteArrayValue(properties);
                }
            }
            
            /**
             * Sets (as xml) the "properties" element
             */
            public void xsetProperties(XmlBase64Binary properties)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBase64Binary target = null;
                    // Typed properties setter with the same find, append-if-missing, write order.
                    target = (XmlBase64Binary)get_store().find_element_user(PROPERTIES$18, 0);
                    if (target == null)
                    {
                        target = (XmlBase64Binary)get_store().add_element_user(PROPERTIES$18);
                    }
                    // Writes the XmlBase64Binary value into the store's element.
                    target.set(properties);
                }
            }
            /**
             * An XML name element.
             *
             * This is an atomic string type.
             */
            public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name
            {
                /**
                 * String holder for the name child of top-level-object, separate from the NameImpl
                 * of application-info; false marks it as a simple value for JavaStringHolderEx.
                 */
                public NameImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected form letting a subclass choose the JavaStringHolderEx flag.
                 */
                protected NameImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML type element.
             *
             * This is an atomic string type.
             */
            public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type
            {
                /**
                 * String holder for the type child of top-level-object, backing the Type typed
                 * accessors above.
                 */
                public TypeImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected form passing the given flag through to the superclass.
                 */
                protected TypeImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML deployment-id element.
             *
             * This is an atomic string type.
             */
            public static class DeploymentIdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId
            {
                /**
                 * String holder for deployment-id, tied to its schema type through sType.
                 */
                public DeploymentIdImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected form forwarding the caller's flag instead of false.
                 */
                protected DeploymentIdImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML description element.
             *
             * This is an atomic string type.
             */
            public static class DescriptionImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description
            {
                /**
                 * String holder for the description child of top-level-object, distinct from the
                 * application-info DescriptionImpl.
                 */
                public DescriptionImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected form forwarding the given flag.
                 */
                protected DescriptionImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML secondary-object element.
             *
             * This is a complex type.
             */
            public static class SecondaryObjectImpl extends XmlComplexContentImpl
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject
            {
                /**
                 * Holds one secondary-object element, which has only a name and a type, each with
                 * its own string type and no isSet methods.
                 */
                public SecondaryObjectImpl(SchemaType sType)
                {
                    super(sType);
                }
                /**
                 * Empty-namespace names, matched only among the children of a secondary-object
                 * element.
                 */
                private static final QName NAME$0 = 
                    new QName("", "name");
                private static final QName TYPE$2 = 
                    new QName("", "type");
                
                /**
                 * Gets the "name" element
                 */
                public String getName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Reads the first name child of this secondary object.
                        target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                        if (target == null)
                        {
                            // Absent name gives null.
                            return null;
                        }
                        return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "name" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name xgetName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name target = null;
                        // Returns the typed Name element, backed by the nested NameImpl, or null.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name)get_store().find_element_user(NAME$0, 0);
                        return target;
                    }
                }
                
                /**
                 * Sets the "name" element
                 */
                public void setName(String name)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Reuses the first name child when it exists.
                        target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                        if (target == null)
                        {
                            // Appends a name element only when missing.
                            target = (SimpleValue)get_store().add_element_user(NAME$0);
                        }
                        // Stores the string as name text.
                        target.setStringValue(name);
                    }
                }
                
                /**
                 * Sets (as xml) the "name" element
                 */
                public void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name name)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name target = null;
                        // Typed name setter: find, append if missing, then write.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name)get_store().find_element_user(NAME$0, 0);
                        if (target == null)
                        {
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name)get_store().add_element_user(NAME$0);
                        }
                        // Writes the Name value into the store's element.
                        target.set(name);
                    }
                }
                
                /**
                 * Gets the "type" element
                 */
                public String getType()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Reads the first type child of this secondary object.
                        target = (SimpleValue)get_store().find_element_user(TYPE$2, 0);
                        if (target == null)
                        {
                            // Absent type gives null.
                            return null;
                        }
                        return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "type" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type xgetType()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type target = null;
                        // Returns the Type typed element, backed by the nested TypeImpl, or null.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type)get_store().find_element_user(TYPE$2, 0);
                        return target;
                    }
                }
                
                /**
                 * Sets the "type" element
                 */
                public void setType(String type)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        // Reuses the first type child when present.
                        target = (SimpleValue)get_store().find_element_user(TYPE$2, 0);
                        if (target == null)
                        {
                            // Appends a type element only when none exists.
                            target = (SimpleValue)get_store().add_element_user(TYPE$2);
                        }
                        // Stores the string as type text.
                        target.setStringValue(type);
                    }
                }
                
                /**
                 * Sets (as xml) the "type" element
                 */
                public void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type type)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type target = null;
                        // Typed type setter with the find-then-append order.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type)get_store().find_element_user(TYPE$2, 0);
                        if (target == null)
                        {
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type)get_store().add_element_user(TYPE$2);
                        }
                        // Writes the Type value into the store's element.
                        target.set(type);
                    }
                }
                /**
                 * An XML name element.
                 *
                 * This is an atomic string type.
                 */
                public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name
                {
                    /**
                     * String holder for the name of a secondary object; false marks it as simple
                     * content for JavaStringHolderEx.
                     */
                    public NameImpl(SchemaType sType)
                    {
                        super(sType, false);
                    }
                    
                    /**
                     * Protected form that forwards the caller's flag.
                     */
                    protected NameImpl(SchemaType sType, boolean b)
                    {
                        super(sType, b);
                    }
                }
                /**
                 * An XML type element.
                 *
                 * This is an atomic string type.
                 */
                public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type
                {
                    /**
                     * String holder for the type of a secondary object.
                     */
                    public TypeImpl(SchemaType sType)
                    {
                        super(sType, false);
                    }
                    
                    /**
                     * Protected form that forwards the caller's flag.
                     */
                    protected TypeImpl(SchemaType sType, boolean b)
                    {
                        super(sType, b);
                    }
                }
            }
            /**
             * An XML reference element.
             *
             * This is a complex type.
             */
            public static class ReferenceImpl extends XmlComplexContentImpl
            implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference
            {
                /**
                 * Holds one reference element, which may contain a near-reference and a
                 * far-reference; both are optional complex children.
                 */
                public ReferenceImpl(SchemaType sType)
                {
                    super(sType);
                }
                /**
                 * near-reference and far-reference each have get, isSet, set, addNew and unset
                 * methods, with no list access.
                 */
                private static final QName NEARREFERENCE$0 = 
                    new QName("", "near-reference");
                private static final QName FARREFERENCE$2 = 
                    new QName("", "far-reference");
                
                /**
                 * Gets the "near-reference" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference getNearReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference target = null;
                        // Returns the first near-reference child, if any.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference)get_store().find_element_user(NEARREFERENCE$0, 0);
                        if (target == null)
                        {
                            // An absent near-reference gives null, matching isSetNearReference
                            // reporting false.
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * True if has "near-reference" element
                 */
                public boolean isSetNearReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // True for any positive number of near-reference children.
                        return get_store().count_elements(NEARREFERENCE$0) != 0;
                    }
                }
                
                /**
                 * Sets the "near-reference" element
                 */
                public void setNearReference(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference nearReference)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference target = null;
                        // Reuses the first near-reference when present, so setNearReference
                        // overwrites rather than adds.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference)get_store().find_element_user(NEARREFERENCE$0, 0);
                        if (target == null)
                        {
                            // Appends a near-reference only when none exists.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference)get_store().add_element_user(NEARREFERENCE$0);
                        }
                        // Writes the given NearReference value into the store's element.
                        target.set(nearReference);
                    }
                }
                
                /**
                 * Appends and returns a new empty "near-reference" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference addNewNearReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference target = null;
                        // Appends unconditionally, so calling it when a near-reference already
                        // exists leaves two; getNearReference still returns the first.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference)get_store().add_element_user(NEARREFERENCE$0);
                        return target;
                    }
                }
                
                /**
                 * Unsets the "near-reference" element
                 */
                public void unsetNearReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the first near-reference only.
                        get_store().remove_element(NEARREFERENCE$0, 0);
                    }
                }
                
                /**
                 * Gets the "far-reference" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference getFarReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference target = null;
                        // Returns the first far-reference child, if any.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference)get_store().find_element_user(FARREFERENCE$2, 0);
                        if (target == null)
                        {
                            // Absent far-reference gives null.
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * True if has "far-reference" element
                 */
                public boolean isSetFarReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // True for one or more far-reference children.
                        return get_store().count_elements(FARREFERENCE$2) != 0;
                    }
                }
                
                /**
                 * Sets the "far-reference" element
                 */
                public void setFarReference(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference farReference)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference target = null;
                        // Reuses the first far-reference child when present.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference)get_store().find_element_user(FARREFERENCE$2, 0);
                        if (target == null)
                        {
                            // Appends a far-reference only when missing.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference)get_store().add_element_user(FARREFERENCE$2);
                        }
                        // Writes the given FarReference value into the store's element.
                        target.set(farReference);
                    }
                }
                
                /**
                 * Appends and returns a new empty "far-reference" element
                 */
                public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference addNewFarReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference target = null;
                        // Appends unconditionally; with an existing far-reference this adds a
                        // second one, while getFarReference keeps returning the first.
                        target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference)get_store().add_element_user(FARREFERENCE$2);
                        return target;
                    }
                }
                
                /**
                 * Unsets the "far-reference" element
                 */
                public void unsetFarReference()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        // Removes the first far-reference child.
                        get_store().remove_element(FARREFERENCE$2, 0);
                    }
                }
                /**
                 * An XML near-reference element.
                 *
                 * This is a complex type.
                 */
                public static class NearReferenceImpl extends XmlComplexContentImpl
                implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference
                {
                    /**
                     * Holds a near-reference: a name and a type, each with its own string type.
                     */
                    public NearReferenceImpl(SchemaType sType)
                    {
                        super(sType);
                    }
                    /**
                     * Names matched only among the children of a near-reference element.
                     */
                    private static final QName NAME$0 = 
                        new QName("", "name");
                    private static final QName TYPE$2 = 
                        new QName("", "type");
                    
                    /**
                     * Gets the "name" element
                     */
                    public String getName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first name child of the near-reference.
                            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                            if (target == null)
                            {
                                // Absent name gives null.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "name" element
                     */
                    public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name xgetName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name target = null;
                            // Returns the typed Name element, backed by the nested NameImpl, or
                            // null.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name)get_store().find_element_user(NAME$0, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "name" element
                     */
                    public void setName(String name)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first name child when present.
                            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                            if (target == null)
                            {
                                // Appends a name element only when missing.
                                target = (SimpleValue)get_store().add_element_user(NAME$0);
                            }
                            // Stores the string as name text.
                            target.setStringValue(name);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "name" element
                     */
                    public void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name name)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name target = null;
                            // Typed name setter with the find, append-if-missing, write order.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name)get_store().find_element_user(NAME$0, 0);
                            if (target == null)
                            {
                                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name)get_store().add_element_user(NAME$0);
                            }
                            // Writes the Name value into the store's element.
                            target.set(name);
                        }
                    }
                    
                    /**
                     * Gets the "type" element
                     */
                    public String getType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first type child of the near-reference.
                            target = (SimpleValue)get_store().find_element_user(TYPE$2, 0);
                            if (target == null)
                            {
                                // Absent type gives null.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "type" element
                     */
                    public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type xgetType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type target = null;
                            // Returns the typed Type element, backed by the nested TypeImpl, or
                            // null.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type)get_store().find_element_user(TYPE$2, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "type" element
                     */
                    public void setType(String type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first type child when present.
                            target = (SimpleValue)get_store().find_element_user(TYPE$2, 0);
                            if (target == null)
                            {
                                // Appends a type element only when none exists.
                                target = (SimpleValue)get_store().add_element_user(TYPE$2);
                            }
                            // Stores the string as type text.
                            target.setStringValue(type);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "type" element
                     */
                    public void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type target = null;
                            // Typed type setter: find, append if missing, then write.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type)get_store().find_element_user(TYPE$2, 0);
                            if (target == null)
                            {
                                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type)get_store().add_element_user(TYPE$2);
                            }
                            // Writes the Type value into the store's element.
                            target.set(type);
                        }
                    }
                    /**
                     * An XML name element.
                     *
                     * This is an atomic string type.
                     */
                    public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                    implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name
                    {
                        /**
                         * String holder for the near-reference name; false marks simple content
                         * for JavaStringHolderEx.
                         */
                        public NameImpl(SchemaType sType)
                        {
                            super(sType, false);
                        }
                        
                        /**
                         * Protected form forwarding the given flag.
                         */
                        protected NameImpl(SchemaType sType, boolean b)
                        {
                            super(sType, b);
                        }
                    }
                    /**
                     * An XML type element.
                     *
                     * This is an atomic string type.
                     */
                    public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                    implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type
                    {
                        /**
                         * String holder for the near-reference type.
                         */
                        public TypeImpl(SchemaType sType)
                        {
                            super(sType, false);
                        }
                        
                        /**
                         * Protected form forwarding the given flag.
                         */
                        protected TypeImpl(SchemaType sType, boolean b)
                        {
                            super(sType, b);
                        }
                    }
                }
                /**
                 * An XML far-reference element.
                 *
                 * This is a complex type.
                 */
                public static class FarReferenceImpl extends XmlComplexContentImpl
                implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference
                {
                    /**
                     * Holds a far-reference: an application name, optional major and minor
                     * application versions as ints, and a name and a type.
                     */
                    public FarReferenceImpl(SchemaType sType)
                    {
                        super(sType);
                    }
                    /**
                     * Names matched only among the children of a far-reference element.
                     */
                    private static final QName APPLICATIONNAME$0 = 
                        new QName("", "application-name");
                    /**
                     * The two application version children are optional and numeric, with isSet
                     * and unset methods so a stored 0 can be told apart from an absent version.
                     */
                    private static final QName APPLICATIONMAJORVERSION$2 = 
                        new QName("", "application-major-version");
                    private static final QName APPLICATIONMINORVERSION$4 = 
                        new QName("", "application-minor-version");
                    private static final QName NAME$6 = 
                        new QName("", "name");
                    private static final QName TYPE$8 = 
                        new QName("", "type");
                    
                    /**
                     * Gets the "application-name" element
                     */
                    public String getApplicationName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first application-name child as text.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONNAME$0, 0);
                            if (target == null)
                            {
                                // Absent application-name gives null.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "application-name" element
                     */
                    public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName xgetApplicationName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName target = null;
                            // Returns the ApplicationName typed element, backed by
                            // ApplicationNameImpl, or null.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName)get_store().find_element_user(APPLICATIONNAME$0, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "application-name" element
                     */
                    public void setApplicationName(String applicationName)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first application-name child when present.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONNAME$0, 0);
                            if (target == null)
                            {
                                // Appends an application-name element only when missing.
                                target = (SimpleValue)get_store().add_element_user(APPLICATIONNAME$0);
                            }
                            // Stores the string as application-name text.
                            target.setStringValue(applicationName);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "application-name" element
                     */
                    public void xsetApplicationName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName applicationName)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName target = null;
                            // Typed setter for application-name using the find-then-append order.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName)get_store().find_element_user(APPLICATIONNAME$0, 0);
                            if (target == null)
                            {
                                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName)get_store().add_element_user(APPLICATIONNAME$0);
                            }
                            // Writes the ApplicationName value into the store's element.
                            target.set(applicationName);
                        }
                    }
                    
                    /**
                     * Gets the "application-major-version" element
                     */
                    public int getApplicationMajorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first application-major-version child for int conversion.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONMAJORVERSION$2, 0);
                            if (target == null)
                            {
                                // An absent version returns 0; call isSetApplicationMajorVersion
                                // first when 0 could be a real value.
                                return 0;
                            }
                            // getIntValue converts the element text to a Java int.
                            return target.getIntValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "application-major-version" element
                     */
                    public XmlInt xgetApplicationMajorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlInt target = null;
                            // Returns the XmlInt element or null when the version is absent.
                            target = (XmlInt)get_store().find_element_user(APPLICATIONMAJORVERSION$2, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * True if has "application-major-version" element
                     */
                    public boolean isSetApplicationMajorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // True when any application-major-version child exists; a stored 0
                            // also counts as set.
                            return get_store().count_elements(APPLICATIONMAJORVERSION$2) != 0;
                        }
                    }
                    
                    /**
                     * Sets the "application-major-version" element
                     */
                    public void setApplicationMajorVersion(int applicationMajorVersion)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first application-major-version child when present.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONMAJORVERSION$2, 0);
                            if (target == null)
                            {
                                // Appending here makes isSetApplicationMajorVersion turn true.
                                target = (SimpleValue)get_store().add_element_user(APPLICATIONMAJORVERSION$2);
                            }
                            // Stores the int as element text; setApplicationMajorVersion(2) then
                            // reads back as 2.
                            target.setIntValue(applicationMajorVersion);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "application-major-version" element
                     */
                    public void xsetApplicationMajorVersion(XmlInt applicationMajorVersion)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlInt target = null;
                            // Typed setter with the find, append-if-missing, write order.
                            target = (XmlInt)get_store().find_element_user(APPLICATIONMAJORVERSION$2, 0);
                            if (target == null)
                            {
                                target = (XmlInt)get_store().add_element_user(APPLICATIONMAJORVERSION$2);
                            }
                            // Writes the XmlInt value into the store's element.
                            target.set(applicationMajorVersion);
                        }
                    }
                    
                    /**
                     * Unsets the "application-major-version" element
                     */
                    public void unsetApplicationMajorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // Removes the first application-major-version child, after which the
                            // getter reads 0 again if no other remains.
                            get_store().remove_element(APPLICATIONMAJORVERSION$2, 0);
                        }
                    }
                    
                    /**
                     * Gets the "application-minor-version" element
                     */
                    public int getApplicationMinorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first application-minor-version child for int conversion.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONMINORVERSION$4, 0);
                            if (target == null)
                            {
                                // Absent minor version returns 0, so check
                                // isSetApplicationMinorVersion when 0 is meaningful.
                                return 0;
                            }
                            // Converts the element text to an int.
                            return target.getIntValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "application-minor-version" element
                     */
                    public XmlInt xgetApplicationMinorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlInt target = null;
                            // Returns the XmlInt element for the minor version, or null.
                            target = (XmlInt)get_store().find_element_user(APPLICATIONMINORVERSION$4, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * True if has "application-minor-version" element
                     */
                    public boolean isSetApplicationMinorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // True for one or more application-minor-version children, including
                            // one holding 0.
                            return get_store().count_elements(APPLICATIONMINORVERSION$4) != 0;
                        }
                    }
                    
                    /**
                     * Sets the "application-minor-version" element
                     */
                    public void setApplicationMinorVersion(int applicationMinorVersion)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first application-minor-version child when present.
                            target = (SimpleValue)get_store().find_element_user(APPLICATIONMINORVERSION$4, 0);
                            if (target == null)
                            {
                                // Appends only when missing, making the optional version set.
                                target = (SimpleValue)get_store().add_element_user(APPLICATIONMINORVERSION$4);
                            }
                            // Stores the int as element text.
                            target.setIntValue(applicationMinorVersion);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "application-minor-version" element
                     */
                    public void xsetApplicationMinorVersion(XmlInt applicationMinorVersion)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            XmlInt target = null;
                            // Typed minor-version setter: find, append if missing, then write.
                            target = (XmlInt)get_store().find_element_user(APPLICATIONMINORVERSION$4, 0);
                            if (target == null)
                            {
                                target = (XmlInt)get_store().add_element_user(APPLICATIONMINORVERSION$4);
                            }
                            // Writes the XmlInt value into the store's element.
                            target.set(applicationMinorVersion);
                        }
                    }
                    
                    /**
                     * Unsets the "application-minor-version" element
                     */
                    public void unsetApplicationMinorVersion()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            // Removes only the first application-minor-version child.
                            get_store().remove_element(APPLICATIONMINORVERSION$4, 0);
                        }
                    }
                    
                    /**
                     * Gets the "name" element
                     */
                    public String getName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first name child of the far-reference.
                            target = (SimpleValue)get_store().find_element_user(NAME$6, 0);
                            if (target == null)
                            {
                                // Absent name gives null.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "name" element
                     */
                    public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name xgetName()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name target = null;
                            // Returns the typed Name element, backed by the nested NameImpl, or
                            // null.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name)get_store().find_element_user(NAME$6, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "name" element
                     */
                    public void setName(String name)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first name child when present.
                            target = (SimpleValue)get_store().find_element_user(NAME$6, 0);
                            if (target == null)
                            {
                                // Appends a name element only when none exists.
                                target = (SimpleValue)get_store().add_element_user(NAME$6);
                            }
                            // Stores the string as name text.
                            target.setStringValue(name);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "name" element
                     */
                    public void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name name)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name target = null;
                            // Typed name setter with the find-then-append order.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name)get_store().find_element_user(NAME$6, 0);
                            if (target == null)
                            {
                                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name)get_store().add_element_user(NAME$6);
                            }
                            // Writes the Name value into the store's element.
                            target.set(name);
                        }
                    }
                    
                    /**
                     * Gets the "type" element
                     */
                    public String getType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reads the first type child of the far-reference.
                            target = (SimpleValue)get_store().find_element_user(TYPE$8, 0);
                            if (target == null)
                            {
                                // Absent type gives null.
                                return null;
                            }
                            return target.getStringValue();
                        }
                    }
                    
                    /**
                     * Gets (as xml) the "type" element
                     */
                    public ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type xgetType()
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type target = null;
                            // Returns the typed Type element, backed by the nested TypeImpl, or
                            // null.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type)get_store().find_element_user(TYPE$8, 0);
                            return target;
                        }
                    }
                    
                    /**
                     * Sets the "type" element
                     */
                    public void setType(String type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            SimpleValue target = null;
                            // Reuses the first type child when present.
                            target = (SimpleValue)get_store().find_element_user(TYPE$8, 0);
                            if (target == null)
                            {
                                // Appends a type element only when missing.
                                target = (SimpleValue)get_store().add_element_user(TYPE$8);
                            }
                            // Stores the string as type text.
                            target.setStringValue(type);
                        }
                    }
                    
                    /**
                     * Sets (as xml) the "type" element
                     */
                    public void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type type)
                    {
                        synchronized (monitor())
                        {
                            check_orphaned();
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type target = null;
                            // Typed type setter: find, append if missing, then write.
                            target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type)get_store().find_element_user(TYPE$8, 0);
                            if (target == null)
                            {
                                target = (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type)get_store().add_element_user(TYPE$8);
                            }
                            // Writes the Type value into the store's element.
                            target.set(type);
                        }
                    }
                    /**
                     * An XML application-name element.
                     *
                     * This is an atomic string type.
                     */
                    public static class ApplicationNameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                    implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName
                    {
                        /**
                         * String holder for the far-reference application name; false marks simple
                         * content for JavaStringHolderEx.
                         */
                        public ApplicationNameImpl(SchemaType sType)
                        {
                            super(sType, false);
                        }
                        
                        /**
                         * Protected form forwarding the given flag.
                         */
                        protected ApplicationNameImpl(SchemaType sType, boolean b)
                        {
                            super(sType, b);
                        }
                    }
                    /**
                     * An XML name element.
                     *
                     * This is an atomic string type.
                     */
                    public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                    implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name
                    {
                        /**
                         * String holder for the far-reference name.
                         */
                        public NameImpl(SchemaType sType)
                        {
                            super(sType, false);
                        }
                        
                        /**
                         * Protected form forwarding the given flag.
                         */
                        protected NameImpl(SchemaType sType, boolean b)
                        {
                            super(sType, b);
                        }
                    }
                    /**
                     * An XML type element.
                     *
                     * This is an atomic string type.
                     */
                    public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
                    implements ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type
                    {
                        /**
                         * String holder for the far-reference type, the most deeply nested holder
                         * in this document.
                         */
                        public TypeImpl(SchemaType sType)
                        {
                            super(sType, false);
                        }
                        
                        /**
                         * Protected form forwarding the given flag to JavaStringHolderEx.
                         */
                        protected TypeImpl(SchemaType sType, boolean b)
                        {
                            super(sType, b);
                        }
                    }
                }
            }
        }
    }
}
