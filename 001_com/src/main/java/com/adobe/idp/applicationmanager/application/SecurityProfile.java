package com.adobe.idp.applicationmanager.application;

/**
 * An XML SecurityProfile.
 *
 * This is a complex type.
 */
public interface SecurityProfile extends org.apache.xmlbeans.XmlObject {
   
   /**
    * The schema type of this XML type
    */
   org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.SecurityProfile.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("securityprofile2cf7type");
   
   /**
    * Gets the "serviceId" element
    */
   java.lang.String getServiceId();
   
   /**
    * Gets (as xml) the "serviceId" element
    */
   org.apache.xmlbeans.XmlString xgetServiceId();
   
   /**
    * Sets the "serviceId" element
    */
   void setServiceId(java.lang.String serviceId);
   
   /**
    * Sets (as xml) the "serviceId" element
    */
   void xsetServiceId(org.apache.xmlbeans.XmlString serviceId);
   
   /**
    * Gets the "permissionName" element
    */
   java.lang.String getPermissionName();
   
   /**
    * Gets (as xml) the "permissionName" element
    */
   org.apache.xmlbeans.XmlString xgetPermissionName();
   
   /**
    * Sets the "permissionName" element
    */
   void setPermissionName(java.lang.String permissionName);
   
   /**
    * Sets (as xml) the "permissionName" element
    */
   void xsetPermissionName(org.apache.xmlbeans.XmlString permissionName);
   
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
    * Gets the "principalType" element
    */
   java.lang.String getPrincipalType();
   
   /**
    * Gets (as xml) the "principalType" element
    */
   org.apache.xmlbeans.XmlString xgetPrincipalType();
   
   /**
    * Sets the "principalType" element
    */
   void setPrincipalType(java.lang.String principalType);
   
   /**
    * Sets (as xml) the "principalType" element
    */
   void xsetPrincipalType(org.apache.xmlbeans.XmlString principalType);
   
   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   
   public static final class Factory
   {
      /**
       * Creates an empty SecurityProfile. serviceId, permissionName, canonicalName, domainName and
       * principalType have no isSet or unset accessor, so each is expected on every instance. A
       * fresh one lacks all five until they are set. Only email and commonName are optional, and
       * their getters return null while absent.
       */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile newInstance() {
        // All factory calls go through the type loader of the calling thread's context class
        // loader, not the class loader that resolved type above. The same code can therefore
        // behave differently under another context class loader.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      /**
       * Like newInstance() but applies the given options. Passing null behaves like the
       * no-argument form.
       */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
        // The string is XML content, not a path. Syntax errors throw XmlException. No schema check
        // happens here, so a profile missing serviceId or permissionName parses without complaint;
        // call validate() on the result to catch that.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      /**
       * Options such as an error listener affect only this parse.
       */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param file the file from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // IOException means the file could not be read. XmlException means it was read but is not
        // well-formed.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param u the URL from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // The URL is opened and read during this call. Network failures come back as IOException,
        // while bad XML comes back as XmlException.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param is the InputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // Bytes go straight to the parser, which reads the encoding from the byte order mark or
        // XML declaration. Decoding them with a Reader first would override that.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param r the Reader from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        // The text arrives already decoded, so the encoding in any XML declaration is not used to
        // interpret it.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param sr an XMLStreamReader from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
        // No IOException is declared. The reader supplies the input, and this call reports only
        // content problems.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param node a Node from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
        // The content is already a DOM tree, so reading cannot fail with IOException; only
        // XmlException is declared.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** @param xis an XMLInputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // This takes the library's own XMLInputStream, not javax.xml.stream. Its own
        // XMLStreamException may be thrown besides XmlException.
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      /** @param xis an XMLInputStream from which to load an xml document */
      public static com.adobe.idp.applicationmanager.application.SecurityProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.adobe.idp.applicationmanager.application.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      /** Wraps xis in a stream that validates against this type */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // The wrapper checks against this type as events are pulled from it. A schema error
        // therefore appears partway through reading, not at this call.
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.SecurityProfile.type, null );
      }
      
      /** Wraps xis in a stream that validates against this type */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.SecurityProfile.type, options );
      }
      
      private Factory() { } // No instance of this class allowed
   }
}
