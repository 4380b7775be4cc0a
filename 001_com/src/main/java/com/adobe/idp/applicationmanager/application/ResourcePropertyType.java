/*
 * Binds a schema complex type for a single property made of three string attributes: namespace,
 * name and value. Each attribute can be read and written either as a Java String or, through the
 * x-prefixed methods, as an XmlString. ResourceProperties keeps an ordered list of these, returned
 * by its getResourcePropertyArray and created in place by its addNewResourceProperty or
 * insertNewResourceProperty. The nested Factory instead makes standalone instances, either by
 * creating them or by parsing against the static type field. Every Factory call goes through the
 * thread context class loader's type loader, so the result depends on what that loader can find.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * An XML ResourcePropertyType(@).
 *
 * This is a complex type.
 */
public interface ResourcePropertyType
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this interface's SchemaType in the compiled type system, found through the class
     * loader of ResourcePropertyType itself. Each Factory method below names this field as its
     * target type, so a failed lookup during interface initialization leaves the whole Factory
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResourcePropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("resourcepropertytype3afdtype");
    
    /**
     * Gets the "namespace" attribute
     */
    java.lang.String getNamespace();
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    org.apache.xmlbeans.XmlString xgetNamespace();
    
    /**
     * Sets the "namespace" attribute
     */
    void setNamespace(java.lang.String namespace);
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    void xsetNamespace(org.apache.xmlbeans.XmlString namespace);
    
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
     * Gets the "value" attribute
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" attribute
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" attribute
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" attribute
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a detached, empty property. With null options the loader uses its defaults, and
         * none of the three attributes is set until a setter is called.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType newInstance() {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * Detached creation as above, except that the caller's options reach the loader in place
         * of null.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as a ResourcePropertyType. Malformed input raises
          // XmlException and returns nothing.
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * String parse with caller-supplied options. This overload, and each later overload that
         * takes options, only swaps the null for those options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file, then parses it. Reading problems raise IOException, and parsing
          // problems raise XmlException.
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Opens and reads the URL before parsing, so the call may wait on the network and may
         * throw IOException.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Takes undecoded bytes, leaving the parser to determine the encoding. The Reader overload
         * fits text that is already decoded.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Takes decoded characters, so the encoding was already settled when the Reader was built.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * Character-stream parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Builds the object from the events of a StAX reader rather than from raw text. Only
         * XmlException can be thrown here.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Builds the object from a DOM node, for code that already holds a DOM tree.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Consumes the library's own XMLInputStream, which is not the StAX reader accepted above.
         * Failures while reading it raise XMLStreamException.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourcePropertyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ResourcePropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks each event of xis against this type as it passes,
         * instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ResourcePropertyType.type, options );
        }
        
        /**
         * The private constructor and the final class together rule out both instances and
         * subclasses, leaving only the static members.
         */
        private Factory() { } // No instance of this class allowed
    }
}
