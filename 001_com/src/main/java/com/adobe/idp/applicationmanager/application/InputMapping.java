/*
 * Defines a typed XMLBeans view of an input mapping element made of four strings: paramName,
 * paramType, type and value. Each has a plain get/set pair on java.lang.String and an xget/xset
 * pair on XmlString, and none has isSet or unset methods declared here. Instances come from the
 * nested Factory, whose newInstance and parse overloads all pass the static schema type to the
 * XMLBeans context type loader and cast the result back to this interface. The validating stream
 * helpers use the same type to check a stream without building an instance.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * An XML inputMapping.
 */
public interface InputMapping extends org.apache.xmlbeans.XmlObject
{
    /**
     * Static SchemaType for input mappings, resolved once at interface initialization by loading
     * the named type system through this interface's class loader and looking up the handle. Java
     * keeps fields and methods in separate namespaces, so this field named type coexists with
     * getType, setType, xgetType and xsetType, which read and write the element's own "type"
     * string. InputMapping.type is the schema type, while getType() returns data. An unchecked
     * exception during resolution becomes an ExceptionInInitializerError on first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.InputMapping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("inputmappingae44type");
    
    /**
     * Gets the "paramName" value
     */
    java.lang.String getParamName();
    
    /**
     * Gets (as xml) the "paramName" value
     */
    org.apache.xmlbeans.XmlString xgetParamName();
    
    /**
     * Sets the "paramName" value
     */
    void setParamName(java.lang.String paramName);
    
    /**
     * Sets (as xml) the "paramName" value
     */
    void xsetParamName(org.apache.xmlbeans.XmlString paramName);
    
    /**
     * Gets the "paramType" value
     */
    java.lang.String getParamType();
    
    /**
     * Gets (as xml) the "paramType" value
     */
    org.apache.xmlbeans.XmlString xgetParamType();
    
    /**
     * Sets the "paramType" value
     */
    void setParamType(java.lang.String paramType);
    
    /**
     * Sets (as xml) the "paramType" value
     */
    void xsetParamType(org.apache.xmlbeans.XmlString paramType);
    
    /**
     * Gets the "type" value
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" value
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty input mapping of this schema type with default options. All four
         * strings stay unset until their setters run.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping newInstance() {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.InputMapping.type, null );
        }
        /**
         * Passes caller options through. Null matches the no-argument form exactly, since that
         * form passes null itself.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.InputMapping.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in the string, not a file name, and casts the loader's result to
          // InputMapping. Text that is not well-formed XML raises XmlException.
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        /**
         * Options version of the string parse. Across this Factory, every single-argument method
         * is its two-argument partner with null options.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the named file's contents. Failures to open or read it are reported as
          // IOException, separately from XmlException for bad markup.
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Retrieves the document behind the URL during this call, so the call may block, and
         * reports retrieval errors as IOException.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Reads raw bytes, so the encoding is taken from the XML content rather than supplied by
         * the caller.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Reads characters already decoded by the Reader, whose charset therefore overrides any
         * encoding in the XML declaration.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Builds the mapping from a caller-supplied StAX XMLStreamReader. XmlException is the only
         * checked exception this overload declares, with no IOException.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Builds the mapping from a W3C DOM node that the caller already holds.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        /**
         * Takes XMLBeans' own XMLInputStream, distinct from the StAX reader above, which adds that
         * package's XMLStreamException to the possible failures.
         */
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.InputMapping parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.InputMapping) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        
        /**
         * Returns a wrapper around xis that validates the events flowing through it against the
         * input mapping schema type. No InputMapping is built, and errors appear as the caller
         * reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.InputMapping.type, null);
        }
        /**
         * Validating wrapper that takes options; null gives the same behavior as the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.InputMapping.type, options);
        }
        
        /**
         * A private constructor on a final class keeps Factory uninstantiable and unextendable, a
         * pure holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
