package com.adobe.idp.applicationmanager.application;

/**
 * An XML RunAsUserType.
 *
 * This is a complex type.
 */
public interface RunAsUserType extends org.apache.xmlbeans.XmlObject {
   
   /**
    * The schema type of this XML type
    */
   org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.RunAsUserType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("runasusertype66d0type");
   
   /**
    * Gets the "canonicalName" element
    */
   java.lang.String getCanonicalName();
   
   /**
    * Gets (as xml) the "canonicalName" element
    */
   org.apache.xmlbeans.XmlString xgetCanonicalName();
   
   /**
    * Sets the "canonicalName" element
    */
   void setCanonicalName(java.lang.String canonicalName);
   
   /**
    * Sets (as xml) the "canonicalName" element
    */
   void xsetCanonicalName(org.apache.xmlbeans.XmlString canonicalName);
   
   /**
    * Gets the "email" element
    */
   java.lang.String getEmail();
   
   /**
    * Gets (as xml) the "email" element
    */
   org.apache.xmlbeans.XmlString xgetEmail();
   
   /**
    * True if has "email" element
    */
   boolean isSetEmail();
   
   /**
    * Sets the "email" element
    */
   void setEmail(java.lang.String email);
   
   /**
    * Sets (as xml) the "email" element
    */
   void xsetEmail(org.apache.xmlbeans.XmlString email);
   
   /**
    * Unsets the "email" element
    */
   void unsetEmail();
   
   /**
    * Gets the "commonName" element
    */
   java.lang.String getCommonName();
   
   /**
    * Gets (as xml) the "commonName" element
    */
   org.apache.xmlbeans.XmlString xgetCommonName();
   
   /**
    * True if has "commonName" element
    */
   boolean isSetCommonName();
   
   /**
    * Sets the "commonName" element
    */
   void setCommonName(java.lang.String commonName);
   
   /**
    * Sets (as xml) the "commonName" element
    */
   void xsetCommonName(org.apache.xmlbeans.XmlString commonName);
   
   /**
    * Unsets the "commonName" element
    */
   void unsetCommonName();
   
   /**
    * Gets the "domainName" element
    */
   java.lang.String getDomainName();
   
   /**
    * Gets (as xml) the "domainName" element
    */
   org.apache.xmlbeans.XmlString xgetDomainName();
   
   /**
    * Sets the "domainName" element
    */
   void setDomainName(java.lang.String domainName);
   
   /**
    * Sets (as xml) the "domainName" element
    */
   void xsetDomainName(org.apache.xmlbeans.XmlString domainName);
   
   /**
    * Gets the "runasConfiguration" element
    */
   java.lang.String getRunasConfiguration();
   
   /**
    * Gets (as xml) the "runasConfiguration" element
    */
   org.apache.xmlbeans.XmlString xgetRunasConfiguration();
   
   /**
    * True if has "runasConfiguration" element
    */
   boolean isSetRunasConfiguration();
   
   /**
    * Sets the "runasConfiguration" element
    */
   void setRunasConfiguration(java.lang.String runasConfiguration);
   
   /**
    * Sets (as xml) the "runasConfiguration" element
    */
   void xsetRunasConfiguration(org.apache.xmlbeans.XmlString runasConfiguration);
   
   /**
    * Unsets the "runasConfiguration" element
    */
   void unsetRunasConfiguration();
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Creates an empty RunAsUserType with no child elements. canonicalName and domainName have
       * no isSet or unset accessor, so every instance is expected to carry them. Set both before
       * serializing or validating, or the output lacks them. The optional email, commonName and
       * runasConfiguration stay absent until set, and their getters return null until then.
       */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType newInstance() {
        // Every factory call uses the type loader bound to the calling thread's context class
        // loader. That is not the class loader that resolved type above, so results can differ
        // between threads with different context class loaders.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      /**
       * Same as newInstance() but with caller options. The no-argument overloads pass null, which
       * leaves the loader's defaults in place.
       */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
        // The argument is the XML text itself, not a file name or URL. Malformed text throws
        // XmlException. Parsing does not check content against the schema, so a missing
        // canonicalName or domainName is only reported by calling validate() on the result.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      /**
       * Options given here apply to this parse only and do not change later calls.
       */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param file the file from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // A missing or unreadable file raises IOException. Content that is not well-formed XML
        // raises XmlException instead.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param u the URL from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // Opens and reads the URL. Connection and transfer failures arrive as IOException, kept
        // apart from XmlException, which means the content itself was bad.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param is the InputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // The parser gets raw bytes here and detects the encoding from the byte order mark or XML
        // declaration. Wrapping the stream in a Reader first would replace that detection with the
        // Reader's charset.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param r the Reader from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // The Reader has already decoded the characters, so an encoding named in the XML
        // declaration does not change how the text is read.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param sr an XMLStreamReader from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
        // Like the Node overload, no IOException is declared. Reading input is the
        // XMLStreamReader's job, and only content errors are reported as XmlException.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param node a Node from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
        // The node is already in memory, which is why only XmlException is declared and no
        // IOException.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** @param xis an XMLInputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // XMLInputStream is the library's own stream type, separate from javax.xml.stream. Its
        // XMLStreamException is declared alongside XmlException.
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      /** @param xis an XMLInputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.RunAsUserType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.adobe.idp.applicationmanager.application.RunAsUserType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      /** Wraps xis in a stream that validates against this type */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Validation runs while the returned stream is consumed. Schema errors therefore surface
        // during reading, not when this method returns.
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.RunAsUserType.type, null );
      }
      
      /** Wraps xis in a stream that validates against this type */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.RunAsUserType.type, options );
      }
      
      private Factory() { } // No instance of this class allowed
   }
}
