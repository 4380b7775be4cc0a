/*
 * Defines an XML-bound record for an orchestration component holding a string id, a major and a
 * minor version as shorts, and a category id with its description. Each field has a plain getter
 * and setter that convert to and from Java values. Each also has x-prefixed forms that read or
 * write the schema-typed XmlString or XmlShort over the same stored data. Instances come from the
 * nested Factory, either empty or parsed from a source. Every Factory method passes the static
 * type field to the XMLBeans context type loader, so the result is bound to this schema type and
 * can be cast to this interface.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * Because it extends ApplicationComponent, an instance can be handed to code that expects that
 * interface, as well as used through the accessors declared below.
 */
public  interface Orchestration extends ApplicationComponent
{
    /**
     * Schema type for this interface, resolved once during interface initialization: the named
     * type system is loaded through this interface's class loader, and the handle is then resolved
     * inside it. Every Factory call passes this value, so a failure here stops all creation and
     * parsing through Factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Orchestration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("orchestration7aaftype");
    
    /**
     * Returns the id converted to a Java string from the stored XML value.
     */
    public java.lang.String getId();
    
    
    /**
     * Returns the id as an XmlString tied to this object, for callers that need schema-level
     * access to the value rather than a converted string.
     */
    public org.apache.xmlbeans.XmlString xgetId();
    
    
    public void setId(java.lang.String id);
    
    
    /**
     * Takes the id from an existing XmlString, so a value read with xgetId on one instance can
     * move to another without passing through a Java string.
     */
    public void xsetId(org.apache.xmlbeans.XmlString id);
    
    
    /**
     * Reads the major version as a Java short, so only values from -32768 to 32767 can be
     * represented; a stored 3 comes back as (short) 3.
     */
    public short getMajorVersion();
    
    
    public org.apache.xmlbeans.XmlShort xgetMajorVersion();
    
    
    /**
     * Accepts a short, so a caller holding an int must cast it first. An int above 32767 wraps on
     * the cast, for example (short) 40000 becomes -25536, and that wrapped number is what gets
     * stored.
     */
    public void setMajorVersion(short majorVersion);
    
    
    /**
     * Copies the major version from an XmlShort, keeping it in the schema short type rather than
     * passing it through a Java primitive.
     */
    public void xsetMajorVersion(org.apache.xmlbeans.XmlShort majorVersion);
    
    
    /**
     * The minor version works like the major version and has the same short range. The two fields
     * are separate, and nothing in this interface ties the minor value to the major one or orders
     * them.
     */
    public short getMinorVersion();
    
    
    public org.apache.xmlbeans.XmlShort xgetMinorVersion();
    
    
    public void setMinorVersion(short minorVersion);
    
    
    public void xsetMinorVersion(org.apache.xmlbeans.XmlShort minorVersion);
    
    
    /**
     * Category id as text; it and the category description are independent fields, so setting one
     * leaves the other as it was.
     */
    public java.lang.String getCategoryId();
    
    
    public org.apache.xmlbeans.XmlString xgetCategoryId();
    
    
    public void setCategoryId(java.lang.String categoryId);
    
    
    public void xsetCategoryId(org.apache.xmlbeans.XmlString categoryId);
    
    
    public java.lang.String getCategoryDescription();
    
    
    public org.apache.xmlbeans.XmlString xgetCategoryDescription();
    
    
    public void setCategoryDescription(java.lang.String categoryDescription);
    
    
    public void xsetCategoryDescription(org.apache.xmlbeans.XmlString categoryDescription);
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to this type with default options; nothing is parsed, so
         * the fields hold no values until setters run.
         */
        public static com.adobe.idp.applicationmanager.application.Orchestration newInstance() {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        /**
         * Same as the no-argument form, except the given options go to the loader; that form
         * simply passes null.
         */
        public static com.adobe.idp.applicationmanager.application.Orchestration newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an instance of this type. Malformed text raises XmlException, and
          // the cast assumes the loader returned an object of this schema type.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file; file access failures surface as IOException, and parse
          // failures as XmlException.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document at the URL, so failures to open or read the resource are reported
          // as IOException.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, where the parser works out the character encoding from the
          // XML content itself.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from a StAX XMLStreamReader; only XmlException
          // is declared.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from serialized text.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream form, which can also fail with XMLStreamException
          // raised by the stream.
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.Orchestration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Orchestration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no instance. It wraps the given stream so that events read through the
          // returned stream are validated against this type, and the caller must consume that
          // stream for validation to happen.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Orchestration.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Orchestration.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
