package com.adobe.idp.applicationmanager.appinfo;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 * This is a document type whose document (or root) element is an "ApplicationInfo" element.
 */
public interface ApplicationInfoDocument extends XmlObject
{
    /**
     * Schema type of the whole document. It is resolved once, when this interface is first
     * initialized. typeSystemForClassLoader finds the named type system through the class loader
     * that loaded this interface, and resolveHandle picks one type out of it by handle.
     * resolveHandle returns a general schema component, hence the cast. Both strings must exactly
     * match the type-system resources shipped with these classes. A mismatch fails while the
     * interface initializes, so the error appears on the first use of any member, not at this
     * line. Every type field in this file names the same type system, so they all must come from
     * one schema build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationinfo723adoctype");
    
    /**
     * An XML ApplicationInfo element.
     * This is a complex type.
     */
    public static interface ApplicationInfo extends XmlObject
    {
        /**
         * Schema type of the ApplicationInfo element itself, separate from the document type
         * above, which wraps this one element as its root. Only Category and Description have
         * isSet and unset methods, so they are the only optional children. TopLevelObject is the
         * only repeated child and is reached by index. insertNew, addNew and remove shift the
         * indices of the elements after the position they touch. MajorVersion and MinorVersion are
         * read as int and CreatedDate as Calendar, converted from the element text, while their
         * xget forms return the XML-typed node.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationinfo0933elemtype");
        
        /**
         * Gets the "Action" element
         */
        java.lang.String getAction();
        
        /**
         * Gets (as xml) the "Action" element
         */
        org.apache.xmlbeans.XmlString xgetAction();
        
        /**
         * Sets the "Action" element
         */
        void setAction(java.lang.String action);
        
        /**
         * Sets (as xml) the "Action" element
         */
        void xsetAction(org.apache.xmlbeans.XmlString action);
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        ApplicationInfo.Name xgetName();
        
        /**
         * Sets the "Name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(ApplicationInfo.Name name);
        
        /**
         * Gets the "Type" element
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "Type" element
         */
        org.apache.xmlbeans.XmlString xgetType();
        
        /**
         * Sets the "Type" element
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "Type" element
         */
        void xsetType(org.apache.xmlbeans.XmlString type);
        
        /**
         * Gets the "Category" element
         */
        java.lang.String getCategory();
        
        /**
         * Gets (as xml) the "Category" element
         */
        org.apache.xmlbeans.XmlString xgetCategory();
        
        /**
         * True if has "Category" element
         */
        boolean isSetCategory();
        
        /**
         * Sets the "Category" element
         */
        void setCategory(java.lang.String category);
        
        /**
         * Sets (as xml) the "Category" element
         */
        void xsetCategory(org.apache.xmlbeans.XmlString category);
        
        /**
         * Unsets the "Category" element
         */
        void unsetCategory();
        
        /**
         * Gets the "ImplementationVersion" element
         */
        java.lang.String getImplementationVersion();
        
        /**
         * Gets (as xml) the "ImplementationVersion" element
         */
        org.apache.xmlbeans.XmlString xgetImplementationVersion();
        
        /**
         * Sets the "ImplementationVersion" element
         */
        void setImplementationVersion(java.lang.String implementationVersion);
        
        /**
         * Sets (as xml) the "ImplementationVersion" element
         */
        void xsetImplementationVersion(org.apache.xmlbeans.XmlString implementationVersion);
        
        /**
         * Gets the "MajorVersion" element
         */
        int getMajorVersion();
        
        /**
         * Gets (as xml) the "MajorVersion" element
         */
        org.apache.xmlbeans.XmlInt xgetMajorVersion();
        
        /**
         * Sets the "MajorVersion" element
         */
        void setMajorVersion(int majorVersion);
        
        /**
         * Sets (as xml) the "MajorVersion" element
         */
        void xsetMajorVersion(org.apache.xmlbeans.XmlInt majorVersion);
        
        /**
         * Gets the "MinorVersion" element
         */
        int getMinorVersion();
        
        /**
         * Gets (as xml) the "MinorVersion" element
         */
        org.apache.xmlbeans.XmlInt xgetMinorVersion();
        
        /**
         * Sets the "MinorVersion" element
         */
        void setMinorVersion(int minorVersion);
        
        /**
         * Sets (as xml) the "MinorVersion" element
         */
        void xsetMinorVersion(org.apache.xmlbeans.XmlInt minorVersion);
        
