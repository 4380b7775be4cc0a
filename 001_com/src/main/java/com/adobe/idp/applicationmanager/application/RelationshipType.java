/*
 * Models a relationship as an XmlBeans typed view over XML, with an integer "type" attribute and
 * single "sourceEndpoint" and "targetEndpoint" child elements, each an EndpointType. Callers get
 * an instance from Factory, either empty through newInstance or filled from input through one of
 * the parse overloads, then read and change it through the getters and setters, which act on the
 * underlying XML. The interface offers no isSet or unset methods, so an absent attribute or
 * endpoint cannot be tested for or removed through it. Every Factory method hands the static type
 * field to the context type loader.
 */
package com.adobe.idp.applicationmanager.application;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML relationshipType.
 */
public interface RelationshipType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the named schema type system
     * through this interface's own class loader and looking up the handle in it; every Factory
     * method below passes this value so the loader builds or parses an object of this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RelationshipType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("relationshiptype92b2type");

    /**
     * Gets the "type" attribute
     */
    public int getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public XmlInt xgetType();
    
    /**
     * Sets the "type" attribute
     */
    public void setType(int type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(XmlInt type);
    
    /**
     * Gets the "sourceEndpoint" element
     */
    public com.adobe.idp.applicationmanager.application.EndpointType getSourceEndpoint();
    
    /**
     * Sets the "sourceEndpoint" element
     */
    public void setSourceEndpoint(com.adobe.idp.applicationmanager.application.EndpointType sourceEndpoint);
    
    /**
     * Appends and returns a new empty "sourceEndpoint" element
     */
    public com.adobe.idp.applicationmanager.application.EndpointType addNewSourceEndpoint();
    
    /**
     * Gets the "targetEndpoint" element
     */
    public com.adobe.idp.applicationmanager.application.EndpointType getTargetEndpoint();
    
    /**
     * Sets the "targetEndpoint" element
     */
    public void setTargetEndpoint(com.adobe.idp.applicationmanager.application.EndpointType targetEndpoint);
    
    /**
     * Appends and returns a new empty "targetEndpoint" element
     */
    public com.adobe.idp.applicationmanager.application.EndpointType addNewTargetEndpoint();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty relationship whose attribute and endpoint elements are absent until
         * set, or added for example through addNewSourceEndpoint.
         */
        public static com.adobe.idp.applicationmanager.application.RelationshipType newInstance() {
          return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        /**
         * The no-argument form makes this same call with null options, so passing null here
         * behaves exactly like newInstance().
         */
        public static com.adobe.idp.applicationmanager.application.RelationshipType newInstance(XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException for text that is not well-formed XML; parsing does not by itself
          // validate the content against the schema, so call validate() on the result when
          // conformance matters.
          return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        /**
         * Options such as setLoadLineNumbers or setDocumentSourceName take effect during this
         * parse; the overload above is the same call with null, meaning defaults.
         */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            // The loader reads the file itself, so a read failure surfaces as IOException while
            // malformed content surfaces as XmlException, letting callers tell the two apart.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so connection or protocol failures also arrive
            // as IOException.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is read as bytes, so the parser works out the character encoding from the
            // XML declaration or byte-order mark.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so an encoding named in the
            // XML declaration does not change how the text is decoded.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the object from StAX events pulled from the reader; the signature declares
            // only XmlException, so no checked IOException reaches the caller.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Loads from an existing DOM node rather than from text, so no character decoding step
            // is involved.
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream event API, which adds its checked XMLStreamException
         * alongside XmlException.
         */
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.RelationshipType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.RelationshipType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /**
         * Builds no relationship object: it returns a wrapper over the given stream that validates
         * the events read through it against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.RelationshipType.type, null );
        }
        
        /**
         * Same wrapping as the one-argument form with caller options; null gives the same result
         * as that form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.RelationshipType.type, options );
        }
        
        /**
         * Private so the class only holds static creation methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
