/*
 * Defines an XML-bound record with three text fields: a parameter name, a data type and a value,
 * all held as strings. Each field has a plain getter and setter that convert to and from
 * java.lang.String. Each also has x-prefixed forms that work with the XmlString value over the
 * same stored data. The nested Factory creates empty instances or parses one from a source. It
 * always hands the static type field to the XMLBeans context type loader, so the result is bound
 * to this schema type.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * Extends XmlObject directly, so apart from the accessors below an instance offers the generic
 * XMLBeans operations such as copy, validate and save.
 */
public  interface OutputMapping extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for this interface, resolved when the interface is first initialized by loading
     * the named type system through this interface's class loader. Factory methods depend on it
     * for every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OutputMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("outputmappingc6fbtype");
    
    /**
     * Parameter name as a Java string. This interface has no isSet or unset methods, so the
     * presence of a field can be neither tested nor removed through it.
     */
    public java.lang.String getParamName();
    
    
    /**
     * Typed XmlString view of the parameter name, tied to this object rather than a detached
     * string.
     */
    public org.apache.xmlbeans.XmlString xgetParamName();
    
    
    public void setParamName(java.lang.String paramName);
    
    
    /**
     * Copies the parameter name from another XmlString, moving a value between XML objects without
     * a Java string in between.
     */
    public void xsetParamName(org.apache.xmlbeans.XmlString paramName);
    
    
    /**
     * Data type as text only. Nothing here checks the value field against it, so any two strings
     * for data type and value are stored exactly as given.
     */
    public java.lang.String getDataType();
    
    
    public org.apache.xmlbeans.XmlString xgetDataType();
    
    
    public void setDataType(java.lang.String dataType);
    
    
    public void xsetDataType(org.apache.xmlbeans.XmlString dataType);
    
    
    /**
     * Value held as a string whatever the data type field says. Converting it to another Java type
     * is left to the caller; for example, the text "42" has to be parsed to reach the number 42.
     */
    public java.lang.String getValue();
    
    
    public org.apache.xmlbeans.XmlString xgetValue();
    
    
    /**
     * Stores the given string as the value; the data type field is neither changed nor consulted.
     */
    public void setValue(java.lang.String value);
    
    
    public void xsetValue(org.apache.xmlbeans.XmlString value);
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty OutputMapping bound to this type with default options; its three fields
         * start without values.
         */
        public static com.adobe.idp.applicationmanager.application.OutputMapping newInstance() {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        /**
         * Passes the caller's options to the loader; the no-argument form passes null for
         * defaults.
         */
        public static com.adobe.idp.applicationmanager.application.OutputMapping newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type. Malformed input raises XmlException, and the cast
          // relies on the loader returning this schema type.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options behave like the one-argument parse above.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file; read failures appear as IOException, and bad XML as XmlException.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the document at the URL; problems opening it surface as
          // IOException.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, leaving encoding detection to the parser.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader that already supplies decoded characters.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX XMLStreamReader; only XmlException is declared.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node instead of serialized text.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, which may also raise XMLStreamException.
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.OutputMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.OutputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through the result are validated against this
          // type; no OutputMapping object is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.OutputMapping.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.OutputMapping.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
