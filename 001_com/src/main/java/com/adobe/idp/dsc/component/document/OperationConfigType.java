/*
 * Holds the configuration of one operation as four optional string settings: an operation name and
 * a transaction type, propagation and timeout. Each setting has the same six accessors: a plain
 * String getter and setter, an XmlString pair for the schema-typed value, isSet to test presence
 * and unset to remove it. Factory creates empty instances or parses documents against the schema
 * type held in the type field, using the XmlBeans context type loader.
 */
package com.adobe.idp.dsc.component.document;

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

public interface OperationConfigType extends XmlObject {
    /**
     * Resolved once at interface initialisation through this interface's class loader; it hides
     * XmlObject's own type field, and Factory relies on it to bind created and parsed objects to
     * this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("operationconfigtype2f1btype");

    String getOperationName();

    XmlString xgetOperationName();

    /**
     * Because the setting is optional, isSetOperationName is the test to use before reading it;
     * unsetOperationName removes it so that isSet then reports false.
     */
    boolean isSetOperationName();

    void setOperationName(String value);

    void xsetOperationName(XmlString value);

    void unsetOperationName();

    /**
     * The transaction type is a free string here; nothing in the interface restricts it to a fixed
     * set of values, so callers must check the text themselves.
     */
    String getTransactionType();

    XmlString xgetTransactionType();

    boolean isSetTransactionType();

    void setTransactionType(String value);

    void xsetTransactionType(XmlString value);

    void unsetTransactionType();

    /**
     * Propagation follows the same pattern as the transaction type: optional, string valued, with
     * presence tracked separately through isSet and unset.
     */
    String getTransactionPropagation();

    XmlString xgetTransactionPropagation();

    boolean isSetTransactionPropagation();

    void setTransactionPropagation(String value);

    void xsetTransactionPropagation(XmlString value);

    void unsetTransactionPropagation();

    /**
     * The timeout is kept as text rather than a number, so any conversion to a duration, and any
     * handling of non-numeric text, is left to the caller.
     */
    String getTransactionTimeout();

    XmlString xgetTransactionTimeout();

    boolean isSetTransactionTimeout();

    void setTransactionTimeout(String value);

    void xsetTransactionTimeout(XmlString value);

    void unsetTransactionTimeout();

    /**
     * newInstance gives an empty configuration, and each parse overload reads a string, file, URL,
     * stream, reader or DOM node, passing type to the context type loader and casting the result.
     */
    public static final class Factory {
        public static OperationConfigType newInstance() {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static OperationConfigType newInstance(XmlOptions options) {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Null options leave the loader's defaults in force; parse failures surface as
         * XmlException, and the file, URL, stream and reader forms may also throw IOException.
         */
        public static OperationConfigType parse(String xmlAsString) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static OperationConfigType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static OperationConfigType parse(File file) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static OperationConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static OperationConfigType parse(URL u) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static OperationConfigType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static OperationConfigType parse(InputStream is) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static OperationConfigType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static OperationConfigType parse(Reader r) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static OperationConfigType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static OperationConfigType parse(XMLStreamReader sr) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static OperationConfigType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static OperationConfigType parse(Node node) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static OperationConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static OperationConfigType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static OperationConfigType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (OperationConfigType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps an XMLInputStream so that its events are validated against this operation config
         * schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor prevents instantiation of the factory.
         */
        private Factory() {
        }
    }
}
