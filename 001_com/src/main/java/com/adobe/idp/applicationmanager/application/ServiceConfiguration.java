package com.adobe.idp.applicationmanager.application;

/**
 * XMLBeans type for the configuration of a service.
 *
 * Automatically generated - do not modify.
 */
public interface ServiceConfiguration extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader. It uses the same type system name as ServiceCategory and differs only in the handle,
     * so both interfaces must come from one schema compilation. Every factory method casts on the
     * basis that this field is the SchemaType of this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("serviceconfiguration5b61type");
    
    /**
     * Gets the "majorVersion" attribute
     */
    short getMajorVersion();
    
    /**
     * Gets (as xml) the "majorVersion" attribute
     */
    org.apache.xmlbeans.XmlShort xgetMajorVersion();
    
    /**
     * True if has "majorVersion" attribute
     */
    boolean isSetMajorVersion();
    
    /**
     * Sets the "majorVersion" attribute
     */
    void setMajorVersion(short majorVersion);
    
    /**
     * Sets (as xml) the "majorVersion" attribute
     */
    void xsetMajorVersion(org.apache.xmlbeans.XmlShort majorVersion);
    
    /**
     * Unsets the "majorVersion" attribute
     */
    void unsetMajorVersion();
    
    /**
     * Gets the "minorVersion" attribute
     */
    short getMinorVersion();
    
    /**
     * Gets (as xml) the "minorVersion" attribute
     */
    org.apache.xmlbeans.XmlShort xgetMinorVersion();
    
    /**
     * True if has "minorVersion" attribute
     */
    boolean isSetMinorVersion();
    
    /**
     * Sets the "minorVersion" attribute
     */
    void setMinorVersion(short minorVersion);
    
    /**
     * Sets (as xml) the "minorVersion" attribute
     */
    void xsetMinorVersion(org.apache.xmlbeans.XmlShort minorVersion);
    
    /**
     * Unsets the "minorVersion" attribute
     */
    void unsetMinorVersion();
    
    /**
     * Gets the "descriptor" attribute
     */
    java.lang.String getDescriptor();
    
    /**
     * Gets (as xml) the "descriptor" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescriptor();
    
    /**
     * True if has "descriptor" attribute
     */
    boolean isSetDescriptor();
    
    /**
     * Sets the "descriptor" attribute
     */
    void setDescriptor(java.lang.String descriptor);
    
    /**
     * Sets (as xml) the "descriptor" attribute
     */
    void xsetDescriptor(org.apache.xmlbeans.XmlString descriptor);
    
    /**
     * Unsets the "descriptor" attribute
     */
    void unsetDescriptor();
    
    /**
     * Gets the "state" attribute
     */
    int getState();
    
    /**
     * Gets (as xml) the "state" attribute
     */
    org.apache.xmlbeans.XmlInt xgetState();
    
    /**
     * True if has "state" attribute
     */
    boolean isSetState();
    
    /**
     * Sets the "state" attribute
     */
    void setState(int state);
    
    /**
     * Sets (as xml) the "state" attribute
     */
    void xsetState(org.apache.xmlbeans.XmlInt state);
    
    /**
     * Unsets the "state" attribute
     */
    void unsetState();
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * Gets array of all "configParameter" elements
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType[] getConfigParameterArray();
    
    /**
     * Gets ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType getConfigParameterArray(int i);
    
    /**
     * Returns number of "configParameter" element
     */
    int sizeOfConfigParameterArray();
    
    /**
     * Sets array of all "configParameter" element
     */
    void setConfigParameterArray(com.adobe.idp.applicationmanager.application.ConfigParameterType[] configParameterArray);
    
    /**
     * Sets ith "configParameter" element
     */
    void setConfigParameterArray(int i, com.adobe.idp.applicationmanager.application.ConfigParameterType configParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType insertNewConfigParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.ConfigParameterType addNewConfigParameter();
    
    /**
     * Removes the ith "configParameter" element
     */
    void removeConfigParameter(int i);
    
    /**
     * Gets the "lockedByUser" attribute
     */
    java.lang.String getLockedByUser();
    
    /**
     * Gets (as xml) the "lockedByUser" attribute
     */
    org.apache.xmlbeans.XmlString xgetLockedByUser();
    
    /**
     * True if has "lockedByUser" attribute
     */
    boolean isSetLockedByUser();
    
    /**
     * Sets the "lockedByUser" attribute
     */
    void setLockedByUser(java.lang.String lockedByUser);
    
    /**
     * Sets (as xml) the "lockedByUser" attribute
     */
    void xsetLockedByUser(org.apache.xmlbeans.XmlString lockedByUser);
    
    /**
     * Unsets the "lockedByUser" attribute
     */
    void unsetLockedByUser();
    
    /**
     * Gets the "startWithComponent" attribute
     */
    boolean getStartWithComponent();
    
    /**
     * Gets (as xml) the "startWithComponent" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetStartWithComponent();
    
    /**
     * True if has "startWithComponent" attribute
     */
    boolean isSetStartWithComponent();
    
    /**
     * Sets the "startWithComponent" attribute
     */
    void setStartWithComponent(boolean startWithComponent);
    
    /**
     * Sets (as xml) the "startWithComponent" attribute
     */
    void xsetStartWithComponent(org.apache.xmlbeans.XmlBoolean startWithComponent);
    
    /**
     * Unsets the "startWithComponent" attribute
     */
    void unsetStartWithComponent();
    
    /**
     * Gets the "orchestrateable" attribute
     */
    boolean getOrchestrateable();
    
    /**
     * Gets (as xml) the "orchestrateable" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOrchestrateable();
    
    /**
     * True if has "orchestrateable" attribute
     */
    boolean isSetOrchestrateable();
    
    /**
     * Sets the "orchestrateable" attribute
     */
    void setOrchestrateable(boolean orchestrateable);
    
    /**
     * Sets (as xml) the "orchestrateable" attribute
     */
    void xsetOrchestrateable(org.apache.xmlbeans.XmlBoolean orchestrateable);
    
    /**
     * Unsets the "orchestrateable" attribute
     */
    void unsetOrchestrateable();
    
    /**
     * Gets the "monitor" attribute
     */
    boolean getMonitor();
    
    /**
     * Gets (as xml) the "monitor" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetMonitor();
    
    /**
     * True if has "monitor" attribute
     */
    boolean isSetMonitor();
    
    /**
     * Sets the "monitor" attribute
     */
    void setMonitor(boolean monitor);
    
    /**
     * Sets (as xml) the "monitor" attribute
     */
    void xsetMonitor(org.apache.xmlbeans.XmlBoolean monitor);
    
    /**
     * Unsets the "monitor" attribute
     */
    void unsetMonitor();
    
    /**
     * Gets the "runAsConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.RunAsUserType getRunAsConfiguration();
    
    /**
     * True if has "runAsConfiguration" element
     */
    boolean isSetRunAsConfiguration();
    
    /**
     * Sets the "runAsConfiguration" element
     */
    void setRunAsConfiguration(com.adobe.idp.applicationmanager.application.RunAsUserType runAsConfiguration);
    
    /**
     * Appends and returns a new empty "runAsConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.RunAsUserType addNewRunAsConfiguration();
    
    /**
     * Unsets the "runAsConfiguration" element
     */
    void unsetRunAsConfiguration();
    
    /**
     * Gets the "poolConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.PoolConfigurationType getPoolConfiguration();
    
    /**
     * True if has "poolConfiguration" element
     */
    boolean isSetPoolConfiguration();
    
    /**
     * Sets the "poolConfiguration" element
     */
    void setPoolConfiguration(com.adobe.idp.applicationmanager.application.PoolConfigurationType poolConfiguration);
    
    /**
     * Appends and returns a new empty "poolConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.PoolConfigurationType addNewPoolConfiguration();
    
    /**
     * Unsets the "poolConfiguration" element
     */
    void unsetPoolConfiguration();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty configuration with no attributes, no configParameter elements, and no
         * runAsConfiguration or poolConfiguration child. Versions, state and the boolean flags are
         * read through primitive getters, which cannot report absence, so check the matching isSet
         * method first. The loader comes from the thread context class loader, which must be able
         * to see the schema resources.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration newInstance() {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        /**
         * Options are handed to the loader unchanged. Null here is the same as the no-argument
         * form.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a service configuration. Parsing does not run full schema
          // validation, so a document that lacks expected parts still parses; call validate() on
          // the result when that matters. Malformed XML raises XmlException.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        /**
         * Same parse with options, for example an error listener or other parser settings. The
         * one-argument form passes null.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. A failure to read it raises IOException, and bad XML raises
          // XmlException.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options. Exceptions are the same as for the form without options.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it, so access or network failures come back as
          // IOException, separate from XmlException for content errors.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The XML parser decodes the bytes, finding the encoding from the XML declaration or
          // byte order mark.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how they are read.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the configuration from StAX events, for callers that already hold a
          // javax.xml.stream reader. Only XmlException is declared, because reading goes through
          // the reader.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the configuration from an existing DOM node rather than from serialized text.
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /**
         * XMLInputStream is XMLBeans' own stream type, which is why this overload declares its
         * XMLStreamException and not the javax one.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ServiceConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this type as they are read. Callers
         * consume the returned stream, not the one passed in.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, null );
        }
        
        /**
         * Validating wrapper with options. Null options is the same as the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ServiceConfiguration.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
