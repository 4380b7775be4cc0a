/*
 * XML Type:  layoutType
 * Namespace: http://adobe.com/idp/dsc/component/document
 * Java type: com.adobe.idp.dsc.component.document.LayoutType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.dsc.component.document.impl;
/**
 * An XML layoutType(@http://adobe.com/idp/dsc/component/document).
 *
 * This is a complex type.
 */
public class LayoutTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.dsc.component.document.LayoutType
{
    private static final long serialVersionUID = 1L;
    
    public LayoutTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SECTION$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "section");
    
    
    /**
     * Gets array of all "section" elements
     */
    public com.adobe.idp.dsc.component.document.LayoutType.Section[] getSectionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SECTION$0, targetList);
            com.adobe.idp.dsc.component.document.LayoutType.Section[] result = new com.adobe.idp.dsc.component.document.LayoutType.Section[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "section" element
     */
    public com.adobe.idp.dsc.component.document.LayoutType.Section getSectionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.dsc.component.document.LayoutType.Section target = null;
            target = (com.adobe.idp.dsc.component.document.LayoutType.Section)get_store().find_element_user(SECTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "section" element
     */
    public int sizeOfSectionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SECTION$0);
        }
    }
    
    /**
     * Sets array of all "section" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSectionArray(com.adobe.idp.dsc.component.document.LayoutType.Section[] sectionArray)
    {
        check_orphaned();
        arraySetterHelper(sectionArray, SECTION$0);
    }
    
    /**
     * Sets ith "section" element
     */
    public void setSectionArray(int i, com.adobe.idp.dsc.component.document.LayoutType.Section section)
    {
        generatedSetterHelperImpl(section, SECTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "section" element
     */
    public com.adobe.idp.dsc.component.document.LayoutType.Section insertNewSection(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.dsc.component.document.LayoutType.Section target = null;
            target = (com.adobe.idp.dsc.component.document.LayoutType.Section)get_store().insert_element_user(SECTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "section" element
     */
    public com.adobe.idp.dsc.component.document.LayoutType.Section addNewSection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.dsc.component.document.LayoutType.Section target = null;
            target = (com.adobe.idp.dsc.component.document.LayoutType.Section)get_store().add_element_user(SECTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "section" element
     */
    public void removeSection(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SECTION$0, i);
        }
    }
    /**
     * An XML section(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class SectionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.dsc.component.document.LayoutType.Section
    {
        private static final long serialVersionUID = 1L;
        
        public SectionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName PROPERTY$0 = 
            new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "property");
        private static final javax.xml.namespace.QName NAME$2 = 
            new javax.xml.namespace.QName("", "name");
        
        
        /**
         * Gets array of all "property" elements
         */
        public com.adobe.idp.dsc.component.document.LayoutType.Section.Property[] getPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(PROPERTY$0, targetList);
                com.adobe.idp.dsc.component.document.LayoutType.Section.Property[] result = new com.adobe.idp.dsc.component.document.LayoutType.Section.Property[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "property" element
         */
        public com.adobe.idp.dsc.component.document.LayoutType.Section.Property getPropertyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.dsc.component.document.LayoutType.Section.Property target = null;
                target = (com.adobe.idp.dsc.component.document.LayoutType.Section.Property)get_store().find_element_user(PROPERTY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "property" element
         */
        public int sizeOfPropertyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PROPERTY$0);
            }
        }
        
        /**
         * Sets array of all "property" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setPropertyArray(com.adobe.idp.dsc.component.document.LayoutType.Section.Property[] propertyArray)
        {
            check_orphaned();
            arraySetterHelper(propertyArray, PROPERTY$0);
        }
        
        /**
         * Sets ith "property" element
         */
        public void setPropertyArray(int i, com.adobe.idp.dsc.component.document.LayoutType.Section.Property property)
        {
            generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "property" element
         */
        public com.adobe.idp.dsc.component.document.LayoutType.Section.Property insertNewProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.dsc.component.document.LayoutType.Section.Property target = null;
                target = (com.adobe.idp.dsc.component.document.LayoutType.Section.Property)get_store().insert_element_user(PROPERTY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "property" element
         */
        public com.adobe.idp.dsc.component.document.LayoutType.Section.Property addNewProperty()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.dsc.component.document.LayoutType.Section.Property target = null;
                target = (com.adobe.idp.dsc.component.document.LayoutType.Section.Property)get_store().add_element_user(PROPERTY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "property" element
         */
        public void removeProperty(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PROPERTY$0, i);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
                }
                target.set(name);
            }
        }
        /**
         * An XML property(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public static class PropertyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.dsc.component.document.LayoutType.Section.Property
        {
            private static final long serialVersionUID = 1L;
            
            public PropertyImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName REF$0 = 
                new javax.xml.namespace.QName("", "ref");
            
            
            /**
             * Gets the "ref" attribute
             */
            public java.lang.String getRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ref" attribute
             */
            public org.apache.xmlbeans.XmlString xgetRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$0);
                    return target;
                }
            }
            
            /**
             * Sets the "ref" attribute
             */
            public void setRef(java.lang.String ref)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REF$0);
                    }
                    target.setStringValue(ref);
                }
            }
            
            /**
             * Sets (as xml) the "ref" attribute
             */
            public void xsetRef(org.apache.xmlbeans.XmlString ref)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REF$0);
                    }
                    target.set(ref);
                }
            }
        }
    }
}
