/*
 * Binds the ServiceSettings complex type, which extends ApplicationComponentSettings, to Java
 * through XmlBeans. Its own content is three repeating child lists: ServiceConfigurationSettings
 * entries, EndpointSettings entries and SecurityProfileSettings entries. Each list is reached
 * through the same set of calls: read all or one by index, count, replace all or one, insert or
 * append a new empty child, and remove by index. For example, with two endpoint entries,
 * insertNewEndpointSettings(0) puts the new child first and shifts the others to positions 1 and
 * 2, while addNewEndpointSettings() puts it at position 2. The nested Factory passes this
 * interface's type to the thread's context type loader and casts the result, so parsed documents
 * come back typed as ServiceSettings.
 */
package com.adobe.idp.applicationmanager.application.settings;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ServiceSettings.
 *
 * This is a complex type.
 */
public interface ServiceSettings extends com.adobe.idp.applicationmanager.application.settings.ApplicationComponentSettings
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty ServiceSettings. All three lists start with size zero, so children are
         * added through the addNew or insertNew calls.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings newInstance()
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        
        /**
         * Works like newInstance() but applies the given options while creating the instance; null
         * options mean the loader's defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings newInstance( XmlOptions options )
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * Parses XML text using the options. The loader is given this interface's type rather than
         * the base type, so the result can be cast to ServiceSettings and its list accessors used.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Reads and binds the named file. I/O failures raise IOException, while invalid or
         * unbindable XML raises XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * File variant that takes options, such as whitespace stripping or namespace substitution
         * during load.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Retrieves the document behind the URL and binds it. Retrieval errors surface as
         * IOException before any binding is attempted.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * URL variant that takes options; passing null is the same as calling the one-argument
         * form.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Binds XML read as bytes from the stream; the parser works out the character encoding
         * from the document.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * Byte-stream variant that takes options; reading can fail midway, which is why
         * IOException is declared.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Binds XML read as characters. Decoding has already happened in the reader, so the
         * reader's charset must match the source.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * Reader variant that takes options, with the same checked exceptions as the plain reader
         * form.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Binds from a StAX XMLStreamReader. Only XmlException is declared here, not IOException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * StAX variant that takes options; null options fall back to the loader's defaults.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Binds an existing DOM node, for example a Document or Element produced by another XML
         * API, to this type.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * DOM variant that takes options; no stream is read, so only XmlException can be thrown.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Binds from an XmlBeans XMLInputStream. Event-stream failures appear as
         * XMLStreamException, separate from XmlException for binding failures.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * XMLInputStream variant that takes options; it declares the same two checked exceptions.
         */
        public static com.adobe.idp.applicationmanager.application.settings.ServiceSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.ServiceSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * Wraps the stream so that its events are validated against ServiceSettings as they are
         * read, rather than producing a bound object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, null ); }
        /**
         * Validating-stream variant that takes options; passing null keeps the loader's default
         * behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.ServiceSettings.type, options ); }
        
        /**
         * All Factory members are static and depend only on their arguments and the type field
         * below, so no state is shared between calls.
         */
        private Factory() { } // No instance of this class allowed
    }
    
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
     * Gets array of all "securityProfileSettings" elements
     */
    com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings[] getSecurityProfileSettingsArray();
    
    /**
     * Gets ith "securityProfileSettings" element
     */
    com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings getSecurityProfileSettingsArray(int i);
    
    /**
     * Returns number of "securityProfileSettings" element
     */
    int sizeOfSecurityProfileSettingsArray();
    
    /**
     * Sets array of all "securityProfileSettings" element
     */
    void setSecurityProfileSettingsArray(com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings[] securityProfileSettingsArray);
    
    /**
     * Sets ith "securityProfileSettings" element
     */
    void setSecurityProfileSettingsArray(int i, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings securityProfileSettings);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "securityProfileSettings" element
     */
    com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings insertNewSecurityProfileSettings(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "securityProfileSettings" element
     */
    com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings addNewSecurityProfileSettings();
    
    /**
     * Removes the ith "securityProfileSettings" element
     */
    void removeSecurityProfileSettings(int i);
    
    /**
     * Uses the same type-system name as SecurityProfileSettings and ServiceConfigurationSettings,
     * resolved through this interface's class loader; the handle string selects this complex type.
     * Every Factory call above passes this field, so it must resolve, and it does so when the
     * interface is first initialized, before any of those calls can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceSettings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("servicesettingse4ectype");
}
