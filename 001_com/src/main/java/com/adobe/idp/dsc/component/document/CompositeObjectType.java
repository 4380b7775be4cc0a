package com.adobe.idp.dsc.component.document;

/**
 * An XML CompositeObjectType.
 *
 * This is a complex type.
 */
public interface CompositeObjectType extends org.apache.xmlbeans.XmlObject
{
    /**
     * This type contains itself: each CompositeObject may hold further CompositeObject children
     * through the array accessors below. Nesting depth has no limit here, so recursive walkers
     * must stop at objects whose CompositeObject list is empty. Each Attribute entry is a
     * CompositeAttributeType. The two lists are indexed separately, and an index outside 0..size-1
     * raises IndexOutOfBoundsException. "name" is the only attribute without isSet or unset
     * accessors. "includes" is lowercase here but capitalised on CompositeEditor's Attributes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompositeObjectType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("compositeobjecttype0638type");
    
    /**
     * Gets array of all "Attribute" elements
     */
    com.adobe.idp.dsc.component.document.CompositeAttributeType[] getAttributeArray();
    
    /**
     * Gets ith "Attribute" element
     */
    com.adobe.idp.dsc.component.document.CompositeAttributeType getAttributeArray(int i);
    
    /**
     * Returns number of "Attribute" element
     */
    int sizeOfAttributeArray();
    
    /**
     * Sets array of all "Attribute" element
     */
    void setAttributeArray(com.adobe.idp.dsc.component.document.CompositeAttributeType[] attributeArray);
    
    /**
     * Sets ith "Attribute" element
     */
    void setAttributeArray(int i, com.adobe.idp.dsc.component.document.CompositeAttributeType attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Attribute" element
     */
    com.adobe.idp.dsc.component.document.CompositeAttributeType insertNewAttribute(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Attribute" element
     */
    com.adobe.idp.dsc.component.document.CompositeAttributeType addNewAttribute();
    
    /**
     * Removes the ith "Attribute" element
     */
    void removeAttribute(int i);
    
    /**
     * Gets array of all "CompositeObject" elements
     */
    com.adobe.idp.dsc.component.document.CompositeObjectType[] getCompositeObjectArray();
    
    /**
     * Gets ith "CompositeObject" element
     */
    com.adobe.idp.dsc.component.document.CompositeObjectType getCompositeObjectArray(int i);
    
    /**
     * Returns number of "CompositeObject" element
     */
    int sizeOfCompositeObjectArray();
    
    /**
     * Sets array of all "CompositeObject" element
     */
    void setCompositeObjectArray(com.adobe.idp.dsc.component.document.CompositeObjectType[] compositeObjectArray);
    
    /**
     * Sets ith "CompositeObject" element
     */
    void setCompositeObjectArray(int i, com.adobe.idp.dsc.component.document.CompositeObjectType compositeObject);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CompositeObject" element
     */
    com.adobe.idp.dsc.component.document.CompositeObjectType insertNewCompositeObject(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompositeObject" element
     */
    com.adobe.idp.dsc.component.document.CompositeObjectType addNewCompositeObject();
    
    /**
     * Removes the ith "CompositeObject" element
     */
    void removeCompositeObject(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "title" attribute
     */
    java.lang.String getTitle();
    
    /**
     * Gets (as xml) the "title" attribute
     */
    org.apache.xmlbeans.XmlString xgetTitle();
    
    /**
     * True if has "title" attribute
     */
    boolean isSetTitle();
    
    /**
     * Sets the "title" attribute
     */
    void setTitle(java.lang.String title);
    
    /**
     * Sets (as xml) the "title" attribute
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);
    
    /**
     * Unsets the "title" attribute
     */
    void unsetTitle();
    
    /**
     * Gets the "property" attribute
     */
    java.lang.String getProperty();
    
    /**
     * Gets (as xml) the "property" attribute
     */
    org.apache.xmlbeans.XmlString xgetProperty();
    
    /**
     * True if has "property" attribute
     */
    boolean isSetProperty();
    
    /**
     * Sets the "property" attribute
     */
    void setProperty(java.lang.String property);
    
    /**
     * Sets (as xml) the "property" attribute
     */
    void xsetProperty(org.apache.xmlbeans.XmlString property);
    
    /**
     * Unsets the "property" attribute
     */
    void unsetProperty();
    
    /**
     * Gets the "includes" attribute
     */
    java.lang.String getIncludes();
    
    /**
     * Gets (as xml) the "includes" attribute
     */
    org.apache.xmlbeans.XmlString xgetIncludes();
    
    /**
     * True if has "includes" attribute
     */
    boolean isSetIncludes();
    
    /**
     * Sets the "includes" attribute
     */
    void setIncludes(java.lang.String includes);
    
    /**
     * Sets (as xml) the "includes" attribute
     */
    void xsetIncludes(org.apache.xmlbeans.XmlString includes);
    
    /**
     * Unsets the "includes" attribute
     */
    void unsetIncludes();
    
    /**
     * Gets the "filterCategories" attribute
     */
    java.lang.String getFilterCategories();
    
    /**
     * Gets (as xml) the "filterCategories" attribute
     */
    org.apache.xmlbeans.XmlString xgetFilterCategories();
    
    /**
     * True if has "filterCategories" attribute
     */
    boolean isSetFilterCategories();
    
    /**
     * Sets the "filterCategories" attribute
     */
    void setFilterCategories(java.lang.String filterCategories);
    
    /**
     * Sets (as xml) the "filterCategories" attribute
     */
    void xsetFilterCategories(org.apache.xmlbeans.XmlString filterCategories);
    
    /**
     * Unsets the "filterCategories" attribute
     */
    void unsetFilterCategories();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an object with no name, no attributes and no children. Build the tree with
         * addNewAttribute and addNewCompositeObject, which append at the end of their own list.
         */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType newInstance() {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        /**
         * The no-argument form passes null, meaning XMLBeans default options.
         */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Parsing does not run full schema validation, so a
          // missing "name" shows up only through validate().
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        /**
         * Options such as an error listener let load problems be collected, not just thrown.
         */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Unreadable files give IOException. Bad XML gives XmlException.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so network or lookup failures surface as IOException.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding is taken from the XML declaration or byte order mark in the byte stream.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so a declared encoding has no effect.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because reading goes through the supplied StAX reader.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts a DOM Document or Element as the source.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own stream interface, not StAX, and declares its XMLStreamException as
          // well.
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeObjectType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.dsc.component.document.CompositeObjectType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream checks events against this type as it is consumed. Deeply nested
          // CompositeObject content is validated level by level as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeObjectType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeObjectType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
