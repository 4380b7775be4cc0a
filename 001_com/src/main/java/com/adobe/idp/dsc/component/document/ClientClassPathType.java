/*
 * XML Type:  clientClassPathType
 * Namespace: http://adobe.com/idp/dsc/component/document
 * Java type: com.adobe.idp.dsc.component.document.ClientClassPathType
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.dsc.component.document;


/**
 * An XML clientClassPathType(@http://adobe.com/idp/dsc/component/document).
 *
 * This is a complex type.
 */
public interface ClientClassPathType extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClientClassPathType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("clientclasspathtypec3c4type");
    
    /**
     * Gets array of all "fileset" elements
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset[] getFilesetArray();
    
    /**
     * Gets ith "fileset" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset getFilesetArray(int i);
    
    /**
     * Returns number of "fileset" element
     */
    int sizeOfFilesetArray();
    
    /**
     * Sets array of all "fileset" element
     */
    void setFilesetArray(com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset[] filesetArray);
    
    /**
     * Sets ith "fileset" element
     */
    void setFilesetArray(int i, com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset fileset);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "fileset" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset insertNewFileset(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "fileset" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset addNewFileset();
    
    /**
     * Removes the ith "fileset" element
     */
    void removeFileset(int i);
    
    /**
     * Gets array of all "jar-set" elements
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet[] getJarSetArray();
    
    /**
     * Gets ith "jar-set" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet getJarSetArray(int i);
    
    /**
     * Returns number of "jar-set" element
     */
    int sizeOfJarSetArray();
    
    /**
     * Sets array of all "jar-set" element
     */
    void setJarSetArray(com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet[] jarSetArray);
    
    /**
     * Sets ith "jar-set" element
     */
    void setJarSetArray(int i, com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet jarSet);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jar-set" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet insertNewJarSet(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jar-set" element
     */
    com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet addNewJarSet();
    
    /**
     * Removes the ith "jar-set" element
     */
    void removeJarSet(int i);
    
    /**
     * An XML fileset(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public interface Fileset extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Fileset.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("fileseta916elemtype");
        
        /**
         * Gets the "path" attribute
         */
        java.lang.String getPath();
        
        /**
         * Gets (as xml) the "path" attribute
         */
        org.apache.xmlbeans.XmlString xgetPath();
        
        /**
         * Sets the "path" attribute
         */
        void setPath(java.lang.String path);
        
        /**
         * Sets (as xml) the "path" attribute
         */
        void xsetPath(org.apache.xmlbeans.XmlString path);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset newInstance() {
              return (com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML jar-set(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public interface JarSet extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JarSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("jarsetaee0elemtype");
        
        /**
         * Gets the "path" attribute
         */
        java.lang.String getPath();
        
        /**
         * Gets (as xml) the "path" attribute
         */
        org.apache.xmlbeans.XmlString xgetPath();
        
        /**
         * Sets the "path" attribute
         */
        void setPath(java.lang.String path);
        
        /**
         * Sets (as xml) the "path" attribute
         */
        void xsetPath(org.apache.xmlbeans.XmlString path);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet newInstance() {
              return (com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.adobe.idp.dsc.component.document.ClientClassPathType newInstance() {
          return (com.adobe.idp.dsc.component.document.ClientClassPathType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        private Factory() { } // No instance of this class allowed
    }
}
