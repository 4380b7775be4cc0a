package com.adobe.idp.applicationmanager.application;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * XmlObject representation of an ApplicationComponent element.
 * 
 */
public interface ApplicationComponent extends XmlObject {
	/**
	 * An XML Schema type.
	 * 
	 * XMLBeans uses this constant to transparently load the metadata for this class.
	 */	
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ApplicationComponent.class.getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("applicationcomponent92adtype");
    
  /**
  * Gets the "description" element
  * 
  * @return description 
  */
  java.lang.String getDescription();

  /**
   * Gets (as xml) the "description" element
   * 
   * @return description 
   */
  org.apache.xmlbeans.XmlString xgetDescription();

  /**
   * True if has "description" element
   * 
   * @return whether the description is set
   */
  boolean isSetDescription();

  /**
   * Sets the "description" element
   * 
   * @param description 
   */
  void setDescription(java.lang.String description);

  /**
   * Sets (as xml) the "description" element
   * 
   * @param description 
   */
  void xsetDescription(org.apache.xmlbeans.XmlString description);

  /**
   * Unsets the "description" element
   * 
   * 
   */
  void unsetDescription();

  /**
   * Gets the "archiveLocalPath" attribute
   * 
   * @return archiveLocalPath 
   */
  java.lang.String getArchiveLocalPath();

  /**
   * Gets (as xml) the "archiveLocalPath" attribute
   * 
   * @return archiveLocalPath 
   */
  org.apache.xmlbeans.XmlString xgetArchiveLocalPath();

  /**
   * Sets the "archiveLocalPath" attribute
   * 
   * @param archiveLocalPath 
   */
  void setArchiveLocalPath(java.lang.String archiveLocalPath);

  /**
   * Sets (as xml) the "archiveLocalPath" attribute
   * 
   * @param archiveLocalPath 
   */
  void xsetArchiveLocalPath(org.apache.xmlbeans.XmlString archiveLocalPath);
  
    /**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

  public static final class Factory
  {
    /**
     * Creates an empty, unattached instance bound to ApplicationComponent.type through the context
     * type loader. Using Factory first reads the type constant, so if the schema type system
     * cannot be resolved from this interface's class loader, this call fails during
     * initialization.
     */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent newInstance() {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null ); 
    }
    
    /**
     * Same as the no-argument form, but with caller-supplied options; a null here is what the
     * no-argument overload passes for default behaviour.
     */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent newInstance( XmlOptions options ) {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options ); 
    }
    
     /**
    * Parses the XML text in the given string and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Every parse overload passes ApplicationComponent.type, so the loader builds the result as
      // this schema type and the cast matches. Text that is not well-formed XML raises
      // XmlException.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    /**
     * Same as the one-argument form; options may be null, which is exactly what that form passes.
     */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text in the given file and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.File file) throws XmlException, java.io.IOException {
      // File, URL, InputStream and Reader sources can fail while reading, so these overloads also
      // declare IOException next to XmlException.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text in the given URL and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.net.URL u) throws XmlException, java.io.IOException {
      // The URL is opened and read by the loader; a failed connection or read surfaces as
      // IOException.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text from the given input stream and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      // Reads the bytes from the stream's current position; character decoding is left to the XML
      // parser.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text from the given reader and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.Reader r) throws XmlException, java.io.IOException {
      // Characters are already decoded here, so any encoding declared inside the XML text does not
      // change how it is read.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text from the given XML stream reader and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // The reader is consumed from its current event; only XmlException is declared because no
      // separate I/O source is opened.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
    * Parses the XML text from the given DOM node and returns the corresponding object.
    */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(Node node) throws XmlException {
      // Builds the object from an existing DOM node; like the stream-reader form, only
      // XmlException is declared.
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(Node node, XmlOptions options) throws XmlException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
     * Takes the XMLBeans-specific XMLInputStream type, so stream failures arrive as that package's
     * XMLStreamException.
     */
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static com.adobe.idp.applicationmanager.application.ApplicationComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.adobe.idp.applicationmanager.application.ApplicationComponent) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
     * Wraps the input so events are checked against ApplicationComponent.type as they are read,
     * rather than returning a parsed object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.ApplicationComponent.type, options );
    }
    
    /**
     * The private constructor keeps Factory a holder for static methods only.
     */
    private Factory() { } // No instance of this class allowed
  }
}
