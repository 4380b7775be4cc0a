/*
 * Gives a typed XmlBeans view of one output mapping, made of three text values: parameter name,
 * data type and value. Each value has a plain-string get and set pair and an XmlString xget and
 * xset pair. None has an isSet or unset method, so values can be read and replaced but not removed
 * here. The nested Factory creates empty mappings or parses one from a string, file, URL, stream,
 * reader, StAX reader or DOM node, always binding the result to OutputMapping.type.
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

public interface OutputMapping extends XmlObject {
	/**
	 * This is resolved once, when the interface is initialised, from the same type system as
	 * EndpointSettings and InputMapping, using this interface's class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OutputMapping.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
			.resolveHandle("outputmapping00b7type");

	/**
	 * getParamName returns only the text, while xgetParamName returns the XmlString node, which
	 * can be validated or passed straight to another xset call.
	 */
	java.lang.String getParamName();

	XmlString xgetParamName();

	void setParamName(java.lang.String paramName);

	void xsetParamName(XmlString paramName);

	/**
	 * Unlike InputMapping, an output mapping carries a single data type value and has no separate
	 * parameter type or mapping type.
	 */
	java.lang.String getDataType();

	XmlString xgetDataType();

	void setDataType(java.lang.String dataType);

	void xsetDataType(XmlString dataType);

	java.lang.String getValue();

	XmlString xgetValue();

	void setValue(java.lang.String value);

	void xsetValue(XmlString value);

	/**
	 * Each Factory method asks the context type loader for an object of OutputMapping.type and
	 * casts the result, so the returned mapping is always bound to this schema type.
	 */
	public static final class Factory {
		public static OutputMapping newInstance() {
			return (OutputMapping) XmlBeans.getContextTypeLoader().newInstance(OutputMapping.type, null);
		}

		public static OutputMapping newInstance(XmlOptions options) {
			return (OutputMapping) XmlBeans.getContextTypeLoader().newInstance(OutputMapping.type, options);
		}

		/**
		 * Parsing with OutputMapping.type makes the loader expect this type, and null options
		 * means library defaults. Malformed XML or a root of another type raises XmlException.
		 */
		public static OutputMapping parse(java.lang.String xmlAsString) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(xmlAsString, OutputMapping.type,
					null);
		}

		public static OutputMapping parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(xmlAsString, OutputMapping.type,
					options);
		}

		public static OutputMapping parse(File file) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(file, OutputMapping.type, null);
		}

		public static OutputMapping parse(File file, XmlOptions options) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(file, OutputMapping.type, options);
		}

		public static OutputMapping parse(URL u) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(u, OutputMapping.type, null);
		}

		public static OutputMapping parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(u, OutputMapping.type, options);
		}

		public static OutputMapping parse(InputStream is) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(is, OutputMapping.type, null);
		}

		public static OutputMapping parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(is, OutputMapping.type, options);
		}

		public static OutputMapping parse(Reader r) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(r, OutputMapping.type, null);
		}

		public static OutputMapping parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(r, OutputMapping.type, options);
		}

		public static OutputMapping parse(XMLStreamReader sr) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(sr, OutputMapping.type, null);
		}

		public static OutputMapping parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(sr, OutputMapping.type, options);
		}

		public static OutputMapping parse(Node node) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(node, OutputMapping.type, null);
		}

		public static OutputMapping parse(Node node, XmlOptions options) throws XmlException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(node, OutputMapping.type, options);
		}

		/**
		 * These overloads accept the older XmlBeans XMLInputStream API and may therefore throw its
		 * XMLStreamException.
		 */
		public static OutputMapping parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(xis, OutputMapping.type, null);
		}

		public static OutputMapping parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (OutputMapping) XmlBeans.getContextTypeLoader().parse(xis, OutputMapping.type, options);
		}

		/**
		 * Returns a stream wrapper that validates events against OutputMapping.type while they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OutputMapping.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OutputMapping.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}
}
