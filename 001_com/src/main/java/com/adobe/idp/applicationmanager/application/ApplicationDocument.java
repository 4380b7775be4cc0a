/*
 * An XML document type.
 * Localname: application
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.ApplicationDocument
 *
 * Bound from the schema in src/main/xsd by the xmlbeans 2.6.0 schema compiler.
 */
package com.adobe.idp.applicationmanager.application;


/**
 * A document containing one application(@http://adobe.com/idp/applicationmanager/application) element.
 *
 * This is a complex type.
 */
public interface ApplicationDocument extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("application1deedoctype");
    
    /**
     * Gets the "application" element
     */
    com.adobe.idp.applicationmanager.application.ApplicationDocument.Application getApplication();
    
    /**
     * Sets the "application" element
     */
    void setApplication(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application application);
    
    /**
     * Appends and returns a new empty "application" element
     */
    com.adobe.idp.applicationmanager.application.ApplicationDocument.Application addNewApplication();
    
    /**
     * An XML application(@http://adobe.com/idp/applicationmanager/application).
     *
     * This is a complex type.
     */
    public interface Application extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Application.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationecaaelemtype");
        
        /**
         * Gets the "name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Gets the "rootOrchestration" element
         */
        java.lang.String getRootOrchestration();
        
        /**
         * Gets (as xml) the "rootOrchestration" element
         */
        org.apache.xmlbeans.XmlString xgetRootOrchestration();
        
        /**
         * Sets the "rootOrchestration" element
         */
        void setRootOrchestration(java.lang.String rootOrchestration);
        
        /**
         * Sets (as xml) the "rootOrchestration" element
         */
        void xsetRootOrchestration(org.apache.xmlbeans.XmlString rootOrchestration);
        
        /**
         * Gets the "resources" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Resources getResources();
        
        /**
         * Sets the "resources" element
         */
        void setResources(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Resources resources);
        
        /**
         * Appends and returns a new empty "resources" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Resources addNewResources();
        
        /**
         * Gets the "components" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Components getComponents();
        
        /**
         * Sets the "components" element
         */
        void setComponents(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Components components);
        
        /**
         * Appends and returns a new empty "components" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Components addNewComponents();
        
        /**
         * Gets the "orchestrations" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Orchestrations getOrchestrations();
        
        /**
         * Sets the "orchestrations" element
         */
        void setOrchestrations(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Orchestrations orchestrations);
        
        /**
         * Appends and returns a new empty "orchestrations" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Orchestrations addNewOrchestrations();
        
        /**
         * Gets the "events" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Events getEvents();
        
        /**
         * Sets the "events" element
         */
        void setEvents(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Events events);
        
        /**
         * Appends and returns a new empty "events" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Events addNewEvents();
        
        /**
         * Gets the "services" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Services getServices();
        
        /**
         * Sets the "services" element
         */
        void setServices(com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Services services);
        
        /**
         * Appends and returns a new empty "services" element
         */
        com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Services addNewServices();
        
        /**
         * Gets the "timestamp" attribute
         */
        java.util.Calendar getTimestamp();
        
        /**
         * Gets (as xml) the "timestamp" attribute
         */
        org.apache.xmlbeans.XmlDate xgetTimestamp();
        
        /**
         * Sets the "timestamp" attribute
         */
        void setTimestamp(java.util.Calendar timestamp);
        
        /**
         * Sets (as xml) the "timestamp" attribute
         */
        void xsetTimestamp(org.apache.xmlbeans.XmlDate timestamp);
        
        /**
         * Gets the "implementationVersion" attribute
         */
        java.lang.String getImplementationVersion();
        
        /**
         * Gets (as xml) the "implementationVersion" attribute
         */
        org.apache.xmlbeans.XmlString xgetImplementationVersion();
        
        /**
         * Sets the "implementationVersion" attribute
         */
        void setImplementationVersion(java.lang.String implementationVersion);
        
        /**
         * Sets (as xml) the "implementationVersion" attribute
         */
        void xsetImplementationVersion(org.apache.xmlbeans.XmlString implementationVersion);
        
        /**
         * An XML resources(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public interface Resources extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Resources.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("resources833belemtype");
            
            /**
             * Gets array of all "resource" elements
             */
            com.adobe.idp.applicationmanager.application.Resource[] getResourceArray();
            
            /**
             * Gets ith "resource" element
             */
            com.adobe.idp.applicationmanager.application.Resource getResourceArray(int i);
            
            /**
             * Returns number of "resource" element
             */
            int sizeOfResourceArray();
            
            /**
             * Sets array of all "resource" element
             */
            void setResourceArray(com.adobe.idp.applicationmanager.application.Resource[] resourceArray);
            
            /**
             * Sets ith "resource" element
             */
            void setResourceArray(int i, com.adobe.idp.applicationmanager.application.Resource resource);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "resource" element
             */
            com.adobe.idp.applicationmanager.application.Resource insertNewResource(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "resource" element
             */
            com.adobe.idp.applicationmanager.application.Resource addNewResource();
            
            /**
             * Removes the ith "resource" element
             */
            void removeResource(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Resources newInstance() {
                  return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Resources) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML components(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public interface Components extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Components.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("components665celemtype");
            
            /**
             * Gets array of all "component" elements
             */
            com.adobe.idp.applicationmanager.application.Component[] getComponentArray();
            
            /**
             * Gets ith "component" element
             */
            com.adobe.idp.applicationmanager.application.Component getComponentArray(int i);
            
            /**
             * Returns number of "component" element
             */
            int sizeOfComponentArray();
            
            /**
             * Sets array of all "component" element
             */
            void setComponentArray(com.adobe.idp.applicationmanager.application.Component[] componentArray);
            
            /**
             * Sets ith "component" element
             */
            void setComponentArray(int i, com.adobe.idp.applicationmanager.application.Component component);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "component" element
             */
            com.adobe.idp.applicationmanager.application.Component insertNewComponent(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "component" element
             */
            com.adobe.idp.applicationmanager.application.Component addNewComponent();
            
            /**
             * Removes the ith "component" element
             */
            void removeComponent(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Components newInstance() {
                  return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Components) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML orchestrations(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public interface Orchestrations extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Orchestrations.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("orchestrations3d98elemtype");
            
            /**
             * Gets array of all "orchestration" elements
             */
            com.adobe.idp.applicationmanager.application.Orchestration[] getOrchestrationArray();
            
            /**
             * Gets ith "orchestration" element
             */
            com.adobe.idp.applicationmanager.application.Orchestration getOrchestrationArray(int i);
            
            /**
             * Returns number of "orchestration" element
             */
            int sizeOfOrchestrationArray();
            
            /**
             * Sets array of all "orchestration" element
             */
            void setOrchestrationArray(com.adobe.idp.applicationmanager.application.Orchestration[] orchestrationArray);
            
            /**
             * Sets ith "orchestration" element
             */
            void setOrchestrationArray(int i, com.adobe.idp.applicationmanager.application.Orchestration orchestration);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "orchestration" element
             */
            com.adobe.idp.applicationmanager.application.Orchestration insertNewOrchestration(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "orchestration" element
             */
            com.adobe.idp.applicationmanager.application.Orchestration addNewOrchestration();
            
            /**
             * Removes the ith "orchestration" element
             */
            void removeOrchestration(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Orchestrations newInstance() {
                  return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Orchestrations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML events(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public interface Events extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Events.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("eventsd25felemtype");
            
            /**
             * Gets array of all "event" elements
             */
            com.adobe.idp.applicationmanager.application.Event[] getEventArray();
            
            /**
             * Gets ith "event" element
             */
            com.adobe.idp.applicationmanager.application.Event getEventArray(int i);
            
            /**
             * Returns number of "event" element
             */
            int sizeOfEventArray();
            
            /**
             * Sets array of all "event" element
             */
            void setEventArray(com.adobe.idp.applicationmanager.application.Event[] eventArray);
            
            /**
             * Sets ith "event" element
             */
            void setEventArray(int i, com.adobe.idp.applicationmanager.application.Event event);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "event" element
             */
            com.adobe.idp.applicationmanager.application.Event insertNewEvent(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "event" element
             */
            com.adobe.idp.applicationmanager.application.Event addNewEvent();
            
            /**
             * Removes the ith "event" element
             */
            void removeEvent(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Events newInstance() {
                  return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Events) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML services(@http://adobe.com/idp/applicationmanager/application).
         *
         * This is a complex type.
         */
        public interface Services extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Services.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("servicese9a4elemtype");
            
            /**
             * Gets array of all "service" elements
             */
            com.adobe.idp.applicationmanager.application.Service[] getServiceArray();
            
            /**
             * Gets ith "service" element
             */
            com.adobe.idp.applicationmanager.application.Service getServiceArray(int i);
            
            /**
             * Returns number of "service" element
             */
            int sizeOfServiceArray();
            
            /**
             * Sets array of all "service" element
             */
            void setServiceArray(com.adobe.idp.applicationmanager.application.Service[] serviceArray);
            
            /**
             * Sets ith "service" element
             */
            void setServiceArray(int i, com.adobe.idp.applicationmanager.application.Service service);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "service" element
             */
            com.adobe.idp.applicationmanager.application.Service insertNewService(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "service" element
             */
            com.adobe.idp.applicationmanager.application.Service addNewService();
            
            /**
             * Removes the ith "service" element
             */
            void removeService(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Services newInstance() {
                  return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application.Services) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.adobe.idp.applicationmanager.application.ApplicationDocument.Application newInstance() {
              return (com.adobe.idp.applicationmanager.application.ApplicationDocument.Application) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.adobe.idp.applicationmanager.application.ApplicationDocument newInstance() {
          return (com.adobe.idp.applicationmanager.application.ApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.ApplicationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.adobe.idp.applicationmanager.application.ApplicationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ApplicationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        private Factory() { } // No instance of this class allowed
    }
}
