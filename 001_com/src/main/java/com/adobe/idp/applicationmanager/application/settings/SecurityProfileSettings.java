/*
 * Binds the SecurityProfileSettings complex type to Java through XmlBeans, giving a typed view
 * over an XML element with seven string child elements. The nested Factory makes instances in two
 * ways: it creates empty ones, or it parses XML from strings, files, URLs, byte streams, readers,
 * StAX readers, DOM nodes and XmlBeans XMLInputStreams. Each Factory method hands the shared type
 * handle to the current thread's context type loader and casts the result to this interface. Every
 * element has a String getter and setter plus an XmlString pair for the raw XML value. Only
 * commonName, principalType and email also have isSet and unset calls, so they are the only ones a
 * caller can test for presence or remove; serviceId, permissionName, canonicalName and domainName
 * have neither. The type field must be resolved before any Factory call uses it, and Java ensures
 * this by initializing the interface the first time that field is read.
 */
package com.adobe.idp.applicationmanager.application.settings;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SecurityProfileSettings.
 *
 * This is a complex type.
 */
public interface SecurityProfileSettings extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with the loader's default options. The loader is
         * looked up on each call from the thread's context class loader, so threads with different
         * context loaders may resolve it differently.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings newInstance()
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        
        /**
         * Works like the no-argument form, but the given options steer how the new instance is
         * built; passing null gives the same result as newInstance().
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings newInstance( XmlOptions options )
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * Parses XML text held in the string, applying the options, and casts the result to this
         * interface. Malformed text, or content the loader cannot bind to this type, is reported
         * as XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Reads and parses the named file. A missing or unreadable file raises IOException, while
         * bad XML inside it raises XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * File variant that takes options, for example to strip whitespace or substitute
         * namespaces while loading; null options behave like the one-argument form.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Fetches the document from the URL and parses it. Connection or access failures come back
         * as IOException, separately from XmlException for binding problems.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * URL variant that takes options; like every overload here, it passes this interface's
         * type, so the caller never names the schema type directly.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Parses raw bytes from the stream, leaving the character decoding to the XML parser,
         * which takes the encoding from the document itself.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * Stream variant that takes options. Both stream forms declare IOException because reading
         * can fail partway through the document.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Parses characters from the reader. Bytes have already been decoded inside the reader, so
         * choosing the right charset is the caller's job.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * Reader variant that takes options; it throws the same two checked exceptions as the
         * one-argument reader form.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Builds the object from a StAX reader. Unlike the java.io overloads, it declares only
         * XmlException and not IOException.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * StAX variant that takes options; passing null options makes it the same as the
         * single-argument call.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Binds an existing DOM node, such as a Document or Element produced by another XML API,
         * to this type.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * DOM variant that takes options; it declares only XmlException, because no I/O is
         * involved.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream API. Failures in the event stream itself surface
         * as XMLStreamException, apart from XmlException for binding problems.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * XMLInputStream variant that takes options, with the same pair of checked exceptions.
         */
        public static com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building an object, so the caller keeps working with events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, null ); }
        /**
         * Validating-stream variant that takes options; passing null leaves the loader's defaults
         * in place.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.settings.SecurityProfileSettings.type, options ); }
        
        /**
         * Every member is static and takes everything it needs as arguments, so the class holds no
         * state between calls.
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
     * Sets the "serviceId" element
     */
    void setServiceId(java.lang.String serviceId);
    
    /**
     * Sets (as xml) the "serviceId" element
     */
    void xsetServiceId(org.apache.xmlbeans.XmlString serviceId);
    
    /**
     * Gets the "permissionName" element
     */
    java.lang.String getPermissionName();
    
    /**
     * Gets (as xml) the "permissionName" element
     */
    org.apache.xmlbeans.XmlString xgetPermissionName();
    
    /**
     * Sets the "permissionName" element
     */
    void setPermissionName(java.lang.String permissionName);
    
    /**
     * Sets (as xml) the "permissionName" element
     */
    void xsetPermissionName(org.apache.xmlbeans.XmlString permissionName);
    
    /**
     * Gets the "canonicalName" element
     */
    java.lang.String getCanonicalName();
    
    /**
     * Gets (as xml) the "canonicalName" element
     */
    org.apache.xmlbeans.XmlString xgetCanonicalName();
    
    /**
     * Sets the "canonicalName" element
     */
    void setCanonicalName(java.lang.String canonicalName);
    
    /**
     * Sets (as xml) the "canonicalName" element
     */
    void xsetCanonicalName(org.apache.xmlbeans.XmlString canonicalName);
    
    /**
     * Gets the "domainName" element
     */
    java.lang.String getDomainName();
    
    /**
     * Gets (as xml) the "domainName" element
     */
    org.apache.xmlbeans.XmlString xgetDomainName();
    
    /**
     * Sets the "domainName" element
     */
    void setDomainName(java.lang.String domainName);
    
    /**
     * Sets (as xml) the "domainName" element
     */
    void xsetDomainName(org.apache.xmlbeans.XmlString domainName);
    
    /**
     * Gets the "commonName" element
     */
    java.lang.String getCommonName();
    
    /**
     * Gets (as xml) the "commonName" element
     */
    org.apache.xmlbeans.XmlString xgetCommonName();
    
    /**
     * True if has "commonName" element
     */
    boolean isSetCommonName();
    
    /**
     * Sets the "commonName" element
     */
    void setCommonName(java.lang.String commonName);
    
    /**
     * Sets (as xml) the "commonName" element
     */
    void xsetCommonName(org.apache.xmlbeans.XmlString commonName);
    
    /**
     * Unsets the "commonName" element
     */
    void unsetCommonName();
    
    /**
     * Gets the "principalType" element
     */
    java.lang.String getPrincipalType();
    
    /**
     * Gets (as xml) the "principalType" element
     */
    org.apache.xmlbeans.XmlString xgetPrincipalType();
    
    /**
     * True if has "principalType" element
     */
    boolean isSetPrincipalType();
    
    /**
     * Sets the "principalType" element
     */
    void setPrincipalType(java.lang.String principalType);
    
    /**
     * Sets (as xml) the "principalType" element
     */
    void xsetPrincipalType(org.apache.xmlbeans.XmlString principalType);
    
    /**
     * Unsets the "principalType" element
     */
    void unsetPrincipalType();
    
    /**
     * Gets the "email" element
     */
    java.lang.String getEmail();
    
    /**
     * Gets (as xml) the "email" element
     */
    org.apache.xmlbeans.XmlString xgetEmail();
    
    /**
     * True if has "email" element
     */
    boolean isSetEmail();
    
    /**
     * Sets the "email" element
     */
    void setEmail(java.lang.String email);
    
    /**
     * Sets (as xml) the "email" element
     */
    void xsetEmail(org.apache.xmlbeans.XmlString email);
    
    /**
     * Unsets the "email" element
     */
    void unsetEmail();
    
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader
     * rather than the context loader used by the Factory; the handle string picks this complex
     * type out of the named type system. Every Factory method passes this field, so if it fails to
     * resolve, interface initialization fails and none of them can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SecurityProfileSettings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("securityprofilesettings6cd8type");
}
