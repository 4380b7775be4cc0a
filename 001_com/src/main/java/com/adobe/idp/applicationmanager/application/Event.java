/*
 * Defines a typed XMLBeans view of an event element holding two strings, a name and a category. It
 * extends ApplicationComponent, so an Event can be passed wherever that broader component type is
 * expected. Each value has a get/set pair on java.lang.String and an xget/xset pair on XmlString.
 * This interface declares no isSet or unset method for either value. The nested Factory creates or
 * parses events by giving the static schema type to the XMLBeans context type loader and casting
 * the result to Event; its validating helpers reuse that type to check a stream without building
 * an object.
 */
package com.adobe.idp.applicationmanager.application;

/**
 * An XML event.
 */
public interface Event extends com.adobe.idp.applicationmanager.application.ApplicationComponent
{
    /**
     * Schema type for event elements, resolved at interface initialization from the named type
     * system through this interface's class loader. Event.type is this interface's own field and
     * hides any field of the same name that the parent interface may declare. The Factory methods
     * below name Event.type explicitly, so they build and parse events rather than the parent
     * type. An unchecked exception during resolution surfaces as an ExceptionInInitializerError on
     * first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.Event.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("event3f88type");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "category" value
     */
    java.lang.String getCategory();
    
    /**
     * Gets (as xml) the "category" value
     */
    org.apache.xmlbeans.XmlString xgetCategory();
    
    /**
     * Sets the "category" value
     */
    void setCategory(java.lang.String category);
    
    /**
     * Sets (as xml) the "category" value
     */
    void xsetCategory(org.apache.xmlbeans.XmlString category);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty event of this schema type with default options. Name and category stay
         * unset until setName, setCategory or their XmlString forms are called.
         */
        public static com.adobe.idp.applicationmanager.application.Event newInstance() {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Event.type, null );
        }
        /**
         * Forwards the caller's options to the loader. Null gives the same result as the
         * no-argument form, which itself passes null.
         */
        public static com.adobe.idp.applicationmanager.application.Event newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Event.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses event XML held in the string itself, not a path, and casts the loader's
          // XmlObject to Event. Markup that is not well-formed raises XmlException.
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        /**
         * Two-argument form of the string parse. Each one-argument overload in this Factory
         * follows the same pattern, with options set to null.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from disk inside this call. Open or read failures come back as
          // IOException, and bad XML comes back as XmlException.
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Retrieves the content behind the URL during the call, so it can block and reports
         * retrieval problems as IOException.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Takes undecoded bytes, leaving the XML content to determine its character encoding.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Takes decoded characters, so the Reader's charset, not the XML declaration, governs
         * decoding.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Reads from a caller-supplied StAX XMLStreamReader. Only XmlException is declared as
         * checked here.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Reads an event from an existing W3C DOM node.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        /**
         * Uses XMLBeans' own XMLInputStream type, which is separate from StAX, and may also throw
         * that package's XMLStreamException.
         */
        public static com.adobe.idp.applicationmanager.application.Event parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        public static com.adobe.idp.applicationmanager.application.Event parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Event) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        
        /**
         * Returns a stream wrapping xis that checks the passing events against the event schema
         * type; no Event object is produced, and checking happens as the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.Event.type, null);
        }
        /**
         * Same wrapper with caller options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.Event.type, options);
        }
        
        /**
         * Private constructor on a final class, so Factory serves only as a namespace for static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
