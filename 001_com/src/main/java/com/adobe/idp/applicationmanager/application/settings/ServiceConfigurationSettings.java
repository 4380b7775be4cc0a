package com.adobe.idp.applicationmanager.application.settings;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ServiceConfigurationSettings.
 *
 * This is a complex type.
 */
public interface ServiceConfigurationSettings extends org.apache.xmlbeans.XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options, through the current thread's context
         * class loader. Every element here has isSet and unset methods and starts absent. The
         * String getters then return null. getMajorVersion, getMinorVersion, getState,
         * getStartWithComponent, getOrchestrateable and getMonitor return plain primitives that
         * cannot express absence. Check the matching isSet method before treating a 0 or false as
         * a stored value. The configParameter array starts with zero entries. runAsConfiguration
         * and poolConfiguration stay absent until set or created with their addNew methods.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings newInstance()
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        
        /**
         * Same as newInstance(), with options applied to the new instance. The no-argument form
         * passes null here, so null options behave exactly like it.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings newInstance( XmlOptions options )
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * Parses text already in memory and raises XmlException for malformed XML. Value rules are
         * checked by validate(), not by parsing. Examples are majorVersion fitting a short (-32768
         * to 32767) and state fitting an int.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Reads the whole file. IOException covers a missing or unreadable file, and XmlException
         * covers malformed content.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(File), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Fetches the resource behind the URL, so connection or access failures surface as
         * IOException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(URL), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Byte input. The character encoding is worked out from the bytes themselves, such as the
         * XML declaration.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(InputStream), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Character input. The text is already decoded, so an encoding named in the XML
         * declaration does not change how characters are read.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(Reader), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Reads from a StAX reader. Only XmlException is declared, with no IOException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(XMLStreamReader), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Loads from an existing DOM node rather than from text, so no I/O exception is declared.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(Node), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream API. Read errors from that stream are declared as
         * XMLStreamException, alongside XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As parse(XMLInputStream), with load options applied.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Builds no instance. It returns a stream that checks the passing events against this type
         * as they are read, so bad values are caught while streaming instead of after a full
         * parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, null ); }
        /**
         * As newValidatingXMLInputStream(XMLInputStream), with options for the check.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.ServiceConfigurationSettings.type, options ); }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "serviceId" element
     */
    java.lang.String getServiceId();
    
    /**
     * Gets (as xml) the "serviceId" element
     */
    org.apache.xmlbeans.XmlString xgetServiceId();
    
    /**
     * True if has "serviceId" element
     */
    boolean isSetServiceId();
    
    /**
     * Sets the "serviceId" element
     */
    void setServiceId(java.lang.String serviceId);
    
    /**
     * Sets (as xml) the "serviceId" element
     */
    void xsetServiceId(org.apache.xmlbeans.XmlString serviceId);
    
    /**
     * Unsets the "serviceId" element
     */
    void unsetServiceId();
    
    /**
     * Gets the "majorVersion" element
     */
    short getMajorVersion();
    
    /**
     * Gets (as xml) the "majorVersion" element
     */
    org.apache.xmlbeans.XmlShort xgetMajorVersion();
    
    /**
     * True if has "majorVersion" element
     */
    boolean isSetMajorVersion();
    
    /**
     * Sets the "majorVersion" element
     */
    void setMajorVersion(short majorVersion);
    
    /**
     * Sets (as xml) the "majorVersion" element
     */
    void xsetMajorVersion(org.apache.xmlbeans.XmlShort majorVersion);
    
    /**
     * Unsets the "majorVersion" element
     */
    void unsetMajorVersion();
    
    /**
     * Gets the "minorVersion" element
     */
    short getMinorVersion();
    
    /**
     * Gets (as xml) the "minorVersion" element
     */
    org.apache.xmlbeans.XmlShort xgetMinorVersion();
    
    /**
     * True if has "minorVersion" element
     */
    boolean isSetMinorVersion();
    
    /**
     * Sets the "minorVersion" element
     */
    void setMinorVersion(short minorVersion);
    
    /**
     * Sets (as xml) the "minorVersion" element
     */
    void xsetMinorVersion(org.apache.xmlbeans.XmlShort minorVersion);
    
    /**
     * Unsets the "minorVersion" element
     */
    void unsetMinorVersion();
    
    /**
     * Gets the "descriptor" element
     */
    java.lang.String getDescriptor();
    
    /**
     * Gets (as xml) the "descriptor" element
     */
    org.apache.xmlbeans.XmlString xgetDescriptor();
    
    /**
     * True if has "descriptor" element
     */
    boolean isSetDescriptor();
    
    /**
     * Sets the "descriptor" element
     */
    void setDescriptor(java.lang.String descriptor);
    
    /**
     * Sets (as xml) the "descriptor" element
     */
    void xsetDescriptor(org.apache.xmlbeans.XmlString descriptor);
    
    /**
     * Unsets the "descriptor" element
     */
    void unsetDescriptor();
    
    /**
     * Gets the "state" element
     */
    int getState();
    
    /**
     * Gets (as xml) the "state" element
     */
    org.apache.xmlbeans.XmlInt xgetState();
    
    /**
     * True if has "state" element
     */
    boolean isSetState();
    
    /**
     * Sets the "state" element
     */
    void setState(int state);
    
    /**
     * Sets (as xml) the "state" element
     */
    void xsetState(org.apache.xmlbeans.XmlInt state);
    
    /**
     * Unsets the "state" element
     */
    void unsetState();
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" element
     */
    boolean isSetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" element
     */
    void unsetType();
    
    /**
     * Gets the "lockedByUser" element
     */
    java.lang.String getLockedByUser();
    
    /**
     * Gets (as xml) the "lockedByUser" element
     */
    org.apache.xmlbeans.XmlString xgetLockedByUser();
    
    /**
     * True if has "lockedByUser" element
     */
    boolean isSetLockedByUser();
    
    /**
     * Sets the "lockedByUser" element
     */
    void setLockedByUser(java.lang.String lockedByUser);
    
    /**
     * Sets (as xml) the "lockedByUser" element
     */
    void xsetLockedByUser(org.apache.xmlbeans.XmlString lockedByUser);
    
    /**
     * Unsets the "lockedByUser" element
     */
    void unsetLockedByUser();
    
    /**
     * Gets the "startWithComponent" element
     */
    boolean getStartWithComponent();
    
    /**
     * Gets (as xml) the "startWithComponent" element
     */
    org.apache.xmlbeans.XmlBoolean xgetStartWithComponent();
    
    /**
     * True if has "startWithComponent" element
     */
    boolean isSetStartWithComponent();
    
    /**
     * Sets the "startWithComponent" element
     */
    void setStartWithComponent(boolean startWithComponent);
    
    /**
     * Sets (as xml) the "startWithComponent" element
     */
    void xsetStartWithComponent(org.apache.xmlbeans.XmlBoolean startWithComponent);
    
    /**
     * Unsets the "startWithComponent" element
     */
    void unsetStartWithComponent();
    
    /**
     * Gets the "orchestrateable" element
     */
    boolean getOrchestrateable();
    
    /**
     * Gets (as xml) the "orchestrateable" element
     */
    org.apache.xmlbeans.XmlBoolean xgetOrchestrateable();
    
    /**
     * True if has "orchestrateable" element
     */
    boolean isSetOrchestrateable();
    
    /**
     * Sets the "orchestrateable" element
     */
    void setOrchestrateable(boolean orchestrateable);
    
    /**
     * Sets (as xml) the "orchestrateable" element
     */
    void xsetOrchestrateable(org.apache.xmlbeans.XmlBoolean orchestrateable);
    
    /**
     * Unsets the "orchestrateable" element
     */
    void unsetOrchestrateable();
    
    /**
     * Gets the "monitor" element
     */
    boolean getMonitor();
    
    /**
     * Gets (as xml) the "monitor" element
     */
    org.apache.xmlbeans.XmlBoolean xgetMonitor();
    
    /**
     * True if has "monitor" element
     */
    boolean isSetMonitor();
    
    /**
     * Sets the "monitor" element
     */
    void setMonitor(boolean monitor);
    
    /**
     * Sets (as xml) the "monitor" element
     */
    void xsetMonitor(org.apache.xmlbeans.XmlBoolean monitor);
    
    /**
     * Unsets the "monitor" element
     */
    void unsetMonitor();
    
    /**
     * Gets array of all "configParameter" elements
     */
    com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings[] getConfigParameterArray();
    
    /**
     * Gets ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings getConfigParameterArray(int i);
    
    /**
     * Returns number of "configParameter" element
     */
    int sizeOfConfigParameterArray();
    
    /**
     * Sets array of all "configParameter" element
     */
    void setConfigParameterArray(com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings[] configParameterArray);
    
    /**
     * Sets ith "configParameter" element
     */
    void setConfigParameterArray(int i, com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings configParameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings insertNewConfigParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings addNewConfigParameter();
    
    /**
     * Removes the ith "configParameter" element
     */
    void removeConfigParameter(int i);
    
    /**
     * Gets the "runAsConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.settings.RunAsUserType getRunAsConfiguration();
    
    /**
     * True if has "runAsConfiguration" element
     */
    boolean isSetRunAsConfiguration();
    
    /**
     * Sets the "runAsConfiguration" element
     */
    void setRunAsConfiguration(com.adobe.idp.applicationmanager.application.settings.RunAsUserType runAsConfiguration);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "runAsConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.settings.RunAsUserType addNewRunAsConfiguration();
    
    /**
     * Unsets the "runAsConfiguration" element
     */
    void unsetRunAsConfiguration();
    
    /**
     * Gets the "poolConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType getPoolConfiguration();
    
    /**
     * True if has "poolConfiguration" element
     */
    boolean isSetPoolConfiguration();
    
    /**
     * Sets the "poolConfiguration" element
     */
    void setPoolConfiguration(com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType poolConfiguration);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "poolConfiguration" element
     */
    com.adobe.idp.applicationmanager.application.settings.PoolConfigurationType addNewPoolConfiguration();
    
    /**
     * Unsets the "poolConfiguration" element
     */
    void unsetPoolConfiguration();
    
    /**
     * Gets the "requiresCallerAuthentication" element
     */
    java.lang.String getRequiresCallerAuthentication();
    
    /**
     * Gets (as xml) the "requiresCallerAuthentication" element
     */
    org.apache.xmlbeans.XmlString xgetRequiresCallerAuthentication();
    
    /**
     * True if has "requiresCallerAuthentication" element
     */
    boolean isSetRequiresCallerAuthentication();
    
    /**
     * Sets the "requiresCallerAuthentication" element
     */
    void setRequiresCallerAuthentication(java.lang.String requiresCallerAuthentication);
    
    /**
     * Sets (as xml) the "requiresCallerAuthentication" element
     */
    void xsetRequiresCallerAuthentication(org.apache.xmlbeans.XmlString requiresCallerAuthentication);
    
    /**
     * Unsets the "requiresCallerAuthentication" element
     */
    void unsetRequiresCallerAuthentication();
    
    /**
     * Gets the "requestProcessingStrategy" element
     */
    java.lang.String getRequestProcessingStrategy();
    
    /**
     * Gets (as xml) the "requestProcessingStrategy" element
     */
    org.apache.xmlbeans.XmlString xgetRequestProcessingStrategy();
    
    /**
     * True if has "requestProcessingStrategy" element
     */
    boolean isSetRequestProcessingStrategy();
    
    /**
     * Sets the "requestProcessingStrategy" element
     */
    void setRequestProcessingStrategy(java.lang.String requestProcessingStrategy);
    
    /**
     * Sets (as xml) the "requestProcessingStrategy" element
     */
    void xsetRequestProcessingStrategy(org.apache.xmlbeans.XmlString requestProcessingStrategy);
    
    /**
     * Unsets the "requestProcessingStrategy" element
     */
    void unsetRequestProcessingStrategy();
    
    /**
     * Resolved once, on first initialization of this interface, and read by every factory method
     * below. This type uses the same type system name as SecurityProfileSettings and
     * ServiceSettings, so all three resolve from the same schema resources, and the handle selects
     * this type within it. A mismatch with the resources on the class path leaves the factories
     * unable to produce this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceConfigurationSettings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("serviceconfigurationsettings9faetype");
}
