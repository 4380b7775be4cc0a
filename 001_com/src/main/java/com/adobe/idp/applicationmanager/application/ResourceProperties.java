/*
 * Binds a schema complex type that holds an ordered list of resourceProperty child elements, each
 * of type ResourcePropertyType. It is the type of the optional resourceProperties element on
 * Resource, which is reached through getResourceProperties, isSetResourceProperties and
 * addNewResourceProperties. Children are addressed by position: insertNewResourceProperty(i) and
 * removeResourceProperty(i) change the positions of the elements after i, and
 * sizeOfResourcePropertyArray gives the current count. The nested Factory makes standalone
 * instances, either empty or parsed from several kinds of source, always typed by the static type
 * field. Every Factory call goes through the thread context class loader's type loader, so the
 * result depends on what that loader can find.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * An XML ResourceProperties(@).
 *
 * This is a complex type.
 */
public interface ResourceProperties
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this interface's SchemaType from the compiled type system, found through the
     * interface's own class loader. Every Factory method passes this value as the target type, so
     * it has to resolve while the interface is being initialized, or none of those methods can be
     * used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResourceProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("resourcepropertiesd941type");
    
    /**
     * Gets array of all "resourceProperty" elements
     */
    com.adobe.idp.applicationmanager.application.ResourcePropertyType[] getResourcePropertyArray();
    
    /**
     * Gets ith "resourceProperty" element
     */
    com.adobe.idp.applicationmanager.application.ResourcePropertyType getResourcePropertyArray(int i);
    
    /**
     * Returns number of "resourceProperty" element
     */
    int sizeOfResourcePropertyArray();
    
    /**
     * Sets array of all "resourceProperty" element
     */
    void setResourcePropertyArray(com.adobe.idp.applicationmanager.application.ResourcePropertyType[] resourcePropertyArray);
    
    /**
     * Sets ith "resourceProperty" element
     */
    void setResourcePropertyArray(int i, com.adobe.idp.applicationmanager.application.ResourcePropertyType resourceProperty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resourceProperty" element
     */
    com.adobe.idp.applicationmanager.application.ResourcePropertyType insertNewResourceProperty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resourceProperty" element
     */
    com.adobe.idp.applicationmanager.application.ResourcePropertyType addNewResourceProperty();
    
    /**
     * Removes the ith "resourceProperty" element
     */
    void removeResourceProperty(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not attached to any parent. Passing null options
         * selects the library defaults. The new object has no resourceProperty children until
         * addNewResourceProperty, insertNewResourceProperty or setResourcePropertyArray is called.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties newInstance() {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options go to the loader
         * unchanged instead of null.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and types the result as ResourceProperties. Malformed XML
          // raises XmlException rather than returning a partial object.
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * Like every two-argument parse overload below, this differs from its single-argument
         * sibling only by forwarding the options in place of null.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents. A read failure surfaces as IOException, and a
          // parse failure as XmlException.
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * File variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so the call can block on the network
         * and can fail with IOException.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * URL variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Parses raw bytes, so the parser must work out the character encoding itself. Use the
         * Reader overload when the text is already decoded.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * InputStream variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Parses characters that are already decoded, so the encoding is settled by whoever built
         * the Reader.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * Reader variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Builds the object from the events of a StAX reader instead of from text. Only
         * XmlException is declared here.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * StAX variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Builds the object from a DOM node, for callers that already hold a parsed tree.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * DOM variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Reads the library's own XMLInputStream, a different interface from the StAX reader
         * overload. XMLStreamException comes from reading that stream.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * XMLInputStream variant with caller-supplied options.
         */
        public static com.adobe.idp.applicationmanager.application.ResourceProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ResourceProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * Builds no object. It returns a stream that checks the events of xis against this type as
         * they are read, so the content can be validated while it streams through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ResourceProperties.type, null );
        }
        
        /**
         * Validating-stream variant with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ResourceProperties.type, options );
        }
        
        /**
         * The class is final and its constructor is private, so Factory can be neither
         * instantiated nor subclassed, and its static methods are the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
