/*
 * Gives a typed XmlBeans view of one input mapping, made of four text values: parameter name,
 * parameter type, mapping type and value. Each value has a plain-string get and set pair and an
 * XmlString xget and xset pair. None has an isSet or unset method, so a value can be read or
 * replaced but not removed through this interface. The nested Factory creates empty mappings or
 * parses one from a string, file, URL, stream, reader, StAX reader or DOM node, always binding the
 * result to InputMapping.type.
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

public interface InputMapping extends XmlObject {
	/**
	 * This is resolved once, when the interface is initialised, from the same type system as
	 * EndpointSettings, using this interface's class loader. Every Factory method passes it to the
	 * loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(InputMapping.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
			.resolveHandle("inputmapping3b8etype");

	/**
	 * xgetParamName returns the underlying XmlString node, while getParamName returns only its
	 * text. The xset form takes any XmlString, not a narrower element type as EndpointSettings
	 * does.
	 */
	java.lang.String getParamName();

	XmlString xgetParamName();

	void setParamName(java.lang.String paramName);

	void xsetParamName(XmlString paramName);

	java.lang.String getParamType();

	XmlString xgetParamType();

	void setParamType(java.lang.String paramType);

	void xsetParamType(XmlString paramType);

	/**
	 * getType reads the mapping's own type value. It is separate from getParamType, and setType
	 * names its argument mappingType to mark that difference.
	 */
	java.lang.String getType();

	XmlString xgetType();

	void setType(java.lang.String mappingType);

	void xsetType(XmlString mappingType);

	java.lang.String getValue();

	XmlString xgetValue();

	void setValue(java.lang.String value);

	void xsetValue(XmlString value);

	/**
	 * Each Factory method asks the context type loader for an object of InputMapping.type and
	 * casts the result, so the returned mapping is always bound to this schema type.
	 */
	public static final class Factory {
		public static InputMapping newInstance() {
			return (InputMapping) XmlBeans.getContextTypeLoader().newInstance(InputMapping.type, null);
		}

		public static InputMapping newInstance(XmlOptions options) {
			return (InputMapping) XmlBeans.getContextTypeLoader().newInstance(InputMapping.type, options);
		}

		/**
		 * Parsing with InputMapping.type makes the loader expect this type, and null options means
		 * library defaults. Malformed XML or a different root type raises XmlException.
		 */
		public static InputMapping parse(java.lang.String xmlAsString) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(xmlAsString, InputMapping.type,
					null);
		}

		public static InputMapping parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(xmlAsString, InputMapping.type,
					options);
		}

		public static InputMapping parse(File file) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(file, InputMapping.type, null);
		}

		public static InputMapping parse(File file, XmlOptions options) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(file, InputMapping.type, options);
		}

		public static InputMapping parse(URL u) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(u, InputMapping.type, null);
		}

		public static InputMapping parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(u, InputMapping.type, options);
		}

		public static InputMapping parse(InputStream is) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(is, InputMapping.type, null);
		}

		public static InputMapping parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(is, InputMapping.type, options);
		}

		public static InputMapping parse(Reader r) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(r, InputMapping.type, null);
		}

		public static InputMapping parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(r, InputMapping.type, options);
		}

		public static InputMapping parse(XMLStreamReader sr) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(sr, InputMapping.type, null);
		}

		public static InputMapping parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(sr, InputMapping.type, options);
		}

		public static InputMapping parse(Node node) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(node, InputMapping.type, null);
		}

		public static InputMapping parse(Node node, XmlOptions options) throws XmlException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(node, InputMapping.type, options);
		}

		/**
		 * These overloads accept the older XmlBeans XMLInputStream API and may therefore throw its
		 * XMLStreamException.
		 */
		public static InputMapping parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(xis, InputMapping.type, null);
		}

		public static InputMapping parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (InputMapping) XmlBeans.getContextTypeLoader().parse(xis, InputMapping.type, options);
		}

		/**
		 * Returns a stream wrapper that validates events against InputMapping.type while they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InputMapping.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InputMapping.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}
}
