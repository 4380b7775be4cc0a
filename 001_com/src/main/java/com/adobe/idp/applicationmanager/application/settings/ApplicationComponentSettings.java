/*
 * Describes one XML schema type, an element with an optional description child, as a typed
 * XMLBeans view, and supplies a Factory that makes or reads instances of it. The static type field
 * ties the interface to a single schema type, and every Factory method passes that same type to
 * the context type loader, so new and parsed instances are bound to one definition. Callers either
 * start from newInstance and fill in the description through its accessors, or parse existing XML
 * from one of several sources and then read it. Each parse overload has a twin that takes
 * XmlOptions; the one without passes null, which leaves the loader's default options in force.
 */
package com.adobe.idp.applicationmanager.application.settings;

/**
 * Because it extends XmlObject, every instance also has the general XMLBeans operations, such as
 * copying, saving and validating against this schema type.
 */
public interface ApplicationComponentSettings extends org.apache.xmlbeans.XmlObject{
    /**
     * This is resolved once, during static initialisation of the interface, so every Factory call
     * below shares this single SchemaType object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ApplicationComponentSettings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationcomponentsettings69e2type");
    
    /**
     * The description comes back as an untyped simple value, so its content is read as text and
     * not as a fixed Java type; the element is optional, so check isSetDescription before relying
     * on it.
     */
    org.apache.xmlbeans.XmlAnySimpleType getDescription();
    
    /**
     * Reports whether the description element is present, which lets callers tell a missing
     * description from one with an empty value.
     */
    boolean isSetDescription();
    
    void setDescription(org.apache.xmlbeans.XmlAnySimpleType description);
    
    org.apache.xmlbeans.XmlAnySimpleType addNewDescription();
    
    /**
     * Removes the description element entirely, after which isSetDescription reports false.
     */
    void unsetDescription();
    
    /**
     * Holds only static helpers; each one casts the loader's result to this interface, so the
     * returned object is bound to the schema type above.
     */
    public static final class Factory {
        public static ApplicationComponentSettings newInstance() {
          // Uses the thread's context type loader, not this interface's class loader, so the
          // calling thread's context class loader must be able to see the schema types.
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ApplicationComponentSettings.type, null );
        }
        
        public static ApplicationComponentSettings newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ApplicationComponentSettings.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationComponentSettings parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the string is not well-formed XML; because this variant
          // passes null options, no caller-chosen loading behaviour is applied.
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ApplicationComponentSettings.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ApplicationComponentSettings parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file: a file that can't be read raises IOException, while bad XML
          // raises XmlException, so callers must handle both.
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ApplicationComponentSettings.type, options );
        }
        
        /**
         * Works like the File variant, but the content is fetched from the URL, so a failed fetch
         * surfaces as IOException.
         */
        public static ApplicationComponentSettings parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ApplicationComponentSettings.type, options );
        }
        
        /**
         * Takes raw bytes, so the XML encoding declaration decides how text is decoded, unlike the
         * Reader variant, which receives characters that are already decoded.
         */
        public static ApplicationComponentSettings parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ApplicationComponentSettings.type, options );
        }
        
        public static ApplicationComponentSettings parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ApplicationComponentSettings.type, options );
        }
        
        /**
         * Reads from a StAX reader and declares only XmlException, unlike the file, URL and stream
         * variants, which also declare IOException.
         */
        public static ApplicationComponentSettings parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ApplicationComponentSettings.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, so XML that has already been parsed
         * elsewhere can be viewed through this interface without being turned back into text
         * first.
         */
        public static ApplicationComponentSettings parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ApplicationComponentSettings.type, null );
        }
        public static ApplicationComponentSettings parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ApplicationComponentSettings.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static ApplicationComponentSettings parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans streaming input type, which the tag marks as deprecated;
          // the XMLStreamReader overloads above cover the same case.
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ApplicationComponentSettings.type, null );
        }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static ApplicationComponentSettings parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ApplicationComponentSettings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ApplicationComponentSettings.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this schema type as they are
          // read, instead of parsing them into an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationComponentSettings.type, null );
        }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ApplicationComponentSettings.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