        /**
         * Gets the "CreatedDate" element
         */
        java.util.Calendar getCreatedDate();
        
        /**
         * Gets (as xml) the "CreatedDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCreatedDate();
        
        /**
         * Sets the "CreatedDate" element
         */
        void setCreatedDate(java.util.Calendar createdDate);
        
        /**
         * Sets (as xml) the "CreatedDate" element
         */
        void xsetCreatedDate(org.apache.xmlbeans.XmlDateTime createdDate);
        
        /**
         * Gets the "Description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "Description" element
         */
        ApplicationInfo.Description xgetDescription();
        
        /**
         * True if has "Description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "Description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "Description" element
         */
        void xsetDescription(ApplicationInfo.Description description);
        
        /**
         * Unsets the "Description" element
         */
        void unsetDescription();
        
        /**
         * Gets array of all "TopLevelObject" elements
         */
        ApplicationInfo.TopLevelObject[] getTopLevelObjectArray();
        
        /**
         * Gets ith "TopLevelObject" element
         */
        ApplicationInfo.TopLevelObject getTopLevelObjectArray(int i);
        
        /**
         * Returns number of "TopLevelObject" element
         */
        int sizeOfTopLevelObjectArray();
        
        /**
         * Sets array of all "TopLevelObject" element
         */
        void setTopLevelObjectArray(ApplicationInfo.TopLevelObject[] topLevelObjectArray);
        
