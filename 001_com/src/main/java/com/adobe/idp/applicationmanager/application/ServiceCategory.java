/*
 * Binds a service category XML type to Java through XMLBeans. The type carries a string id, which
 * has no isSet or unset methods, and a description that can be present or absent; both can be read
 * or written as plain strings or as XmlString values. The static type field ties this interface to
 * its schema type. Each Factory method passes that same type to the context type loader, which
 * creates or parses the object that implements the interface. isSetDescription and
 * unsetDescription let callers tell an absent description apart from one whose value is empty.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * XMLBeans type for a service category, with its id and optional description.
 *
 * Automatically generated - do not modify.
 */
public interface ServiceCategory extends org.apache.xmlbeans.XmlObject
{
    /**
     * Computed once, when the interface is first initialized. It finds the named type system
     * through this interface's own class loader, then resolves the handle string to the schema
     * type. Each Factory method below passes this value to the loader, so the objects it creates
     * or parses are bound to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceCategory.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("servicecategory3c81type");
    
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
     * Gets the "description" attribute
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" attribute
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" attribute
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" attribute
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" attribute
     */
    void unsetDescription();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance with neither id nor description set yet. Passing null options
         * leaves creation at the loader's defaults.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory newInstance() {
          // getContextTypeLoader resolves types through the current thread's context class loader,
          // so which implementing class is found depends on the loader that thread carries.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * Same as the no-argument form, except that options can tune how the new instance is
         * created.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as this type. Malformed XML comes back as XmlException, and
          // null options keep parsing at the loader defaults.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * Same as the string form, with options that control loading, such as whether the parsed
         * store keeps line numbers.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. IOException signals that reading failed, while
          // XmlException signals content that could not be parsed as XML of this type.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * File form with caller-supplied parse options instead of null.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL and parses it. Failures while fetching the content
          // arrive as IOException rather than XmlException.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * URL form with caller-supplied parse options.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as raw bytes, so the parser determines the character encoding from
          // the content itself, such as the XML declaration.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * InputStream form with caller-supplied parse options.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration plays no part in turning bytes into text.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader. Only XmlException is declared
          // here, unlike the file, URL, stream and reader forms.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an in-memory DOM node instead of from serialized text.
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream event source. Errors on that stream arrive as
         * XMLStreamException alongside XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.ServiceCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.ServiceCategory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /**
         * Returns a wrapper around xis that checks the events against this schema type as they
         * pass through, so invalid content is reported while the stream is being consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ServiceCategory.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ServiceCategory.type, options );
        }
        
        /**
         * Factory has only static methods that work from the shared type field, so an instance
         * would have no state of its own to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
