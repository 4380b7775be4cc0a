/*
 * Binds a property editor record to XML through XMLBeans. The record is an optional editor id plus
 * an ordered, repeating list of Parameter children, each with an optional name and an optional
 * value held as text. The outer Factory creates empty instances or parses them from the usual XML
 * sources, passing the type constant to XmlBeans.getContextTypeLoader(). Parameter.Factory can
 * only create empty parameters. A parameter is therefore either built through
 * Parameter.Factory.newInstance or created in place with addNewParameter or insertNewParameter,
 * then filled with setName and setValue.
 */
package com.adobe.idp.applicationmanager.application.settings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PropertyEditorType extends XmlObject {
    
    /**
     * Schema type for the outer element, resolved once from the compiled type system on this
     * interface's class loader; the factory methods pass it so created and parsed objects have
     * this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("propertyeditortypebcf6type");
    
    /**
     * Returns all parameters in document order; an element with no parameters gives an empty
     * array.
     */
    Parameter[] getParameterArray();
    
    /**
     * Valid indexes run from 0 to sizeOfParameterArray() minus one.
     */
    Parameter getParameterArray(int index);
    
    /**
     * Current count of parameter children, which bounds every index-taking method below.
     */
    int sizeOfParameterArray();
    
    /**
     * Replaces the whole list, so afterwards the element has exactly as many parameters as the
     * array, in the array's order.
     */
    void setParameterArray(Parameter[] parameterArray);
    
    /**
     * Overwrites the parameter at an existing index; the count does not change.
     */
    void setParameterArray(int index, Parameter parameter);
    
    /**
     * Inserts a new empty parameter at the index and returns it for filling, and later parameters
     * move up by one. For example, with three parameters, insertNewParameter(1) moves the old
     * second one to index 2 and leaves a count of four.
     */
    com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter insertNewParameter(int index);
    
    /**
     * Appends a new empty parameter at the end and returns it; with three parameters already
     * present it lands at index 3.
     */
    com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter addNewParameter();
    
    /**
     * Removes the parameter at the index and shifts later ones down, so removing index 0 from
     * three leaves two, indexed 0 and 1; a loop that removes entries should walk from the end or
     * re-read the size.
     */
    void removeParameter(int index);
    
    /**
     * Optional editor id kept as text, with the usual get, xget, isSet, set, xset and unset
     * accessors; the getter gives null when it is absent.
     */
    String getEditorId();
    
    XmlString xgetEditorId();
    
    /**
     * Separates an absent editor id from one that is present but empty.
     */
    boolean isSetEditorId();
    
    void setEditorId(String editorId);
    
    void xsetEditorId(XmlString editorId);
    
    void unsetEditorId();
    
    /**
     * One repeating child of the property editor element, an XMLBeans object in its own right with
     * a name and a value.
     */
    public interface Parameter extends XmlObject {
        
        /**
         * Type for the parameter element, resolved from the same compiled type system as the outer
         * type under its own handle.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("parameterefcbelemtype");
        
        /**
         * Name as text; isSetName tells whether it is present, and unsetName removes it so the
         * getter returns null.
         */
        String getName();
        
        XmlString xgetName();
        
        boolean isSetName();
        
        void setName(String name);
        
        void xsetName(XmlString name);
        
        void unsetName();
        
        /**
         * Value as text, with the same presence rules as the name; nothing here ties a value to a
         * name or checks that names are unique within the list.
         */
        String getValue();
        
        XmlString xgetValue();
        
        boolean isSetValue();
        
        void setValue(String value);
        
        void xsetValue(XmlString value);
        
        void unsetValue();

        /**
         * Only empty-instance creation is offered for parameters; parsing goes through the outer
         * type, whose parsed objects already contain their parameters.
         */
        public static final class Factory {
            
            public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter newInstance() {
                return (Parameter) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter.type, null);
            }
            
            public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter newInstance(XmlOptions options) {
                return (Parameter) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.Parameter.type, options);
            }
            
            private Factory() {
            }
        }
    }

    /**
     * Factory for the outer type; every method hands the type constant to the context type loader
     * and casts the result to this interface.
     */
    public static final class Factory {
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType newInstance() {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType newInstance(XmlOptions options) {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().newInstance(com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        /**
         * Parses XML text, with malformed input surfacing as XmlException. The string, file, URL,
         * stream, reader, StAX, DOM and XMLInputStream overloads differ only in their source and
         * in the I/O exceptions they add.
         */
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(String xmlAsString) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(File file) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(file, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(URL u) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(u, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(InputStream is) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(is, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(Reader r) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(r, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(XMLStreamReader sr) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(sr, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(Node node) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(Node node, XmlOptions options) throws XmlException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(node, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static com.adobe.idp.applicationmanager.application.settings.PropertyEditorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PropertyEditorType) XmlBeans.getContextTypeLoader().parse(xis, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        /**
         * Wraps an XMLInputStream so its events are checked against this type while being read,
         * without building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.adobe.idp.applicationmanager.application.settings.PropertyEditorType.type, options);
        }
        
        /**
         * Private constructor; the Factory only holds static methods.
         */
        private Factory() {
        }
    }
}
