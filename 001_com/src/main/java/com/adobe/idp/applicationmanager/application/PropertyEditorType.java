package com.adobe.idp.applicationmanager.application;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML propertyEditorType.
 */
public interface PropertyEditorType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, by looking up the handle in the
     * named type system through this interface's own class loader. Every factory method below
     * passes this value on, so if the lookup throws, the interface fails to initialize and none of
     * them can run. The system name is the same in the other types of this package and must stay
     * identical across them.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PropertyEditorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("propertyeditortype77dctype");

    /**
     * Gets array of all "parameter" elements
     */
    public Parameter[] getParameterArray();
    
    /**
     * Gets ith "parameter" element
     */
    public Parameter getParameterArray(int i);
    
    /**
     * Returns number of "parameter" element
     */
    public int sizeOfParameterArray();
    
    /**
     * Sets array of all "parameter" element
     */
    public void setParameterArray(Parameter[] parameterArray);
    
    /**
     * Sets ith "parameter" element
     */
    public void setParameterArray(int i, Parameter parameter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    public Parameter insertNewParameter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameter" element
     */
    public Parameter addNewParameter();
    
    /**
     * Removes the ith "parameter" element
     */
    public void removeParameter(int i);
    
    /**
     * Gets the "editorId" attribute
     */
    public String getEditorId();
    
    /**
     * Gets (as xml) the "editorId" attribute
     */
    public XmlString xgetEditorId();
    
    /**
     * True if has "editorId" attribute
     */
    public boolean isSetEditorId();
    
    /**
     * Sets the "editorId" attribute
     */
    public void setEditorId(String editorId);
    
    /**
     * Sets (as xml) the "editorId" attribute
     */
    public void xsetEditorId(XmlString editorId);
    
    /**
     * Unsets the "editorId" attribute
     */
    public void unsetEditorId();
    
    /**
     * An XML parameter.
     */
    public interface Parameter extends XmlObject
    {
        /**
         * Resolved in the same type system as the enclosing type but under its own handle, so a
         * Parameter is a distinct schema type and cannot stand in where a PropertyEditorType is
         * expected.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Parameter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("parameterd167elemtype");

        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public XmlString xgetName();
        
        /**
         * True if has "name" attribute
         */
        public boolean isSetName();
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(XmlString name);
        
        /**
         * Unsets the "name" attribute
         */
        public void unsetName();
        
        /**
         * Gets the "value" attribute
         */
        public java.lang.String getValue();
        
        /**
         * Gets (as xml) the "value" attribute
         */
        public org.apache.xmlbeans.XmlString xgetValue();
        
        /**
         * True if has "value" attribute
         */
        public boolean isSetValue();
        
        /**
         * Sets the "value" attribute
         */
        public void setValue(java.lang.String value);
        
        /**
         * Sets (as xml) the "value" attribute
         */
        public void xsetValue(org.apache.xmlbeans.XmlString value);
        
        /**
         * Unsets the "value" attribute
         */
        public void unsetValue();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This factory offers only empty instances and has no parse methods. Both the name and
             * value attributes are optional, as the isSet and unset pairs show, so a fresh
             * instance carries neither until they are set.
             */
            public static com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter newInstance() {
              // Null options means the library defaults. To read parameters from XML, parse the
              // enclosing PropertyEditorType and take them from its parameter array.
              return (com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter.type, null );
            }
            
            /**
             * Same as above, with the given options applied when the instance is created.
             */
            public static com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter newInstance(XmlOptions options) {
              return (com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PropertyEditorType.Parameter.type, options );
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
         * Creates an empty instance with no parameter elements. The editorId attribute is
         * optional, so isSetEditorId reports false until one is set.
         */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType newInstance() {
          // The lookup goes through the current thread's context type loader, while the schema
          // type itself was resolved through this interface's class loader in the field above.
          return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType newInstance(XmlOptions options) {
          return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one value of this type. Malformed XML raises XmlException.
          return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Options such as error listeners apply only to this call; the factory keeps no state
            // between calls.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            // Reading failures surface as IOException and parsing failures as XmlException, so
            // callers must handle both.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException{
            // Same as the file form, with per-call options.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during this call, so network or access errors come back
            // as IOException.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This is byte input, so the character encoding is taken from the XML itself rather
            // than given here.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters arrive already decoded, so an encoding named in the XML declaration does
            // not change how the text is read.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Only XmlException is declared here, unlike the byte and character sources, which
            // also declare IOException.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Takes an existing DOM node as the source instead of text. Only XmlException is
            // declared.
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream type, not the javax.xml.stream reader above. Its
          // stream errors surface as XMLStreamException alongside XmlException.
          return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static com.adobe.idp.applicationmanager.application.PropertyEditorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.adobe.idp.applicationmanager.application.PropertyEditorType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a parsed object. Events read through it are checked
          // against this type as they pass.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.PropertyEditorType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
