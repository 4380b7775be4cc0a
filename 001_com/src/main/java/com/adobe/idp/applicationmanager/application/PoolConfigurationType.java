/*
 * Defines an XML-bound record for pool settings with four fields: initial instances, maximum
 * instances, maximum wait and maximum asynchronous instances, each held as a string. Every field
 * is optional and has isSet and unset methods beside the plain and x-prefixed getters and setters.
 * Callers can therefore tell an absent value from a present one and remove it. The nested Factory
 * creates empty instances or parses one from a source. It passes the static type field to the
 * XMLBeans context type loader, so each result is bound to this schema type.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * Extends XmlObject directly, so an instance also supports generic XMLBeans operations such as
 * copy, validate and save.
 */
public  interface PoolConfigurationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type resolved once at interface initialization through this interface's class loader;
     * all Factory calls rely on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PoolConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("poolconfigurationtype9bbftype");
    
    /**
     * Returns the initial instance count as text, not a number. A caller needing an int must parse
     * it, for example "5" to 5, and handle text that is not numeric. Check isSetInitialInstances
     * first, since an unset field has no stored value to read.
     */
    public java.lang.String getInitialInstances();
    
    
    public org.apache.xmlbeans.XmlString xgetInitialInstances();
    
    
    /**
     * True only while the initial instance field is present. It turns false after
     * unsetInitialInstances and true again after either setter.
     */
    public boolean isSetInitialInstances();
    
    
    /**
     * Stores the string as given, with no numeric check at the Java level. Its relation to the
     * maximum is not enforced here, so an initial value of "20" with a maximum of "10" is
     * accepted.
     */
    public void setInitialInstances(java.lang.String initialInstances);
    
    
    public void xsetInitialInstances(org.apache.xmlbeans.XmlString initialInstances);
    
    
    /**
     * Removes the field entirely, which differs from setting an empty string. After this call
     * isSetInitialInstances returns false, while an empty string still counts as set.
     */
    public void unsetInitialInstances();
    
    
    /**
     * Maximum instance count as text; like every field in this type it may be absent, so pair
     * reads with isSetMaxInstances.
     */
    public java.lang.String getMaxInstances();
    
    
    public org.apache.xmlbeans.XmlString xgetMaxInstances();
    
    
    public boolean isSetMaxInstances();
    
    
    public void setMaxInstances(java.lang.String maxInstances);
    
    
    /**
     * Copies the maximum from an existing XmlString, keeping it as schema text.
     */
    public void xsetMaxInstances(org.apache.xmlbeans.XmlString maxInstances);
    
    
    public void unsetMaxInstances();
    
    
    /**
     * Maximum wait as a string. This interface attaches no unit or numeric range to it, so the
     * caller that interprets the text decides both.
     */
    public java.lang.String getMaxWait();
    
    
    public org.apache.xmlbeans.XmlString xgetMaxWait();
    
    
    public boolean isSetMaxWait();
    
    
    public void setMaxWait(java.lang.String maxWait);
    
    
    public void xsetMaxWait(org.apache.xmlbeans.XmlString maxWait);
    
    
    /**
     * Clears the maximum wait so that it is absent, not merely empty.
     */
    public void unsetMaxWait();
    
    
    /**
     * Asynchronous instance limit, stored and read as text and optional like the other three
     * fields.
     */
    public java.lang.String getMaxAsynchInstances();
    
    
    public org.apache.xmlbeans.XmlString xgetMaxAsynchInstances();
    
    
    /**
     * Reports whether the asynchronous limit is present. It is independent of the other isSet
     * methods, so any mix of the four fields may be set.
     */
    public boolean isSetMaxAsynchInstances();
    
    
    public void setMaxAsynchInstances(java.lang.String maxAsynchInstances);
    
    
    public void xsetMaxAsynchInstances(org.apache.xmlbeans.XmlString maxAsynchInstances);
    
    
    public void unsetMaxAsynchInstances();
    
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; all four isSet methods return false
         * until a setter runs.
         */
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType newInstance() {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        /**
         * Hands the caller's options to the loader; the no-argument form passes null.
         */
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type. Malformed input raises XmlException, and the cast
          // relies on the loader returning this schema type.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file, reporting read failures as IOException and bad XML as XmlException.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the document at the URL; open or read failures become IOException.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, leaving encoding detection to the parser.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader of already decoded characters.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads events from a StAX XMLStreamReader; only XmlException is declared.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node rather than serialized text.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XMLBeans XMLInputStream, which can also fail with XMLStreamException.
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static com.adobe.idp.applicationmanager.application.PoolConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.PoolConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against this type as the caller reads
          // them; no instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.PoolConfigurationType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
