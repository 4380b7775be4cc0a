/*
 * Describes the root document of an application settings XML file and its applicationSettings
 * element, which holds three separate repeating lists: service settings, service configuration
 * settings and endpoint settings. A caller gets from the document to its applicationSettings
 * element through getApplicationSettings or addNewApplicationSettings, then works on each list
 * with its array, indexed, size, insert, add and remove accessors. Both interfaces carry a static
 * SchemaType taken from the same named type system, and each has its own Factory. Only the
 * document Factory can parse XML; the inner Factory can only create empty elements. Because the
 * accessors are views onto the underlying XML tree, edits made through them can be written out
 * again through the inherited XmlObject methods.
 */
package com.adobe.idp.applicationmanager.application.settings;

/**
 * A document containing one applicationSettings element.
 *
 * This is a complex type.
 */
public interface ApplicationSettingsDocument extends org.apache.xmlbeans.XmlObject{
    /**
     * The document type and the inner element type below come from the same type system but
     * through different handles, so a whole document and a bare applicationSettings element are
     * separate schema types for the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationSettingsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationsettingsa8c1doctype");
    
    /**
     * Gets the "applicationSettings" element
     */
    com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings getApplicationSettings();
    
    /**
     * Sets the "applicationSettings" element
     */
    void setApplicationSettings(com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings applicationSettings);
    
    /**
     * Appends and returns a new empty "applicationSettings" element
     */
    com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings addNewApplicationSettings();
    
    /**
     * An XML applicationSettings element.
     *
     * This is a complex type.
     */
    public interface ApplicationSettings extends org.apache.xmlbeans.XmlObject{
        /**
         * Resolved during static initialisation of the nested interface; it describes the
         * element's own content, and only the element Factory below creates instances of it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationSettings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationsettings7462elemtype");
        
        /**
         * Gets array of all "serviceSettings" elements
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceSettings[] getServiceSettingsArray();
        
        /**
         * Gets ith "serviceSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceSettings getServiceSettingsArray(int i);
        
        /**
         * Returns number of "serviceSettings" element
         */
        int sizeOfServiceSettingsArray();
        
        /**
         * Sets array of all "serviceSettings" element
         */
        void setServiceSettingsArray(com.adobe.idp.applicationmanager.application.settings.ServiceSettings[] serviceSettingsArray);
        
        /**
         * Sets ith "serviceSettings" element
         */
        void setServiceSettingsArray(int i, com.adobe.idp.applicationmanager.application.settings.ServiceSettings serviceSettings);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "serviceSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceSettings insertNewServiceSettings(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "serviceSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceSettings addNewServiceSettings();
        
        /**
         * Removes the ith "serviceSettings" element
         */
        void removeServiceSettings(int i);
        
        /**
         * Gets array of all "serviceConfigurationSettings" elements
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings[] getServiceConfigurationSettingsArray();
        
        /**
         * Gets ith "serviceConfigurationSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings getServiceConfigurationSettingsArray(int i);
        
        /**
         * Returns number of "serviceConfigurationSettings" element
         */
        int sizeOfServiceConfigurationSettingsArray();
        
        /**
         * Sets array of all "serviceConfigurationSettings" element
         */
        void setServiceConfigurationSettingsArray(com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings[] serviceConfigurationSettingsArray);
        
        /**
         * Sets ith "serviceConfigurationSettings" element
         */
        void setServiceConfigurationSettingsArray(int i, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings serviceConfigurationSettings);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "serviceConfigurationSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings insertNewServiceConfigurationSettings(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "serviceConfigurationSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings addNewServiceConfigurationSettings();
        
        /**
         * Removes the ith "serviceConfigurationSettings" element
         */
        void removeServiceConfigurationSettings(int i);
        
        /**
         * Gets array of all "endpointSettings" elements
         */
        com.adobe.idp.applicationmanager.application.settings.EndpointSettings[] getEndpointSettingsArray();
        
