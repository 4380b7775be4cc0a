package com.adobe.idp.dsc.component.document;

/**
 * An XML CompositeAttributeType.
 *
 * This is a complex type.
 */
public interface CompositeAttributeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system is looked up through this interface's own class loader, so the schema
     * resources named here must be visible to that loader. The handle picks this type out of that
     * system. Every Factory method below passes this field, so each instance it creates or parses
     * is bound to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompositeAttributeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("compositeattributetypecb19type");
    
    /**
     * Gets the "PropertyEditor" element
     */
    com.adobe.idp.dsc.component.document.PropertyEditorType getPropertyEditor();
    
    /**
     * True if has "PropertyEditor" element
     */
    boolean isSetPropertyEditor();
    
    /**
     * Sets the "PropertyEditor" element
     */
    void setPropertyEditor(com.adobe.idp.dsc.component.document.PropertyEditorType propertyEditor);
    
    /**
     * Appends and returns a new empty "PropertyEditor" element
     */
    com.adobe.idp.dsc.component.document.PropertyEditorType addNewPropertyEditor();
    
    /**
     * Unsets the "PropertyEditor" element
     */
    void unsetPropertyEditor();
    
    /**
     * Gets the "DefaultValue" element
     */
    java.lang.String getDefaultValue();
    
    /**
     * Gets (as xml) the "DefaultValue" element
     */
    org.apache.xmlbeans.XmlString xgetDefaultValue();
    
    /**
     * True if has "DefaultValue" element
     */
    boolean isSetDefaultValue();
    
    /**
     * Sets the "DefaultValue" element
     */
    void setDefaultValue(java.lang.String defaultValue);
    
    /**
     * Sets (as xml) the "DefaultValue" element
     */
    void xsetDefaultValue(org.apache.xmlbeans.XmlString defaultValue);
    
    /**
     * Unsets the "DefaultValue" element
     */
    void unsetDefaultValue();
    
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
     * Gets the "required" attribute
     */
    boolean getRequired();
    
    /**
     * Gets (as xml) the "required" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRequired();
    
    /**
     * True if has "required" attribute
     */
    boolean isSetRequired();
    
    /**
     * Sets the "required" attribute
     */
    void setRequired(boolean required);
    
    /**
     * Sets (as xml) the "required" attribute
     */
    void xsetRequired(org.apache.xmlbeans.XmlBoolean required);
    
    /**
     * Unsets the "required" attribute
     */
    void unsetRequired();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no PropertyEditor, DefaultValue or attributes filled in.
         * The Factory goes through the thread's context type loader, not the class loader used for
         * type above, so both loaders must reach the same schema classes for the cast to hold.
         */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType newInstance() {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        /**
         * The no-argument form passes null here, which XMLBeans treats as default options.
         * Non-null options apply only to this one instance.
         */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException and never returns null. Parsing alone does not run
          // full schema validation, so a missing "name" or a bad "required" value is caught only
          // by validate().
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        /**
         * Load options such as an error listener go in here. The null form above gets default
         * behaviour.
         */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems come out as IOException, kept apart from XmlException for bad
          // content.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so an unreachable or missing resource fails with
          // IOException before any XML is read.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a byte stream, the character encoding is taken from the XML declaration or byte
          // order mark of the input.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields decoded characters, so any encoding named in the XML
          // declaration has no effect here.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because reading is done through the supplied StAX
          // reader.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts a DOM Document or Element as the source.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the XMLBeans stream interface, not StAX, and so also declares that
          // package's own XMLStreamException.
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.dsc.component.document.CompositeAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against type while they are read. Schema
          // errors therefore appear while the stream is being consumed, not when this call
          // returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeAttributeType.type, options );
        }
        
        /**
         * With a private constructor the class cannot be subclassed from outside, so these static
         * methods are its whole surface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
