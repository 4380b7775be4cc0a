/*
 * An XML document type.
 * Localname: lca_info
 * Namespace: http://adobe.com/idp/applicationmanager/appinfo
 * Java type: com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.appinfo.impl;
/**
 * A document containing one lca_info(@http://adobe.com/idp/applicationmanager/appinfo) element.
 *
 * This is a complex type.
 */
public class LcaInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    public LcaInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName LCAINFO$0 = 
        new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/appinfo", "lca_info");
    
    
    /**
     * Gets the "lca_info" element
     */
    public com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo getLcaInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo target = null;
            target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo)get_store().find_element_user(LCAINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "lca_info" element
     */
    public void setLcaInfo(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo lcaInfo)
    {
        generatedSetterHelperImpl(lcaInfo, LCAINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "lca_info" element
     */
    public com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo addNewLcaInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo target = null;
            target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo)get_store().add_element_user(LCAINFO$0);
            return target;
        }
    }
    /**
     * An XML lca_info(@http://adobe.com/idp/applicationmanager/appinfo).
     *
     * This is a complex type.
     */
    public static class LcaInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo
    {
        private static final long serialVersionUID = 1L;
        
        public LcaInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName TYPE$0 = 
            new javax.xml.namespace.QName("", "type");
        private static final javax.xml.namespace.QName CREATEDDATE$2 = 
            new javax.xml.namespace.QName("", "createdDate");
        private static final javax.xml.namespace.QName DESCRIPTION$4 = 
            new javax.xml.namespace.QName("", "description");
        private static final javax.xml.namespace.QName CREATEDBY$6 = 
            new javax.xml.namespace.QName("", "createdBy");
        private static final javax.xml.namespace.QName APPLICATIONINFO$8 = 
            new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/appinfo", "application-info");
        
        
        /**
         * Gets the "type" element
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" element
         */
        public com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type)get_store().find_element_user(TYPE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "type" element
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$0);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" element
         */
        public void xsetType(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type)get_store().add_element_user(TYPE$0);
                }
                target.set(type);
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
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEDDATE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "createdDate" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetCreatedDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATEDDATE$2, 0);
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
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEDDATE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATEDDATE$2);
                }
                target.setCalendarValue(createdDate);
            }
        }
        
        /**
         * Sets (as xml) the "createdDate" element
         */
        public void xsetCreatedDate(org.apache.xmlbeans.XmlDateTime createdDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATEDDATE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATEDDATE$2);
                }
                target.set(createdDate);
            }
        }
        
        /**
         * Gets the "description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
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
        public com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description)get_store().find_element_user(DESCRIPTION$4, 0);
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
                return get_store().count_elements(DESCRIPTION$4) != 0;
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
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$4);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description)get_store().find_element_user(DESCRIPTION$4, 0);
                if (target == null)
                {
                    target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description)get_store().add_element_user(DESCRIPTION$4);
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
                get_store().remove_element(DESCRIPTION$4, 0);
            }
        }
        
        /**
         * Gets the "createdBy" element
         */
        public java.lang.String getCreatedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEDBY$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "createdBy" element
         */
        public com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy xgetCreatedBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy)get_store().find_element_user(CREATEDBY$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "createdBy" element
         */
        public void setCreatedBy(java.lang.String createdBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATEDBY$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATEDBY$6);
                }
                target.setStringValue(createdBy);
            }
        }
        
        /**
         * Sets (as xml) the "createdBy" element
         */
        public void xsetCreatedBy(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy createdBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy)get_store().find_element_user(CREATEDBY$6, 0);
                if (target == null)
                {
                    target = (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy)get_store().add_element_user(CREATEDBY$6);
                }
                target.set(createdBy);
            }
        }
        
        /**
         * Gets array of all "application-info" elements
         */
        public com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[] getApplicationInfoArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(APPLICATIONINFO$8, targetList);
                com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[] result = new com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "application-info" element
         */
        public com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo getApplicationInfoArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo)get_store().find_element_user(APPLICATIONINFO$8, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "application-info" element
         */
        public int sizeOfApplicationInfoArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(APPLICATIONINFO$8);
            }
        }
        
        /**
         * Sets array of all "application-info" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setApplicationInfoArray(com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[] applicationInfoArray)
        {
            check_orphaned();
            arraySetterHelper(applicationInfoArray, APPLICATIONINFO$8);
        }
        
        /**
         * Sets ith "application-info" element
         */
        public void setApplicationInfoArray(int i, com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo applicationInfo)
        {
            generatedSetterHelperImpl(applicationInfo, APPLICATIONINFO$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "application-info" element
         */
        public com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo insertNewApplicationInfo(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo)get_store().insert_element_user(APPLICATIONINFO$8, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "application-info" element
         */
        public com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo addNewApplicationInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo target = null;
                target = (com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo)get_store().add_element_user(APPLICATIONINFO$8);
                return target;
            }
        }
        
        /**
         * Removes the ith "application-info" element
         */
        public void removeApplicationInfo(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(APPLICATIONINFO$8, i);
            }
        }
        /**
         * An XML type(@).
         *
         * This is an atomic type that is a restriction of com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument$LcaInfo$Type.
         */
        public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type
        {
            private static final long serialVersionUID = 1L;
            
            public TypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            protected TypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML description(@).
         *
         * This is an atomic type that is a restriction of com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument$LcaInfo$Description.
         */
        public static class DescriptionImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description
        {
            private static final long serialVersionUID = 1L;
            
            public DescriptionImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            protected DescriptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML createdBy(@).
         *
         * This is an atomic type that is a restriction of com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument$LcaInfo$CreatedBy.
         */
        public static class CreatedByImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy
        {
            private static final long serialVersionUID = 1L;
            
            public CreatedByImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            protected CreatedByImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
