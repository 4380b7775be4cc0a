/*
 * Defines a typed XMLBeans view of an endpoint category element that carries an id string and an
 * optional description string. Instances come from the nested Factory, either empty through
 * newInstance or filled by one of the parse overloads. Every Factory method hands the static
 * schema type below to the XMLBeans context type loader and casts the returned XmlObject back to
 * this interface. Each value has a plain accessor pair on java.lang.String and an x-prefixed pair
 * on XmlString, which keeps the value as a schema-typed XML object. Only description has isSet and
 * unset methods, so its presence can be tested and removed, while id offers no such pair.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * An XML endpointCategory.
 */
public interface EndpointCategory extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every Factory method and passed to the loader as the expected type. It
     * is resolved once, when the interface is initialized, by loading the named type system
     * through this interface's own class loader and looking up the handle string in it. An
     * unchecked exception raised during that lookup turns into an ExceptionInInitializerError on
     * first use of the field. Changing either string points the lookup at a different or absent
     * entry.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.EndpointCategory.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("endpointcategoryb053type");
    
    /**
     * Gets the "id" value
     */
    java.lang.String getId();    
    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * Sets the "id" value
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" value
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Gets the "description" value
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" value
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if "description" is set
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" value
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" value
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" value
     */
    void unsetDescription();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of the schema type with default options. The result holds
         * no id or description until the setters are called, and isSetDescription reports false
         * until then.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory newInstance() {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.EndpointCategory.type, null );
        }
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader. Passing
         * null behaves exactly like the no-argument form, which passes null itself.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.EndpointCategory.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in memory and casts the loader's XmlObject result to
          // this interface. The string must hold the markup itself, not a path or URL; the File
          // and URL overloads cover those. Text that is not well-formed XML raises XmlException.
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        /**
         * Options-taking variant of the string parse. Every one-argument parse below likewise
         * equals its two-argument twin called with null options.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. Failure to open or read the file surfaces as
          // IOException, while content that is not well-formed XML surfaces as XmlException.
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Fetches the document from the URL inside this call, so the call can block on network or
         * file access and reports fetch problems as IOException.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Parses raw bytes from the stream. Because bytes are given, the character encoding is
         * worked out from the XML content itself rather than chosen by the caller.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Parses characters that are already decoded, so the Reader's own charset decides decoding
         * and any encoding named in the XML declaration does not.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Builds the instance from a caller-supplied StAX XMLStreamReader. XmlException is the
         * only checked exception declared here, unlike the File, URL, stream and Reader forms,
         * which also declare IOException.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Builds the instance from an existing W3C DOM node, for callers that already hold the
         * content as a DOM tree.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        /**
         * Accepts XMLBeans' own XMLInputStream from org.apache.xmlbeans.xml.stream, which is
         * distinct from the StAX reader above and can also throw that package's
         * XMLStreamException.
         */
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.EndpointCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.EndpointCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        
        /**
         * Wraps the given XMLInputStream in one that validates the events passing through it
         * against this schema type, instead of building an instance. The caller reads from the
         * returned stream, and that reading drives both the consumption of events and their
         * checking.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.EndpointCategory.type, null);
        }
        /**
         * Validating wrapper with caller options; null options behave as in the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.EndpointCategory.type, options);
        }
        
        /**
         * The private constructor, together with the final class, keeps Factory a holder of static
         * methods that cannot be instantiated or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
