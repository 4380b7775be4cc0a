package com.adobe.idp.applicationmanager.application;

/**
 * An XML Service.
 */
public interface Service extends com.adobe.idp.applicationmanager.application.ApplicationComponent {

    /**
     * The schema type of this XML type
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.Service.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
            .resolveHandle("serviceba63type");

    /**
     * Gets the "headConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.ServiceConfiguration getHeadConfiguration();

    /**
     * True if has "headConfiguration" element
     */
    boolean isSetHeadConfiguration();

    /**
     * Sets the "headConfiguration" element
     */
    void setHeadConfiguration(com.adobe.idp.applicationmanager.application.ServiceConfiguration headConfiguration);

    /**
     * Appends and returns a new empty "headConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.ServiceConfiguration addNewHeadConfiguration();
    
	/**
     * Unsets the "headConfiguration" element
     */
    void unsetHeadConfiguration();

    /**
     * Gets the "serviceCategory" element
     */
    org.apache.xmlbeans.XmlObject getServiceCategory();

    /**
     * True if has "serviceCategory" element
     */
    boolean isSetServiceCategory();

    /**
     * Sets the "serviceCategory" element
     */
    void setServiceCategory(org.apache.xmlbeans.XmlObject serviceCategory);

    /**
     * Appends and returns a new empty "serviceCategory" element
     */
    org.apache.xmlbeans.XmlObject addNewServiceCategory();

	/**
     * Unsets the "serviceCategory" element
     */
    void unsetServiceCategory();

    /**
     * Gets the "configurations" element
     */
    com.adobe.idp.applicationmanager.application.Service.Configurations getConfigurations();

    /**
     * True if has "configurations" element
     */
    boolean isSetConfigurations();

    /**
     * Sets the "configurations" element
     */
    void setConfigurations(com.adobe.idp.applicationmanager.application.Service.Configurations configurations);

    /**
     * Appends and returns a new empty "configurations" element
     */
    com.adobe.idp.applicationmanager.application.Service.Configurations addNewConfigurations();

	/**
     * Unsets the "configurations" element
     */
    void unsetConfigurations();

    /**
     * Gets the "endpoints" element
     */
    com.adobe.idp.applicationmanager.application.Service.Endpoints getEndpoints();

    /**
     * True if has "endpoints" element
     */
    boolean isSetEndpoints();

    /**
     * Sets the "endpoints" element
     */
    void setEndpoints(com.adobe.idp.applicationmanager.application.Service.Endpoints endpoints);

    /**
     * Appends and returns a new empty "endpoints" element
     */
    com.adobe.idp.applicationmanager.application.Service.Endpoints addNewEndpoints();

	/**
     * Unsets the "endpoints" element
     */
    void unsetEndpoints();

    /**
     * Gets the "securityProfiles" element
     */
    com.adobe.idp.applicationmanager.application.Service.SecurityProfiles getSecurityProfiles();

    /**
     * True if has "securityProfiles" element
     */
    boolean isSetSecurityProfiles();

    /**
     * Sets the "securityProfiles" element
     */
    void setSecurityProfiles(com.adobe.idp.applicationmanager.application.Service.SecurityProfiles securityProfiles);

    /**
     * Appends and returns a new empty "securityProfiles" element
     */
    com.adobe.idp.applicationmanager.application.Service.SecurityProfiles addNewSecurityProfiles();

	/**
     * Unsets the "securityProfiles" element
     */
    void unsetSecurityProfiles();

    /**
     * Gets the "securityEnabled" element
     */
    boolean getSecurityEnabled();

    /**
     * Gets (as xml) the "securityEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSecurityEnabled();

    /**
     * True if has "securityEnabled" element
     */
    boolean isSetSecurityEnabled();

    /**
     * Sets the "securityEnabled" element
     */
    void setSecurityEnabled(boolean securityEnabled);

    /**
     * Sets (as xml) the "securityEnabled" element
     */
    void xsetSecurityEnabled(org.apache.xmlbeans.XmlBoolean securityEnabled);