        /**
         * Sets ith "TopLevelObject" element
         */
        void setTopLevelObjectArray(int i, ApplicationInfo.TopLevelObject topLevelObject);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopLevelObject" element
         */
        ApplicationInfo.TopLevelObject insertNewTopLevelObject(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TopLevelObject" element
         */
        ApplicationInfo.TopLevelObject addNewTopLevelObject();
        
        /**
         * Removes the ith "TopLevelObject" element
         */
        void removeTopLevelObject(int i);
    
        /**
         * An XML Name element.
         *
         * This is a string type.
         */
        public static interface Name extends org.apache.xmlbeans.XmlString
        {
            /**
             * Name has its own schema type instead of plain XmlString. That is why xgetName and
             * xsetName take this interface, while Action and Type take XmlString. It is also a
             * different Java type from the other Name interfaces nested deeper in this file, so a
             * Name from one level cannot be passed to xsetName at another level.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("named70aelemtype");
            
            /**
             * A factory class with only static methods
             */
            public static final class Factory
            {
                /**
                 * Inside this Factory the unqualified type is the field of the enclosing Name
                 * interface, the innermost one in scope. Moving a Factory to another interface
                 * would silently change which schema type it builds. Only the string-valued types
                 * in this file offer newValue; the complex ones have newInstance only. The result
                 * is a standalone value; attach it with xsetName.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Name newValue(java.lang.Object obj) {
                  return (ApplicationInfoDocument.ApplicationInfo.Name) type.newValue( obj ); }
                    
                /**
                 * Creates an empty Name through the type loader of the current thread's context
                 * class loader. The type field instead uses the loader of this interface, so both
                 * loaders must see the schema resources. Passing null options selects the library
                 * defaults.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Name newInstance() {
                  return (ApplicationInfoDocument.ApplicationInfo.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                /**
                 * Same as newInstance() but with caller-supplied options. Null here behaves like
                 * the no-argument form, which passes null itself.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (ApplicationInfoDocument.ApplicationInfo.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Description element.
         *
         * This is a string type.
         */
        public static interface Description extends org.apache.xmlbeans.XmlString
        {
            /**
             * Own schema type for the optional Description child, separate from plain XmlString
             * and from TopLevelObject.Description. Because the element is optional,
             * isSetDescription tells an absent element apart from one that is present but empty.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("description33abelemtype");
            
            /**
             * A factory class with only static methods
             */
            public static final class Factory
            {
                /**
                 * Builds a standalone Description holding obj, converted by this schema type.
                 * Attach it with xsetDescription.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Description newValue(java.lang.Object obj) {
                  return (ApplicationInfoDocument.ApplicationInfo.Description) type.newValue( obj ); }
                    
                /**
                 * Empty Description from the context type loader, with default options.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Description newInstance() {
                  return (ApplicationInfoDocument.ApplicationInfo.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                /**
                 * Same as newInstance() with caller options; null means defaults.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (ApplicationInfoDocument.ApplicationInfo.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML TopLevelObject element.
         *
         * This is a complex type.
         */
        public static interface TopLevelObject extends XmlObject
        {
            /**
             * Schema type of one TopLevelObject entry. DeploymentId, DeploymentVersion and
             * Description are its optional children, the ones with isSet and unset.
             * SecondaryObject and Reference are two separate repeated lists, each indexed from its
             * own start, so an index into one says nothing about the other. Properties holds
             * base64 text in the XML: getProperties and setProperties work with the decoded bytes,
             * while xgetProperties returns the XmlBase64Binary node.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TopLevelObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("toplevelobject05dfelemtype");
            
            /**
             * Gets the "Action" element
             */
            java.lang.String getAction();
            
            /**
             * Gets (as xml) the "Action" element
             */
            org.apache.xmlbeans.XmlString xgetAction();
            
            /**
             * Sets the "Action" element
             */
            void setAction(java.lang.String action);
            
            /**
             * Sets (as xml) the "Action" element
             */
            void xsetAction(org.apache.xmlbeans.XmlString action);
            
            /**
             * Gets the "Name" element
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "Name" element
             */
            TopLevelObject.Name xgetName();
            
            /**
             * Sets the "Name" element
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "Name" element
             */
            void xsetName(TopLevelObject.Name name);
            
            /**
             * Gets the "Type" element
             */
            java.lang.String getType();
            
            /**
             * Gets (as xml) the "Type" element
             */
            TopLevelObject.Type xgetType();
            
            /**
             * Sets the "Type" element
             */
            void setType(java.lang.String type);
            
            /**
             * Sets (as xml) the "Type" element
             */
            void xsetType(TopLevelObject.Type type);
            
            /**
             * Gets the "Revision" element
             */
            java.lang.String getRevision();
            
            /**
             * Gets (as xml) the "Revision" element
             */
            org.apache.xmlbeans.XmlString xgetRevision();
            
            /**
             * Sets the "Revision" element
             */
            void setRevision(java.lang.String revision);
            
            /**
             * Sets (as xml) the "Revision" element
             */
            void xsetRevision(org.apache.xmlbeans.XmlString revision);
            
            /**
             * Gets the "DeploymentId" element
             */
            java.lang.String getDeploymentId();
            
            /**
             * Gets (as xml) the "DeploymentId" element
             */
            TopLevelObject.DeploymentId xgetDeploymentId();
            
            /**
             * True if has "DeploymentId" element
             */
            boolean isSetDeploymentId();
            
            /**
             * Sets the "DeploymentId" element
             */
            void setDeploymentId(java.lang.String deploymentId);
            
            /**
             * Sets (as xml) the "DeploymentId" element
             */
            void xsetDeploymentId(TopLevelObject.DeploymentId deploymentId);
            
            /**
             * Unsets the "DeploymentId" element
             */
            void unsetDeploymentId();
            
            /**
             * Gets the "DeploymentVersion" element
             */
            java.lang.String getDeploymentVersion();
            
            /**
             * Gets (as xml) the "DeploymentVersion" element
             */
            org.apache.xmlbeans.XmlString xgetDeploymentVersion();
            
            /**
             * True if has "DeploymentVersion" element
             */
            boolean isSetDeploymentVersion();
            
            /**
             * Sets the "DeploymentVersion" element
             */
            void setDeploymentVersion(java.lang.String deploymentVersion);
            
            /**
             * Sets (as xml) the "DeploymentVersion" element
             */
            void xsetDeploymentVersion(org.apache.xmlbeans.XmlString deploymentVersion);
            
            /**
             * Unsets the "DeploymentVersion" element
             */
            void unsetDeploymentVersion();
            
            /**
             * Gets the "Description" element
             */
            java.lang.String getDescription();
            
            /**
             * Gets (as xml) the "Description" element
             */
            TopLevelObject.Description xgetDescription();
            
            /**
             * True if has "Description" element
             */
            boolean isSetDescription();
            
            /**
             * Sets the "Description" element
             */
            void setDescription(java.lang.String description);
            
            /**
             * Sets (as xml) the "Description" element
             */
            void xsetDescription(TopLevelObject.Description description);
            
            /**
             * Unsets the "Description" element
             */
            void unsetDescription();
            
            /**
             * Gets array of all "SecondaryObject" elements
             */
            TopLevelObject.SecondaryObject[] getSecondaryObjectArray();
            
            /**
             * Gets ith "SecondaryObject" element
             */
            TopLevelObject.SecondaryObject getSecondaryObjectArray(int i);
            
            /**
             * Returns number of "SecondaryObject" element
             */
            int sizeOfSecondaryObjectArray();
            
            /**
             * Sets array of all "SecondaryObject" element
             */
            void setSecondaryObjectArray(TopLevelObject.SecondaryObject[] secondaryObjectArray);
            
            /**
             * Sets ith "SecondaryObject" element
             */
            void setSecondaryObjectArray(int i, TopLevelObject.SecondaryObject secondaryObject);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SecondaryObject" element
             */
            TopLevelObject.SecondaryObject insertNewSecondaryObject(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SecondaryObject" element
             */
            TopLevelObject.SecondaryObject addNewSecondaryObject();
            
            /**
             * Removes the ith "SecondaryObject" element
             */
            void removeSecondaryObject(int i);
            
            /**
             * Gets array of all "Reference" elements
             */
            TopLevelObject.Reference[] getReferenceArray();
            
            /**
             * Gets ith "Reference" element
             */
            TopLevelObject.Reference getReferenceArray(int i);
            
            /**
             * Returns number of "Reference" element
             */
            int sizeOfReferenceArray();
            
            /**
             * Sets array of all "Reference" element
             */
            void setReferenceArray(TopLevelObject.Reference[] referenceArray);
            
            /**
             * Sets ith "Reference" element
             */
            void setReferenceArray(int i, TopLevelObject.Reference reference);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Reference" element
             */
            TopLevelObject.Reference insertNewReference(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Reference" element
             */
            TopLevelObject.Reference addNewReference();
            
            /**
             * Removes the ith "Reference" element
             */
            void removeReference(int i);
            
            /**
             * Gets the "Properties" element
             */
            byte[] getProperties();
            
            /**
             * Gets (as xml) the "Properties" element
             */
            org.apache.xmlbeans.XmlBase64Binary xgetProperties();
            
            /**
             * Sets the "Properties" element
             */
            void setProperties(byte[] properties);
            
            /**
             * Sets (as xml) the "Properties" element
             */
            void xsetProperties(org.apache.xmlbeans.XmlBase64Binary properties);
    
            /**
             * An XML Name element.
             *
             * This is a string type.
             */
            public static interface Name extends org.apache.xmlbeans.XmlString
            {
                /**
                 * TopLevelObject's own Name type, distinct from ApplicationInfo.Name even though
                 * both wrap a string. xsetName on a TopLevelObject only accepts this interface.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("name22a8elemtype");
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Standalone Name for a TopLevelObject, holding obj converted by this type;
                     * attach it with xsetName.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newValue(java.lang.Object obj) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) type.newValue( obj ); }
                        
                    /**
                     * Empty value from the context type loader, default options.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML Type element.
             *
             * This is a string type.
             */
            public static interface Type extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Inside this interface, type is the field and Type is the interface. Java keeps
                 * field names and type names apart, so the Factory below builds Type values, not
                 * TopLevelObject ones. TopLevelObject's Type child uses this own type, whereas
                 * ApplicationInfo's Type child is plain XmlString.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("typed6d9elemtype");
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Standalone Type value holding obj converted by this schema type; attach it
                     * with xsetType.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newValue(java.lang.Object obj) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) type.newValue( obj ); }
                        
                    /**
                     * Empty Type from the context type loader, default options.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML DeploymentId element.
             *
             * This is a string type.
             */
            public static interface DeploymentId extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Schema type of the optional DeploymentId child. Check isSetDeploymentId before
                 * relying on getDeploymentId, since the element may be absent.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("deploymentid4120elemtype");
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Standalone DeploymentId holding obj converted by this type; attach it with
                     * xsetDeploymentId.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newValue(java.lang.Object obj) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) type.newValue( obj ); }
                        
                    /**
                     * Empty DeploymentId from the context type loader, default options.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML Description element.
             *
             * This is a string type.
             */
            public static interface Description extends org.apache.xmlbeans.XmlString
            {
                /**
                 * TopLevelObject's own Description type, not interchangeable with
                 * ApplicationInfo.Description. The element is optional here as well.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("description1867elemtype");
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Standalone Description for a TopLevelObject, holding obj converted by this
                     * type.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newValue(java.lang.Object obj) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) type.newValue( obj ); }
                        
                    /**
                     * Empty value from the context type loader, default options.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML SecondaryObject element.
             *
             * This is a complex type.
             */
            public static interface SecondaryObject extends XmlObject
            {
                /**
                 * Schema type of one SecondaryObject entry. It has only Name and Type, neither
                 * with isSet, so both are required children. Being complex, its Factory offers
                 * newInstance but no newValue.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SecondaryObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("secondaryobjectf61belemtype");
                
                /**
                 * Gets the "Name" element
                 */
                java.lang.String getName();
                
                /**
                 * Gets (as xml) the "Name" element
                 */
                SecondaryObject.Name xgetName();
                
                /**
                 * Sets the "Name" element
                 */
                void setName(java.lang.String name);
                
                /**
                 * Sets (as xml) the "Name" element
                 */
                void xsetName(SecondaryObject.Name name);
                
                /**
                 * Gets the "Type" element
                 */
                java.lang.String getType();
                
                /**
                 * Gets (as xml) the "Type" element
                 */
                SecondaryObject.Type xgetType();
                
                /**
                 * Sets the "Type" element
                 */
                void setType(java.lang.String type);
                
                /**
                 * Sets (as xml) the "Type" element
                 */
                void xsetType(SecondaryObject.Type type);
        
                /**
                 * An XML Name element.
                 *
                 * This is a string type.
                 */
                public static interface Name extends org.apache.xmlbeans.XmlString
                {
                    /**
                     * SecondaryObject's own Name type, distinct from every other Name interface in
                     * this file.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("nameaab2elemtype");
                    
                    /**
                     * A factory class with only static methods
                     */
                    public static final class Factory
                    {
                        /**
                         * Standalone Name holding obj converted by this type; attach it with
                         * xsetName on a SecondaryObject.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newValue(java.lang.Object obj) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) type.newValue( obj ); }
                            
                        /**
                         * Empty value from the context type loader, default options.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newInstance() {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                        /**
                         * Same with caller options; null means defaults.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * An XML Type element.
                 *
                 * This is a string type.
                 */
                public static interface Type extends org.apache.xmlbeans.XmlString
                {
                    /**
                     * SecondaryObject's own Type type. Here, too, type names the field and Type
                     * the interface.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("type7ee1elemtype");
                    
                    /**
                     * A factory class with only static methods
                     */
                    public static final class Factory
                    {
                        /**
                         * Standalone Type holding obj converted by this type; attach it with
                         * xsetType.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newValue(java.lang.Object obj) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) type.newValue( obj ); }
                            
                        /**
                         * Empty value from the context type loader, default options.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newInstance() {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                        /**
                         * Same with caller options; null means defaults.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Creates an empty SecondaryObject that belongs to no document.
                     * addNewSecondaryObject or insertNewSecondaryObject on a TopLevelObject
                     * instead create one already in place at the end or at the given index.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML Reference element.
             *
             * This is a complex type.
             */
            public static interface Reference extends XmlObject
            {
                /**
                 * Schema type of one Reference entry. NearReference and FarReference are both
                 * optional, each with isSet and unset. Nothing in this interface forces exactly
                 * one of them to be present, so code reading a Reference has to check both isSet
                 * methods.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Reference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("reference1bf8elemtype");
                
                /**
                 * Gets the "NearReference" element
                 */
                Reference.NearReference getNearReference();
                
                /**
                 * True if has "NearReference" element
                 */
                boolean isSetNearReference();
                
                /**
                 * Sets the "NearReference" element
                 */
                void setNearReference(Reference.NearReference nearReference);
                
                /**
                 * Appends and returns a new empty "NearReference" element
                 */
                Reference.NearReference addNewNearReference();
                
                /**
                 * Unsets the "NearReference" element
                 */
                void unsetNearReference();
                
                /**
                 * Gets the "FarReference" element
                 */
                Reference.FarReference getFarReference();
                
                /**
                 * True if has "FarReference" element
                 */
                boolean isSetFarReference();
                
                /**
                 * Sets the "FarReference" element
                 */
                void setFarReference(Reference.FarReference farReference);
                
                /**
                 * Appends and returns a new empty "FarReference" element
                 */
                Reference.FarReference addNewFarReference();
                
                /**
                 * Unsets the "FarReference" element
                 */
                void unsetFarReference();
        
                /**
                 * An XML NearReference element.
                 *
                 * This is a complex type.
                 */
                public static interface NearReference extends XmlObject
                {
                    /**
                     * Schema type of NearReference. Its Name and Type are required, as neither has
                     * isSet, and each uses its own string type.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NearReference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("nearreferencefac6elemtype");
                    
                    /**
                     * Gets the "Name" element
                     */
                    java.lang.String getName();
                    
                    /**
                     * Gets (as xml) the "Name" element
                     */
                    NearReference.Name xgetName();
                    
                    /**
                     * Sets the "Name" element
                     */
                    void setName(java.lang.String name);
                    
                    /**
                     * Sets (as xml) the "Name" element
                     */
                    void xsetName(NearReference.Name name);
                    
                    /**
                     * Gets the "Type" element
                     */
                    java.lang.String getType();
                    
                    /**
                     * Gets (as xml) the "Type" element
                     */
                    NearReference.Type xgetType();
                    
                    /**
                     * Sets the "Type" element
                     */
                    void setType(java.lang.String type);
                    
                    /**
                     * Sets (as xml) the "Type" element
                     */
                    void xsetType(NearReference.Type type);
            
                    /**
                     * An XML Name element.
                     *
                     * This is a string type.
                     */
                    public static interface Name extends org.apache.xmlbeans.XmlString
                    {
                        /**
                         * NearReference's own Name type, separate from the FarReference and
                         * SecondaryObject ones.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("name1e9delemtype");
                        
                        /**
                         * A factory class with only static methods
                         */
                        public static final class Factory
                        {
                            /**
                             * Standalone Name holding obj converted by this type; attach it with
                             * xsetName on a NearReference.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newValue(java.lang.Object obj) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) type.newValue( obj ); }
                                
                            /**
                             * Empty value from the context type loader, default options.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newInstance() {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                                
                            /**
                             * Same with caller options; null means defaults.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML Type element.
                     *
                     * This is a string type.
                     */
                    public static interface Type extends org.apache.xmlbeans.XmlString
                    {
                        /**
                         * NearReference's own Type type; type is the field here, Type the
                         * interface.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("typec40celemtype");
                        
                        /**
                         * A factory class with only static methods
                         */
                        public static final class Factory
                        {
                            /**
                             * Standalone Type holding obj converted by this type; attach it with
                             * xsetType.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newValue(java.lang.Object obj) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) type.newValue( obj ); }
                                
                            /**
                             * Empty value from the context type loader, default options.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newInstance() {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                                
                            /**
                             * Same with caller options; null means defaults.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * A factory class with only static methods
                     */
                    public static final class Factory
                    {
                        /**
                         * Empty NearReference outside any document. addNewNearReference on a
                         * Reference creates one in place instead.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference newInstance() {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                        /**
                         * Same with caller options; null means defaults.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * An XML FarReference element.
                 *
                 * This is a complex type.
                 */
                public static interface FarReference extends XmlObject
                {
                    /**
                     * Schema type of FarReference. ApplicationName, Name and Type are required.
                     * ApplicationMajorVersion and ApplicationMinorVersion are optional but read as
                     * int, and an int cannot report absence. Check isSetApplicationMajorVersion
                     * and isSetApplicationMinorVersion before treating the returned numbers as
                     * real values.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FarReference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("farreference4e07elemtype");
                    
                    /**
                     * Gets the "ApplicationName" element
                     */
                    java.lang.String getApplicationName();
                    
                    /**
                     * Gets (as xml) the "ApplicationName" element
                     */
                    FarReference.ApplicationName xgetApplicationName();
                    
                    /**
                     * Sets the "ApplicationName" element
                     */
                    void setApplicationName(java.lang.String applicationName);
                    
                    /**
                     * Sets (as xml) the "ApplicationName" element
                     */
                    void xsetApplicationName(FarReference.ApplicationName applicationName);
                    
                    /**
                     * Gets the "ApplicationMajorVersion" element
                     */
                    int getApplicationMajorVersion();
                    
                    /**
                     * Gets (as xml) the "ApplicationMajorVersion" element
                     */
                    org.apache.xmlbeans.XmlInt xgetApplicationMajorVersion();
                    
                    /**
                     * True if has "ApplicationMajorVersion" element
                     */
                    boolean isSetApplicationMajorVersion();
                    
                    /**
                     * Sets the "ApplicationMajorVersion" element
                     */
                    void setApplicationMajorVersion(int applicationMajorVersion);
                    
                    /**
                     * Sets (as xml) the "ApplicationMajorVersion" element
                     */
                    void xsetApplicationMajorVersion(org.apache.xmlbeans.XmlInt applicationMajorVersion);
                    
                    /**
                     * Unsets the "ApplicationMajorVersion" element
                     */
                    void unsetApplicationMajorVersion();
                    
                    /**
                     * Gets the "ApplicationMinorVersion" element
                     */
                    int getApplicationMinorVersion();
                    
                    /**
                     * Gets (as xml) the "ApplicationMinorVersion" element
                     */
                    org.apache.xmlbeans.XmlInt xgetApplicationMinorVersion();
                    
                    /**
                     * True if has "ApplicationMinorVersion" element
                     */
                    boolean isSetApplicationMinorVersion();
                    
                    /**
                     * Sets the "ApplicationMinorVersion" element
                     */
                    void setApplicationMinorVersion(int applicationMinorVersion);
                    
                    /**
                     * Sets (as xml) the "ApplicationMinorVersion" element
                     */
                    void xsetApplicationMinorVersion(org.apache.xmlbeans.XmlInt applicationMinorVersion);
                    
                    /**
                     * Unsets the "ApplicationMinorVersion" element
                     */
                    void unsetApplicationMinorVersion();
                    
                    /**
                     * Gets the "Name" element
                     */
                    java.lang.String getName();
                    
                    /**
                     * Gets (as xml) the "Name" element
                     */
                    FarReference.Name xgetName();
                    
                    /**
                     * Sets the "Name" element
                     */
                    void setName(java.lang.String name);
                    
                    /**
                     * Sets (as xml) the "Name" element
                     */
                    void xsetName(FarReference.Name name);
                    
                    /**
                     * Gets the "Type" element
                     */
                    java.lang.String getType();
                    
                    /**
                     * Gets (as xml) the "Type" element
                     */
                    FarReference.Type xgetType();
                    
                    /**
                     * Sets the "Type" element
                     */
                    void setType(java.lang.String type);
                    
                    /**
                     * Sets (as xml) the "Type" element
                     */
                    void xsetType(FarReference.Type type);
            
                    /**
                     * An XML ApplicationName element.
                     *
                     * This is a string type.
                     */
                    public static interface ApplicationName extends org.apache.xmlbeans.XmlString
                    {
                        /**
                         * Own string type for ApplicationName, used by xgetApplicationName and
                         * xsetApplicationName.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationname3313elemtype");
                        
                        /**
                         * A factory class with only static methods
                         */
                        public static final class Factory
                        {
                            /**
                             * Standalone ApplicationName holding obj converted by this type;
                             * attach it with xsetApplicationName.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newValue(java.lang.Object obj) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) type.newValue( obj ); }
                                
                            /**
                             * Empty value from the context type loader, default options.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newInstance() {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                                
                            /**
                             * Same with caller options; null means defaults.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newInstance(org.apache.xmlbeans.XmlOptions options) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML Name element.
                     *
                     * This is a string type.
                     */
                    public static interface Name extends org.apache.xmlbeans.XmlString
                    {
                        /**
                         * FarReference's own Name type, not interchangeable with
                         * NearReference.Name.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("named350elemtype");
                        
                        /**
                         * A factory class with only static methods
                         */
                        public static final class Factory
                        {
                            /**
                             * Standalone Name holding obj converted by this type; attach it with
                             * xsetName on a FarReference.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newValue(java.lang.Object obj) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) type.newValue( obj ); }
                                
                            /**
                             * Empty value from the context type loader, default options.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newInstance() {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                                
                            /**
                             * Same with caller options; null means defaults.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML Type element.
                     *
                     * This is a string type.
                     */
                    public static interface Type extends org.apache.xmlbeans.XmlString
                    {
                        /**
                         * FarReference's own Type type; type is the field here, Type the
                         * interface.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("type4401elemtype");
                        
                        /**
                         * A factory class with only static methods
                         */
                        public static final class Factory
                        {
                            /**
                             * Standalone Type holding obj converted by this type; attach it with
                             * xsetType.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newValue(java.lang.Object obj) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) type.newValue( obj ); }
                                
                            /**
                             * Empty value from the context type loader, default options.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newInstance() {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                                
                            /**
                             * Same with caller options; null means defaults.
                             */
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                              return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * A factory class with only static methods
                     */
                    public static final class Factory
                    {
                        /**
                         * Empty FarReference outside any document. addNewFarReference on a
                         * Reference creates one in place instead.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference newInstance() {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                        /**
                         * Same with caller options; null means defaults.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with only static methods
                 */
                public static final class Factory
                {
                    /**
                     * Empty Reference outside any document. addNewReference or insertNewReference
                     * on a TopLevelObject create one in place at the end or at the given index.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference newInstance() {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                    /**
                     * Same with caller options; null means defaults.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with only static methods
             */
            public static final class Factory
            {
                /**
                 * Empty TopLevelObject outside any document. addNewTopLevelObject or
                 * insertNewTopLevelObject on ApplicationInfo create one in place.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject newInstance() {
                  return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                /**
                 * Same with caller options; null means defaults.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with only static methods
         */
        public static final class Factory
        {
            /**
             * Empty ApplicationInfo element on its own, not wrapped in a document. To build a full
             * document, start from ApplicationInfoDocument.Factory.newInstance and call
             * addNewApplicationInfo.
             */
            public static ApplicationInfoDocument.ApplicationInfo newInstance() {
              return (ApplicationInfoDocument.ApplicationInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
            /**
             * Same with caller options; null means defaults.
             */
            public static ApplicationInfoDocument.ApplicationInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (ApplicationInfoDocument.ApplicationInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "ApplicationInfo" element
     */
    ApplicationInfoDocument.ApplicationInfo getApplicationInfo();
    
    /**
     * Sets the "ApplicationInfo" element
     */
    void setApplicationInfo(ApplicationInfoDocument.ApplicationInfo applicationInfo);
    
    /**
     * Appends and returns a new empty "ApplicationInfo" element
     */
    ApplicationInfoDocument.ApplicationInfo addNewApplicationInfo();
    
    /**
     * A factory class with only static methods
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. addNewApplicationInfo adds the root
         * in place. Here the type is qualified with the document interface, so it always means the
         * document type, never ApplicationInfo.type.
         */
        public static ApplicationInfoDocument newInstance() {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ApplicationInfoDocument.type, null ); }
        
        /**
         * Same with caller options; null means defaults.
         */
        public static ApplicationInfoDocument newInstance( org.apache.xmlbeans.XmlOptions options) {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ApplicationInfoDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString is the XML text itself, not a file name. The parse is typed against the
          // document type, so input whose root is not an ApplicationInfo element is rejected with
          // XmlException. Parsing does not otherwise check the content against the schema; call
          // validate on the result for that.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationInfoDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(String) with caller options, for instance ones that change how loading
          // is done. Null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationInfoDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. Read failures surface as IOException, malformed XML or a
          // wrong root element as XmlException.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ApplicationInfoDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(File) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ApplicationInfoDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static ApplicationInfoDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the URL, so failures in fetching it surface as IOException,
          // separate from XmlException for the content.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ApplicationInfoDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static ApplicationInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(URL) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ApplicationInfoDocument.type, options ); }
        
        /** @param is the input stream from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the character encoding comes from the XML itself rather than from
          // the caller.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ApplicationInfoDocument.type, null ); }
        
        /** @param is the input stream from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(InputStream) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ApplicationInfoDocument.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader, so the Reader, not any encoding
          // declaration in the text, decides how the bytes were read.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ApplicationInfoDocument.type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(Reader) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ApplicationInfoDocument.type, options ); }
        
        /** @param sr the stream reader from which to load an xml document */
        public static ApplicationInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX stream reader. Only XmlException is declared, so stream problems
          // come back as XmlException rather than IOException.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ApplicationInfoDocument.type, null ); }
        
        /** @param sr the stream reader from which to load an xml document */
        public static ApplicationInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(XMLStreamReader) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ApplicationInfoDocument.type, options ); }
        
        /** @param node the JAXP DOM Node from which to load an xml document */
        public static ApplicationInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node. As with the stream reader, only XmlException is
          // declared.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ApplicationInfoDocument.type, null ); }
        
        /** @param node the JAXP DOM Node from which to load an xml document */
        public static ApplicationInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(Node) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ApplicationInfoDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static ApplicationInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API. Stream failures come back as
          // XMLStreamException, separate from XmlException for the content.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ApplicationInfoDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static ApplicationInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as parse(XMLInputStream) with caller options; null means defaults.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ApplicationInfoDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It returns a wrapper around xis that checks the events against the
          // document type as they are read, so errors appear while reading the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationInfoDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form with caller options; null means defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationInfoDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
