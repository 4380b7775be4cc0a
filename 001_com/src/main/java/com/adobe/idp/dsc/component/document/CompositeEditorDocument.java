package com.adobe.idp.dsc.component.document;

/**
 * A document containing one CompositeEditor element.
 */
public interface CompositeEditorDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document wrapper whose single root is CompositeEditor. It resolves against the same type
     * system as CompositeAttributeType and CompositeObjectType, so all of them must ship together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompositeEditorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("compositeeditor80addoctype");
    
    /**
     * Gets the "CompositeEditor" element
     */
    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor getCompositeEditor();
    
    /**
     * Sets the "CompositeEditor" element
     */
    void setCompositeEditor(com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor compositeEditor);
    
    /**
     * Appends and returns a new empty "CompositeEditor" element
     */
    com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor addNewCompositeEditor();
    
    /**
     * An XML CompositeEditor element.
     *
     * This is a complex type.
     */
    public interface CompositeEditor extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element type of CompositeEditor has its own handle in the shared type system. Its
         * Factory below offers only newInstance, so a bare CompositeEditor is read by parsing the
         * enclosing CompositeEditorDocument. Id and CompositeType have no isSet or unset
         * accessors, unlike Description, Attributes and the two versions. majorVersion and
         * minorVersion are BigInteger, so values beyond the long range round-trip unchanged.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompositeEditor.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("compositeeditordebeelemtype");
        
        /**
         * Gets the "Description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "Description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "Description" element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "Description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "Description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "Description" element
         */
        void unsetDescription();
        
        /**
         * Gets the "CompositeType" element
         */
        java.lang.String getCompositeType();
        
        /**
         * Gets (as xml) the "CompositeType" element
         */
        org.apache.xmlbeans.XmlString xgetCompositeType();
        
        /**
         * Sets the "CompositeType" element
         */
        void setCompositeType(java.lang.String compositeType);
        
        /**
         * Sets (as xml) the "CompositeType" element
         */
        void xsetCompositeType(org.apache.xmlbeans.XmlString compositeType);
        
        /**
         * Gets the "Attributes" element
         */
        com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes getAttributes();
        
        /**
         * True if has "Attributes" element
         */
        boolean isSetAttributes();
        
        /**
         * Sets the "Attributes" element
         */
        void setAttributes(com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes attributes);
        
        /**
         * Appends and returns a new empty "Attributes" element
         */
        com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes addNewAttributes();
        
        /**
         * Unsets the "Attributes" element
         */
        void unsetAttributes();
        
        /**
         * Gets the "Id" attribute
         */
        java.lang.String getId();
        
        /**
         * Gets (as xml) the "Id" attribute
         */
        org.apache.xmlbeans.XmlString xgetId();
        
        /**
         * Sets the "Id" attribute
         */
        void setId(java.lang.String id);
        
        /**
         * Sets (as xml) the "Id" attribute
         */
        void xsetId(org.apache.xmlbeans.XmlString id);
        
        /**
         * Gets the "majorVersion" attribute
         */
        java.math.BigInteger getMajorVersion();
        
        /**
         * Gets (as xml) the "majorVersion" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetMajorVersion();
        
        /**
         * True if has "majorVersion" attribute
         */
        boolean isSetMajorVersion();
        
        /**
         * Sets the "majorVersion" attribute
         */
        void setMajorVersion(java.math.BigInteger majorVersion);
        
        /**
         * Sets (as xml) the "majorVersion" attribute
         */
        void xsetMajorVersion(org.apache.xmlbeans.XmlInteger majorVersion);
        
        /**
         * Unsets the "majorVersion" attribute
         */
        void unsetMajorVersion();
        
        /**
         * Gets the "minorVersion" attribute
         */
        java.math.BigInteger getMinorVersion();
        
        /**
         * Gets (as xml) the "minorVersion" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetMinorVersion();
        
        /**
         * True if has "minorVersion" attribute
         */
        boolean isSetMinorVersion();
        
        /**
         * Sets the "minorVersion" attribute
         */
        void setMinorVersion(java.math.BigInteger minorVersion);
        
        /**
         * Sets (as xml) the "minorVersion" attribute
         */
        void xsetMinorVersion(org.apache.xmlbeans.XmlInteger minorVersion);
        
        /**
         * Unsets the "minorVersion" attribute
         */
        void unsetMinorVersion();
        
        /**
         * An XML Attributes element.
         *
         * This is a complex type.
         */
        public interface Attributes extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Holds two separate lists, Attribute and CompositeObject. Each index i counts only
             * within its own list, so removeAttribute(0) removes the first Attribute whatever
             * CompositeObject precedes it. How the two kinds are interleaved in the XML cannot be
             * seen through these arrays. An index outside 0..size-1 raises
             * IndexOutOfBoundsException. The XML attribute here is "Includes" with a capital I,
             * while CompositeObjectType uses "includes". They are different XML names, so data
             * cannot be moved between them by name alone.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Attributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("attributesa3f1elemtype");
            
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
             * Gets the "Includes" attribute
             */
            java.lang.String getIncludes();
            
            /**
             * Gets (as xml) the "Includes" attribute
             */
            org.apache.xmlbeans.XmlString xgetIncludes();
            
            /**
             * True if has "Includes" attribute
             */
            boolean isSetIncludes();
            
            /**
             * Sets the "Includes" attribute
             */
            void setIncludes(java.lang.String includes);
            
            /**
             * Sets (as xml) the "Includes" attribute
             */
            void xsetIncludes(org.apache.xmlbeans.XmlString includes);
            
            /**
             * Unsets the "Includes" attribute
             */
            void unsetIncludes();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * There are no parse methods at this level. An Attributes value is reached through
                 * CompositeEditor.getAttributes or addNewAttributes, or built here and passed to
                 * setAttributes.
                 */
                public static com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes newInstance() {
                  return (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes.type, null );
                }
                
                /**
                 * As in the other factories, null options here mean XMLBeans defaults.
                 */
                public static com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.Attributes.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Starts with no Id, CompositeType, Description or Attributes. Id and CompositeType
             * have no isSet accessor, so set them before the editor is written out or validated.
             */
            public static com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor newInstance() {
              return (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.type, null );
            }
            
            /**
             * Options affect only the creation of this one instance.
             */
            public static com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.CompositeEditor.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document with no root element yet. Call addNewCompositeEditor or
         * setCompositeEditor before reading getCompositeEditor.
         */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument newInstance() {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        /**
         * Options passed here apply to the new document store, such as a document type or error
         * listener.
         */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The root element must be CompositeEditor in this schema's namespace. A different root
          // makes XMLBeans raise XmlException instead of returning a mismatched document. Other
          // content errors surface only through validate().
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Load options such as whitespace stripping or an error listener go in here. The null
          // form gets defaults.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read fails with IOException. Content with the wrong root fails
          // with XmlException.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself. Connection failures are IOException and do not
          // produce a partial document.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Encoding comes from the XML declaration or byte order mark in the stream.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so an encoding named in the XML declaration is
          // ignored.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because any I/O runs inside the StAX reader the caller
          // supplied.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts a DOM Document or Element whose element is CompositeEditor. Any other element
          // fails the root check.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes XMLBeans' own stream interface and so also declares its
          // XMLStreamException.
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static com.adobe.idp.dsc.component.document.CompositeEditorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.dsc.component.document.CompositeEditorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation against the document type happens as events are pulled from the returned
          // stream, so errors surface while reading, not from this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.CompositeEditorDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