    /**
     * Unsets the "securityEnabled" element
     */
    void unsetSecurityEnabled();

    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();

    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);

    /**
     * Gets the "anonymousOveride" attribute
     */
    boolean getAnonymousOveride();

    /**
     * Gets (as xml) the "anonymousOveride" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAnonymousOveride();

    /**
     * True if has "anonymousOveride" attribute
     */
    boolean isSetAnonymousOveride();

    /**
     * Sets the "anonymousOveride" attribute
     */
    void setAnonymousOveride(boolean anonymousOveride);

    /**
     * Sets (as xml) the "anonymousOveride" attribute
     */
    void xsetAnonymousOveride(org.apache.xmlbeans.XmlBoolean anonymousOveride);

    /**
     * Unsets the "anonymousOveride" attribute
     */
    void unsetAnonymousOveride();

    /**
     * An XML configurations.
     *
     * This is a complex type.
     */
    public interface Configurations extends org.apache.xmlbeans.XmlObject {

        /**
         * The schema type of this XML type
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        com.adobe.idp.applicationmanager.application.Service.Configurations.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                .resolveHandle("configurations1d7celemtype");

        /**
         * Gets array of all "configuration" elements
         */
        com.adobe.idp.applicationmanager.application.ServiceConfiguration[] getConfigurationArray();

        /**
         * Gets ith "configuration" element
         */
        com.adobe.idp.applicationmanager.application.ServiceConfiguration getConfigurationArray(int i);

        /**
         * Returns number of "configuration" element
         */
        int sizeOfConfigurationArray();

        /**
         * Sets array of all "configuration" element
         */
        void setConfigurationArray(com.adobe.idp.applicationmanager.application.ServiceConfiguration[] configurationArray);

        /**
         * Sets ith "configuration" element
         */
        void setConfigurationArray(int i,
                com.adobe.idp.applicationmanager.application.ServiceConfiguration configuration);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "configuration" element
         */
        com.adobe.idp.applicationmanager.application.ServiceConfiguration insertNewConfiguration(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "configuration" element
         */
        com.adobe.idp.applicationmanager.application.ServiceConfiguration addNewConfiguration();

        /**
         * Removes the ith "configuration" element
         */
        void removeConfiguration(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * This nested factory offers only newInstance and no parse, so a standalone
             * configurations holder is built here and later passed to Service.setConfigurations.
             * Service.addNewConfigurations() builds one directly inside a Service instead. A new
             * holder has zero configuration entries, and sizeOfConfigurationArray() returns 0.
             * Valid indices for the indexed methods run from 0 to sizeOfConfigurationArray() minus
             * 1. Example: after two addNewConfiguration() calls the size is 2.
             * insertNewConfiguration(0) then puts a new entry first and the size becomes 3, with
             * the older entries at 1 and 2.
             */
            public static com.adobe.idp.applicationmanager.application.Service.Configurations newInstance() {
                return (com.adobe.idp.applicationmanager.application.Service.Configurations) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader()
                        .newInstance(com.adobe.idp.applicationmanager.application.Service.Configurations.type, null);
            }

            /**
             * Same as the no-argument form but with caller options. The result still starts with
             * zero configuration entries.
             */
            public static com.adobe.idp.applicationmanager.application.Service.Configurations newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (com.adobe.idp.applicationmanager.application.Service.Configurations) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader()
                        .newInstance(com.adobe.idp.applicationmanager.application.Service.Configurations.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML endpoints.
     *
     * This is a complex type.
     */
    public interface Endpoints extends org.apache.xmlbeans.XmlObject {

        /**
         * The schema type of this XML type
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        com.adobe.idp.applicationmanager.application.Service.Endpoints.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                .resolveHandle("endpoints14cdelemtype");

        /**
         * Gets array of all "endpoint" elements
         */
        com.adobe.idp.applicationmanager.application.Endpoint[] getEndpointArray();

        /**
         * Gets ith "endpoint" element
         */
        com.adobe.idp.applicationmanager.application.Endpoint getEndpointArray(int i);

        /**
         * Returns number of "endpoint" element
         */
        int sizeOfEndpointArray();

        /**
         * Sets array of all "endpoint" element
         */
        void setEndpointArray(com.adobe.idp.applicationmanager.application.Endpoint[] endpointArray);

        /**
         * Sets ith "endpoint" element
         */
        void setEndpointArray(int i, com.adobe.idp.applicationmanager.application.Endpoint endpoint);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpoint" element
         */
        com.adobe.idp.applicationmanager.application.Endpoint insertNewEndpoint(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "endpoint" element
         */
        com.adobe.idp.applicationmanager.application.Endpoint addNewEndpoint();

        /**
         * Removes the ith "endpoint" element
         */
        void removeEndpoint(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * Builds an empty standalone endpoints holder with no endpoint entries, ready for
             * Service.setEndpoints. removeEndpoint(i) shifts every later entry down by one.
             * Example: with 3 endpoints, removing index 0 moves the former 1 and 2 to 0 and 1.
             * When removing several in one loop, go from the highest index down so the remaining
             * indices stay correct.
             */
            public static com.adobe.idp.applicationmanager.application.Service.Endpoints newInstance() {
                return (com.adobe.idp.applicationmanager.application.Service.Endpoints) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.Endpoints.type,
                                null);
            }

            /**
             * Options apply to this one instance. The new holder still starts with no endpoint
             * entries.
             */
            public static com.adobe.idp.applicationmanager.application.Service.Endpoints newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (com.adobe.idp.applicationmanager.application.Service.Endpoints) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.Endpoints.type,
                                options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML securityProfiles.
     *
     * This is a complex type.
     */
    public interface SecurityProfiles extends org.apache.xmlbeans.XmlObject {

        /**
         * The schema type of this XML type
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        com.adobe.idp.applicationmanager.application.Service.SecurityProfiles.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                .resolveHandle("securityprofiles6bc9elemtype");

        /**
         * Gets array of all "securityProfile" elements
         */
        com.adobe.idp.applicationmanager.application.SecurityProfile[] getSecurityProfileArray();

        /**
         * Gets ith "securityProfile" element
         */
        com.adobe.idp.applicationmanager.application.SecurityProfile getSecurityProfileArray(int i);

        /**
         * Returns number of "securityProfile" element
         */
        int sizeOfSecurityProfileArray();

        /**
         * Sets array of all "securityProfile" element
         */
        void setSecurityProfileArray(
                com.adobe.idp.applicationmanager.application.SecurityProfile[] securityProfileArray);

        /**
         * Sets ith "securityProfile" element
         */
        void setSecurityProfileArray(int i,
                com.adobe.idp.applicationmanager.application.SecurityProfile securityProfile);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "securityProfile" element
         */
        com.adobe.idp.applicationmanager.application.SecurityProfile insertNewSecurityProfile(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "securityProfile" element
         */
        com.adobe.idp.applicationmanager.application.SecurityProfile addNewSecurityProfile();

        /**
         * Removes the ith "securityProfile" element
         */
        void removeSecurityProfile(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * Builds an empty securityProfiles holder. An empty holder set on a Service differs
             * from none at all: isSetSecurityProfiles() is true for the first and false for the
             * second. setSecurityProfileArray(array) replaces every entry, so afterwards
             * sizeOfSecurityProfileArray() equals the array length. An empty array leaves zero
             * entries.
             */
            public static com.adobe.idp.applicationmanager.application.Service.SecurityProfiles newInstance() {
                return (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.SecurityProfiles.type,
                                null);
            }

            /**
             * Options apply only to this instance. The holder still starts with zero
             * securityProfile entries.
             */
            public static com.adobe.idp.applicationmanager.application.Service.SecurityProfiles newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.SecurityProfiles.type,
                                options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
   public static final class Factory {
        
        /**
         * Creates an empty Service. The id attribute has no isSet or unset accessor, so it is
         * expected on every Service and is missing until setId is called. Every child element and
         * the anonymousOveride attribute are optional and start absent.
         */
        public static com.adobe.idp.applicationmanager.application.Service newInstance() {
            // Goes through the type loader for the calling thread's context class loader, not the
            // class loader that resolved type above. The same code can therefore behave
            // differently on threads with another context class loader.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        /**
         * Applies the given options to the new instance. The no-argument form passes null and so
         * keeps the loader's defaults.
         */
        public static com.adobe.idp.applicationmanager.application.Service newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param xmlAsString the string value to parse
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The argument is the XML text. Bad syntax throws XmlException, but schema rules are
            // not enforced, so call validate() on the result when a missing id matters.
            // getSecurityEnabled and getAnonymousOveride return a primitive boolean and cannot
            // signal absence. Check isSetSecurityEnabled and isSetAnonymousOveride before reading
            // them when the difference matters.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        /**
         * Options passed here apply to this parse only.
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param file the file from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // IOException means the file could not be read. XmlException means its content is not
            // well-formed XML.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param u the URL from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the URL within this call. Network failures surface as IOException,
            // while content that is not well-formed surfaces as XmlException.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param is the InputStream from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser receives bytes and takes the encoding from the byte order mark or XML
            // declaration. Decoding through a Reader beforehand would override that.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param r the Reader from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader has already turned bytes into characters, so the encoding named in the
            // XML declaration is not applied.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // No IOException is declared. The XMLStreamReader supplies the input, and this call
            // reports only content errors.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         *  @param node a Node from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // A DOM node is already in memory, which is why only XmlException is declared.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        public static com.adobe.idp.applicationmanager.application.Service parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This overload takes the library's own XMLInputStream, not a javax.xml.stream type.
            // Its XMLStreamException is declared next to XmlException.
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static com.adobe.idp.applicationmanager.application.Service parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.adobe.idp.applicationmanager.application.Service) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        /**
         * Wraps xis in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The returned stream validates as it is read, so schema errors appear while consuming
            // it, not when this method returns.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.applicationmanager.application.Service.type, null);
        }

        /**
         * Wraps xis in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping with caller options. A null here behaves like the overload without
            // options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.adobe.idp.applicationmanager.application.Service.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
