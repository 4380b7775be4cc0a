/*
 * Holds an ordered, repeatable list of "relationship" child elements, each a RelationshipType, and
 * exposes it both as a whole array and by zero-based index in document order. With three
 * relationships, insertNewRelationship(1) returns a new empty entry at index 1, the former entries
 * 1 and 2 move to 2 and 3, and sizeOfRelationshipArray then returns 4; removeRelationship closes
 * the gap the other way. getRelationshipArray(i) and setRelationshipArray(i, …) throw
 * IndexOutOfBoundsException for an index outside 0 to size minus 1. Instances come from the nested
 * Factory, empty or parsed from one of several sources, each call passing the static type field to
 * the context type loader.
 */
package com.adobe.idp.applicationmanager.application;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML relationships.
 */
public interface Relationships extends XmlObject
{
    /**
     * Looked up in the same named schema type system as RelationshipType, through this interface's
     * own class loader; fixed at interface initialization and passed by every Factory method to
     * the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Relationships.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("relationships18a9type");

    /**
     * Gets array of all "relationship" elements
     */
    public com.adobe.idp.applicationmanager.application.RelationshipType[] getRelationshipArray();
    
    /**
     * Gets ith "relationship" element
     */
    public com.adobe.idp.applicationmanager.application.RelationshipType getRelationshipArray(int i);
    
    /**
     * Returns number of "relationship" element
     */
    public int sizeOfRelationshipArray();
    
    /**
     * Sets array of all "relationship" element
     */
    public void setRelationshipArray(com.adobe.idp.applicationmanager.application.RelationshipType[] relationshipArray);
    
    /**
     * Sets ith "relationship" element
     */
    public void setRelationshipArray(int i, com.adobe.idp.applicationmanager.application.RelationshipType relationship);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "relationship" element
     */
    public com.adobe.idp.applicationmanager.application.RelationshipType insertNewRelationship(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "relationship" element
     */
    public com.adobe.idp.applicationmanager.application.RelationshipType addNewRelationship();
    
    /**
     * Removes the ith "relationship" element
     */
    public void removeRelationship(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty list: sizeOfRelationshipArray() is 0 and getRelationshipArray() gives a
         * zero-length array until addNewRelationship or insertNewRelationship adds entries.
         */
        public static com.adobe.idp.applicationmanager.application.Relationships newInstance() {
          return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        /**
         * Passing null makes this identical to newInstance(); non-null options apply to the new
         * store from the start.
         */
        public static com.adobe.idp.applicationmanager.application.Relationships newInstance(XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException only for text that is not well-formed here; schema conformance of
          // the children is not checked and needs a separate validate() call on the result.
          return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        /**
         * Load options such as setLoadStripComments or setLoadLineNumbers change how the text is
         * read; null means defaults, as in the overload above.
         */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            // File read errors come out as IOException and malformed content as XmlException.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL itself, so connection failures also surface as
            // IOException.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Read as bytes, so the parser takes the encoding from the XML declaration or
            // byte-order mark.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters arrive already decoded, so the declared encoding in the XML prolog plays
            // no part.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes StAX events from the reader; only XmlException is declared, so callers need
            // not handle IOException.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Starts from a DOM node, so no text decoding takes place.
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /**
         * Uses XmlBeans' own XMLInputStream event API, which can also throw its
         * XMLStreamException.
         */
        public static com.adobe.idp.applicationmanager.application.Relationships parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.Relationships parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.Relationships) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /**
         * Returns a wrapper over xis that validates its events against this type, rather than a
         * Relationships object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Relationships.type, null );
        }
        
        /**
         * Same wrapper with caller options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Relationships.type, options );
        }
        
        /**
         * Private so the class stays a holder of static creation methods and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
