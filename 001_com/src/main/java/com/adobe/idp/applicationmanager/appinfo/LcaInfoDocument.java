/*
 * Gives typed access, through XMLBeans, to an XML document whose root element is lcaInfo. Every
 * Factory method hands its input to the thread's context type loader together with the matching
 * static SchemaType, and casts the result to the interface. The document holds one LcaInfo, which
 * has a list of applicationInfo entries plus type, createdDate, an optional description and
 * createdBy. Type, Description and CreatedBy are string-valued element types, each with its own
 * small factory. A caller either builds a document with newInstance and then addNewLcaInfo before
 * filling in the children, or gets the whole tree at once from one of the parse overloads.
 */
package com.adobe.idp.applicationmanager.appinfo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface LcaInfoDocument extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty document of this type with default options; it has no lcaInfo child
         * yet, so call addNewLcaInfo or setLcaInfo before reading or filling one in.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument newInstance() {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        /**
         * Passing null options here gives the same result as the no-argument form, which does
         * exactly that.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument newInstance( XmlOptions options ) {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string and checks that its root matches this document type; malformed
          // text or a different root element ends in XmlException. Parsing does not check the
          // content against the schema, so call validate() on the result when that matters.
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        /**
         * Each parse overload comes in a pair: the one taking XmlOptions lets the caller set parse
         * options, such as line-number tracking or an error listener, while the shorter one passes
         * null.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Besides XmlException for bad or mismatched XML, this throws IOException when the file
          // cannot be opened or read.
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        /**
         * File variant with explicit options; null options make it behave like the single-argument
         * overload.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Loads the document from the URL through the loader, so a failure to open or read it
         * surfaces as IOException rather than XmlException.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Bytes, not characters, are handed over, so the parser works out the encoding from the
         * XML content itself.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * The Reader supplies characters that are already decoded, so the caller chooses the
         * charset when creating it.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Reads the document from a StAX XMLStreamReader; this overload declares only
         * XmlException, with no IOException.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node, for instance a Document or Element produced by
         * another parser; the same root type check as for the other parse overloads applies.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Takes the older XMLBeans XMLInputStream event type instead of StAX, which is why that
         * library's XMLStreamException may also be thrown.
         */
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Wraps an XMLInputStream so that its events are checked against this document type while
         * they are read, instead of after a full parse; the options overload below passes its
         * XmlOptions straight through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.type, options );
        }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Schema type for the document, resolved once when the interface is initialized: the type
     * system is looked up by name through this interface's own class loader, and the handle then
     * picks this type within it. Every Factory call above depends on this field, so the compiled
     * schema type system must be visible to that same loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
            .resolveHandle("lcainfoe232doctype");
    
    /**
     * Returns the single lcaInfo root child of the document.
     */
    com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo getLcaInfo();
    
    /**
     * Sets the root lcaInfo element from the given object.
     */
    void setLcaInfo( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo lcaInfo );
    
    /**
     * Creates an empty lcaInfo as the root child and returns it for filling in; this is the step
     * after Factory.newInstance() when building a document from scratch.
     */
    com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo addNewLcaInfo();
    
    /**
     * An XML lcaInfo element.
     *
     * This is a complex type.
     */
    public interface LcaInfo extends XmlObject {
        /**
         * Schema type for the content of the lcaInfo element, resolved from the same named type
         * system as the document type but under a different handle; LcaInfo.Factory below creates
         * instances of it.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                .resolveHandle("lcainfof833elemtype");
        
        /**
         * Gets array of all "applicationInfo" elements
         */
        com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[] getApplicationInfoArray();
        
        /**
         * Gets ith "applicationInfo" element
         */
        com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo getApplicationInfoArray( int i );
        
        /**
         * Returns number of "applicationInfo" element
         */
        int sizeOfApplicationInfoArray();
        
        /**
         * Sets array of all "applicationInfo" element
         */
        void setApplicationInfoArray( com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo[] applicationInfoArray );
        
        /**
         * Sets ith "applicationInfo" element
         */
        void setApplicationInfoArray( int i, com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo applicationInfo );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "applicationInfo" element
         */
        com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo insertNewApplicationInfo( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "applicationInfo" element
         */
        com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo addNewApplicationInfo();
        
        /**
         * Removes the ith "applicationInfo" element
         */
        void removeApplicationInfo( int i );
        
        /**
         * Gets the "type" element
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "type" element
         */
        com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type xgetType();
        
        /**
         * Sets the "type" element
         */
        void setType( java.lang.String type );
        
        /**
         * Sets (as xml) the "type" element
         */
        void xsetType( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type type );
        
        /**
         * Gets the "createdDate" element
         */
        java.util.Calendar getCreatedDate();
        
        /**
         * Gets (as xml) the "createdDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCreatedDate();
        
        /**
         * Sets the "createdDate" element
         */
        void setCreatedDate( java.util.Calendar createdDate );
        
        /**
         * Sets (as xml) the "createdDate" element
         */
        void xsetCreatedDate( org.apache.xmlbeans.XmlDateTime createdDate );
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description xgetDescription();
        
        /**
         * True if has "description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription( java.lang.String description );
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description description );
        
        /**
         * Unsets the "description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "createdBy" element
         */
        java.lang.String getCreatedBy();
        
        /**
         * Gets (as xml) the "createdBy" element
         */
        com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy xgetCreatedBy();
        
        /**
         * Sets the "createdBy" element
         */
        void setCreatedBy( java.lang.String createdBy );
        
        /**
         * Sets (as xml) the "createdBy" element
         */
        void xsetCreatedBy( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy createdBy );
        
        /**
         * An XML type element.
         *
         * This is an atomic string type.
         */
        public interface Type extends XmlString {
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                /**
                 * Builds a Type value from a plain Java object such as a String. The unqualified
                 * type here means Type.type, because the field of the nearest enclosing interface
                 * hides LcaInfo.type and LcaInfoDocument.type.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type newValue(java.lang.Object obj) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type) type.newValue( obj );
                }

                /**
                 * These element-level factories offer only newValue and newInstance, with no parse
                 * overloads; this creates a free-standing, empty Type value not yet attached to
                 * any LcaInfo, ready to be passed to xsetType.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type newInstance() {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type.type, null );
                }

                /**
                 * Options variant; null options match the no-argument form.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type newInstance( XmlOptions options ) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * Schema type of the type element's string content: xgetType and xsetType work with
             * values of this type, while getType and setType take plain strings.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                    .resolveHandle("typef179elemtype");
        }
        
        /**
         * An XML description element.
         *
         * This is an atomic string type.
         */
        public interface Description extends XmlString {
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                /**
                 * Same pattern as Type.Factory.newValue, except that the unqualified type here
                 * resolves to Description.type. Description is the one optional child of LcaInfo,
                 * so callers test isSetDescription before relying on it and can remove it again
                 * with unsetDescription.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description newValue(java.lang.Object obj) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description) type.newValue( obj );
                }

                /**
                 * Creates a free-standing Description value, to be placed with xsetDescription.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description newInstance() {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description.type, null );
                }

                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description newInstance( XmlOptions options ) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * Schema type of the optional description element's string content, resolved from the
             * same named type system as the other types in this document.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                    .resolveHandle("description12abelemtype");
        }
        
        /**
         * An XML createdBy element.
         *
         * This is an atomic string type.
         */
        public interface CreatedBy extends XmlString {
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                /**
                 * Builds a CreatedBy value from an object; here the unqualified type resolves to
                 * CreatedBy.type.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy newValue(java.lang.Object obj) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy) type.newValue( obj );
                }

                /**
                 * Creates a free-standing CreatedBy value, to be placed with xsetCreatedBy.
                 */
                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy newInstance() {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy.type, null );
                }

                public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy newInstance( XmlOptions options ) {
                  return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * Schema type of the createdBy element's string content; getCreatedBy and setCreatedBy
             * use plain strings, while the x-prefixed pair uses values of this type.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.CreatedBy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
                    .resolveHandle("createdbycbceelemtype");
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            /**
             * Creates a free-standing LcaInfo with no applicationInfo entries and no other
             * children; setLcaInfo can then put it into a document, whereas addNewLcaInfo creates
             * one directly inside an existing document.
             */
            public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo newInstance() {
              return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.type, null );
            }
            
            /**
             * Options variant; null options match the no-argument form.
             */
            public static com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo newInstance( XmlOptions options ) {
              return (com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.appinfo.LcaInfoDocument.LcaInfo.type, options );
            }
            
            /**
             * Private constructor keeps this Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
