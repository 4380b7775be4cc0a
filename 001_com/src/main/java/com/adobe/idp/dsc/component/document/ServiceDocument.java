/*
 * An XML document type.
 * Localname: service
 * Namespace: http://adobe.com/idp/dsc/component/document
 * Java type: com.adobe.idp.dsc.component.document.ServiceDocument
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.dsc.component.document;


/**
 * A document containing one service(@http://adobe.com/idp/dsc/component/document) element.
 *
 * This is a complex type.
 */
public interface ServiceDocument extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("service72dddoctype");
    
    /**
     * Gets the "service" element
     */
    com.adobe.idp.dsc.component.document.ServiceDocument.Service getService();
    
    /**
     * Sets the "service" element
     */
    void setService(com.adobe.idp.dsc.component.document.ServiceDocument.Service service);
    
    /**
     * Appends and returns a new empty "service" element
     */
    com.adobe.idp.dsc.component.document.ServiceDocument.Service addNewService();
    
    /**
     * An XML service(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public interface Service extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Service.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("service933eelemtype");
        
        /**
         * Gets the "implementation-class" element
         */
        java.lang.String getImplementationClass();
        
        /**
         * Gets (as xml) the "implementation-class" element
         */
        org.apache.xmlbeans.XmlString xgetImplementationClass();
        
        /**
         * Sets the "implementation-class" element
         */
        void setImplementationClass(java.lang.String implementationClass);
        
        /**
         * Sets (as xml) the "implementation-class" element
         */
        void xsetImplementationClass(org.apache.xmlbeans.XmlString implementationClass);
        
        /**
         * Gets the "request-processing-strategy" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy.Enum getRequestProcessingStrategy();
        
        /**
         * Gets (as xml) the "request-processing-strategy" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy xgetRequestProcessingStrategy();
        
        /**
         * True if has "request-processing-strategy" element
         */
        boolean isSetRequestProcessingStrategy();
        
        /**
         * Sets the "request-processing-strategy" element
         */
        void setRequestProcessingStrategy(com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy.Enum requestProcessingStrategy);
        
        /**
         * Sets (as xml) the "request-processing-strategy" element
         */
        void xsetRequestProcessingStrategy(com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy requestProcessingStrategy);
        
        /**
         * Unsets the "request-processing-strategy" element
         */
        void unsetRequestProcessingStrategy();
        
        /**
         * Gets the "factory-method" element
         */
        java.lang.String getFactoryMethod();
        
        /**
         * Gets (as xml) the "factory-method" element
         */
        org.apache.xmlbeans.XmlString xgetFactoryMethod();
        
        /**
         * True if has "factory-method" element
         */
        boolean isSetFactoryMethod();
        
        /**
         * Sets the "factory-method" element
         */
        void setFactoryMethod(java.lang.String factoryMethod);
        
        /**
         * Sets (as xml) the "factory-method" element
         */
        void xsetFactoryMethod(org.apache.xmlbeans.XmlString factoryMethod);
        
        /**
         * Unsets the "factory-method" element
         */
        void unsetFactoryMethod();
        
        /**
         * Gets the "specifications" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications getSpecifications();
        
        /**
         * True if has "specifications" element
         */
        boolean isSetSpecifications();
        
        /**
         * Sets the "specifications" element
         */
        void setSpecifications(com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications specifications);
        
        /**
         * Appends and returns a new empty "specifications" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications addNewSpecifications();
        
        /**
         * Unsets the "specifications" element
         */
        void unsetSpecifications();
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "typed-interface" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.TypedInterface getTypedInterface();
        
        /**
         * True if has "typed-interface" element
         */
        boolean isSetTypedInterface();
        
        /**
         * Sets the "typed-interface" element
         */
        void setTypedInterface(com.adobe.idp.dsc.component.document.ServiceDocument.Service.TypedInterface typedInterface);
        
        /**
         * Appends and returns a new empty "typed-interface" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.TypedInterface addNewTypedInterface();
        
        /**
         * Unsets the "typed-interface" element
         */
        void unsetTypedInterface();
        
        /**
         * Gets the "supported-connectors" element
         */
        java.lang.String getSupportedConnectors();
        
        /**
         * Gets (as xml) the "supported-connectors" element
         */
        org.apache.xmlbeans.XmlString xgetSupportedConnectors();
        
        /**
         * True if has "supported-connectors" element
         */
        boolean isSetSupportedConnectors();
        
        /**
         * Sets the "supported-connectors" element
         */
        void setSupportedConnectors(java.lang.String supportedConnectors);
        
        /**
         * Sets (as xml) the "supported-connectors" element
         */
        void xsetSupportedConnectors(org.apache.xmlbeans.XmlString supportedConnectors);
        
        /**
         * Unsets the "supported-connectors" element
         */
        void unsetSupportedConnectors();
        
        /**
         * Gets the "small-icon" element
         */
        java.lang.String getSmallIcon();
        
        /**
         * Gets (as xml) the "small-icon" element
         */
        org.apache.xmlbeans.XmlString xgetSmallIcon();
        
        /**
         * True if has "small-icon" element
         */
        boolean isSetSmallIcon();
        
        /**
         * Sets the "small-icon" element
         */
        void setSmallIcon(java.lang.String smallIcon);
        
        /**
         * Sets (as xml) the "small-icon" element
         */
        void xsetSmallIcon(org.apache.xmlbeans.XmlString smallIcon);
        
        /**
         * Unsets the "small-icon" element
         */
        void unsetSmallIcon();
        
        /**
         * Gets the "large-icon" element
         */
        java.lang.String getLargeIcon();
        
        /**
         * Gets (as xml) the "large-icon" element
         */
        org.apache.xmlbeans.XmlString xgetLargeIcon();
        
        /**
         * True if has "large-icon" element
         */
        boolean isSetLargeIcon();
        
        /**
         * Sets the "large-icon" element
         */
        void setLargeIcon(java.lang.String largeIcon);
        
        /**
         * Sets (as xml) the "large-icon" element
         */
        void xsetLargeIcon(org.apache.xmlbeans.XmlString largeIcon);
        
        /**
         * Unsets the "large-icon" element
         */
        void unsetLargeIcon();
        
        /**
         * Gets the "hint" element
         */
        java.lang.String getHint();
        
        /**
         * Gets (as xml) the "hint" element
         */
        org.apache.xmlbeans.XmlString xgetHint();
        
        /**
         * True if has "hint" element
         */
        boolean isSetHint();
        
        /**
         * Sets the "hint" element
         */
        void setHint(java.lang.String hint);
        
        /**
         * Sets (as xml) the "hint" element
         */
        void xsetHint(org.apache.xmlbeans.XmlString hint);
        
        /**
         * Unsets the "hint" element
         */
        void unsetHint();
        
        /**
         * Gets the "auto-deploy" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.AutoDeploy getAutoDeploy();
        
        /**
         * True if has "auto-deploy" element
         */
        boolean isSetAutoDeploy();
        
        /**
         * Sets the "auto-deploy" element
         */
        void setAutoDeploy(com.adobe.idp.dsc.component.document.ServiceDocument.Service.AutoDeploy autoDeploy);
        
        /**
         * Appends and returns a new empty "auto-deploy" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.AutoDeploy addNewAutoDeploy();
        
        /**
         * Unsets the "auto-deploy" element
         */
        void unsetAutoDeploy();
        
        /**
         * Gets the "client-class-path" element
         */
        com.adobe.idp.dsc.component.document.ClientClassPathType getClientClassPath();
        
        /**
         * True if has "client-class-path" element
         */
        boolean isSetClientClassPath();
        
        /**
         * Sets the "client-class-path" element
         */
        void setClientClassPath(com.adobe.idp.dsc.component.document.ClientClassPathType clientClassPath);
        
        /**
         * Appends and returns a new empty "client-class-path" element
         */
        com.adobe.idp.dsc.component.document.ClientClassPathType addNewClientClassPath();
        
        /**
         * Unsets the "client-class-path" element
         */
        void unsetClientClassPath();
        
        /**
         * Gets array of all "config-parameter" elements
         */
        com.adobe.idp.dsc.component.document.ConfigParameterType[] getConfigParameterArray();
        
        /**
         * Gets ith "config-parameter" element
         */
        com.adobe.idp.dsc.component.document.ConfigParameterType getConfigParameterArray(int i);
        
        /**
         * Returns number of "config-parameter" element
         */
        int sizeOfConfigParameterArray();
        
        /**
         * Sets array of all "config-parameter" element
         */
        void setConfigParameterArray(com.adobe.idp.dsc.component.document.ConfigParameterType[] configParameterArray);
        
        /**
         * Sets ith "config-parameter" element
         */
        void setConfigParameterArray(int i, com.adobe.idp.dsc.component.document.ConfigParameterType configParameter);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "config-parameter" element
         */
        com.adobe.idp.dsc.component.document.ConfigParameterType insertNewConfigParameter(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "config-parameter" element
         */
        com.adobe.idp.dsc.component.document.ConfigParameterType addNewConfigParameter();
        
        /**
         * Removes the ith "config-parameter" element
         */
        void removeConfigParameter(int i);
        
        /**
         * Gets array of all "operation-config" elements
         */
        com.adobe.idp.dsc.component.document.OperationConfigType[] getOperationConfigArray();
        
        /**
         * Gets ith "operation-config" element
         */
        com.adobe.idp.dsc.component.document.OperationConfigType getOperationConfigArray(int i);
        
        /**
         * Returns number of "operation-config" element
         */
        int sizeOfOperationConfigArray();
        
        /**
         * Sets array of all "operation-config" element
         */
        void setOperationConfigArray(com.adobe.idp.dsc.component.document.OperationConfigType[] operationConfigArray);
        
        /**
         * Sets ith "operation-config" element
         */
        void setOperationConfigArray(int i, com.adobe.idp.dsc.component.document.OperationConfigType operationConfig);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "operation-config" element
         */
        com.adobe.idp.dsc.component.document.OperationConfigType insertNewOperationConfig(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "operation-config" element
         */
        com.adobe.idp.dsc.component.document.OperationConfigType addNewOperationConfig();
        
        /**
         * Removes the ith "operation-config" element
         */
        void removeOperationConfig(int i);
        
        /**
         * Gets the "operations" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Operations getOperations();
        
        /**
         * True if has "operations" element
         */
        boolean isSetOperations();
        
        /**
         * Sets the "operations" element
         */
        void setOperations(com.adobe.idp.dsc.component.document.ServiceDocument.Service.Operations operations);
        
        /**
         * Appends and returns a new empty "operations" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Operations addNewOperations();
        
        /**
         * Unsets the "operations" element
         */
        void unsetOperations();
        
        /**
         * Gets the "pool" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Pool getPool();
        
        /**
         * True if has "pool" element
         */
        boolean isSetPool();
        
        /**
         * Sets the "pool" element
         */
        void setPool(com.adobe.idp.dsc.component.document.ServiceDocument.Service.Pool pool);
        
        /**
         * Appends and returns a new empty "pool" element
         */
        com.adobe.idp.dsc.component.document.ServiceDocument.Service.Pool addNewPool();
        
        /**
         * Unsets the "pool" element
         */
        void unsetPool();
        
        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Gets the "private" attribute
         */
        boolean getPrivate();
        
        /**
         * Gets (as xml) the "private" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetPrivate();
        
        /**
         * True if has "private" attribute
         */
        boolean isSetPrivate();
        
        /**
         * Sets the "private" attribute
         */
        void setPrivate(boolean xprivate);
        
        /**
         * Sets (as xml) the "private" attribute
         */
        void xsetPrivate(org.apache.xmlbeans.XmlBoolean xprivate);
        
        /**
         * Unsets the "private" attribute
         */
        void unsetPrivate();
        
        /**
         * Gets the "orchestrateable" attribute
         */
        org.apache.xmlbeans.XmlAnySimpleType getOrchestrateable();
        
        /**
         * True if has "orchestrateable" attribute
         */
        boolean isSetOrchestrateable();
        
        /**
         * Sets the "orchestrateable" attribute
         */
        void setOrchestrateable(org.apache.xmlbeans.XmlAnySimpleType orchestrateable);
        
        /**
         * Appends and returns a new empty "orchestrateable" attribute
         */
        org.apache.xmlbeans.XmlAnySimpleType addNewOrchestrateable();
        
        /**
         * Unsets the "orchestrateable" attribute
         */
        void unsetOrchestrateable();
        
        /**
         * Gets the "title" attribute
         */
        java.lang.String getTitle();
        
        /**
         * Gets (as xml) the "title" attribute
         */
        org.apache.xmlbeans.XmlString xgetTitle();
        
        /**
         * True if has "title" attribute
         */
        boolean isSetTitle();
        
        /**
         * Sets the "title" attribute
         */
        void setTitle(java.lang.String title);
        
        /**
         * Sets (as xml) the "title" attribute
         */
        void xsetTitle(org.apache.xmlbeans.XmlString title);
        
        /**
         * Unsets the "title" attribute
         */
        void unsetTitle();
        
        /**
         * Gets the "deprecated" attribute
         */
        boolean getDeprecated();
        
        /**
         * Gets (as xml) the "deprecated" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetDeprecated();
        
        /**
         * True if has "deprecated" attribute
         */
        boolean isSetDeprecated();
        
        /**
         * Sets the "deprecated" attribute
         */
        void setDeprecated(boolean deprecated);
        
        /**
         * Sets (as xml) the "deprecated" attribute
         */
        void xsetDeprecated(org.apache.xmlbeans.XmlBoolean deprecated);
        
        /**
         * Unsets the "deprecated" attribute
         */
        void unsetDeprecated();
        
        /**
         * Gets the "deprecated-since" attribute
         */
        java.lang.String getDeprecatedSince();
        
        /**
         * Gets (as xml) the "deprecated-since" attribute
         */
        org.apache.xmlbeans.XmlString xgetDeprecatedSince();
        
        /**
         * True if has "deprecated-since" attribute
         */
        boolean isSetDeprecatedSince();
        
        /**
         * Sets the "deprecated-since" attribute
         */
        void setDeprecatedSince(java.lang.String deprecatedSince);
        
        /**
         * Sets (as xml) the "deprecated-since" attribute
         */
        void xsetDeprecatedSince(org.apache.xmlbeans.XmlString deprecatedSince);
        
        /**
         * Unsets the "deprecated-since" attribute
         */
        void unsetDeprecatedSince();
        
        /**
         * Gets the "replaced-by" attribute
         */
        java.lang.String getReplacedBy();
        
        /**
         * Gets (as xml) the "replaced-by" attribute
         */
        org.apache.xmlbeans.XmlString xgetReplacedBy();
        
        /**
         * True if has "replaced-by" attribute
         */
        boolean isSetReplacedBy();
        
        /**
         * Sets the "replaced-by" attribute
         */
        void setReplacedBy(java.lang.String replacedBy);
        
        /**
         * Sets (as xml) the "replaced-by" attribute
         */
        void xsetReplacedBy(org.apache.xmlbeans.XmlString replacedBy);
        
        /**
         * Unsets the "replaced-by" attribute
         */
        void unsetReplacedBy();
        
        /**
         * Gets the "sunsetting-on" attribute
         */
        java.lang.String getSunsettingOn();
        
        /**
         * Gets (as xml) the "sunsetting-on" attribute
         */
        org.apache.xmlbeans.XmlString xgetSunsettingOn();
        
        /**
         * True if has "sunsetting-on" attribute
         */
        boolean isSetSunsettingOn();
        
        /**
         * Sets the "sunsetting-on" attribute
         */
        void setSunsettingOn(java.lang.String sunsettingOn);
        
        /**
         * Sets (as xml) the "sunsetting-on" attribute
         */
        void xsetSunsettingOn(org.apache.xmlbeans.XmlString sunsettingOn);
        
        /**
         * Unsets the "sunsetting-on" attribute
         */
        void unsetSunsettingOn();
        
        /**
         * An XML request-processing-strategy(@http://adobe.com/idp/dsc/component/document).
         *
         * This is an atomic type that is a restriction of com.adobe.idp.dsc.component.document.ServiceDocument$Service$RequestProcessingStrategy.
         */
        public interface RequestProcessingStrategy extends org.apache.xmlbeans.XmlString
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestProcessingStrategy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("requestprocessingstrategy9459elemtype");
            
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            static final Enum POOLED = Enum.forString("pooled");
            static final Enum SINGLE_INSTANCE = Enum.forString("single-instance");
            
            static final int INT_POOLED = Enum.INT_POOLED;
            static final int INT_SINGLE_INSTANCE = Enum.INT_SINGLE_INSTANCE;
            
            /**
             * Enumeration value class for com.adobe.idp.dsc.component.document.ServiceDocument$Service$RequestProcessingStrategy.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_POOLED
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                static final int INT_POOLED = 1;
                static final int INT_SINGLE_INSTANCE = 2;
                
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                      new Enum("pooled", INT_POOLED),
                      new Enum("single-instance", INT_SINGLE_INSTANCE),
                    }
                );
                private static final long serialVersionUID = 1L;
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.RequestProcessingStrategy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML specifications(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public interface Specifications extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Specifications.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("specifications31aaelemtype");
            
            /**
             * Gets array of all "specification" elements
             */
            com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification[] getSpecificationArray();
            
            /**
             * Gets ith "specification" element
             */
            com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification getSpecificationArray(int i);
            
            /**
             * Returns number of "specification" element
             */
            int sizeOfSpecificationArray();
            
            /**
             * Sets array of all "specification" element
             */
            void setSpecificationArray(com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification[] specificationArray);
            
            /**
             * Sets ith "specification" element
             */
            void setSpecificationArray(int i, com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification specification);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "specification" element
             */
            com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification insertNewSpecification(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "specification" element
             */
            com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification addNewSpecification();
            
            /**
             * Removes the ith "specification" element
             */
            void removeSpecification(int i);
            
            /**
             * An XML specification(@http://adobe.com/idp/dsc/component/document).
             *
             * This is a complex type.
             */
            public interface Specification extends org.apache.xmlbeans.XmlObject
            {
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Specification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("specification261belemtype");
                
                /**
                 * Gets the "spec-id" attribute
                 */
                java.lang.String getSpecId();
                
                /**
                 * Gets (as xml) the "spec-id" attribute
                 */
                org.apache.xmlbeans.XmlString xgetSpecId();
                
                /**
                 * Sets the "spec-id" attribute
                 */
                void setSpecId(java.lang.String specId);
                
                /**
                 * Sets (as xml) the "spec-id" attribute
                 */
                void xsetSpecId(org.apache.xmlbeans.XmlString specId);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification newInstance() {
                      return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications.Specification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.Specifications) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML typed-interface(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public interface TypedInterface extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypedInterface.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("typedinterfacee340elemtype");
            
            /**
             * Gets the "interface" attribute
             */
            java.lang.String getInterface();
            
            /**
             * Gets (as xml) the "interface" attribute
             */
            org.apache.xmlbeans.XmlString xgetInterface();
            
            /**
             * True if has "interface" attribute
             */
            boolean isSetInterface();
            
            /**
             * Sets the "interface" attribute
             */
            void setInterface(java.lang.String xinterface);
            
            /**
             * Sets (as xml) the "interface" attribute
             */
            void xsetInterface(org.apache.xmlbeans.XmlString xinterface);
            
            /**
             * Unsets the "interface" attribute
             */
            void unsetInterface();
            
            /**
             * Gets the "implementation" attribute
             */
            java.lang.String getImplementation();
            
            /**
             * Gets (as xml) the "implementation" attribute
             */
            org.apache.xmlbeans.XmlString xgetImplementation();
            
            /**
             * True if has "implementation" attribute
             */
            boolean isSetImplementation();
            
            /**
             * Sets the "implementation" attribute
             */
            void setImplementation(java.lang.String implementation);
            
            /**
             * Sets (as xml) the "implementation" attribute
             */
            void xsetImplementation(org.apache.xmlbeans.XmlString implementation);
            
            /**
             * Unsets the "implementation" attribute
             */
            void unsetImplementation();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.TypedInterface newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.TypedInterface) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML auto-deploy(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public interface AutoDeploy extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AutoDeploy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("autodeploybe6felemtype");
            
            /**
             * Gets the "service-id" attribute
             */
            java.lang.String getServiceId();
            
            /**
             * Gets (as xml) the "service-id" attribute
             */
            org.apache.xmlbeans.XmlString xgetServiceId();
            
            /**
             * True if has "service-id" attribute
             */
            boolean isSetServiceId();
            
            /**
             * Sets the "service-id" attribute
             */
            void setServiceId(java.lang.String serviceId);
            
            /**
             * Sets (as xml) the "service-id" attribute
             */
            void xsetServiceId(org.apache.xmlbeans.XmlString serviceId);
            
            /**
             * Unsets the "service-id" attribute
             */
            void unsetServiceId();
            
            /**
             * Gets the "major-version" attribute
             */
            int getMajorVersion();
            
            /**
             * Gets (as xml) the "major-version" attribute
             */
            org.apache.xmlbeans.XmlInt xgetMajorVersion();
            
            /**
             * True if has "major-version" attribute
             */
            boolean isSetMajorVersion();
            
            /**
             * Sets the "major-version" attribute
             */
            void setMajorVersion(int majorVersion);
            
            /**
             * Sets (as xml) the "major-version" attribute
             */
            void xsetMajorVersion(org.apache.xmlbeans.XmlInt majorVersion);
            
            /**
             * Unsets the "major-version" attribute
             */
            void unsetMajorVersion();
            
            /**
             * Gets the "minor-version" attribute
             */
            int getMinorVersion();
            
            /**
             * Gets (as xml) the "minor-version" attribute
             */
            org.apache.xmlbeans.XmlInt xgetMinorVersion();
            
            /**
             * True if has "minor-version" attribute
             */
            boolean isSetMinorVersion();
            
            /**
             * Sets the "minor-version" attribute
             */
            void setMinorVersion(int minorVersion);
            
            /**
             * Sets (as xml) the "minor-version" attribute
             */
            void xsetMinorVersion(org.apache.xmlbeans.XmlInt minorVersion);
            
            /**
             * Unsets the "minor-version" attribute
             */
            void unsetMinorVersion();
            
            /**
             * Gets the "category-id" attribute
             */
            java.lang.String getCategoryId();
            
            /**
             * Gets (as xml) the "category-id" attribute
             */
            org.apache.xmlbeans.XmlString xgetCategoryId();
            
            /**
             * True if has "category-id" attribute
             */
            boolean isSetCategoryId();
            
            /**
             * Sets the "category-id" attribute
             */
            void setCategoryId(java.lang.String categoryId);
            
            /**
             * Sets (as xml) the "category-id" attribute
             */
            void xsetCategoryId(org.apache.xmlbeans.XmlString categoryId);
            
            /**
             * Unsets the "category-id" attribute
             */
            void unsetCategoryId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.AutoDeploy newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.AutoDeploy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML operations(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public interface Operations extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Operations.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("operations55c6elemtype");
            
            /**
             * Gets array of all "operation" elements
             */
            com.adobe.idp.dsc.component.document.OperationType[] getOperationArray();
            
            /**
             * Gets ith "operation" element
             */
            com.adobe.idp.dsc.component.document.OperationType getOperationArray(int i);
            
            /**
             * Returns number of "operation" element
             */
            int sizeOfOperationArray();
            
            /**
             * Sets array of all "operation" element
             */
            void setOperationArray(com.adobe.idp.dsc.component.document.OperationType[] operationArray);
            
            /**
             * Sets ith "operation" element
             */
            void setOperationArray(int i, com.adobe.idp.dsc.component.document.OperationType operation);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "operation" element
             */
            com.adobe.idp.dsc.component.document.OperationType insertNewOperation(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "operation" element
             */
            com.adobe.idp.dsc.component.document.OperationType addNewOperation();
            
            /**
             * Removes the ith "operation" element
             */
            void removeOperation(int i);
            
            /**
             * Gets the "includes" attribute
             */
            java.lang.String getIncludes();
            
            /**
             * Gets (as xml) the "includes" attribute
             */
            org.apache.xmlbeans.XmlString xgetIncludes();
            
            /**
             * True if has "includes" attribute
             */
            boolean isSetIncludes();
            
            /**
             * Sets the "includes" attribute
             */
            void setIncludes(java.lang.String includes);
            
            /**
             * Sets (as xml) the "includes" attribute
             */
            void xsetIncludes(org.apache.xmlbeans.XmlString includes);
            
            /**
             * Unsets the "includes" attribute
             */
            void unsetIncludes();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.Operations newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.Operations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML pool(@http://adobe.com/idp/dsc/component/document).
         *
         * This is a complex type.
         */
        public interface Pool extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Pool.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("pool67f6elemtype");
            
            /**
             * Gets the "initial-instances" element
             */
            java.lang.String getInitialInstances();
            
            /**
             * Gets (as xml) the "initial-instances" element
             */
            org.apache.xmlbeans.XmlString xgetInitialInstances();
            
            /**
             * True if has "initial-instances" element
             */
            boolean isSetInitialInstances();
            
            /**
             * Sets the "initial-instances" element
             */
            void setInitialInstances(java.lang.String initialInstances);
            
            /**
             * Sets (as xml) the "initial-instances" element
             */
            void xsetInitialInstances(org.apache.xmlbeans.XmlString initialInstances);
            
            /**
             * Unsets the "initial-instances" element
             */
            void unsetInitialInstances();
            
            /**
             * Gets the "max-instances" element
             */
            java.lang.String getMaxInstances();
            
            /**
             * Gets (as xml) the "max-instances" element
             */
            org.apache.xmlbeans.XmlString xgetMaxInstances();
            
            /**
             * True if has "max-instances" element
             */
            boolean isSetMaxInstances();
            
            /**
             * Sets the "max-instances" element
             */
            void setMaxInstances(java.lang.String maxInstances);
            
            /**
             * Sets (as xml) the "max-instances" element
             */
            void xsetMaxInstances(org.apache.xmlbeans.XmlString maxInstances);
            
            /**
             * Unsets the "max-instances" element
             */
            void unsetMaxInstances();
            
            /**
             * Gets the "max-wait" element
             */
            org.apache.xmlbeans.XmlObject getMaxWait();
            
            /**
             * True if has "max-wait" element
             */
            boolean isSetMaxWait();
            
            /**
             * Sets the "max-wait" element
             */
            void setMaxWait(org.apache.xmlbeans.XmlObject maxWait);
            
            /**
             * Appends and returns a new empty "max-wait" element
             */
            org.apache.xmlbeans.XmlObject addNewMaxWait();
            
            /**
             * Unsets the "max-wait" element
             */
            void unsetMaxWait();
            
            /**
             * Gets the "max-asynch-instances" element
             */
            java.lang.String getMaxAsynchInstances();
            
            /**
             * Gets (as xml) the "max-asynch-instances" element
             */
            org.apache.xmlbeans.XmlString xgetMaxAsynchInstances();
            
            /**
             * True if has "max-asynch-instances" element
             */
            boolean isSetMaxAsynchInstances();
            
            /**
             * Sets the "max-asynch-instances" element
             */
            void setMaxAsynchInstances(java.lang.String maxAsynchInstances);
            
            /**
             * Sets (as xml) the "max-asynch-instances" element
             */
            void xsetMaxAsynchInstances(org.apache.xmlbeans.XmlString maxAsynchInstances);
            
            /**
             * Unsets the "max-asynch-instances" element
             */
            void unsetMaxAsynchInstances();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.dsc.component.document.ServiceDocument.Service.Pool newInstance() {
                  return (com.adobe.idp.dsc.component.document.ServiceDocument.Service.Pool) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.ServiceDocument.Service newInstance() {
              return (com.adobe.idp.dsc.component.document.ServiceDocument.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.adobe.idp.dsc.component.document.ServiceDocument newInstance() {
          return (com.adobe.idp.dsc.component.document.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        private Factory() { } // No instance of this class allowed
    }
}