        /**
         * Gets ith "endpointSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.EndpointSettings getEndpointSettingsArray(int i);
        
        /**
         * Returns number of "endpointSettings" element
         */
        int sizeOfEndpointSettingsArray();
        
        /**
         * Sets array of all "endpointSettings" element
         */
        void setEndpointSettingsArray(com.adobe.idp.applicationmanager.application.settings.EndpointSettings[] endpointSettingsArray);
        
        /**
         * Sets ith "endpointSettings" element
         */
        void setEndpointSettingsArray(int i, com.adobe.idp.applicationmanager.application.settings.EndpointSettings endpointSettings);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpointSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.EndpointSettings insertNewEndpointSettings(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "endpointSettings" element
         */
        com.adobe.idp.applicationmanager.application.settings.EndpointSettings addNewEndpointSettings();
        
        /**
         * Removes the ith "endpointSettings" element
         */
        void removeEndpointSettings(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            /**
             * Creates a free-standing applicationSettings element that does not yet belong to any
             * document; to place it in one, pass it to setApplicationSettings on a document
             * instance.
             */
            public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings newInstance() {
                // Goes through the thread's context type loader like every other Factory method,
                // so creation depends on the calling thread's context class loader being able to
                // see the schema types.
                return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings.type, null );
            }
            
            /**
             * Works like the no-argument variant but hands the caller's XmlOptions to the loader,
             * so creation-time settings can be chosen; passing null gives the same result as
             * newInstance().
             */
            public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.ApplicationSettings.type, options );
            }
            
            /**
             * The element type has only creation methods and no parse methods, so settings XML
             * from files or streams has to be read through the document Factory below and then
             * reached with getApplicationSettings.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty document that has no applicationSettings element yet; call
         * addNewApplicationSettings before working with any of the three lists, or
         * getApplicationSettings has no element to return.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument newInstance() {
            // The cast is to the document interface, since the loader's newInstance is declared to
            // return a plain XmlObject.
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        
        /**
         * Accepts XmlOptions so the caller can adjust how the new document is set up; null options
         * behave like the no-argument variant above.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete settings document held in a string; input that is not well-formed
            // XML raises XmlException before any accessor can be used.
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /**
         * The options let the caller change how loading is done, for instance asking the loader to
         * record line numbers for later error reports.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file: an unreadable path raises IOException, while malformed content
            // raises XmlException, so callers loading settings from disk must handle both.
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /**
         * The same file load as above, with caller-supplied XmlOptions in place of the defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so a failed connection or missing
         * resource raises IOException, not XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /**
         * The same URL load as above, with caller-supplied XmlOptions in place of the defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * Takes raw bytes, so the document's own encoding declaration decides how its text is
         * decoded.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /**
         * The same byte-stream load as above, with caller-supplied XmlOptions in place of the
         * defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so any encoding named inside the XML does not
         * change how the text is read; use the InputStream variant when the bytes must be decoded
         * by their declared encoding.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * Reads from a StAX reader and declares only XmlException, unlike the file, URL and stream
         * variants, which also declare IOException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * Wraps an existing DOM node as a settings document, so XML that has already been parsed
         * by other code can be read through the typed accessors without being turned back into
         * text.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /**
         * The same DOM load as above, with caller-supplied XmlOptions in place of the defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the older XMLBeans streaming input type, which the tag marks as deprecated;
            // the XMLStreamReader overloads above cover the same case.
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The same deprecated stream load, with caller-supplied XmlOptions in place of the
            // defaults.
            return (com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapped stream whose events are checked against the document schema type
            // as they pass through, without building a document instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, null );
        }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The same validating wrapper as above, with caller-supplied XmlOptions passed to the
            // loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.ApplicationSettingsDocument.type, options );
        }
        
        /**
         * The private constructor leaves this Factory as a holder of static methods only, matching
         * the nested element Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
