package com.adobe.idp.applicationmanager.application;

/**
 * An XML Resource(@).
 *
 * This is a complex type.
 */
public interface Resource
    extends ApplicationComponent
{
    /**
     * Resolved once, when the interface is first initialized, through the class loader that loaded
     * Resource. Every Factory method below goes through XmlBeans.getContextTypeLoader() instead,
     * which follows the current thread's context class loader. Both loaders need to see the same
     * schema type system. The type-system name is shared with ResourceProperties and
     * ResourcePropertyType, and only the handle string differs, so the three types must stay in
     * one type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Resource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("resourceac2etype");
    
    /**
     * Gets the "archiveLocalPath" element
     */
    @Override
    java.lang.String getArchiveLocalPath();
    
    /**
     * Gets (as xml) the "archiveLocalPath" element
     */
    @Override
    org.apache.xmlbeans.XmlString xgetArchiveLocalPath();
    
    /**
     * Gets array of all "archiveLocalPath" elements
     */
    java.lang.String[] getArchiveLocalPathArray();
    
    /**
     * Gets ith "archiveLocalPath" element
     */
    java.lang.String getArchiveLocalPathArray(int i);
    
    /**
     * Gets (as xml) array of all "archiveLocalPath" elements
     */
    org.apache.xmlbeans.XmlString[] xgetArchiveLocalPathArray();
    
    /**
     * Gets (as xml) ith "archiveLocalPath" element
     */
    org.apache.xmlbeans.XmlString xgetArchiveLocalPathArray(int i);
    
    /**
     * Returns number of "archiveLocalPath" element
     */
    int sizeOfArchiveLocalPathArray();
    
    /**
     * Sets the "archiveLocalPath" element
     */
    @Override
    void setArchiveLocalPath(java.lang.String archiveLocalPath);
    
    /**
     * Sets (as xml) the "archiveLocalPath" element
     */
    @Override
    void xsetArchiveLocalPath(org.apache.xmlbeans.XmlString archiveLocalPath);
    
    /**
     * Sets array of all "archiveLocalPath" element
     */
    void setArchiveLocalPathArray(java.lang.String[] archiveLocalPathArray);
    
    /**
     * Sets ith "archiveLocalPath" element
     */
    void setArchiveLocalPathArray(int i, java.lang.String archiveLocalPath);
    
    /**
     * Sets (as xml) array of all "archiveLocalPath" element
     */
    void xsetArchiveLocalPathArray(org.apache.xmlbeans.XmlString[] archiveLocalPathArray);
    
    /**
     * Sets (as xml) ith "archiveLocalPath" element
     */
    void xsetArchiveLocalPathArray(int i, org.apache.xmlbeans.XmlString archiveLocalPath);
    
    /**
     * Inserts the value as the ith "archiveLocalPath" element
     */
    void insertArchiveLocalPath(int i, java.lang.String archiveLocalPath);
    
    /**
     * Appends the value as the last "archiveLocalPath" element
     */
    void addArchiveLocalPath(java.lang.String archiveLocalPath);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "archiveLocalPath" element
     */
    org.apache.xmlbeans.XmlString insertNewArchiveLocalPath(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "archiveLocalPath" element
     */
    org.apache.xmlbeans.XmlString addNewArchiveLocalPath();
    
    /**
     * Removes the ith "archiveLocalPath" element
     */
    void removeArchiveLocalPath(int i);
    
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
     * Gets the "resourceUri" attribute
     */
    java.lang.String getResourceUri();
    
    /**
     * Gets (as xml) the "resourceUri" attribute
     */
    org.apache.xmlbeans.XmlString xgetResourceUri();
    
    /**
     * Sets the "resourceUri" attribute
     */
    void setResourceUri(java.lang.String resourceUri);
    
    /**
     * Sets (as xml) the "resourceUri" attribute
     */
    void xsetResourceUri(org.apache.xmlbeans.XmlString resourceUri);
    
    /**
     * Gets the "dependent" attribute
     */
    java.lang.String getDependent();
    
    /**
     * Gets (as xml) the "dependent" attribute
     */
    org.apache.xmlbeans.XmlString xgetDependent();
    
    /**
     * Sets the "dependent" attribute
     */
    void setDependent(java.lang.String dependent);
    
    /**
     * Sets (as xml) the "dependent" attribute
     */
    void xsetDependent(org.apache.xmlbeans.XmlString dependent);
    
    /**
     * Gets the "path" attribute
     */
    java.lang.String getPath();
    
    /**
     * Gets (as xml) the "path" attribute
     */
    org.apache.xmlbeans.XmlString xgetPath();
    
    /**
     * Sets the "path" attribute
     */
    void setPath(java.lang.String path);
    
    /**
     * Sets (as xml) the "path" attribute
     */
    void xsetPath(org.apache.xmlbeans.XmlString path);
    
    /**
     * Gets the "timestamp" attribute
     */
    long getTimestamp();
    
    /**
     * Gets (as xml) the "timestamp" attribute
     */
    org.apache.xmlbeans.XmlLong xgetTimestamp();
    
    /**
     * Sets the "timestamp" attribute
     */
    void setTimestamp(long timestamp);
    
    /**
     * Sets (as xml) the "timestamp" attribute
     */
    void xsetTimestamp(org.apache.xmlbeans.XmlLong timestamp);
    
    /**
     * Gets the "resourceProperties" element
     */
    com.adobe.idp.applicationmanager.application.ResourceProperties getResourceProperties();
    
    /**
     * True if has "resourceProperties" element
     */
    boolean isSetResourceProperties();
    
    /**
     * Sets the "resourceProperties" element
     */
    void setResourceProperties(com.adobe.idp.applicationmanager.application.ResourceProperties resourceProperties);
    
    /**
     * Appends and returns a new empty "resourceProperties" element
     */
    com.adobe.idp.applicationmanager.application.ResourceProperties addNewResourceProperties();
    
    /**
     * Unsets the "resourceProperties" element
     */
    void unsetResourceProperties();
    
    /**
     * Gets the "relationships" element
     */
    com.adobe.idp.applicationmanager.application.Relationships getRelationships();
    
    /**
     * True if has "relationships" element
     */
    boolean isSetRelationships();
    
    /**
     * Sets the "relationships" element
     */
    void setRelationships(com.adobe.idp.applicationmanager.application.Relationships relationships);
    
    /**
     * Appends and returns a new empty "relationships" element
     */
    com.adobe.idp.applicationmanager.application.Relationships addNewRelationships();
    
    /**
     * Unsets the "relationships" element
     */
    void unsetRelationships();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Resource with default options, which is what null means here. No
         * attribute or child element is present yet, so isSetResourceProperties() and
         * isSetRelationships() report false until children are added.
         */
        public static com.adobe.idp.applicationmanager.application.Resource newInstance() {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options configure the new XML store. Passing
         * null behaves like the no-argument form.
         */
        public static com.adobe.idp.applicationmanager.application.Resource newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in memory. Text that is not well-formed throws
          // XmlException. Parsing does not check content against the schema, so a Resource missing
          // required attributes can still load. Call validate() on the result when that matters.
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * Like parse(String), with load options passed through to the parser. A null options value
         * behaves like the one-argument form.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. A missing or unreadable file raises IOException, and bad XML
          // raises XmlException. Because the input is bytes, the encoding comes from the
          // document's own declaration or byte-order mark.
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * File variant that takes load options. Null behaves like parse(File).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Opens and reads the content behind the URL. Access or network failures surface as
         * IOException, before any XML error can be reported.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * URL variant that takes load options. Null behaves like parse(URL).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Reads raw bytes from the caller's stream. As with a file, the encoding is taken from the
         * XML declaration or byte-order mark.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * InputStream variant that takes load options. Null behaves like parse(InputStream).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so the Reader's charset decides the text. An
         * encoding named in the XML declaration does not change it.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * Reader variant that takes load options. Null behaves like parse(Reader).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Builds a Resource from a StAX reader. Only XmlException is declared, because read
         * failures come back through the reader rather than as IOException.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * StAX variant that takes load options. Null behaves like parse(XMLStreamReader).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Builds a Resource from an existing DOM node, for example an Element taken from another
         * parser's Document.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * DOM variant that takes load options. Null behaves like parse(Node).
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Takes the XMLBeans stream type, not the StAX reader used above. Its read failures arrive
         * as the xmlbeans XMLStreamException, not the javax.xml.stream one.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * XMLInputStream variant that takes load options. Null behaves like the one-argument form.
         */
        public static com.adobe.idp.applicationmanager.application.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        /**
         * Builds no Resource. It wraps the stream so that events are checked against the Resource
         * type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Resource.type, null );
        }
        
        /**
         * Validating wrapper that takes options. Null behaves like the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Resource.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
